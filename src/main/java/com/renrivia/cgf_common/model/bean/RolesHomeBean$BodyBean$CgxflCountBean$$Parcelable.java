/*
 * Carries a RolesHomeBean.BodyBean.CgxflCountBean through an Android Parcel as an identity key and
 * nine ints. Nested use goes through the static write and read with BodyBean's IdentityCollection.
 * Standalone use goes through writeToParcel and CREATOR, which each start an empty table. The ints
 * carry no names, so read depends on write's fixed order from ConstructionProject to
 * SignUpProject.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RolesHomeBean$BodyBean$CgxflCountBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean>
{

  /**
   * The wrapped bean, kept by reference exactly as the constructor received it.
   */
  private com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean cgxflCountBean$$0;

  public RolesHomeBean$BodyBean$CgxflCountBean$$Parcelable(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean cgxflCountBean$$0) {
    this.cgxflCountBean$$0 = cgxflCountBean$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A top-level write with its own table, to be read back by CREATOR.
    write(cgxflCountBean$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The first encounter of an instance writes a new key plus nine ints; any later encounter in the
   * same table writes only the key.
   */
  public static void write(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean cgxflCountBean$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(cgxflCountBean$$1);
    // Already written with this table, so one int is enough for read to return the same object.
    if (key$$0 != -1) {
      parcel$$0 .writeInt(key$$0);
    } else {
      // The new key must come before the counts, since read decides from it whether to build an
      // object.
      parcel$$0 .writeInt(identityMap$$0 .put(cgxflCountBean$$1));
      // Position is the only thing linking a value to its field. Swapping this line with the next
      // on the write side only would exchange ConstructionProject and OpenProject after a round
      // trip.
      parcel$$0 .writeInt(cgxflCountBean$$1.ConstructionProject);
      parcel$$0 .writeInt(cgxflCountBean$$1.OpenProject);
      parcel$$0 .writeInt(cgxflCountBean$$1.CancelProject);
      parcel$$0 .writeInt(cgxflCountBean$$1.DesigeProject);
      parcel$$0 .writeInt(cgxflCountBean$$1.SignProject);
      parcel$$0 .writeInt(cgxflCountBean$$1.ConstructionPreparationProject);
      parcel$$0 .writeInt(cgxflCountBean$$1.FinishedProject);
      parcel$$0 .writeInt(cgxflCountBean$$1.change_count);
      // Written last to match the final readInt in read.
      parcel$$0 .writeInt(cgxflCountBean$$1.SignUpProject);
    }
  }

  /**
   * 0 declares that no file descriptors are written into the parcel.
   */
  public int describeContents() {
    return  0;
  }

  public com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean getParcel() {
    return cgxflCountBean$$0;
  }

  /**
   * Resolves a known key to its instance, stops on a reserved key, and otherwise builds a new bean
   * from the next nine ints.
   */
  public static com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(id$$0)) {
      if (identityMap$$1 .isReserved(id$$0)) {
        // A reserved but unfilled key signals an object that refers back to one still under
        // construction.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean) identityMap$$1 .get(id$$0);
    } else {
      // Fills the reserved slot with the empty bean before its counts are read.
      int id$$1 = identityMap$$1 .reserve();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean cgxflCountBean$$2 = new com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean ();
      identityMap$$1 .put(id$$1, cgxflCountBean$$2);
      // Reads mirror write line for line.
      cgxflCountBean$$2.ConstructionProject = parcel$$1 .readInt();
      cgxflCountBean$$2.OpenProject = parcel$$1 .readInt();
      cgxflCountBean$$2.CancelProject = parcel$$1 .readInt();
      cgxflCountBean$$2.DesigeProject = parcel$$1 .readInt();
      cgxflCountBean$$2.SignProject = parcel$$1 .readInt();
      cgxflCountBean$$2.ConstructionPreparationProject = parcel$$1 .readInt();
      cgxflCountBean$$2.FinishedProject = parcel$$1 .readInt();
      cgxflCountBean$$2.change_count = parcel$$1 .readInt();
      cgxflCountBean$$2.SignUpProject = parcel$$1 .readInt();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgxflCountBean cgxflCountBean$$1 = cgxflCountBean$$2;
      // Registers the completed bean under the key read from the parcel.
      identityMap$$1 .put(id$$0, cgxflCountBean$$1);
      return cgxflCountBean$$1;
    }
  }

  public static final Parcelable.Creator<RolesHomeBean$BodyBean$CgxflCountBean$$Parcelable> CREATOR = new Parcelable.Creator<RolesHomeBean$BodyBean$CgxflCountBean$$Parcelable>() {

    public RolesHomeBean$BodyBean$CgxflCountBean$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new table per top-level parcel.
      return new RolesHomeBean$BodyBean$CgxflCountBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    // Required by Parcelable.Creator; array slots start null.
    public RolesHomeBean$BodyBean$CgxflCountBean$$Parcelable[] newArray(int size) {
      return new RolesHomeBean$BodyBean$CgxflCountBean$$Parcelable[size];
    }

  }
  ;

}
