/*
 * Moves a VisaInfoBean through an Android Parcel by wrapping it, with static write and read
 * methods doing the field work. The wrapper's writeToParcel and CREATOR each open a new
 * IdentityCollection and pass it to write or read. The map links each instance to an int key so a
 * bean referenced twice in one pass is encoded once. write and read must agree on the order of the
 * six string fields.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable
    implements Parcelable, ParcelWrapper<CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean>
{

    /**
     * The wrapped bean; the constructor stores it and getParcel returns it as is.
     */
    private CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean visaInfoBean$$0;
    /**
     * Decodes a bean from the parcel with a fresh identity map and wraps it, so each unparcel call
     * starts with no known instances.
     */
    public static final Creator<CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable> CREATOR = new Creator<CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable>() {


        public CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable createFromParcel(Parcel parcel$$13) {
            return new CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable(CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable.read(parcel$$13, new IdentityCollection()));
        }

        // Creates an empty array of the given length for the platform to fill.
        public CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable[] newArray(int size) {
            return new CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable[size];
        }
    };

    public CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable(CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean visaInfoBean$$2) {
        visaInfoBean$$0 = visaInfoBean$$2;
    }

    /**
     * Every write starts with a new identity map, so keys never refer to instances from another
     * call.
     */
    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(visaInfoBean$$0, parcel$$5, flags, new IdentityCollection());
    }

    public static void write(CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean visaInfoBean$$1, Parcel parcel$$6, int flags$$6, IdentityCollection identityMap$$6) {
        // -1 from getKey means a first encounter; any other key means the bean is already in the
        // parcel and only that key is needed.
        int identity$$6 = identityMap$$6 .getKey(visaInfoBean$$1);
        if (identity$$6 != -1) {
            parcel$$6 .writeInt(identity$$6);
        } else {
            // The new key precedes six strings, visa_file_date first and visa_examine_date last.
            // Example: one new bean takes one int plus six strings, and a repeat in the same pass
            // takes one int.
            parcel$$6 .writeInt(identityMap$$6 .put(visaInfoBean$$1));
            parcel$$6 .writeString(visaInfoBean$$1.visa_file_date);
            parcel$$6 .writeString(visaInfoBean$$1.visa_startup_date);
            parcel$$6 .writeString(visaInfoBean$$1.visa_startup_status);
            parcel$$6 .writeString(visaInfoBean$$1.visa_file_status);
            parcel$$6 .writeString(visaInfoBean$$1.visa_examine_status);
            parcel$$6 .writeString(visaInfoBean$$1.visa_examine_date);
        }
    }

    /**
     * Always 0 here, since only ints and strings are written.
     */
    public int describeContents() {
        return 0;
    }

    public CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean getParcel() {
        return visaInfoBean$$0;
    }

    public static CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean read(Parcel parcel$$11, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$11 .readInt();
        CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean visaInfoBean$$5;
        // A key already registered maps back to the decoded instance, so repeated references are
        // not duplicated.
        if (identityMap$$2 .containsKey(identity$$2)) {
            // The entry exists but is still a reservation, meaning the instance is referenced from
            // inside its own construction; decoding cannot go on.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            visaInfoBean$$5 = ((CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean) identityMap$$2 .get(identity$$2));
        } else {
            // The reserved slot receives the fresh instance before the six reads below. The
            // instance is then recorded under the parcel key so later references in this pass
            // resolve to it.
            int key$$6 = identityMap$$2 .reserve();
            CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean visaInfoBean$$4 = new CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean();
            identityMap$$2 .put(key$$6, visaInfoBean$$4);
            // Read order matches the write order in write exactly; a mismatch would silently
            // assign values to the wrong fields.
            visaInfoBean$$4.visa_file_date = parcel$$11 .readString();
            visaInfoBean$$4.visa_startup_date = parcel$$11 .readString();
            visaInfoBean$$4.visa_startup_status = parcel$$11 .readString();
            visaInfoBean$$4.visa_file_status = parcel$$11 .readString();
            visaInfoBean$$4.visa_examine_status = parcel$$11 .readString();
            visaInfoBean$$4.visa_examine_date = parcel$$11 .readString();
            visaInfoBean$$5 = visaInfoBean$$4;
            identityMap$$2 .put(identity$$2, visaInfoBean$$5);
        }
        return visaInfoBean$$5;
    }
}
