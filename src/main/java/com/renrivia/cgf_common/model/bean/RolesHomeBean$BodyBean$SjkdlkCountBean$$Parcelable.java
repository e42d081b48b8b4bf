/*
 * Carries a RolesHomeBean.BodyBean.SjkdlkCountBean through an Android Parcel as an identity key
 * followed by six ints. The static write and read share the caller's IdentityCollection, which is
 * how this block becomes the first one inside BodyBean's stream. writeToParcel and CREATOR each
 * start an empty table instead. Both directions use the order all_count, design, construction,
 * change_count, complete, preparation.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RolesHomeBean$BodyBean$SjkdlkCountBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean>
{

  /**
   * The wrapped bean, as passed to the constructor.
   */
  private com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean sjkdlkCountBean$$0;

  public RolesHomeBean$BodyBean$SjkdlkCountBean$$Parcelable(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean sjkdlkCountBean$$0) {
    this.sjkdlkCountBean$$0 = sjkdlkCountBean$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A top-level write with a fresh identity table.
    write(sjkdlkCountBean$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes one key for a repeat instance, or a new key and six ints for a first sighting within
   * this table.
   */
  public static void write(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean sjkdlkCountBean$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(sjkdlkCountBean$$1);
    // Known to this table already, so only the key is written and read maps it back to the same
    // object.
    if (key$$0 != -1) {
      parcel$$0 .writeInt(key$$0);
    } else {
      // put assigns the key; it precedes the counts so read can tell a new object from a repeat.
      parcel$$0 .writeInt(identityMap$$0 .put(sjkdlkCountBean$$1));
      // The ints have no tags. Reordering these lines without reordering read would silently move
      // each value into another field.
      parcel$$0 .writeInt(sjkdlkCountBean$$1.all_count);
      parcel$$0 .writeInt(sjkdlkCountBean$$1.design);
      parcel$$0 .writeInt(sjkdlkCountBean$$1.construction);
      parcel$$0 .writeInt(sjkdlkCountBean$$1.change_count);
      parcel$$0 .writeInt(sjkdlkCountBean$$1.complete);
      parcel$$0 .writeInt(sjkdlkCountBean$$1.preparation);
    }
  }

  /**
   * 0 declares that no file descriptors are written into the parcel.
   */
  public int describeContents() {
    return  0;
  }

  public com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean getParcel() {
    return sjkdlkCountBean$$0;
  }

  /**
   * Returns the already-built bean for a known key, stops on a reserved key, and otherwise reads
   * six ints into a new bean.
   */
  public static com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(id$$0)) {
      if (identityMap$$1 .isReserved(id$$0)) {
        // Reached when a key is reserved but not yet filled, meaning a value refers to an object
        // still being built.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean) identityMap$$1 .get(id$$0);
    } else {
      // The empty bean fills its reserved slot before the counts are read.
      int id$$1 = identityMap$$1 .reserve();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean sjkdlkCountBean$$2 = new com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean ();
      identityMap$$1 .put(id$$1, sjkdlkCountBean$$2);
      sjkdlkCountBean$$2.all_count = parcel$$1 .readInt();
      sjkdlkCountBean$$2.design = parcel$$1 .readInt();
      sjkdlkCountBean$$2.construction = parcel$$1 .readInt();
      sjkdlkCountBean$$2.change_count = parcel$$1 .readInt();
      sjkdlkCountBean$$2.complete = parcel$$1 .readInt();
      sjkdlkCountBean$$2.preparation = parcel$$1 .readInt();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.SjkdlkCountBean sjkdlkCountBean$$1 = sjkdlkCountBean$$2;
      // Registers the completed bean under the key from the stream.
      identityMap$$1 .put(id$$0, sjkdlkCountBean$$1);
      return sjkdlkCountBean$$1;
    }
  }

  public static final Parcelable.Creator<RolesHomeBean$BodyBean$SjkdlkCountBean$$Parcelable> CREATOR = new Parcelable.Creator<RolesHomeBean$BodyBean$SjkdlkCountBean$$Parcelable>() {

    public RolesHomeBean$BodyBean$SjkdlkCountBean$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new table for a top-level parcel.
      return new RolesHomeBean$BodyBean$SjkdlkCountBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    // Required by Parcelable.Creator; entries start null.
    public RolesHomeBean$BodyBean$SjkdlkCountBean$$Parcelable[] newArray(int size) {
      return new RolesHomeBean$BodyBean$SjkdlkCountBean$$Parcelable[size];
    }

  }
  ;

}
