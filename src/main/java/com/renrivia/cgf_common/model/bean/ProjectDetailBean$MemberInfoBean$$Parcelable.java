/*
 * Converts a ProjectDetailBean.MemberInfoBean to and from an Android Parcel through the Parceler
 * library's ParcelWrapper contract. The static write emits an identity number, then the manager
 * company, the manager string, five lists (each a size prefix followed by its elements) and three
 * trailing strings. The static read consumes the same values in exactly the same order, so the two
 * methods must always be changed together. Nested beans are handed to their own wrapper classes'
 * write and read. All of them share one IdentityCollection, so a bean reached twice is stored once
 * and rebuilt as the same instance.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$MemberInfoBean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.MemberInfoBean> {

    /**
     * The wrapped bean: set by the constructor or by CREATOR after a read, and returned unchanged
     * by getParcel.
     */
    private ProjectDetailBean.MemberInfoBean memberInfoBean;

    public ProjectDetailBean$MemberInfoBean$$Parcelable(ProjectDetailBean.MemberInfoBean memberInfoBean$$0) {
        memberInfoBean = memberInfoBean$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts an empty IdentityCollection, so identity numbers only have
        // meaning within one parcel.
        write(memberInfoBean, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Shared by writeToParcel and by any outer wrapper that embeds this bean; an outer caller
     * passes its own IdentityCollection so shared references are tracked across the whole object
     * graph.
     */
    public static void write(ProjectDetailBean.MemberInfoBean memberInfoBean$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A result of -1 means this instance has not been written yet in this parcel; any other
        // value is the number it was given earlier.
        int identity$$0 = identityMap$$0.getKey(memberInfoBean$$1);
        if (identity$$0 != -1) {
            // For a repeat reference, only the identity number is written and no fields follow,
            // which read relies on when it finds the number already known.
            parcel$$1.writeInt(identity$$0);
        } else {
            // Registers the bean and writes the number it is assigned before any field, so a
            // nested bean that points back to it can be written as a reference.
            parcel$$1.writeInt(identityMap$$0.put(memberInfoBean$$1));
            // managerCompany goes through its own wrapper, which writes an identity number and
            // then its two strings.
            ProjectDetailBean$MemberInfoBean$ManagerCompanyBean$$Parcelable.write(memberInfoBean$$1.managerCompany, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(memberInfoBean$$1.manager);
            // A size of -1 marks a null list, while 0 marks an empty one; read turns -1 back into
            // null and 0 into an empty ArrayList, so null and empty survive the round trip as
            // distinct values.
            if (memberInfoBean$$1.technicianList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(memberInfoBean$$1.technicianList.size());
                for (ProjectDetailBean.MemberInfoBean.TechnicianListBean technicianListBean$$0 : memberInfoBean$$1.technicianList) {
                    ProjectDetailBean$MemberInfoBean$TechnicianListBean$$Parcelable.write(technicianListBean$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            if (memberInfoBean$$1.companyList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(memberInfoBean$$1.companyList.size());
                for (ProjectDetailBean.MemberInfoBean.CompanyListBean companyListBean$$0 : memberInfoBean$$1.companyList) {
                    ProjectDetailBean$MemberInfoBean$CompanyListBean$$Parcelable.write(companyListBean$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            if (memberInfoBean$$1.projectDesignerList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(memberInfoBean$$1.projectDesignerList.size());
                for (ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean projectDesignerListBean$$0 : memberInfoBean$$1.projectDesignerList) {
                    ProjectDetailBean$MemberInfoBean$ProjectDesignerListBean$$Parcelable.write(projectDesignerListBean$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            if (memberInfoBean$$1.managerList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(memberInfoBean$$1.managerList.size());
                for (ProjectDetailBean.MemberInfoBean.ManagerListBean managerListBean$$0 : memberInfoBean$$1.managerList) {
                    ProjectDetailBean$MemberInfoBean$ManagerListBean$$Parcelable.write(managerListBean$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            if (memberInfoBean$$1.fedList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(memberInfoBean$$1.fedList.size());
                for (ProjectDetailBean.MemberInfoBean.FedListBean fedListBean$$0 : memberInfoBean$$1.fedList) {
                    ProjectDetailBean$MemberInfoBean$FedListBean$$Parcelable.write(fedListBean$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // These three strings come after all five lists; read expects them in this position.
            parcel$$1.writeString(memberInfoBean$$1.technician);
            parcel$$1.writeString(memberInfoBean$$1.projectDesigner);
            parcel$$1.writeString(memberInfoBean$$1.feder);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public ProjectDetailBean.MemberInfoBean getParcel() {
        return memberInfoBean;
    }

    /**
     * Android locates this static CREATOR field by name to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<ProjectDetailBean$MemberInfoBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$MemberInfoBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$MemberInfoBean$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Like writeToParcel, reading starts a fresh IdentityCollection for the whole graph.
            return new ProjectDetailBean$MemberInfoBean$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$MemberInfoBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$MemberInfoBean$$Parcelable[size];
        }
    };

    /**
     * Returns a bean already rebuilt when the identity number read from the parcel is known;
     * otherwise it builds a new bean from the fields that follow.
     */
    public static ProjectDetailBean.MemberInfoBean read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity belongs to an object that is still being built, so returning it
            // would hand back an unfinished instance; the read fails instead.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProjectDetailBean.MemberInfoBean) identityMap$$1.get(identity$$1);
        } else {
            // The new bean is registered under a reservation before any nested read, so nested
            // reads that meet a reference to it can find it.
            int reservation$$0 = identityMap$$1.reserve();
            ProjectDetailBean.MemberInfoBean memberInfoBean$$2 = new ProjectDetailBean.MemberInfoBean();
            identityMap$$1.put(reservation$$0, memberInfoBean$$2);
            // Nested reads share identityMap$$1, so a company or list entry written once and
            // referenced again resolves to the same instance.
            ProjectDetailBean.MemberInfoBean.ManagerCompanyBean managerCompany$$0 = ProjectDetailBean$MemberInfoBean$ManagerCompanyBean$$Parcelable.read(parcel$$3, identityMap$$1);
            memberInfoBean$$2.managerCompany = managerCompany$$0;
            memberInfoBean$$2.manager = parcel$$3.readString();
            // Each list is read the same way: for example, a size of 2 yields an ArrayList with
            // capacity 2 filled by two nested reads, and -1 yields null.
            int size$$0 = parcel$$3.readInt();
            ArrayList<ProjectDetailBean.MemberInfoBean.TechnicianListBean> list$$0;
            if (size$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<ProjectDetailBean.MemberInfoBean.TechnicianListBean>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    ProjectDetailBean.MemberInfoBean.TechnicianListBean technicianListBean$$1 = ProjectDetailBean$MemberInfoBean$TechnicianListBean$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$0.add(technicianListBean$$1);
                }
            }
            memberInfoBean$$2.technicianList = list$$0;
            int size$$1 = parcel$$3.readInt();
            ArrayList<ProjectDetailBean.MemberInfoBean.CompanyListBean> list$$1;
            if (size$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<ProjectDetailBean.MemberInfoBean.CompanyListBean>(size$$1);
                for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                    ProjectDetailBean.MemberInfoBean.CompanyListBean companyListBean$$1 = ProjectDetailBean$MemberInfoBean$CompanyListBean$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$1.add(companyListBean$$1);
                }
            }
            memberInfoBean$$2.companyList = list$$1;
            int size$$2 = parcel$$3.readInt();
            ArrayList<ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean> list$$2;
            if (size$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean>(size$$2);
                for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
                    ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean projectDesignerListBean$$1 = ProjectDetailBean$MemberInfoBean$ProjectDesignerListBean$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$2.add(projectDesignerListBean$$1);
                }
            }
            memberInfoBean$$2.projectDesignerList = list$$2;
            int size$$3 = parcel$$3.readInt();
            ArrayList<ProjectDetailBean.MemberInfoBean.ManagerListBean> list$$3;
            if (size$$3 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<ProjectDetailBean.MemberInfoBean.ManagerListBean>(size$$3);
                for (int i$$3 = 0; i$$3 < size$$3; i$$3++) {
                    ProjectDetailBean.MemberInfoBean.ManagerListBean managerListBean$$1 = ProjectDetailBean$MemberInfoBean$ManagerListBean$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$3.add(managerListBean$$1);
                }
            }
            memberInfoBean$$2.managerList = list$$3;
            int size$$4 = parcel$$3.readInt();
            ArrayList<ProjectDetailBean.MemberInfoBean.FedListBean> list$$4;
            if (size$$4 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new ArrayList<ProjectDetailBean.MemberInfoBean.FedListBean>(size$$4);
                for (int i$$4 = 0; i$$4 < size$$4; i$$4++) {
                    ProjectDetailBean.MemberInfoBean.FedListBean fedListBean$$1 = ProjectDetailBean$MemberInfoBean$FedListBean$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$4.add(fedListBean$$1);
                }
            }
            memberInfoBean$$2.fedList = list$$4;
            memberInfoBean$$2.technician = parcel$$3.readString();
            memberInfoBean$$2.projectDesigner = parcel$$3.readString();
            memberInfoBean$$2.feder = parcel$$3.readString();
            ProjectDetailBean.MemberInfoBean memberInfoBean$$3 = memberInfoBean$$2;
            // Records the finished bean under the identity number taken from the parcel, so later
            // references carrying that number return this instance.
            identityMap$$1.put(identity$$1, memberInfoBean$$3);
            return memberInfoBean$$3;
        }
    }
}
