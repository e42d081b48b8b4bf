/*
 * Carries a RolesHomeBean.BodyBean.SjbkCountBean through an Android Parcel as an identity key and
 * six ints, all_count to preparation. BodyBean's wrapper calls the static write and read with its
 * shared IdentityCollection. writeToParcel and CREATOR start a fresh one. read restores the fields
 * strictly in the order write emits them.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RolesHomeBean$BodyBean$SjbkCountBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean>
{

  /**
   * The wrapped counts, held by reference; null is stored as is.
   */
  private com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean sjbkCountBean$$0;

  public RolesHomeBean$BodyBean$SjbkCountBean$$Parcelable(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean sjbkCountBean$$0) {
    this.sjbkCountBean$$0 = sjbkCountBean$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A standalone write starts its own identity table.
    write(sjbkCountBean$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A new instance costs seven ints, its key plus six counts; a repeat within the same table costs
   * one.
   */
  public static void write(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean sjbkCountBean$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(sjbkCountBean$$1);
    // A repeat instance is written as its key only, and read returns the object already built for
    // that key.
    if (key$$0 != -1) {
      parcel$$0 .writeInt(key$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(sjbkCountBean$$1));
      // The wire order is all_count, design, construction, change_count, complete, preparation,
      // and read follows it exactly.
      parcel$$0 .writeInt(sjbkCountBean$$1.all_count);
      parcel$$0 .writeInt(sjbkCountBean$$1.design);
      parcel$$0 .writeInt(sjbkCountBean$$1.construction);
      parcel$$0 .writeInt(sjbkCountBean$$1.change_count);
      parcel$$0 .writeInt(sjbkCountBean$$1.complete);
      parcel$$0 .writeInt(sjbkCountBean$$1.preparation);
    }
  }

  /**
   * 0 declares that no file descriptors are written into the parcel.
   */
  public int describeContents() {
    return  0;
  }

  public com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean getParcel() {
    return sjbkCountBean$$0;
  }

  /**
   * Reads the key first. A known key returns the earlier bean; otherwise six ints fill a new one.
   */
  public static com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(id$$0)) {
      if (identityMap$$1 .isReserved(id$$0)) {
        // A reserved key that has no object yet means a reference loop, and reading cannot
        // continue.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean) identityMap$$1 .get(id$$0);
    } else {
      // Fills the reserved slot with the empty bean before its counts are read.
      int id$$1 = identityMap$$1 .reserve();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean sjbkCountBean$$2 = new com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean ();
      identityMap$$1 .put(id$$1, sjbkCountBean$$2);
      sjbkCountBean$$2.all_count = parcel$$1 .readInt();
      sjbkCountBean$$2.design = parcel$$1 .readInt();
      sjbkCountBean$$2.construction = parcel$$1 .readInt();
      sjbkCountBean$$2.change_count = parcel$$1 .readInt();
      sjbkCountBean$$2.complete = parcel$$1 .readInt();
      sjbkCountBean$$2.preparation = parcel$$1 .readInt();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean sjbkCountBean$$1 = sjbkCountBean$$2;
      // Registers the finished bean under the stream key for later lookups.
      identityMap$$1 .put(id$$0, sjbkCountBean$$1);
      return sjbkCountBean$$1;
    }
  }

  public static final Parcelable.Creator<RolesHomeBean$BodyBean$SjbkCountBean$$Parcelable> CREATOR = new Parcelable.Creator<RolesHomeBean$BodyBean$SjbkCountBean$$Parcelable>() {

    public RolesHomeBean$BodyBean$SjbkCountBean$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A fresh table matching writeToParcel.
      return new RolesHomeBean$BodyBean$SjbkCountBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    // Required by Parcelable.Creator; entries start null.
    public RolesHomeBean$BodyBean$SjbkCountBean$$Parcelable[] newArray(int size) {
      return new RolesHomeBean$BodyBean$SjbkCountBean$$Parcelable[size];
    }

  }
  ;

}
