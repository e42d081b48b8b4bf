/*
 * Carries a RoomInfo.ProjectInfoBean through a Parcel. write sends an identity key, and for an
 * object not seen before, projectId, name, address, build, nameCategory and fileId as strings
 * followed by count, brand_type and projectStage as ints. read takes the key and returns the
 * instance already built for it, or builds a new one by reading the fields back in that same
 * order. When called from RoomInfo$$Parcelable the room's identity map is passed in, so a bean
 * shared by several rooms is written once and read back as one instance; on its own the wrapper
 * starts a fresh map.
 */
package com.renrivia.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one RoomInfo.ProjectInfoBean for a Parcel: its nine fields follow the identity key in a
 * fixed order.
 */
public class RoomInfo$ProjectInfoBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.live.model.RoomInfo.ProjectInfoBean>
{

    private com.renrivia.live.model.RoomInfo.ProjectInfoBean projectInfoBean$$0;
    public final static Parcelable.Creator<RoomInfo$ProjectInfoBean$$Parcelable> CREATOR = new Creator<RoomInfo$ProjectInfoBean$$Parcelable>() {


        public RoomInfo$ProjectInfoBean$$Parcelable createFromParcel(Parcel parcel$$4) {
            // A new collection per top-level read, so keys are only meaningful within the parcel
            // being read.
            return new RoomInfo$ProjectInfoBean$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public RoomInfo$ProjectInfoBean$$Parcelable[] newArray(int size) {
            return new RoomInfo$ProjectInfoBean$$Parcelable[size] ;
        }

    }
    ;

    public RoomInfo$ProjectInfoBean$$Parcelable(com.renrivia.live.model.RoomInfo.ProjectInfoBean projectInfoBean$$2) {
        projectInfoBean$$0 = projectInfoBean$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Starts a new identity map, so standalone writes never reuse keys from another parcel.
        write(projectInfoBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.renrivia.live.model.RoomInfo.ProjectInfoBean projectInfoBean$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this bean has not been written yet in this map; otherwise only its key goes
        // out.
        int identity$$0 = identityMap$$0 .getKey(projectInfoBean$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0) ;
        } else {
            // put assigns the key that read will later find in the parcel, and it is written
            // before the fields.
            parcel$$1 .writeInt(identityMap$$0 .put(projectInfoBean$$1));
            // Six strings then three ints; read depends on exactly this order, so adding or moving
            // a field means changing both sides.
            parcel$$1 .writeString(projectInfoBean$$1 .projectId);
            parcel$$1 .writeString(projectInfoBean$$1 .name);
            parcel$$1 .writeString(projectInfoBean$$1 .address);
            parcel$$1 .writeString(projectInfoBean$$1 .build);
            parcel$$1 .writeString(projectInfoBean$$1 .nameCategory);
            parcel$$1 .writeString(projectInfoBean$$1 .fileId);
            parcel$$1 .writeInt(projectInfoBean$$1 .count);
            parcel$$1 .writeInt(projectInfoBean$$1 .brand_type);
            parcel$$1 .writeInt(projectInfoBean$$1 .projectStage);
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public com.renrivia.live.model.RoomInfo.ProjectInfoBean getParcel() {
        return projectInfoBean$$0;
    }

    public static com.renrivia.live.model.RoomInfo.ProjectInfoBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                // The key is still reserved, so the bean is being built and is asked for again
                // from within itself; reading cannot continue.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return ((com.renrivia.live.model.RoomInfo.ProjectInfoBean) identityMap$$1 .get(identity$$1));
        } else {
            // Reserving and registering the empty bean before reading fields gives any nested
            // reference an entry to find.
            int reservation$$0 = identityMap$$1 .reserve();
            com.renrivia.live.model.RoomInfo.ProjectInfoBean projectInfoBean$$3 = new com.renrivia.live.model.RoomInfo.ProjectInfoBean();
            identityMap$$1 .put(reservation$$0, projectInfoBean$$3);
            projectInfoBean$$3 .projectId = parcel$$2 .readString();
            projectInfoBean$$3 .name = parcel$$2 .readString();
            projectInfoBean$$3 .address = parcel$$2 .readString();
            projectInfoBean$$3 .build = parcel$$2 .readString();
            projectInfoBean$$3 .nameCategory = parcel$$2 .readString();
            projectInfoBean$$3 .fileId = parcel$$2 .readString();
            // The ints come after all six strings, matching write.
            projectInfoBean$$3 .count = parcel$$2 .readInt();
            projectInfoBean$$3 .brand_type = parcel$$2 .readInt();
            projectInfoBean$$3 .projectStage = parcel$$2 .readInt();
            com.renrivia.live.model.RoomInfo.ProjectInfoBean projectInfoBean$$4 = projectInfoBean$$3;
            // Registers the complete bean under the parcel's key, so later references with that
            // key return this instance.
            identityMap$$1 .put(identity$$1, projectInfoBean$$4);
            return projectInfoBean$$4;
        }
    }

}
