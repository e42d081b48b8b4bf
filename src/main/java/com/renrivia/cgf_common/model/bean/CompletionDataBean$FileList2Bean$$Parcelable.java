/*
 * Moves one FileList2Bean into and out of an Android Parcel. Its static write and read are driven
 * by the CompletionDataBean writer and reader with their shared IdentityCollection, so a bean that
 * appears twice is stored in full once and then as a bare identity number. The Parcelable entry
 * points instead begin with an empty map. The seven fields travel in the same fixed order in both
 * directions, and the two methods must stay aligned.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable holder for a single FileList2Bean; getParcel gives back the same reference.
 */
public class CompletionDataBean$FileList2Bean$$Parcelable
    implements Parcelable, ParcelWrapper<CompletionDataBean.FileList2Bean>
{

  private CompletionDataBean.FileList2Bean fileList2Bean;
  public static final android.os.Parcelable.Creator<CompletionDataBean$FileList2Bean$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CompletionDataBean$FileList2Bean$$Parcelable>() {


    @Override
    public CompletionDataBean$FileList2Bean$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Starting from an empty map, identities from any enclosing parcel do not apply when this
      // type is read alone.
      return new CompletionDataBean$FileList2Bean$$Parcelable(CompletionDataBean$FileList2Bean$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CompletionDataBean$FileList2Bean$$Parcelable[] newArray(int size) {
      return new CompletionDataBean$FileList2Bean$$Parcelable[size] ;
    }

  }
  ;

  public CompletionDataBean$FileList2Bean$$Parcelable(CompletionDataBean.FileList2Bean fileList2Bean) {
    this.fileList2Bean = fileList2Bean;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Writing alone begins a separate identity numbering for this one bean.
    write(fileList2Bean, parcel, flags, new IdentityCollection());
  }

  /**
   * Outputs the identity and, only for a first-seen instance, projectStage, address,
   * thumbnailAddress, id, classification, type and weeklyId.
   */
  public static void write(CompletionDataBean.FileList2Bean fileList2Bean, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(fileList2Bean);
    if (identity != -1) {
      // Instance already written: store only its identity
      parcel.writeInt(identity);
    }
     else {
      // The number returned by put is written ahead of the fields so the reader can register the
      // object first.
      parcel.writeInt(identityMap.put(fileList2Bean));
      // The field order here is the contract with read below; both use the same order.
      parcel .writeInt(fileList2Bean.projectStage);
      parcel .writeString(fileList2Bean.address);
      parcel .writeString(fileList2Bean.thumbnailAddress);
      parcel .writeString(fileList2Bean.id);
      parcel .writeInt(fileList2Bean.classification);
      parcel .writeInt(fileList2Bean.type);
      parcel .writeString(fileList2Bean.weeklyId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CompletionDataBean.FileList2Bean getParcel() {
    return fileList2Bean;
  }

  public static CompletionDataBean.FileList2Bean read(Parcel parcel, IdentityCollection identityMap) {
    // If this identity is already mapped, the writer stored nothing else for this element.
    int identity = parcel.readInt();
    CompletionDataBean.FileList2Bean fileList2Bean;
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      fileList2Bean = ((CompletionDataBean.FileList2Bean) identityMap.get(identity));
    }
     else {
      // Reserve a slot first so that loops back to this instance are detected
      int reservation = identityMap.reserve();
      // Every field of the new instance is replaced by the reads that follow.
      CompletionDataBean.FileList2Bean newFileList2Bean = new CompletionDataBean.FileList2Bean();
      identityMap.put(reservation, newFileList2Bean);
      // Three ints and four strings are read in the exact sequence write used.
      newFileList2Bean.projectStage = parcel .readInt();
      newFileList2Bean.address = parcel .readString();
      newFileList2Bean.thumbnailAddress = parcel .readString();
      newFileList2Bean.id = parcel .readString();
      newFileList2Bean.classification = parcel .readInt();
      newFileList2Bean.type = parcel .readInt();
      newFileList2Bean.weeklyId = parcel .readString();
      fileList2Bean = newFileList2Bean;
      // A repeated identity later in the same read now resolves to this same object.
      identityMap.put(identity, fileList2Bean);
    }
    return fileList2Bean;
  }

}
