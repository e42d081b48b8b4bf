/*
 * Carries a RolesHomeBean.BodyBean.CgkdlkCountBean through an Android Parcel as an identity key
 * and nine ints. BodyBean's wrapper reaches it through the static write and read, passing along
 * its shared IdentityCollection. writeToParcel and CREATOR start their own empty table. The nine
 * fields cross in one fixed order, ConstructionProject first and SignUpProject last, and both
 * methods must keep it.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RolesHomeBean$BodyBean$CgkdlkCountBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean>
{

  /**
   * Holds whatever the constructor received, null included.
   */
  private com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean cgkdlkCountBean$$0;

  public RolesHomeBean$BodyBean$CgkdlkCountBean$$Parcelable(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean cgkdlkCountBean$$0) {
    this.cgkdlkCountBean$$0 = cgkdlkCountBean$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // Uses a fresh identity table, so the keys written are valid only for a read that also starts
    // fresh, such as CREATOR's.
    write(cgkdlkCountBean$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the key, then the counts; an instance this table already holds is written as its key
   * alone.
   */
  public static void write(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean cgkdlkCountBean$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(cgkdlkCountBean$$1);
    // A repeat reference. Only the earlier key goes out, and read maps it back to the same object.
    if (key$$0 != -1) {
      parcel$$0 .writeInt(key$$0);
    } else {
      // put returns the new key, which must precede the ints so read can tell this is a new
      // object.
      parcel$$0 .writeInt(identityMap$$0 .put(cgkdlkCountBean$$1));
      // Each count is a bare int at a fixed position. Inserting a field here without the matching
      // read line would shift all later values by one.
      parcel$$0 .writeInt(cgkdlkCountBean$$1.ConstructionProject);
      parcel$$0 .writeInt(cgkdlkCountBean$$1.OpenProject);
      parcel$$0 .writeInt(cgkdlkCountBean$$1.CancelProject);
      parcel$$0 .writeInt(cgkdlkCountBean$$1.DesigeProject);
      parcel$$0 .writeInt(cgkdlkCountBean$$1.SignProject);
      parcel$$0 .writeInt(cgkdlkCountBean$$1.ConstructionPreparationProject);
      parcel$$0 .writeInt(cgkdlkCountBean$$1.FinishedProject);
      parcel$$0 .writeInt(cgkdlkCountBean$$1.change_count);
      // SignUpProject is written last, although its accessors are declared first in the bean.
      parcel$$0 .writeInt(cgkdlkCountBean$$1.SignUpProject);
    }
  }

  /**
   * 0 declares that no file descriptors are written into the parcel.
   */
  public int describeContents() {
    return  0;
  }

  public com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean getParcel() {
    return cgkdlkCountBean$$0;
  }

  /**
   * Rebuilds the bean, or returns the earlier instance if the key was already read within this
   * table.
   */
  public static com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(id$$0)) {
      if (identityMap$$1 .isReserved(id$$0)) {
        // Reached only when the key is reserved but unfilled, meaning a value refers to an object
        // still being built.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean) identityMap$$1 .get(id$$0);
    } else {
      // The empty object fills its reserved slot first; the nine reads that follow cannot refer
      // back to it.
      int id$$1 = identityMap$$1 .reserve();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean cgkdlkCountBean$$2 = new com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean ();
      identityMap$$1 .put(id$$1, cgkdlkCountBean$$2);
      // Same order as write: ConstructionProject through SignUpProject.
      cgkdlkCountBean$$2.ConstructionProject = parcel$$1 .readInt();
      cgkdlkCountBean$$2.OpenProject = parcel$$1 .readInt();
      cgkdlkCountBean$$2.CancelProject = parcel$$1 .readInt();
      cgkdlkCountBean$$2.DesigeProject = parcel$$1 .readInt();
      cgkdlkCountBean$$2.SignProject = parcel$$1 .readInt();
      cgkdlkCountBean$$2.ConstructionPreparationProject = parcel$$1 .readInt();
      cgkdlkCountBean$$2.FinishedProject = parcel$$1 .readInt();
      cgkdlkCountBean$$2.change_count = parcel$$1 .readInt();
      cgkdlkCountBean$$2.SignUpProject = parcel$$1 .readInt();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgkdlkCountBean cgkdlkCountBean$$1 = cgkdlkCountBean$$2;
      // Makes the finished bean findable by its stream key for the rest of this read.
      identityMap$$1 .put(id$$0, cgkdlkCountBean$$1);
      return cgkdlkCountBean$$1;
    }
  }

  public static final Parcelable.Creator<RolesHomeBean$BodyBean$CgkdlkCountBean$$Parcelable> CREATOR = new Parcelable.Creator<RolesHomeBean$BodyBean$CgkdlkCountBean$$Parcelable>() {

    public RolesHomeBean$BodyBean$CgkdlkCountBean$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A fresh table for a top-level parcel.
      return new RolesHomeBean$BodyBean$CgkdlkCountBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    // Array required by Parcelable.Creator; entries start null.
    public RolesHomeBean$BodyBean$CgkdlkCountBean$$Parcelable[] newArray(int size) {
      return new RolesHomeBean$BodyBean$CgkdlkCountBean$$Parcelable[size];
    }

  }
  ;

}
