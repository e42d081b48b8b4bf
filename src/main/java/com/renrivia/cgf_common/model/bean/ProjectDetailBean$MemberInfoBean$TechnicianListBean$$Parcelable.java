/*
 * Packs a TechnicianListBean into a Parcel and unpacks it, using a Parcelable wrapper whose static
 * write and read move three strings. A single IdentityCollection threads through each pass, giving
 * every instance an integer key written ahead of its data. When the same instance shows up again
 * in that pass only its key is written, and read returns the object it already built for that key.
 * Both methods rely on reading fields in the order they were written.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$MemberInfoBean$TechnicianListBean$$Parcelable implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.TechnicianListBean> {

    /**
     * The instance this wrapper carries; getParcel returns it and writeToParcel serialises it.
     */
    private com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.TechnicianListBean technicianListBean$$0;

    public ProjectDetailBean$MemberInfoBean$TechnicianListBean$$Parcelable(com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.TechnicianListBean technicianListBean$$2) {
        technicianListBean$$0 = technicianListBean$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // With a new collection per call, two separate writeToParcel calls never share keys.
        write(technicianListBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.TechnicianListBean technicianListBean$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // An instance already written is stored only as its identity key
        int identity$$0 = identityCollection$$0.getKey(technicianListBean$$1);
        // A known instance costs only this int; its fields are not repeated.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // Key first, then the three strings; null strings are allowed, since Parcel
            // writeString and readString carry null through.
            parcel$$1.writeInt(identityCollection$$0.put(technicianListBean$$1));
            parcel$$1.writeString(technicianListBean$$1.name);
            parcel$$1.writeString(technicianListBean$$1.id);
            parcel$$1.writeString(technicianListBean$$1.iphone);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects, so no content flags.
        return 0;
    }

    @Override
    public com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.TechnicianListBean getParcel() {return technicianListBean$$0;}

    public static com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.TechnicianListBean read(android.os.Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.TechnicianListBean technicianListBean$$1;
        int identity$$1 = parcel$$2.readInt();
        // Example: the first read of key k misses and builds a bean; a later k in the same pass
        // hits here and returns that bean without reading any strings.
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            technicianListBean$$1 = (com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.TechnicianListBean) identityCollection$$1.get(identity$$1);
        } else {
            // The reservation is filled with the bare instance before its strings are read, then
            // the instance is also put under the parcel's key.
            int reservation$$0 = identityCollection$$1.reserve();
            technicianListBean$$1 = new com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.TechnicianListBean();
            identityCollection$$1.put(reservation$$0, technicianListBean$$1);
            technicianListBean$$1.name = parcel$$2.readString();
            technicianListBean$$1.id = parcel$$2.readString();
            technicianListBean$$1.iphone = parcel$$2.readString();
            identityCollection$$1.put(identity$$1, technicianListBean$$1);
        }
        return technicianListBean$$1;
    }

    public static final Parcelable.Creator<ProjectDetailBean$MemberInfoBean$TechnicianListBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$MemberInfoBean$TechnicianListBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$MemberInfoBean$TechnicianListBean$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // A fresh collection per parcel keeps keys from earlier reads from matching.
            return new ProjectDetailBean$MemberInfoBean$TechnicianListBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$MemberInfoBean$TechnicianListBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$MemberInfoBean$TechnicianListBean$$Parcelable[size];
        }
    };
}
