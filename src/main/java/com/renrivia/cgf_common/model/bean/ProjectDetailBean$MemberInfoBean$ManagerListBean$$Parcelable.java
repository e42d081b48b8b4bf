/*
 * Moves a ManagerListBean through an Android Parcel by wrapping it as a Parcelable whose static
 * write and read handle three string fields. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, which maps instances to integer keys for that one pass. Each bean begins
 * with its key, so an instance met again in the same pass is stored as the key alone and read back
 * as the very same object. write and read must keep the same field order.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$MemberInfoBean$ManagerListBean$$Parcelable implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ManagerListBean> {

    /**
     * The wrapped bean, handed back unchanged by getParcel and written as the root object by
     * writeToParcel.
     */
    private com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ManagerListBean managerListBean$$0;

    public ProjectDetailBean$MemberInfoBean$ManagerListBean$$Parcelable(com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ManagerListBean managerListBean$$2) {
        managerListBean$$0 = managerListBean$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new collection per call means keys only detect repeats within this single write, never
        // across parcels.
        write(managerListBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ManagerListBean managerListBean$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // An instance already written is stored only as its identity key
        int identity$$0 = identityCollection$$0.getKey(managerListBean$$1);
        // Any key other than -1 means this instance was already written earlier in this pass.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns a fresh key that precedes the fields, letting read tell a first
            // occurrence from a repeat. The strings must stay in the same order as in read, since
            // the parcel carries no field names.
            parcel$$1.writeInt(identityCollection$$0.put(managerListBean$$1));
            parcel$$1.writeString(managerListBean$$1.name);
            parcel$$1.writeString(managerListBean$$1.id);
            parcel$$1.writeString(managerListBean$$1.iphone);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ManagerListBean getParcel() {return managerListBean$$0;}

    public static com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ManagerListBean read(android.os.Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ManagerListBean managerListBean$$1;
        int identity$$1 = parcel$$2.readInt();
        // Example: an instance written twice in one pass appears as key k plus three strings, then
        // k alone; the second read finds k here and returns the first object.
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            managerListBean$$1 = (com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ManagerListBean) identityCollection$$1.get(identity$$1);
        } else {
            // The new instance is registered under a reserved key before any field is read, then
            // stored under the parcel's key once filled.
            int reservation$$0 = identityCollection$$1.reserve();
            managerListBean$$1 = new com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ManagerListBean();
            identityCollection$$1.put(reservation$$0, managerListBean$$1);
            managerListBean$$1.name = parcel$$2.readString();
            managerListBean$$1.id = parcel$$2.readString();
            managerListBean$$1.iphone = parcel$$2.readString();
            identityCollection$$1.put(identity$$1, managerListBean$$1);
        }
        return managerListBean$$1;
    }

    public static final Parcelable.Creator<ProjectDetailBean$MemberInfoBean$ManagerListBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$MemberInfoBean$ManagerListBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$MemberInfoBean$ManagerListBean$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new ProjectDetailBean$MemberInfoBean$ManagerListBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$MemberInfoBean$ManagerListBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$MemberInfoBean$ManagerListBean$$Parcelable[size];
        }
    };
}
