/*
 * Turns a ProjectDetailBean into Parcel data and rebuilds it, so the bean can pass between Android
 * components as a Parcelable. writeToParcel and the CREATOR each start an empty IdentityCollection
 * and call the static write or read, which hand that same collection to the nested wrappers. An
 * object met twice within one parcel is written the second time as just its identity int and read
 * back as the same instance, so shared references stay shared.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a ProjectDetailBean: project_info, member_info, weekly, then designList, each nested bean
 * through its own wrapper. write and read keep that one order.
 */
public class ProjectDetailBean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean> {

    /**
     * Held by reference: writeToParcel parcels its state at call time, and getParcel hands back
     * this same object.
     */
    private ProjectDetailBean projectDetailBean$$0;

    public ProjectDetailBean$$Parcelable(ProjectDetailBean projectDetailBean$$2) {
        projectDetailBean$$0 = projectDetailBean$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(projectDetailBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ProjectDetailBean projectDetailBean$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written in this parcel; a repeat writes only its
        // identity int, which also ends recursion on a back-reference.
        int identity$$0 = identityMap$$0.getKey(projectDetailBean$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns the identity before the nested parts are written, so a reference back to
            // this bean from inside them already finds it.
            parcel$$1.writeInt(identityMap$$0.put(projectDetailBean$$1));
            ProjectDetailBean$ProjectInfoBean$$Parcelable.write(projectDetailBean$$1.project_info, parcel$$1, flags$$0, identityMap$$0);
            ProjectDetailBean$MemberInfoBean$$Parcelable.write(projectDetailBean$$1.member_info, parcel$$1, flags$$0, identityMap$$0);
            ProjectDetailBean$WeeklyBean$$Parcelable.write(projectDetailBean$$1.weekly, parcel$$1, flags$$0, identityMap$$0);
            // -1 marks a null list; an empty list writes 0 and reads back empty. With two entries
            // the parcel holds 2 followed by two DesignListBean records.
            if (projectDetailBean$$1.designList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(projectDetailBean$$1.designList.size());
                for (ProjectDetailBean.DesignListBean designListBean$$0 : projectDetailBean$$1.designList) {
                    ProjectDetailBean$DesignListBean$$Parcelable.write(designListBean$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProjectDetailBean getParcel() {
        return projectDetailBean$$0;
    }

    public static ProjectDetailBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known identity returns the instance already built from this parcel; one still reserved
        // is mid-construction, so reading throws instead of returning a partial object.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProjectDetailBean) identityMap$$1.get(identity$$1);
        }
        // The bean is registered under a reserved key before its parts are read and under the
        // parcel's identity only after every field is set.
        int reservation$$0 = identityMap$$1.reserve();
        ProjectDetailBean projectDetailBean$$2 = new ProjectDetailBean();
        identityMap$$1.put(reservation$$0, projectDetailBean$$2);
        projectDetailBean$$2.project_info = ProjectDetailBean$ProjectInfoBean$$Parcelable.read(parcel$$2, identityMap$$1);
        projectDetailBean$$2.member_info = ProjectDetailBean$MemberInfoBean$$Parcelable.read(parcel$$2, identityMap$$1);
        projectDetailBean$$2.weekly = ProjectDetailBean$WeeklyBean$$Parcelable.read(parcel$$2, identityMap$$1);
        int size$$0 = parcel$$2.readInt();
        ArrayList<ProjectDetailBean.DesignListBean> list$$0;
        // Any negative count, not only -1, gives null.
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<ProjectDetailBean.DesignListBean>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0.add(ProjectDetailBean$DesignListBean$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        projectDetailBean$$2.designList = list$$0;
        identityMap$$1.put(identity$$1, projectDetailBean$$2);
        return projectDetailBean$$2;
    }

    public static final Parcelable.Creator<ProjectDetailBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ProjectDetailBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$$Parcelable[size];
        }
    };
}
