/*
 * Converts one WeeklyBean to and from an Android Parcel. The CompletionDataBean wrapper calls
 * write and read with its shared IdentityCollection, so the weekly bean is numbered together with
 * the file list items of the same parcel; the Parcelable entry points use a fresh map. Its nine
 * fields are written in an order that differs from their declaration order, and read follows the
 * write order rather than the declarations.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable holder for one WeeklyBean; getParcel returns the same reference.
 */
public class CompletionDataBean$WeeklyBean$$Parcelable
    implements Parcelable, ParcelWrapper<CompletionDataBean.WeeklyBean>
{

  private CompletionDataBean.WeeklyBean weeklyBean;
  public static final android.os.Parcelable.Creator<CompletionDataBean$WeeklyBean$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CompletionDataBean$WeeklyBean$$Parcelable>() {


    @Override
    public CompletionDataBean$WeeklyBean$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A fresh map separates this standalone read from identities in any enclosing parcel.
      return new CompletionDataBean$WeeklyBean$$Parcelable(CompletionDataBean$WeeklyBean$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CompletionDataBean$WeeklyBean$$Parcelable[] newArray(int size) {
      return new CompletionDataBean$WeeklyBean$$Parcelable[size] ;
    }

  }
  ;

  public CompletionDataBean$WeeklyBean$$Parcelable(CompletionDataBean.WeeklyBean weeklyBean) {
    this.weeklyBean = weeklyBean;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Uses a separate map, so identities start over for this single bean.
    write(weeklyBean, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity and, only for a first-seen instance, checkStatus, projectStage, remark,
   * id, checkReason, projectId, createDate, memberId and status.
   */
  public static void write(CompletionDataBean.WeeklyBean weeklyBean, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(weeklyBean);
    if (identity != -1) {
      // Instance already written: store only its identity
      parcel.writeInt(identity);
    }
     else {
      // The identity precedes the fields so read can register the object before filling it.
      parcel.writeInt(identityMap.put(weeklyBean));
      // This sequence, not the declaration order in WeeklyBean, is what read must mirror.
      parcel .writeInt(weeklyBean.checkStatus);
      parcel .writeInt(weeklyBean.projectStage);
      parcel .writeString(weeklyBean.remark);
      parcel .writeString(weeklyBean.id);
      parcel .writeString(weeklyBean.checkReason);
      parcel .writeString(weeklyBean.projectId);
      parcel .writeString(weeklyBean.createDate);
      parcel .writeString(weeklyBean.memberId);
      parcel .writeInt(weeklyBean.status);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CompletionDataBean.WeeklyBean getParcel() {
    return weeklyBean;
  }

  public static CompletionDataBean.WeeklyBean read(Parcel parcel, IdentityCollection identityMap) {
    // Fields follow the identity only when it has not been seen before in this read.
    int identity = parcel.readInt();
    CompletionDataBean.WeeklyBean weeklyBean;
    // A mapped identity returns the instance already built, because write emitted no fields for
    // it.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      weeklyBean = ((CompletionDataBean.WeeklyBean) identityMap.get(identity));
    }
     else {
      // Reserve a slot first so that loops back to this instance are detected
      int reservation = identityMap.reserve();
      // Created with the no-argument constructor, then every field is set from the parcel.
      CompletionDataBean.WeeklyBean newWeeklyBean = new CompletionDataBean.WeeklyBean();
      identityMap.put(reservation, newWeeklyBean);
      // Two ints, six strings, then one int, matching write position by position.
      newWeeklyBean.checkStatus = parcel .readInt();
      newWeeklyBean.projectStage = parcel .readInt();
      newWeeklyBean.remark = parcel .readString();
      newWeeklyBean.id = parcel .readString();
      newWeeklyBean.checkReason = parcel .readString();
      newWeeklyBean.projectId = parcel .readString();
      newWeeklyBean.createDate = parcel .readString();
      newWeeklyBean.memberId = parcel .readString();
      newWeeklyBean.status = parcel .readInt();
      weeklyBean = newWeeklyBean;
      // Registers the weekly bean under the parcel's identity for any later reference in this
      // read.
      identityMap.put(identity, weeklyBean);
    }
    return weeklyBean;
  }

}
