/*
 * Carries a WeeklyBean across a Parcel together with the four nested file-list beans it holds, by
 * wrapping it as a Parcelable. The static write puts an identity key, then passes each nested bean
 * to its own wrapper's static write, with the remark string placed between the second and third;
 * read mirrors that sequence through the matching static reads. One IdentityCollection, created by
 * writeToParcel or CREATOR, is passed down through every nested call, so keys are shared across
 * the whole pass. Reordering any step on one side without the other misreads all later data.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$WeeklyBean$$Parcelable implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean> {

    /**
     * Bean handed back by getParcel and written as the root by writeToParcel.
     */
    private com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean weeklyBean$$0;

    public ProjectDetailBean$WeeklyBean$$Parcelable(com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean weeklyBean$$2) {
        weeklyBean$$0 = weeklyBean$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // This collection is the only one used for the whole nested write.
        write(weeklyBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean weeklyBean$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // An instance already written is stored only as its identity key
        int identity$$0 = identityCollection$$0.getKey(weeklyBean$$1);
        // A repeat of this WeeklyBean within the pass becomes just its key, and none of its nested
        // beans are written again.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The parent's key is written before any child, and the same flags and collection go
            // to each child write, so the children share this pass's keys.
            parcel$$1.writeInt(identityCollection$$0.put(weeklyBean$$1));
            ProjectDetailBean$WeeklyBean$FileList1Bean$$Parcelable.write(weeklyBean$$1.file_list1, parcel$$1, flags$$0, identityCollection$$0);
            ProjectDetailBean$WeeklyBean$FileList2Bean$$Parcelable.write(weeklyBean$$1.file_list2, parcel$$1, flags$$0, identityCollection$$0);
            // The remark sits between the second and third lists in the parcel; read takes it at
            // the same point.
            parcel$$1.writeString(weeklyBean$$1.remark);
            ProjectDetailBean$WeeklyBean$FileList3Bean$$Parcelable.write(weeklyBean$$1.file_list3, parcel$$1, flags$$0, identityCollection$$0);
            ProjectDetailBean$WeeklyBean$FileList4Bean$$Parcelable.write(weeklyBean$$1.file_list4, parcel$$1, flags$$0, identityCollection$$0);
        }
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors or similar special objects.
        return 0;
    }

    @Override
    public com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean getParcel() {return weeklyBean$$0;}

    public static com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean read(android.os.Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean weeklyBean$$1;
        int identity$$1 = parcel$$2.readInt();
        // A known key returns the existing bean; a key that is still reserved makes read throw
        // instead.
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            weeklyBean$$1 = (com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean) identityCollection$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityCollection$$1.reserve();
            weeklyBean$$1 = new com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean();
            // Registering the empty bean under its reservation before the nested reads means they
            // run with this bean already in the collection.
            identityCollection$$1.put(reservation$$0, weeklyBean$$1);
            // Each child read receives the same parcel and collection, so it continues exactly
            // where the previous value ended.
            com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean.FileList1Bean fileList1Bean = ProjectDetailBean$WeeklyBean$FileList1Bean$$Parcelable.read(parcel$$2, identityCollection$$1);
            weeklyBean$$1.file_list1 = fileList1Bean;
            com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean.FileList2Bean fileList2Bean = ProjectDetailBean$WeeklyBean$FileList2Bean$$Parcelable.read(parcel$$2, identityCollection$$1);
            weeklyBean$$1.file_list2 = fileList2Bean;
            weeklyBean$$1.remark = parcel$$2.readString();
            com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean.FileList3Bean fileList3Bean = ProjectDetailBean$WeeklyBean$FileList3Bean$$Parcelable.read(parcel$$2, identityCollection$$1);
            weeklyBean$$1.file_list3 = fileList3Bean;
            com.renrivia.cgf_common.model.bean.ProjectDetailBean.WeeklyBean.FileList4Bean fileList4Bean = ProjectDetailBean$WeeklyBean$FileList4Bean$$Parcelable.read(parcel$$2, identityCollection$$1);
            weeklyBean$$1.file_list4 = fileList4Bean;
            // Stored under the parcel's key only after all children are in place, so later hits on
            // this key get the complete bean.
            identityCollection$$1.put(identity$$1, weeklyBean$$1);
        }
        return weeklyBean$$1;
    }

    public static final Parcelable.Creator<ProjectDetailBean$WeeklyBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$WeeklyBean$$Parcelable>() {
        @Override
        public ProjectDetailBean$WeeklyBean$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Each unmarshal starts its own collection, matching writeToParcel.
            return new ProjectDetailBean$WeeklyBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ProjectDetailBean$WeeklyBean$$Parcelable[] newArray(int size) {
            return new ProjectDetailBean$WeeklyBean$$Parcelable[size];
        }
    };
}
