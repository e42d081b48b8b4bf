/*
 * Turns a ProjectDesignerListBean into Parcel data and back by wrapping it as a Parcelable whose
 * static write and read move three string fields. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, which assigns integer keys to instances seen during one pass. Every bean
 * begins with its key, so a bean met again in the same pass is written as that key alone and
 * rebuilt as the same object. The field order in write and read has to match exactly.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$MemberInfoBean$ProjectDesignerListBean$$Parcelable implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean> {

    /**
     * Held for getParcel and written as the root object by writeToParcel.
     */
    private com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean projectDesignerListBean$$0;

    public ProjectDetailBean$MemberInfoBean$ProjectDesignerListBean$$Parcelable(com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean projectDesignerListBean$$2) {
        projectDesignerListBean$$0 = projectDesignerListBean$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Keys live only as long as this collection, so sharing is detected within one parcel
        // write only.
        write(projectDesignerListBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean projectDesignerListBean$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // An instance already written is stored only as its identity key
        int identity$$0 = identityCollection$$0.getKey(projectDesignerListBean$$1);
        // getKey gives -1 for an instance this collection has not seen; anything else is a repeat.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new key goes first, then name, id and iphone; read consumes them in this exact
            // order, so reordering either side shifts every later value into the wrong field.
            parcel$$1.writeInt(identityCollection$$0.put(projectDesignerListBean$$1));
            parcel$$1.writeString(projectDesignerListBean$$1.name);
            parcel$$1.writeString(projectDesignerListBean$$1.id);
            parcel$$1.writeString(projectDesignerListBean$$1.iphone);
        }
    }

    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are carried.
        return 0;
    }

    @Override
    public com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean getParcel() {return projectDesignerListBean$$0;}

    public static com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean read(android.os.Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean projectDesignerListBean$$1;
        int identity$$1 = parcel$$2.readInt();
        // A key already present either points to a finished instance, which is returned as is, or
        // is still reserved, in which case reading stops with an exception.
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            projectDesignerListBean$$1 = (com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean) identityCollection$$1.get(identity$$1);
        } else {
            // The empty instance is registered under a reserved key before its fields are read,
            // and afterwards it is also stored under the key taken from the parcel.
            int reservation$$0 = identityCollection$$1.reserve();
            projectDesignerListBean$$1 = new com.renrivia.cgf_common.model.bean.ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean();
            identityCollection$$1.put(reservation$$0, projectDesignerListBean$$1);
            projectDesignerListBean$$1.name = parcel$$2.readString();
            projectDesignerListBean$$1.id = parcel$$2.readString();
            projectDesignerListBean$$1.iphone = parcel$$2.readString();
            identityCollection$$1.put(identity$$1, projectDesignerListBean$$1);
        }
        return projectDesignerListBean$$1;
    }

    public static final Parcelable.Creator<ProjectDetailBean$MemberInfoBean$ProjectDesignerListBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$MemberInfoBean$ProjectDesignerListBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$MemberInfoBean$ProjectDesignerListBean$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Each unmarshal starts its own collection, matching the fresh one used by
            // writeToParcel.
            return new ProjectDetailBean$MemberInfoBean$ProjectDesignerListBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$MemberInfoBean$ProjectDesignerListBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$MemberInfoBean$ProjectDesignerListBean$$Parcelable[size];
        }
    };
}
