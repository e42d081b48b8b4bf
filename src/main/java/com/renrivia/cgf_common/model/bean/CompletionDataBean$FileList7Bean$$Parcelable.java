/*
 * Moves a FileList7Bean through an Android Parcel. The static write and read keep instance
 * identity with an IdentityCollection, which the CompletionDataBean wrapper shares across its
 * parcel, so a repeated bean is written once and referenced by number afterwards. The Parcelable
 * entry points each begin with their own empty map. The seven fields go out and come back in the
 * same fixed order.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable container for a single FileList7Bean, returned unchanged by getParcel.
 */
public class CompletionDataBean$FileList7Bean$$Parcelable
    implements Parcelable, ParcelWrapper<CompletionDataBean.FileList7Bean>
{

  private CompletionDataBean.FileList7Bean fileList7Bean;
  public static final android.os.Parcelable.Creator<CompletionDataBean$FileList7Bean$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CompletionDataBean$FileList7Bean$$Parcelable>() {


    @Override
    public CompletionDataBean$FileList7Bean$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // The new map keeps this standalone read separate from any enclosing parcel's identities.
      return new CompletionDataBean$FileList7Bean$$Parcelable(CompletionDataBean$FileList7Bean$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CompletionDataBean$FileList7Bean$$Parcelable[] newArray(int size) {
      return new CompletionDataBean$FileList7Bean$$Parcelable[size] ;
    }

  }
  ;

  public CompletionDataBean$FileList7Bean$$Parcelable(CompletionDataBean.FileList7Bean fileList7Bean) {
    this.fileList7Bean = fileList7Bean;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new map means this write assigns identities from scratch.
    write(fileList7Bean, parcel, flags, new IdentityCollection());
  }

  /**
   * Emits the identity, followed, only for an instance not yet in identityMap, by projectStage,
   * address, thumbnailAddress, id, classification, type and weeklyId.
   */
  public static void write(CompletionDataBean.FileList7Bean fileList7Bean, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(fileList7Bean);
    if (identity != -1) {
      // Instance already written: store only its identity
      parcel.writeInt(identity);
    }
     else {
      // Writing the identity before the fields lets read register the object before it fills them.
      parcel.writeInt(identityMap.put(fileList7Bean));
      // The order below is matched line for line in read.
      parcel .writeInt(fileList7Bean.projectStage);
      parcel .writeString(fileList7Bean.address);
      parcel .writeString(fileList7Bean.thumbnailAddress);
      parcel .writeString(fileList7Bean.id);
      parcel .writeInt(fileList7Bean.classification);
      parcel .writeInt(fileList7Bean.type);
      parcel .writeString(fileList7Bean.weeklyId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CompletionDataBean.FileList7Bean getParcel() {
    return fileList7Bean;
  }

  public static CompletionDataBean.FileList7Bean read(Parcel parcel, IdentityCollection identityMap) {
    // Every element begins with an identity int.
    int identity = parcel.readInt();
    CompletionDataBean.FileList7Bean fileList7Bean;
    // A known identity returns the existing object, because write emitted no fields for it.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      fileList7Bean = ((CompletionDataBean.FileList7Bean) identityMap.get(identity));
    }
     else {
      // Reserve a slot first so that loops back to this instance are detected
      int reservation = identityMap.reserve();
      // Default-constructed and then populated from the parcel.
      CompletionDataBean.FileList7Bean newFileList7Bean = new CompletionDataBean.FileList7Bean();
      identityMap.put(reservation, newFileList7Bean);
      // Int, three strings, two ints and a string, read in the order write used.
      newFileList7Bean.projectStage = parcel .readInt();
      newFileList7Bean.address = parcel .readString();
      newFileList7Bean.thumbnailAddress = parcel .readString();
      newFileList7Bean.id = parcel .readString();
      newFileList7Bean.classification = parcel .readInt();
      newFileList7Bean.type = parcel .readInt();
      newFileList7Bean.weeklyId = parcel .readString();
      fileList7Bean = newFileList7Bean;
      // Registered under its identity so repeats in this read share the instance.
      identityMap.put(identity, fileList7Bean);
    }
    return fileList7Bean;
  }

}
