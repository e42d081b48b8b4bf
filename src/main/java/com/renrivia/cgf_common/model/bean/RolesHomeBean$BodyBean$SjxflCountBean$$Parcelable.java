/*
 * Carries a RolesHomeBean.BodyBean.SjxflCountBean through an Android Parcel as an identity key and
 * six ints. BodyBean's wrapper uses the static write and read with its shared IdentityCollection.
 * writeToParcel and CREATOR start a fresh table for a standalone parcel. read takes the six ints
 * in write's order, all_count first and preparation last.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RolesHomeBean$BodyBean$SjxflCountBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean>
{

  /**
   * The wrapped counts, stored by reference.
   */
  private com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean sjxflCountBean$$0;

  public RolesHomeBean$BodyBean$SjxflCountBean$$Parcelable(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean sjxflCountBean$$0) {
    this.sjxflCountBean$$0 = sjxflCountBean$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A standalone write starts its own identity table.
    write(sjxflCountBean$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A first sighting writes a new key and six ints. A repeat within the same table writes the key
   * alone.
   */
  public static void write(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean sjxflCountBean$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(sjxflCountBean$$1);
    // A repeat instance: the key alone lets read return the object it already made.
    if (key$$0 != -1) {
      parcel$$0 .writeInt(key$$0);
    } else {
      // The key precedes the counts so read knows a new object follows.
      parcel$$0 .writeInt(identityMap$$0 .put(sjxflCountBean$$1));
      // Fixed positions. For example, complete is the fifth int after the key, and read assigns
      // its fifth int to complete.
      parcel$$0 .writeInt(sjxflCountBean$$1.all_count);
      parcel$$0 .writeInt(sjxflCountBean$$1.design);
      parcel$$0 .writeInt(sjxflCountBean$$1.construction);
      parcel$$0 .writeInt(sjxflCountBean$$1.change_count);
      parcel$$0 .writeInt(sjxflCountBean$$1.complete);
      parcel$$0 .writeInt(sjxflCountBean$$1.preparation);
    }
  }

  /**
   * 0 declares that no file descriptors are written into the parcel.
   */
  public int describeContents() {
    return  0;
  }

  public com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean getParcel() {
    return sjxflCountBean$$0;
  }

  /**
   * Returns the earlier instance for a known key, or builds a new bean from the next six ints.
   */
  public static com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(id$$0)) {
      if (identityMap$$1 .isReserved(id$$0)) {
        // A reserved but unfilled key means a reference loop, so reading stops.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean) identityMap$$1 .get(id$$0);
    } else {
      // Fills the reserved slot with the empty bean before reading its counts.
      int id$$1 = identityMap$$1 .reserve();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean sjxflCountBean$$2 = new com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean ();
      identityMap$$1 .put(id$$1, sjxflCountBean$$2);
      sjxflCountBean$$2.all_count = parcel$$1 .readInt();
      sjxflCountBean$$2.design = parcel$$1 .readInt();
      sjxflCountBean$$2.construction = parcel$$1 .readInt();
      sjxflCountBean$$2.change_count = parcel$$1 .readInt();
      sjxflCountBean$$2.complete = parcel$$1 .readInt();
      sjxflCountBean$$2.preparation = parcel$$1 .readInt();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean sjxflCountBean$$1 = sjxflCountBean$$2;
      // Registers the finished bean under the stream key so repeats in this read resolve to it.
      identityMap$$1 .put(id$$0, sjxflCountBean$$1);
      return sjxflCountBean$$1;
    }
  }

  public static final Parcelable.Creator<RolesHomeBean$BodyBean$SjxflCountBean$$Parcelable> CREATOR = new Parcelable.Creator<RolesHomeBean$BodyBean$SjxflCountBean$$Parcelable>() {

    public RolesHomeBean$BodyBean$SjxflCountBean$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A fresh table matching writeToParcel.
      return new RolesHomeBean$BodyBean$SjxflCountBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    // Required by Parcelable.Creator; entries start null.
    public RolesHomeBean$BodyBean$SjxflCountBean$$Parcelable[] newArray(int size) {
      return new RolesHomeBean$BodyBean$SjxflCountBean$$Parcelable[size];
    }

  }
  ;

}
