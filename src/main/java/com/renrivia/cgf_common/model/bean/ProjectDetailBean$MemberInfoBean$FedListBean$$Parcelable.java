/*
 * Converts a ProjectDetailBean.MemberInfoBean.FedListBean to and from an Android Parcel for the
 * Parceler library. MemberInfoBean's wrapper calls the static write and read for each fedList
 * element, passing its own IdentityCollection. writeToParcel and CREATOR instead start a fresh
 * collection when this bean is parceled alone. A bean is written as an identity number followed by
 * the name, id and iphone strings. A bean already written in the same parcel is written as its
 * number only. read must consume the three strings in exactly this order.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$MemberInfoBean$FedListBean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.MemberInfoBean.FedListBean> {

    private ProjectDetailBean.MemberInfoBean.FedListBean fedListBean;

    public ProjectDetailBean$MemberInfoBean$FedListBean$$Parcelable(ProjectDetailBean.MemberInfoBean.FedListBean fedListBean$$0) {
        fedListBean = fedListBean$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(fedListBean, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ProjectDetailBean.MemberInfoBean.FedListBean fedListBean$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(fedListBean$$1);
        // Any value other than -1 means this instance was already written, so only its number is
        // emitted and no strings follow.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The number the collection assigns is written ahead of the fields so read can map it
            // to the rebuilt bean.
            parcel$$1.writeInt(identityMap$$0.put(fedListBean$$1));
            parcel$$1.writeString(fedListBean$$1.name);
            parcel$$1.writeString(fedListBean$$1.id);
            parcel$$1.writeString(fedListBean$$1.iphone);
        }
    }

    @Override
    public int describeContents() {
        // The bean holds only strings, so no special contents are reported.
        return 0;
    }

    @Override
    public ProjectDetailBean.MemberInfoBean.FedListBean getParcel() {
        return fedListBean;
    }

    public static final Parcelable.Creator<ProjectDetailBean$MemberInfoBean$FedListBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$MemberInfoBean$FedListBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$MemberInfoBean$FedListBean$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ProjectDetailBean$MemberInfoBean$FedListBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$MemberInfoBean$FedListBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$MemberInfoBean$FedListBean$$Parcelable[size];
        }
    };

    public static ProjectDetailBean.MemberInfoBean.FedListBean read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known number means the bean was rebuilt earlier in this parcel; the cached instance is
        // returned unless it is still reserved.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProjectDetailBean.MemberInfoBean.FedListBean) identityMap$$1.get(identity$$1);
        } else {
            // The new bean is registered under a reservation before its three strings are read.
            int reservation$$0 = identityMap$$1.reserve();
            ProjectDetailBean.MemberInfoBean.FedListBean fedListBean$$2 = new ProjectDetailBean.MemberInfoBean.FedListBean();
            identityMap$$1.put(reservation$$0, fedListBean$$2);
            fedListBean$$2.name = parcel$$3.readString();
            fedListBean$$2.id = parcel$$3.readString();
            fedListBean$$2.iphone = parcel$$3.readString();
            ProjectDetailBean.MemberInfoBean.FedListBean fedListBean$$3 = fedListBean$$2;
            // Stores the finished bean under the number from the parcel so repeated references to
            // it return this same instance.
            identityMap$$1.put(identity$$1, fedListBean$$3);
            return fedListBean$$3;
        }
    }
}
