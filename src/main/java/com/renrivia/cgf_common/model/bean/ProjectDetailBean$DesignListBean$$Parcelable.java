/*
 * Parcels a DesignListBean as an identity int followed, on an object's first appearance in the
 * parcel, by its one address string. ProjectDetailBean$$Parcelable calls the static write and read
 * once per designList entry with its own IdentityCollection, so the same bean listed twice is
 * written once and read back as one shared instance. writeToParcel and the CREATOR start a new
 * collection when the bean is parcelled alone.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$DesignListBean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.DesignListBean> {

    private ProjectDetailBean.DesignListBean designListBean$$0;

    public ProjectDetailBean$DesignListBean$$Parcelable(ProjectDetailBean.DesignListBean designListBean$$2) {
        designListBean$$0 = designListBean$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(designListBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ProjectDetailBean.DesignListBean designListBean$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this bean is new to the parcel; any other value is an earlier identity and
        // nothing else is written.
        int identity$$0 = identityMap$$0.getKey(designListBean$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(designListBean$$1));
            // writeString accepts null and readString returns it, so a missing address survives
            // the round trip.
            parcel$$1.writeString(designListBean$$1.address);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProjectDetailBean.DesignListBean getParcel() {
        return designListBean$$0;
    }

    public static ProjectDetailBean.DesignListBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A seen identity returns the existing object; a reserved one is still being built and
        // causes a throw.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProjectDetailBean.DesignListBean) identityMap$$1.get(identity$$1);
        }
        int reservation$$0 = identityMap$$1.reserve();
        ProjectDetailBean.DesignListBean designListBean$$2 = new ProjectDetailBean.DesignListBean();
        identityMap$$1.put(reservation$$0, designListBean$$2);
        // Must match the single writeString in write; a new field needs a read and a write at the
        // same position.
        designListBean$$2.address = parcel$$2.readString();
        identityMap$$1.put(identity$$1, designListBean$$2);
        return designListBean$$2;
    }

    public static final Parcelable.Creator<ProjectDetailBean$DesignListBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$DesignListBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$DesignListBean$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ProjectDetailBean$DesignListBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$DesignListBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$DesignListBean$$Parcelable[size];
        }
    };
}
