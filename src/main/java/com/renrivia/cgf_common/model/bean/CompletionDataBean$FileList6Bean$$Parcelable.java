/*
 * Reads and writes one FileList6Bean in an Android Parcel. When the CompletionDataBean wrapper
 * calls write and read, it supplies one IdentityCollection for the whole parcel, so a
 * FileList6Bean appearing more than once is written in full only the first time. The Parcelable
 * constructor path and CREATOR instead start their own new map. Write and read process the seven
 * fields in the same fixed order.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable holder of one FileList6Bean; getParcel returns it without copying.
 */
public class CompletionDataBean$FileList6Bean$$Parcelable
    implements Parcelable, ParcelWrapper<CompletionDataBean.FileList6Bean>
{

  private CompletionDataBean.FileList6Bean fileList6Bean;
  public static final android.os.Parcelable.Creator<CompletionDataBean$FileList6Bean$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CompletionDataBean$FileList6Bean$$Parcelable>() {


    @Override
    public CompletionDataBean$FileList6Bean$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A new map means numbering begins anew for this standalone read.
      return new CompletionDataBean$FileList6Bean$$Parcelable(CompletionDataBean$FileList6Bean$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CompletionDataBean$FileList6Bean$$Parcelable[] newArray(int size) {
      return new CompletionDataBean$FileList6Bean$$Parcelable[size] ;
    }

  }
  ;

  public CompletionDataBean$FileList6Bean$$Parcelable(CompletionDataBean.FileList6Bean fileList6Bean) {
    this.fileList6Bean = fileList6Bean;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // This standalone write numbers identities with a map of its own.
    write(fileList6Bean, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity and, only for an instance new to identityMap, projectStage, address,
   * thumbnailAddress, id, classification, type and weeklyId.
   */
  public static void write(CompletionDataBean.FileList6Bean fileList6Bean, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(fileList6Bean);
    if (identity != -1) {
      // Instance already written: store only its identity
      parcel.writeInt(identity);
    }
     else {
      // put returns the identity that read later uses to register the rebuilt object.
      parcel.writeInt(identityMap.put(fileList6Bean));
      // read relies on this exact field order.
      parcel .writeInt(fileList6Bean.projectStage);
      parcel .writeString(fileList6Bean.address);
      parcel .writeString(fileList6Bean.thumbnailAddress);
      parcel .writeString(fileList6Bean.id);
      parcel .writeInt(fileList6Bean.classification);
      parcel .writeInt(fileList6Bean.type);
      parcel .writeString(fileList6Bean.weeklyId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CompletionDataBean.FileList6Bean getParcel() {
    return fileList6Bean;
  }

  public static CompletionDataBean.FileList6Bean read(Parcel parcel, IdentityCollection identityMap) {
    // The first value read is the identity; fields follow only for a new instance.
    int identity = parcel.readInt();
    CompletionDataBean.FileList6Bean fileList6Bean;
    // An identity already in the map is reused rather than rebuilt.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      fileList6Bean = ((CompletionDataBean.FileList6Bean) identityMap.get(identity));
    }
     else {
      // Reserve a slot first so that loops back to this instance are detected
      int reservation = identityMap.reserve();
      // A fresh instance from the no-argument constructor receives every field below.
      CompletionDataBean.FileList6Bean newFileList6Bean = new CompletionDataBean.FileList6Bean();
      identityMap.put(reservation, newFileList6Bean);
      // Reads follow the write order of three ints and four strings.
      newFileList6Bean.projectStage = parcel .readInt();
      newFileList6Bean.address = parcel .readString();
      newFileList6Bean.thumbnailAddress = parcel .readString();
      newFileList6Bean.id = parcel .readString();
      newFileList6Bean.classification = parcel .readInt();
      newFileList6Bean.type = parcel .readInt();
      newFileList6Bean.weeklyId = parcel .readString();
      fileList6Bean = newFileList6Bean;
      // Later occurrences of this identity in the same read return this object.
      identityMap.put(identity, fileList6Bean);
    }
    return fileList6Bean;
  }

}
