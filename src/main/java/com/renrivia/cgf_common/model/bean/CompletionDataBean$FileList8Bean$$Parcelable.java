/*
 * Writes one FileList8Bean into an Android Parcel and reads it back. The static write and read
 * accept an IdentityCollection, which the CompletionDataBean wrapper keeps for a whole parcel, so
 * a bean seen twice is stored fully once and afterwards as its identity number. The Parcelable
 * methods instead start a new map. Both directions handle the seven fields in a single shared
 * order.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for one FileList8Bean, exposed again through getParcel.
 */
public class CompletionDataBean$FileList8Bean$$Parcelable
    implements Parcelable, ParcelWrapper<CompletionDataBean.FileList8Bean>
{

  private CompletionDataBean.FileList8Bean fileList8Bean;
  public static final android.os.Parcelable.Creator<CompletionDataBean$FileList8Bean$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CompletionDataBean$FileList8Bean$$Parcelable>() {


    @Override
    public CompletionDataBean$FileList8Bean$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Starting with an empty map, this path knows no identities from a surrounding parcel.
      return new CompletionDataBean$FileList8Bean$$Parcelable(CompletionDataBean$FileList8Bean$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CompletionDataBean$FileList8Bean$$Parcelable[] newArray(int size) {
      return new CompletionDataBean$FileList8Bean$$Parcelable[size] ;
    }

  }
  ;

  public CompletionDataBean$FileList8Bean$$Parcelable(CompletionDataBean.FileList8Bean fileList8Bean) {
    this.fileList8Bean = fileList8Bean;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Gives this standalone write its own identity numbering.
    write(fileList8Bean, parcel, flags, new IdentityCollection());
  }

  /**
   * Outputs the identity and, when the instance is new to identityMap, projectStage, address,
   * thumbnailAddress, id, classification, type and weeklyId.
   */
  public static void write(CompletionDataBean.FileList8Bean fileList8Bean, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(fileList8Bean);
    if (identity != -1) {
      // Instance already written: store only its identity
      parcel.writeInt(identity);
    }
     else {
      // The identity from put precedes the fields so the reader can map the object first.
      parcel.writeInt(identityMap.put(fileList8Bean));
      // read expects exactly this order of three ints and four strings.
      parcel .writeInt(fileList8Bean.projectStage);
      parcel .writeString(fileList8Bean.address);
      parcel .writeString(fileList8Bean.thumbnailAddress);
      parcel .writeString(fileList8Bean.id);
      parcel .writeInt(fileList8Bean.classification);
      parcel .writeInt(fileList8Bean.type);
      parcel .writeString(fileList8Bean.weeklyId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CompletionDataBean.FileList8Bean getParcel() {
    return fileList8Bean;
  }

  public static CompletionDataBean.FileList8Bean read(Parcel parcel, IdentityCollection identityMap) {
    // The identity is read first to decide whether any fields follow.
    int identity = parcel.readInt();
    CompletionDataBean.FileList8Bean fileList8Bean;
    // For a repeated identity only the number was written, so the mapped object is returned.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      fileList8Bean = ((CompletionDataBean.FileList8Bean) identityMap.get(identity));
    }
     else {
      // Reserve a slot first so that loops back to this instance are detected
      int reservation = identityMap.reserve();
      // New instance from the no-argument constructor, filled below.
      CompletionDataBean.FileList8Bean newFileList8Bean = new CompletionDataBean.FileList8Bean();
      identityMap.put(reservation, newFileList8Bean);
      // Values are consumed in the order write produced them.
      newFileList8Bean.projectStage = parcel .readInt();
      newFileList8Bean.address = parcel .readString();
      newFileList8Bean.thumbnailAddress = parcel .readString();
      newFileList8Bean.id = parcel .readString();
      newFileList8Bean.classification = parcel .readInt();
      newFileList8Bean.type = parcel .readInt();
      newFileList8Bean.weeklyId = parcel .readString();
      fileList8Bean = newFileList8Bean;
      // Lets later references to this identity within the same read return this object.
      identityMap.put(identity, fileList8Bean);
    }
    return fileList8Bean;
  }

}
