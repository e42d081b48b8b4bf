/*
 * Carries a RolesHomeBean.BodyBean.CgbkCountBean through an Android Parcel as an identity key
 * followed by nine ints. BodyBean's wrapper calls the static write and read with the
 * IdentityCollection it already holds. writeToParcel and CREATOR instead start a fresh table for a
 * standalone parcel. read assigns the ints in the order write emits them, from ConstructionProject
 * to SignUpProject.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RolesHomeBean$BodyBean$CgbkCountBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean>
{

  /**
   * The wrapped counts, stored as given, including null.
   */
  private com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean cgbkCountBean$$0;

  public RolesHomeBean$BodyBean$CgbkCountBean$$Parcelable(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean cgbkCountBean$$0) {
    this.cgbkCountBean$$0 = cgbkCountBean$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // Starts a new identity table, so this parcel can only be read back through CREATOR, which
    // also starts fresh.
    write(cgbkCountBean$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Static so BodyBean's wrapper can write this block inline with its shared table.
   */
  public static void write(com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean cgbkCountBean$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(cgbkCountBean$$1);
    // An instance this table has already written is emitted as its key alone, and read returns the
    // earlier object for it.
    if (key$$0 != -1) {
      parcel$$0 .writeInt(key$$0);
    } else {
      // The key returned by put precedes the nine ints.
      parcel$$0 .writeInt(identityMap$$0 .put(cgbkCountBean$$1));
      // Field order here is the wire format. The ints carry no tags, so swapping two lines on only
      // one side silently exchanges those two counts after a round trip.
      parcel$$0 .writeInt(cgbkCountBean$$1.ConstructionProject);
      parcel$$0 .writeInt(cgbkCountBean$$1.OpenProject);
      parcel$$0 .writeInt(cgbkCountBean$$1.CancelProject);
      parcel$$0 .writeInt(cgbkCountBean$$1.DesigeProject);
      parcel$$0 .writeInt(cgbkCountBean$$1.SignProject);
      parcel$$0 .writeInt(cgbkCountBean$$1.ConstructionPreparationProject);
      parcel$$0 .writeInt(cgbkCountBean$$1.FinishedProject);
      parcel$$0 .writeInt(cgbkCountBean$$1.change_count);
      // SignUpProject goes last on the wire, even though its accessors come first in the bean.
      parcel$$0 .writeInt(cgbkCountBean$$1.SignUpProject);
    }
  }

  /**
   * 0 declares that no file descriptors are written into the parcel.
   */
  public int describeContents() {
    return  0;
  }

  public com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean getParcel() {
    return cgbkCountBean$$0;
  }

  /**
   * Mirrors write. A known key returns the shared instance, and a reserved key means a reference
   * loop.
   */
  public static com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(id$$0)) {
      if (identityMap$$1 .isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean) identityMap$$1 .get(id$$0);
    } else {
      // The empty object fills its reserved slot before its ints are read. Only ints follow, so
      // nothing read below can point back to it.
      int id$$1 = identityMap$$1 .reserve();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean cgbkCountBean$$2 = new com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean ();
      identityMap$$1 .put(id$$1, cgbkCountBean$$2);
      // Reads must stay in write's order. The first int after the key is ConstructionProject and
      // the ninth is SignUpProject.
      cgbkCountBean$$2.ConstructionProject = parcel$$1 .readInt();
      cgbkCountBean$$2.OpenProject = parcel$$1 .readInt();
      cgbkCountBean$$2.CancelProject = parcel$$1 .readInt();
      cgbkCountBean$$2.DesigeProject = parcel$$1 .readInt();
      cgbkCountBean$$2.SignProject = parcel$$1 .readInt();
      cgbkCountBean$$2.ConstructionPreparationProject = parcel$$1 .readInt();
      cgbkCountBean$$2.FinishedProject = parcel$$1 .readInt();
      cgbkCountBean$$2.change_count = parcel$$1 .readInt();
      cgbkCountBean$$2.SignUpProject = parcel$$1 .readInt();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean.CgbkCountBean cgbkCountBean$$1 = cgbkCountBean$$2;
      // Registers the finished bean under the key from the stream for later lookups in the same
      // read.
      identityMap$$1 .put(id$$0, cgbkCountBean$$1);
      return cgbkCountBean$$1;
    }
  }

  public static final Parcelable.Creator<RolesHomeBean$BodyBean$CgbkCountBean$$Parcelable> CREATOR = new Parcelable.Creator<RolesHomeBean$BodyBean$CgbkCountBean$$Parcelable>() {

    public RolesHomeBean$BodyBean$CgbkCountBean$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A fresh table, matching a top-level writeToParcel.
      return new RolesHomeBean$BodyBean$CgbkCountBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    // Required by Parcelable.Creator; every slot of the new array starts null.
    public RolesHomeBean$BodyBean$CgbkCountBean$$Parcelable[] newArray(int size) {
      return new RolesHomeBean$BodyBean$CgbkCountBean$$Parcelable[size];
    }

  }
  ;

}
