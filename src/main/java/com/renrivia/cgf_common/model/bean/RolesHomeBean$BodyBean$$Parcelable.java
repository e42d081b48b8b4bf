/*
 * Carries a RolesHomeBean.BodyBean through an Android Parcel. Each of its seven nested count beans
 * is delegated to that type's own wrapper, while the redDot int is written inline. writeToParcel
 * and CREATOR start a fresh IdentityCollection, whereas RolesHomeBean's wrapper calls the static
 * write and read with its existing table, so keys stay unique across the whole tree. The layout is
 * the key, then the Sjkdlk, Cgxfl, Sjxfl, Cgf, Sjbk and Cgkdlk blocks, redDot, and the Cgbk block,
 * and read follows that order exactly.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RolesHomeBean$BodyBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean>
{

  /**
   * The wrapped body as passed to the constructor, null included; nothing here copies it.
   */
  private com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean bodyBean$$0;

  public RolesHomeBean$BodyBean$$Parcelable(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean bodyBean$$0) {
    this.bodyBean$$0 = bodyBean$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A standalone write gets its own identity table, so the keys it writes only make sense to a
    // read that also starts fresh, as CREATOR does.
    write(bodyBean$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Static so RolesHomeBean's wrapper can nest this body inside its own stream using the same
   * identity table.
   */
  public static void write(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean bodyBean$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(bodyBean$$1);
    // Already seen within this table, so only its key is written. The reader resolves that key to
    // the instance it built earlier, and a shared object stays shared after the round trip.
    if (key$$0 != -1) {
      parcel$$0 .writeInt(key$$0);
    } else {
      // The new key comes first. Each nested write then appends its own key and ints, leaving the
      // parcel positioned for the next block.
      parcel$$0 .writeInt(identityMap$$0 .put(bodyBean$$1));
      com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$SjkdlkCountBean$$Parcelable.write(bodyBean$$1.sjkdlkCount, parcel$$0, flags, identityMap$$0);
      com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$CgxflCountBean$$Parcelable.write(bodyBean$$1.cgxflCount, parcel$$0, flags, identityMap$$0);
      com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$SjxflCountBean$$Parcelable.write(bodyBean$$1.sjxflCount, parcel$$0, flags, identityMap$$0);
      com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$CgfCountBean$$Parcelable.write(bodyBean$$1.cgfCount, parcel$$0, flags, identityMap$$0);
      com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$SjbkCountBean$$Parcelable.write(bodyBean$$1.sjbkCount, parcel$$0, flags, identityMap$$0);
      com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$CgkdlkCountBean$$Parcelable.write(bodyBean$$1.cgkdlkCount, parcel$$0, flags, identityMap$$0);
      // redDot sits between the Cgkdlk and Cgbk blocks rather than at an end. Moving this line
      // without moving the matching readInt in read would shift every later value, and the Cgbk
      // wrapper would take redDot as its key.
      parcel$$0 .writeInt(bodyBean$$1.redDot);
      com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$CgbkCountBean$$Parcelable.write(bodyBean$$1.cgbkCount, parcel$$0, flags, identityMap$$0);
    }
  }

  public int describeContents() {
    return  0;
  }

  public com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean getParcel() {
    return bodyBean$$0;
  }

  /**
   * Rebuilds the body by reading blocks in the same sequence write produced them. The caller's
   * identity table is passed down, so nested keys resolve against the same table.
   */
  public static com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(id$$0)) {
      // A reserved key that was never filled means a nested value refers back to an object still
      // under construction, so reading cannot go on.
      if (identityMap$$1 .isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean) identityMap$$1 .get(id$$0);
    } else {
      // The empty body fills its reserved slot before any nested read runs.
      int id$$1 = identityMap$$1 .reserve();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean bodyBean$$2 = new com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean ();
      identityMap$$1 .put(id$$1, bodyBean$$2);
      // Each nested read consumes exactly the ints its write produced and returns the rebuilt bean
      // for assignment here.
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean sjkdlkCountBean$$0 = com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$SjkdlkCountBean$$Parcelable.read(parcel$$1, identityMap$$1);
      bodyBean$$2.sjkdlkCount = sjkdlkCountBean$$0;
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean cgxflCountBean$$0 = com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$CgxflCountBean$$Parcelable.read(parcel$$1, identityMap$$1);
      bodyBean$$2.cgxflCount = cgxflCountBean$$0;
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjxflCountBean sjxflCountBean$$0 = com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$SjxflCountBean$$Parcelable.read(parcel$$1, identityMap$$1);
      bodyBean$$2.sjxflCount = sjxflCountBean$$0;
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgfCountBean cgfCountBean$$0 = com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$CgfCountBean$$Parcelable.read(parcel$$1, identityMap$$1);
      bodyBean$$2.cgfCount = cgfCountBean$$0;
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjbkCountBean sjbkCountBean$$0 = com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$SjbkCountBean$$Parcelable.read(parcel$$1, identityMap$$1);
      bodyBean$$2.sjbkCount = sjbkCountBean$$0;
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean cgkdlkCountBean$$0 = com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$CgkdlkCountBean$$Parcelable.read(parcel$$1, identityMap$$1);
      bodyBean$$2.cgkdlkCount = cgkdlkCountBean$$0;
      // Read at the same position write placed it, between the Cgkdlk and Cgbk blocks.
      bodyBean$$2.redDot = parcel$$1 .readInt();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean cgbkCountBean$$0 = com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$CgbkCountBean$$Parcelable.read(parcel$$1, identityMap$$1);
      bodyBean$$2.cgbkCount = cgbkCountBean$$0;
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean bodyBean$$1 = bodyBean$$2;
      // Registers the finished body under the key from the stream, so a later occurrence of that
      // key in the same read returns this object.
      identityMap$$1 .put(id$$0, bodyBean$$1);
      return bodyBean$$1;
    }
  }

  public static final Parcelable.Creator<RolesHomeBean$BodyBean$$Parcelable> CREATOR = new Parcelable.Creator<RolesHomeBean$BodyBean$$Parcelable>() {

    public RolesHomeBean$BodyBean$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A fresh table per top-level parcel, paired with the one writeToParcel creates.
      return new RolesHomeBean$BodyBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public RolesHomeBean$BodyBean$$Parcelable[] newArray(int size) {
      return new RolesHomeBean$BodyBean$$Parcelable[size];
    }

  }
  ;

}
