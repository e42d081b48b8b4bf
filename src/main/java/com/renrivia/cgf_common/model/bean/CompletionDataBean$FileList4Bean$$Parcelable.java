/*
 * Carries a FileList4Bean through an Android Parcel. The static write and read do the work, keyed
 * by an IdentityCollection that the CompletionDataBean wrapper shares across the whole parcel. A
 * bean referenced twice is therefore stored once and then as its number. The Parcelable methods
 * here open a fresh map instead. Write and read walk the seven fields in one shared order, and any
 * change must be made to both.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable shell holding one FileList4Bean, handed back by getParcel without copying.
 */
public class CompletionDataBean$FileList4Bean$$Parcelable
    implements Parcelable, ParcelWrapper<CompletionDataBean.FileList4Bean>
{

  private CompletionDataBean.FileList4Bean fileList4Bean;
  public static final android.os.Parcelable.Creator<CompletionDataBean$FileList4Bean$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CompletionDataBean$FileList4Bean$$Parcelable>() {


    @Override
    public CompletionDataBean$FileList4Bean$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Unparceling alone uses a new map, independent of identities in any surrounding parcel.
      return new CompletionDataBean$FileList4Bean$$Parcelable(CompletionDataBean$FileList4Bean$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CompletionDataBean$FileList4Bean$$Parcelable[] newArray(int size) {
      return new CompletionDataBean$FileList4Bean$$Parcelable[size] ;
    }

  }
  ;

  public CompletionDataBean$FileList4Bean$$Parcelable(CompletionDataBean.FileList4Bean fileList4Bean) {
    this.fileList4Bean = fileList4Bean;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Uses its own map, so this bean receives the first identity of a new numbering.
    write(fileList4Bean, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes an identity and, only for an unseen instance, projectStage, address, thumbnailAddress,
   * id, classification, type and weeklyId.
   */
  public static void write(CompletionDataBean.FileList4Bean fileList4Bean, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(fileList4Bean);
    if (identity != -1) {
      // Instance already written: store only its identity
      parcel.writeInt(identity);
    }
     else {
      // Writing the identity ahead of the fields lets read put the object in its map first.
      parcel.writeInt(identityMap.put(fileList4Bean));
      // This order is mirrored exactly in read, so the two methods change together.
      parcel .writeInt(fileList4Bean.projectStage);
      parcel .writeString(fileList4Bean.address);
      parcel .writeString(fileList4Bean.thumbnailAddress);
      parcel .writeString(fileList4Bean.id);
      parcel .writeInt(fileList4Bean.classification);
      parcel .writeInt(fileList4Bean.type);
      parcel .writeString(fileList4Bean.weeklyId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CompletionDataBean.FileList4Bean getParcel() {
    return fileList4Bean;
  }

  public static CompletionDataBean.FileList4Bean read(Parcel parcel, IdentityCollection identityMap) {
    // The identity is read before anything else to decide whether fields follow.
    int identity = parcel.readInt();
    CompletionDataBean.FileList4Bean fileList4Bean;
    // Already mapped means only the number was written, so the existing object is reused.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      fileList4Bean = ((CompletionDataBean.FileList4Bean) identityMap.get(identity));
    }
     else {
      // Reserve a slot first so that loops back to this instance are detected
      int reservation = identityMap.reserve();
      // The new instance starts from the default constructor and is overwritten below.
      CompletionDataBean.FileList4Bean newFileList4Bean = new CompletionDataBean.FileList4Bean();
      identityMap.put(reservation, newFileList4Bean);
      // Three ints and four strings are read in the same positions write gave them.
      newFileList4Bean.projectStage = parcel .readInt();
      newFileList4Bean.address = parcel .readString();
      newFileList4Bean.thumbnailAddress = parcel .readString();
      newFileList4Bean.id = parcel .readString();
      newFileList4Bean.classification = parcel .readInt();
      newFileList4Bean.type = parcel .readInt();
      newFileList4Bean.weeklyId = parcel .readString();
      fileList4Bean = newFileList4Bean;
      // Later elements carrying this identity resolve to this one instance.
      identityMap.put(identity, fileList4Bean);
    }
    return fileList4Bean;
  }

}
