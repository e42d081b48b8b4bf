/*
 * Converts a ProjectDetailBean.MemberInfoBean.CompanyListBean to and from an Android Parcel for
 * the Parceler library. Its static write and read are called once per element of MemberInfoBean's
 * companyList, using that parent's IdentityCollection, and are also reached through writeToParcel
 * and CREATOR when this bean is parceled on its own. On the wire, a bean is an identity number
 * followed by the code and name strings, or just the number when the same instance was already
 * written. read must consume these in the same order that write produces them.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$MemberInfoBean$CompanyListBean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.MemberInfoBean.CompanyListBean> {

    private ProjectDetailBean.MemberInfoBean.CompanyListBean companyListBean;

    public ProjectDetailBean$MemberInfoBean$CompanyListBean$$Parcelable(ProjectDetailBean.MemberInfoBean.CompanyListBean companyListBean$$0) {
        companyListBean = companyListBean$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(companyListBean, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ProjectDetailBean.MemberInfoBean.CompanyListBean companyListBean$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(companyListBean$$1);
        // A known instance is written as its number alone, so two list entries that hold one
        // object come back as one object.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The registration number is written first because read uses it to recognise later
            // references to this bean.
            parcel$$1.writeInt(identityMap$$0.put(companyListBean$$1));
            parcel$$1.writeString(companyListBean$$1.code);
            parcel$$1.writeString(companyListBean$$1.name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProjectDetailBean.MemberInfoBean.CompanyListBean getParcel() {
        return companyListBean;
    }

    public static final Parcelable.Creator<ProjectDetailBean$MemberInfoBean$CompanyListBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$MemberInfoBean$CompanyListBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$MemberInfoBean$CompanyListBean$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ProjectDetailBean$MemberInfoBean$CompanyListBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$MemberInfoBean$CompanyListBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$MemberInfoBean$CompanyListBean$$Parcelable[size];
        }
    };

    public static ProjectDetailBean.MemberInfoBean.CompanyListBean read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                // A reserved entry is an object still under construction, so deserialization stops
                // rather than return it half-filled.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProjectDetailBean.MemberInfoBean.CompanyListBean) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            ProjectDetailBean.MemberInfoBean.CompanyListBean companyListBean$$2 = new ProjectDetailBean.MemberInfoBean.CompanyListBean();
            // The bean is registered under a reservation before its strings are read, as every
            // wrapper in this set does.
            identityMap$$1.put(reservation$$0, companyListBean$$2);
            companyListBean$$2.code = parcel$$3.readString();
            companyListBean$$2.name = parcel$$3.readString();
            ProjectDetailBean.MemberInfoBean.CompanyListBean companyListBean$$3 = companyListBean$$2;
            // Maps the number read at the start to the finished bean for later references within
            // the same parcel.
            identityMap$$1.put(identity$$1, companyListBean$$3);
            return companyListBean$$3;
        }
    }
}
