/*
 * Turns one FileList3Bean into parcel data and back. When the CompletionDataBean wrapper calls
 * write and read, it passes its own IdentityCollection, so a FileList3Bean reachable twice is
 * written completely once and afterwards by identity only. The Parcelable constructor path and
 * CREATOR each start with their own new map. The seven field values are written and read in a
 * single shared order that both methods must keep.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around one FileList3Bean; the stored reference is what getParcel returns.
 */
public class CompletionDataBean$FileList3Bean$$Parcelable
    implements Parcelable, ParcelWrapper<CompletionDataBean.FileList3Bean>
{

  private CompletionDataBean.FileList3Bean fileList3Bean;
  public static final android.os.Parcelable.Creator<CompletionDataBean$FileList3Bean$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CompletionDataBean$FileList3Bean$$Parcelable>() {


    @Override
    public CompletionDataBean$FileList3Bean$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Numbering restarts with a new map, so this path does not see identities from a surrounding
      // CompletionDataBean parcel.
      return new CompletionDataBean$FileList3Bean$$Parcelable(CompletionDataBean$FileList3Bean$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CompletionDataBean$FileList3Bean$$Parcelable[] newArray(int size) {
      return new CompletionDataBean$FileList3Bean$$Parcelable[size] ;
    }

  }
  ;

  public CompletionDataBean$FileList3Bean$$Parcelable(CompletionDataBean.FileList3Bean fileList3Bean) {
    this.fileList3Bean = fileList3Bean;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // The wrapped bean is written with a map of its own.
    write(fileList3Bean, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity and, when the instance is new to identityMap, its seven fields:
   * projectStage, address, thumbnailAddress, id, classification, type, weeklyId.
   */
  public static void write(CompletionDataBean.FileList3Bean fileList3Bean, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(fileList3Bean);
    if (identity != -1) {
      // Instance already written: store only its identity
      parcel.writeInt(identity);
    }
     else {
      // The identity goes ahead of the fields so the reader can place the object in its map before
      // filling it.
      parcel.writeInt(identityMap.put(fileList3Bean));
      // read consumes these values in the same order; editing one side alone misaligns every later
      // read.
      parcel .writeInt(fileList3Bean.projectStage);
      parcel .writeString(fileList3Bean.address);
      parcel .writeString(fileList3Bean.thumbnailAddress);
      parcel .writeString(fileList3Bean.id);
      parcel .writeInt(fileList3Bean.classification);
      parcel .writeInt(fileList3Bean.type);
      parcel .writeString(fileList3Bean.weeklyId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CompletionDataBean.FileList3Bean getParcel() {
    return fileList3Bean;
  }

  public static CompletionDataBean.FileList3Bean read(Parcel parcel, IdentityCollection identityMap) {
    // The first int is always an identity, whether or not fields follow it.
    int identity = parcel.readInt();
    CompletionDataBean.FileList3Bean fileList3Bean;
    // A mapped identity means the instance was already built earlier in this read.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      fileList3Bean = ((CompletionDataBean.FileList3Bean) identityMap.get(identity));
    }
     else {
      // Reserve a slot first so that loops back to this instance are detected
      int reservation = identityMap.reserve();
      // The default constructor supplies the object, which is then filled field by field.
      CompletionDataBean.FileList3Bean newFileList3Bean = new CompletionDataBean.FileList3Bean();
      identityMap.put(reservation, newFileList3Bean);
      // Sequence matches write: int, string, string, string, int, int, string.
      newFileList3Bean.projectStage = parcel .readInt();
      newFileList3Bean.address = parcel .readString();
      newFileList3Bean.thumbnailAddress = parcel .readString();
      newFileList3Bean.id = parcel .readString();
      newFileList3Bean.classification = parcel .readInt();
      newFileList3Bean.type = parcel .readInt();
      newFileList3Bean.weeklyId = parcel .readString();
      fileList3Bean = newFileList3Bean;
      // Makes any later reference to this identity number within the same read return this
      // instance.
      identityMap.put(identity, fileList3Bean);
    }
    return fileList3Bean;
  }

}
