/*
 * Serializes a FileList5Bean into an Android Parcel and back. The static write and read receive an
 * IdentityCollection, which the CompletionDataBean wrapper shares for a full parcel, so repeats of
 * one instance cost only an identity number after the first. The Parcelable entry points instead
 * create a map of their own. Both directions walk the seven fields in the same order, which keeps
 * the stream aligned.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable holder for one FileList5Bean, returned as the same reference by getParcel.
 */
public class CompletionDataBean$FileList5Bean$$Parcelable
    implements Parcelable, ParcelWrapper<CompletionDataBean.FileList5Bean>
{

  private CompletionDataBean.FileList5Bean fileList5Bean;
  public static final android.os.Parcelable.Creator<CompletionDataBean$FileList5Bean$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CompletionDataBean$FileList5Bean$$Parcelable>() {


    @Override
    public CompletionDataBean$FileList5Bean$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Identities restart for this standalone read because the map is new.
      return new CompletionDataBean$FileList5Bean$$Parcelable(CompletionDataBean$FileList5Bean$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CompletionDataBean$FileList5Bean$$Parcelable[] newArray(int size) {
      return new CompletionDataBean$FileList5Bean$$Parcelable[size] ;
    }

  }
  ;

  public CompletionDataBean$FileList5Bean$$Parcelable(CompletionDataBean.FileList5Bean fileList5Bean) {
    this.fileList5Bean = fileList5Bean;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A separate map gives this bean its own identity numbering.
    write(fileList5Bean, parcel, flags, new IdentityCollection());
  }

  /**
   * Emits the identity, then, for an instance new to identityMap, projectStage, address,
   * thumbnailAddress, id, classification, type and weeklyId.
   */
  public static void write(CompletionDataBean.FileList5Bean fileList5Bean, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(fileList5Bean);
    if (identity != -1) {
      // Instance already written: store only its identity
      parcel.writeInt(identity);
    }
     else {
      // The assigned identity is written ahead of the fields so the reader registers the object
      // before reading them.
      parcel.writeInt(identityMap.put(fileList5Bean));
      // Field order must match read; a mismatch silently shifts every value after it.
      parcel .writeInt(fileList5Bean.projectStage);
      parcel .writeString(fileList5Bean.address);
      parcel .writeString(fileList5Bean.thumbnailAddress);
      parcel .writeString(fileList5Bean.id);
      parcel .writeInt(fileList5Bean.classification);
      parcel .writeInt(fileList5Bean.type);
      parcel .writeString(fileList5Bean.weeklyId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CompletionDataBean.FileList5Bean getParcel() {
    return fileList5Bean;
  }

  public static CompletionDataBean.FileList5Bean read(Parcel parcel, IdentityCollection identityMap) {
    // The leading int decides between reusing a mapped object and reading a new one.
    int identity = parcel.readInt();
    CompletionDataBean.FileList5Bean fileList5Bean;
    // A mapped identity carries no field data, because write skipped the fields for repeats.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      fileList5Bean = ((CompletionDataBean.FileList5Bean) identityMap.get(identity));
    }
     else {
      // Reserve a slot first so that loops back to this instance are detected
      int reservation = identityMap.reserve();
      // Default-constructed, then filled by the reads below.
      CompletionDataBean.FileList5Bean newFileList5Bean = new CompletionDataBean.FileList5Bean();
      identityMap.put(reservation, newFileList5Bean);
      // Same sequence as write: int, three strings, two ints, string.
      newFileList5Bean.projectStage = parcel .readInt();
      newFileList5Bean.address = parcel .readString();
      newFileList5Bean.thumbnailAddress = parcel .readString();
      newFileList5Bean.id = parcel .readString();
      newFileList5Bean.classification = parcel .readInt();
      newFileList5Bean.type = parcel .readInt();
      newFileList5Bean.weeklyId = parcel .readString();
      fileList5Bean = newFileList5Bean;
      // Records the bean so later references to the same number in this read share it.
      identityMap.put(identity, fileList5Bean);
    }
    return fileList5Bean;
  }

}
