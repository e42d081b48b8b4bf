/*
 * Sends a TrialInfoBean through an Android Parcel by wrapping it, with static write and read
 * methods that encode and decode it field by field. writeToParcel and CREATOR each make a fresh
 * IdentityCollection and call write or read, and both must walk the same eight string fields in
 * the same order. The identity map ties each instance to an int key so that repeated references in
 * one pass are written once and restored as the same object.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable
    implements Parcelable, ParcelWrapper<CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean>
{

    /**
     * The bean being carried; assigned in the constructor and exposed through getParcel.
     */
    private CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean trialInfoBean$$0;
    /**
     * Rebuilds a wrapper from a parcel by running read with a new identity map, giving one decoded
     * bean per call.
     */
    public static final Creator<CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable> CREATOR = new Creator<CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable>() {


        public CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable createFromParcel(Parcel parcel$$13) {
            return new CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable(CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable.read(parcel$$13, new IdentityCollection()));
        }

        public CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable[] newArray(int size) {
            return new CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable[size];
        }
    };

    public CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable(CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean trialInfoBean$$2) {
        trialInfoBean$$0 = trialInfoBean$$2;
    }

    /**
     * Each call uses its own identity map, so keys are only meaningful within this one write.
     */
    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(trialInfoBean$$0, parcel$$5, flags, new IdentityCollection());
    }

    public static void write(CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean trialInfoBean$$1, Parcel parcel$$6, int flags$$6, IdentityCollection identityMap$$6) {
        // A result other than -1 means this instance was already written in the current pass, so
        // only the key is recorded and no fields are repeated.
        int identity$$6 = identityMap$$6 .getKey(trialInfoBean$$1);
        if (identity$$6 != -1) {
            parcel$$6 .writeInt(identity$$6);
        } else {
            // For a new instance the stream holds one int and then eight strings, from
            // examine_date through trial_status. read consumes them in exactly this order, so
            // reordering or adding a field on one side only would shift every later value.
            parcel$$6 .writeInt(identityMap$$6 .put(trialInfoBean$$1));
            parcel$$6 .writeString(trialInfoBean$$1.examine_date);
            parcel$$6 .writeString(trialInfoBean$$1.trial_examiner_role);
            parcel$$6 .writeString(trialInfoBean$$1.examine_status);
            parcel$$6 .writeString(trialInfoBean$$1.visa_sign_status);
            parcel$$6 .writeString(trialInfoBean$$1.trial_date);
            parcel$$6 .writeString(trialInfoBean$$1.visa_sign_date);
            parcel$$6 .writeString(trialInfoBean$$1.trial_examine_name);
            parcel$$6 .writeString(trialInfoBean$$1.trial_status);
        }
    }

    /**
     * Reports 0, as the written data contains no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean getParcel() {
        return trialInfoBean$$0;
    }

    public static CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean read(Parcel parcel$$11, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$11 .readInt();
        CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean trialInfoBean$$5;
        // A key seen before in this pass resolves to the instance already created, so two
        // references written from one object come back as one object.
        if (identityMap$$2 .containsKey(identity$$2)) {
            // Finding a reserved entry means the bean refers back to itself while still being
            // built, which this reader cannot complete.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            trialInfoBean$$5 = ((CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean) identityMap$$2 .get(identity$$2));
        } else {
            // The reserved slot is filled with the empty instance before the fields are read. The
            // instance is then filed under the parcel's own key for later references.
            int key$$6 = identityMap$$2 .reserve();
            CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean trialInfoBean$$4 = new CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean();
            identityMap$$2 .put(key$$6, trialInfoBean$$4);
            // These eight reads must mirror the write order above one for one.
            trialInfoBean$$4.examine_date = parcel$$11 .readString();
            trialInfoBean$$4.trial_examiner_role = parcel$$11 .readString();
            trialInfoBean$$4.examine_status = parcel$$11 .readString();
            trialInfoBean$$4.visa_sign_status = parcel$$11 .readString();
            trialInfoBean$$4.trial_date = parcel$$11 .readString();
            trialInfoBean$$4.visa_sign_date = parcel$$11 .readString();
            trialInfoBean$$4.trial_examine_name = parcel$$11 .readString();
            trialInfoBean$$4.trial_status = parcel$$11 .readString();
            trialInfoBean$$5 = trialInfoBean$$4;
            identityMap$$2 .put(identity$$2, trialInfoBean$$5);
        }
        return trialInfoBean$$5;
    }
}
