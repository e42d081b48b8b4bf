/*
 * Serialises a ProjectInfoBean through an Android Parcel by wrapping it as a Parcelable whose
 * static write and read move sixteen string fields by position. writeToParcel and CREATOR each
 * open a new IdentityCollection, which gives each instance a key for one pass. The key is written
 * before the fields, so a bean already written in the pass is emitted as its key only and read
 * back as the same object. Because nothing but position ties a value to a field, write and read
 * must list the sixteen fields in identical order.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$ProjectInfoBean$$Parcelable implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.ProjectDetailBean.ProjectInfoBean> {

    /**
     * Wrapped bean, returned by getParcel and used as the root of writeToParcel.
     */
    private com.renrivia.cgf_common.model.bean.ProjectDetailBean.ProjectInfoBean projectInfoBean$$0;

    public ProjectDetailBean$ProjectInfoBean$$Parcelable(com.renrivia.cgf_common.model.bean.ProjectDetailBean.ProjectInfoBean projectInfoBean$$2) {
        projectInfoBean$$0 = projectInfoBean$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Keys are scoped to this one collection and so to this one write.
        write(projectInfoBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.renrivia.cgf_common.model.bean.ProjectDetailBean.ProjectInfoBean projectInfoBean$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // An instance already written is stored only as its identity key
        int identity$$0 = identityCollection$$0.getKey(projectInfoBean$$1);
        // A key other than -1 means the bean already went into this parcel; writing its fields
        // again would make read build a second, separate instance.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put hands out the key for a first occurrence; the fields follow it as plain strings,
            // any of which may be null.
            parcel$$1.writeInt(identityCollection$$0.put(projectInfoBean$$1));
            // Position matters: read assigns the first string to approver, the second to address
            // and so on, so adding a field here without the same change in read shifts every
            // following value into the wrong field.
            parcel$$1.writeString(projectInfoBean$$1.approver);
            parcel$$1.writeString(projectInfoBean$$1.address);
            parcel$$1.writeString(projectInfoBean$$1.signTime);
            parcel$$1.writeString(projectInfoBean$$1.operateTime);
            parcel$$1.writeString(projectInfoBean$$1.latitude);
            parcel$$1.writeString(projectInfoBean$$1.investorName);
            parcel$$1.writeString(projectInfoBean$$1.latitude1);
            parcel$$1.writeString(projectInfoBean$$1.contactsName);
            parcel$$1.writeString(projectInfoBean$$1.contactsIphone);
            parcel$$1.writeString(projectInfoBean$$1.longitude1);
            parcel$$1.writeString(projectInfoBean$$1.projectCode);
            parcel$$1.writeString(projectInfoBean$$1.contactsEmail);
            parcel$$1.writeString(projectInfoBean$$1.exhibitionArea);
            parcel$$1.writeString(projectInfoBean$$1.completeCreate);
            parcel$$1.writeString(projectInfoBean$$1.longitude);
            parcel$$1.writeString(projectInfoBean$$1.batchNumber);
        }
    }

    @Override
    public int describeContents() {
        // Zero: nothing special such as a file descriptor in the contents.
        return 0;
    }

    @Override
    public com.renrivia.cgf_common.model.bean.ProjectDetailBean.ProjectInfoBean getParcel() {return projectInfoBean$$0;}

    public static com.renrivia.cgf_common.model.bean.ProjectDetailBean.ProjectInfoBean read(android.os.Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        com.renrivia.cgf_common.model.bean.ProjectDetailBean.ProjectInfoBean projectInfoBean$$1;
        int identity$$1 = parcel$$2.readInt();
        // A hit returns the already built bean unless its key is still reserved, in which case
        // reading stops with an exception.
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            projectInfoBean$$1 = (com.renrivia.cgf_common.model.bean.ProjectDetailBean.ProjectInfoBean) identityCollection$$1.get(identity$$1);
        } else {
            // The bean is registered under a reserved key before its sixteen strings are read, and
            // stored under the parcel's key afterwards.
            int reservation$$0 = identityCollection$$1.reserve();
            projectInfoBean$$1 = new com.renrivia.cgf_common.model.bean.ProjectDetailBean.ProjectInfoBean();
            identityCollection$$1.put(reservation$$0, projectInfoBean$$1);
            projectInfoBean$$1.approver = parcel$$2.readString();
            projectInfoBean$$1.address = parcel$$2.readString();
            projectInfoBean$$1.signTime = parcel$$2.readString();
            projectInfoBean$$1.operateTime = parcel$$2.readString();
            projectInfoBean$$1.latitude = parcel$$2.readString();
            projectInfoBean$$1.investorName = parcel$$2.readString();
            projectInfoBean$$1.latitude1 = parcel$$2.readString();
            projectInfoBean$$1.contactsName = parcel$$2.readString();
            projectInfoBean$$1.contactsIphone = parcel$$2.readString();
            projectInfoBean$$1.longitude1 = parcel$$2.readString();
            projectInfoBean$$1.projectCode = parcel$$2.readString();
            projectInfoBean$$1.contactsEmail = parcel$$2.readString();
            projectInfoBean$$1.exhibitionArea = parcel$$2.readString();
            projectInfoBean$$1.completeCreate = parcel$$2.readString();
            projectInfoBean$$1.longitude = parcel$$2.readString();
            projectInfoBean$$1.batchNumber = parcel$$2.readString();
            // Registering under the parcel's key lets later references with that key in this pass
            // resolve to this same bean.
            identityCollection$$1.put(identity$$1, projectInfoBean$$1);
        }
        return projectInfoBean$$1;
    }

    public static final Parcelable.Creator<ProjectDetailBean$ProjectInfoBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$ProjectInfoBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$ProjectInfoBean$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Reads always begin with an empty collection, mirroring writeToParcel.
            return new ProjectDetailBean$ProjectInfoBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$ProjectInfoBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$ProjectInfoBean$$Parcelable[size];
        }
    };
}
