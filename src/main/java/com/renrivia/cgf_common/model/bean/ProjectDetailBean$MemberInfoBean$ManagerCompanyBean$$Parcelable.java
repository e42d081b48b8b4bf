/*
 * Converts a ProjectDetailBean.MemberInfoBean.ManagerCompanyBean to and from an Android Parcel for
 * the Parceler library. MemberInfoBean's wrapper calls the static write and read for its single
 * managerCompany field, sharing its IdentityCollection, while writeToParcel and CREATOR serve this
 * bean when it is parceled alone. The layout is an identity number, then the code and name
 * strings. When the same instance was already written in the parcel, only the number is written.
 * Because read consumes exactly what write produced, in that order, any field added to one method
 * must be added at the same position in the other.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$MemberInfoBean$ManagerCompanyBean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.MemberInfoBean.ManagerCompanyBean> {

    /**
     * The wrapped bean, returned by getParcel; it holds whatever the constructor received.
     */
    private ProjectDetailBean.MemberInfoBean.ManagerCompanyBean managerCompanyBean;

    public ProjectDetailBean$MemberInfoBean$ManagerCompanyBean$$Parcelable(ProjectDetailBean.MemberInfoBean.ManagerCompanyBean managerCompanyBean$$0) {
        managerCompanyBean = managerCompanyBean$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection is used because this call starts a new parcel rather than
        // continuing a parent's write.
        write(managerCompanyBean, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ProjectDetailBean.MemberInfoBean.ManagerCompanyBean managerCompanyBean$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this instance has not been written yet in the shared collection.
        int identity$$0 = identityMap$$0.getKey(managerCompanyBean$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The assigned number is written before code and name; read takes it first to decide
            // whether any fields follow.
            parcel$$1.writeInt(identityMap$$0.put(managerCompanyBean$$1));
            parcel$$1.writeString(managerCompanyBean$$1.code);
            parcel$$1.writeString(managerCompanyBean$$1.name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProjectDetailBean.MemberInfoBean.ManagerCompanyBean getParcel() {
        return managerCompanyBean;
    }

    public static final Parcelable.Creator<ProjectDetailBean$MemberInfoBean$ManagerCompanyBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$MemberInfoBean$ManagerCompanyBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$MemberInfoBean$ManagerCompanyBean$$Parcelable createFromParcel(Parcel parcel$$2) {
            // read runs with a new IdentityCollection, so identity numbers from other parcels
            // cannot match.
            return new ProjectDetailBean$MemberInfoBean$ManagerCompanyBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$MemberInfoBean$ManagerCompanyBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$MemberInfoBean$ManagerCompanyBean$$Parcelable[size];
        }
    };

    public static ProjectDetailBean.MemberInfoBean.ManagerCompanyBean read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A number already present refers to a bean read earlier in this parcel, unless it is
        // still reserved, which raises an exception.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProjectDetailBean.MemberInfoBean.ManagerCompanyBean) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            ProjectDetailBean.MemberInfoBean.ManagerCompanyBean managerCompanyBean$$2 = new ProjectDetailBean.MemberInfoBean.ManagerCompanyBean();
            // Registering under a reservation first follows the same order as the other wrappers,
            // keeping identity handling consistent across the whole graph.
            identityMap$$1.put(reservation$$0, managerCompanyBean$$2);
            managerCompanyBean$$2.code = parcel$$3.readString();
            managerCompanyBean$$2.name = parcel$$3.readString();
            ProjectDetailBean.MemberInfoBean.ManagerCompanyBean managerCompanyBean$$3 = managerCompanyBean$$2;
            // Maps the parcel's identity number to the completed bean so any later reference to it
            // returns this same instance.
            identityMap$$1.put(identity$$1, managerCompanyBean$$3);
            return managerCompanyBean$$3;
        }
    }
}
