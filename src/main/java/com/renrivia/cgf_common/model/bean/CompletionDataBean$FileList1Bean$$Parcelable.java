/*
 * Copies one FileList1Bean into and out of an Android Parcel. The static write and read take an
 * IdentityCollection. When the CompletionDataBean writer and reader call them with their shared
 * map, an instance repeated in a list is stored once and later only by its identity number; the
 * Parcelable entry points start a fresh map instead. Both methods handle the seven fields in one
 * fixed order, which must stay in step.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable holder for one FileList1Bean, returned unchanged by getParcel.
 */
public class CompletionDataBean$FileList1Bean$$Parcelable
    implements Parcelable, ParcelWrapper<CompletionDataBean.FileList1Bean>
{

  private CompletionDataBean.FileList1Bean fileList1Bean;
  public static final android.os.Parcelable.Creator<CompletionDataBean$FileList1Bean$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CompletionDataBean$FileList1Bean$$Parcelable>() {


    @Override
    public CompletionDataBean$FileList1Bean$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A fresh map here means identities from an enclosing CompletionDataBean parcel are not
      // known when this type is unparceled on its own.
      return new CompletionDataBean$FileList1Bean$$Parcelable(CompletionDataBean$FileList1Bean$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CompletionDataBean$FileList1Bean$$Parcelable[] newArray(int size) {
      return new CompletionDataBean$FileList1Bean$$Parcelable[size] ;
    }

  }
  ;

  public CompletionDataBean$FileList1Bean$$Parcelable(CompletionDataBean.FileList1Bean fileList1Bean) {
    this.fileList1Bean = fileList1Bean;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Standalone writes use their own map, so identities start over for this single bean.
    write(fileList1Bean, parcel, flags, new IdentityCollection());
  }

  /**
   * Emits an int identity and then, only for an instance not yet in identityMap, projectStage,
   * address, thumbnailAddress, id, classification, type and weeklyId.
   */
  public static void write(CompletionDataBean.FileList1Bean fileList1Bean, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(fileList1Bean);
    if (identity != -1) {
      // Instance already written: store only its identity
      parcel.writeInt(identity);
    }
     else {
      // The identity precedes the fields so read can register the new object under it before
      // filling it.
      parcel.writeInt(identityMap.put(fileList1Bean));
      parcel .writeInt(fileList1Bean.projectStage);
      parcel .writeString(fileList1Bean.address);
      parcel .writeString(fileList1Bean.thumbnailAddress);
      parcel .writeString(fileList1Bean.id);
      parcel .writeInt(fileList1Bean.classification);
      parcel .writeInt(fileList1Bean.type);
      parcel .writeString(fileList1Bean.weeklyId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CompletionDataBean.FileList1Bean getParcel() {
    return fileList1Bean;
  }

  public static CompletionDataBean.FileList1Bean read(Parcel parcel, IdentityCollection identityMap) {
    // Identity comes first; when it is already in the map, no field values follow it.
    int identity = parcel.readInt();
    CompletionDataBean.FileList1Bean fileList1Bean;
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      fileList1Bean = ((CompletionDataBean.FileList1Bean) identityMap.get(identity));
    }
     else {
      // Reserve a slot first so that loops back to this instance are detected
      int reservation = identityMap.reserve();
      // Created through the no-argument constructor; every field is then overwritten from the
      // parcel.
      CompletionDataBean.FileList1Bean newFileList1Bean = new CompletionDataBean.FileList1Bean();
      identityMap.put(reservation, newFileList1Bean);
      // Reads mirror write, three ints and four strings interleaved in the same order, so an extra
      // or swapped line on one side shifts all later values.
      newFileList1Bean.projectStage = parcel .readInt();
      newFileList1Bean.address = parcel .readString();
      newFileList1Bean.thumbnailAddress = parcel .readString();
      newFileList1Bean.id = parcel .readString();
      newFileList1Bean.classification = parcel .readInt();
      newFileList1Bean.type = parcel .readInt();
      newFileList1Bean.weeklyId = parcel .readString();
      fileList1Bean = newFileList1Bean;
      // Registering under the parcel's identity lets a later occurrence of the same number return
      // this object, such as the second slot of a list that held one instance twice.
      identityMap.put(identity, fileList1Bean);
    }
    return fileList1Bean;
  }

}
