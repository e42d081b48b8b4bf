/*
 * Carries a RolesHomeBean, with its body tree and homePage list, through an Android Parcel.
 * writeToParcel and CREATOR are the entry points, and each starts a fresh IdentityCollection. They
 * pass it to the static write or read, which hand it on to the BodyBean wrapper so the whole tree
 * shares one identity table. read must consume values in exactly the order write emits them:
 * identity key, code, body, message, then the homePage count and strings.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RolesHomeBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.RolesHomeBean>
{

  /**
   * The wrapped bean, stored as given; writeToParcel serializes it and getParcel hands it back.
   */
  private com.renrivia.cgf_common.model.bean.RolesHomeBean rolesHomeBean$$0;

  public RolesHomeBean$$Parcelable(com.renrivia.cgf_common.model.bean.RolesHomeBean paramRolesHomeBean$$0)
  {
    rolesHomeBean$$0 = paramRolesHomeBean$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(rolesHomeBean$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Static so that other wrappers can call it with their own identity table. An instance already
   * in the table is written as its key alone. Otherwise a new key is written, followed by each
   * field in the fixed order.
   */
  public static void write(com.renrivia.cgf_common.model.bean.RolesHomeBean rolesHomeBean$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(rolesHomeBean$$1);
    if (key$$0 != -1) {
      parcel$$0 .writeInt(key$$0);
    } else {
      // put registers the instance and returns its new key. The key goes first so that read can
      // decide whether to build a new object.
      parcel$$0 .writeInt(identityMap$$0 .put(rolesHomeBean$$1));
      parcel$$0 .writeInt(rolesHomeBean$$1.code);
      com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$$Parcelable.write(rolesHomeBean$$1.body, parcel$$0, flags, identityMap$$0);
      parcel$$0 .writeString(rolesHomeBean$$1.message);
      // A null list is written as count -1 so read can tell it apart from an empty one. Null gives
      // -1 and reads back as null, an empty list gives 0 and reads back as an empty ArrayList, and
      // ["a","b"] gives 2, "a", "b".
      if (rolesHomeBean$$1.homePage == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(rolesHomeBean$$1.homePage.size());
        for (String string : rolesHomeBean$$1.homePage) {
          parcel$$0 .writeString(string);
        }
      }
    }
  }

  public int describeContents() {
    return  0;
  }

  public com.renrivia.cgf_common.model.bean.RolesHomeBean getParcel() {
    return rolesHomeBean$$0;
  }

  /**
   * Mirrors write step for step. A key already in the table returns the shared instance. A key
   * that is still only reserved means a value points back at an object still being built, and the
   * library stops with the exception below rather than return a half-filled bean.
   */
  public static com.renrivia.cgf_common.model.bean.RolesHomeBean read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(id$$0)) {
      if (identityMap$$1 .isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.renrivia.cgf_common.model.bean.RolesHomeBean) identityMap$$1 .get(id$$0);
    } else {
      // The fresh instance fills the reserved slot before any field is read. Once complete, it is
      // registered again under the key taken from the parcel.
      int id$$1 = identityMap$$1 .reserve();
      com.renrivia.cgf_common.model.bean.RolesHomeBean rolesHomeBean$$2 = new com.renrivia.cgf_common.model.bean.RolesHomeBean ();
      identityMap$$1 .put(id$$1, rolesHomeBean$$2);
      rolesHomeBean$$2.code = parcel$$1 .readInt();
      com.renrivia.cgf_common.model.bean.RolesHomeBean.BodyBean bodyBean$$0 = com.renrivia.cgf_common.model.bean.RolesHomeBean$BodyBean$$Parcelable.read(parcel$$1, identityMap$$1);
      rolesHomeBean$$2.body = bodyBean$$0;
      rolesHomeBean$$2.message = parcel$$1 .readString();
      int int$$1 = parcel$$1 .readInt();
      // A negative count restores null, and the loop then runs zero times.
      java.util.List<String> list$$0 = (int$$1 < 0)?
          null:new ArrayList<String>(int$$1)  ;rolesHomeBean$$2.homePage = list$$0;
      for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
        list$$0 .add(parcel$$1 .readString());
      }
      com.renrivia.cgf_common.model.bean.RolesHomeBean rolesHomeBean$$1 = rolesHomeBean$$2;
      identityMap$$1 .put(id$$0, rolesHomeBean$$1);
      return rolesHomeBean$$1;
    }
  }

  public static final Parcelable.Creator<RolesHomeBean$$Parcelable> CREATOR = new Parcelable.Creator<RolesHomeBean$$Parcelable>() {

    public RolesHomeBean$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new table per top-level parcel, matching the one writeToParcel starts.
      return new RolesHomeBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public RolesHomeBean$$Parcelable[] newArray(int size) {
      return new RolesHomeBean$$Parcelable[size];
    }

  }
  ;

}
