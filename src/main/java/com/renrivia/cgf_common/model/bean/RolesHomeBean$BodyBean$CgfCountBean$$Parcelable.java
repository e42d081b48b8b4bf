/*
 * Carries a RolesHomeBean.BodyBean.CgfCountBean through an Android Parcel as an identity key
 * followed by eight ints. The static write and read take the caller's IdentityCollection, which is
 * how BodyBean's wrapper embeds this block. writeToParcel and CREATOR begin with an empty table
 * for a standalone parcel. Both directions visit the fields in one fixed order, from cancel_count
 * to declined_count.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RolesHomeBean$BodyBean$CgfCountBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean>
{

  /**
   * The wrapped counts as passed in; no copy is made.
   */
  private com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean cgfCountBean$$0;

  public RolesHomeBean$BodyBean$CgfCountBean$$Parcelable(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean cgfCountBean$$0) {
    this.cgfCountBean$$0 = cgfCountBean$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A standalone write begins an identity table of its own.
    write(cgfCountBean$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Shared entry point for standalone and nested writes. A repeat instance costs one int; a new
   * one costs nine: its key plus eight counts.
   */
  public static void write(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean cgfCountBean$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(cgfCountBean$$1);
    // Seen before in this table, so the key alone lets read hand back the instance it already
    // rebuilt.
    if (key$$0 != -1) {
      parcel$$0 .writeInt(key$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(cgfCountBean$$1));
      // Wire order is fixed here. For example, change_count is the sixth int after the key, and
      // read must take the sixth int for it too.
      parcel$$0 .writeInt(cgfCountBean$$1.cancel_count);
      parcel$$0 .writeInt(cgfCountBean$$1.signed_build_count);
      parcel$$0 .writeInt(cgfCountBean$$1.signed_count);
      parcel$$0 .writeInt(cgfCountBean$$1.wait_signed_count);
      parcel$$0 .writeInt(cgfCountBean$$1.the_opening_count);
      parcel$$0 .writeInt(cgfCountBean$$1.change_count);
      parcel$$0 .writeInt(cgfCountBean$$1.completed_count);
      parcel$$0 .writeInt(cgfCountBean$$1.declined_count);
    }
  }

  /**
   * 0 declares that no file descriptors are written into the parcel.
   */
  public int describeContents() {
    return  0;
  }

  public com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean getParcel() {
    return cgfCountBean$$0;
  }

  /**
   * Reverses write using the same table. A known key yields the earlier instance, and a reserved
   * but unfilled key aborts with the exception below.
   */
  public static com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(id$$0)) {
      if (identityMap$$1 .isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean) identityMap$$1 .get(id$$0);
    } else {
      // Fills the reserved slot with the empty object before reading its counts.
      int id$$1 = identityMap$$1 .reserve();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean cgfCountBean$$2 = new com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean ();
      identityMap$$1 .put(id$$1, cgfCountBean$$2);
      // Assignments follow write's order exactly; the ints carry no names, only positions.
      cgfCountBean$$2.cancel_count = parcel$$1 .readInt();
      cgfCountBean$$2.signed_build_count = parcel$$1 .readInt();
      cgfCountBean$$2.signed_count = parcel$$1 .readInt();
      cgfCountBean$$2.wait_signed_count = parcel$$1 .readInt();
      cgfCountBean$$2.the_opening_count = parcel$$1 .readInt();
      cgfCountBean$$2.change_count = parcel$$1 .readInt();
      cgfCountBean$$2.completed_count = parcel$$1 .readInt();
      cgfCountBean$$2.declined_count = parcel$$1 .readInt();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean cgfCountBean$$1 = cgfCountBean$$2;
      // Registers the finished bean under the stream key so a repeat of that key returns it.
      identityMap$$1 .put(id$$0, cgfCountBean$$1);
      return cgfCountBean$$1;
    }
  }

  public static final Parcelable.Creator<RolesHomeBean$BodyBean$CgfCountBean$$Parcelable> CREATOR = new Parcelable.Creator<RolesHomeBean$BodyBean$CgfCountBean$$Parcelable>() {

    public RolesHomeBean$BodyBean$CgfCountBean$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new table per top-level parcel, matching writeToParcel.
      return new RolesHomeBean$BodyBean$CgfCountBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    // Required by Parcelable.Creator; array entries start null.
    public RolesHomeBean$BodyBean$CgfCountBean$$Parcelable[] newArray(int size) {
      return new RolesHomeBean$BodyBean$CgfCountBean$$Parcelable[size];
    }

  }
  ;

}
