/*
 * Passes an ApplyInfoBean through an Android Parcel by wrapping it, with static write and read
 * that other parcel code can call with a shared identity map. The wrapper's writeToParcel and
 * CREATOR each begin a new IdentityCollection and delegate to those methods. A bean met again
 * within one pass is encoded as its int key alone and decoded back to the same object. write and
 * read must process the seven string fields in one fixed order.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CGFProjectDetailBean$ApplyInfoBean$$Parcelable
    implements Parcelable, ParcelWrapper<CGFProjectDetailBean.ApplyInfoBean>
{

    /**
     * The bean passed to the constructor, returned unchanged by getParcel.
     */
    private CGFProjectDetailBean.ApplyInfoBean applyInfoBean$$0;
    /**
     * Called by the platform to restore a wrapper; read runs with an empty identity map, so the
     * result shares no instances with earlier reads.
     */
    public static final Creator<CGFProjectDetailBean$ApplyInfoBean$$Parcelable> CREATOR = new Creator<CGFProjectDetailBean$ApplyInfoBean$$Parcelable>() {


        public CGFProjectDetailBean$ApplyInfoBean$$Parcelable createFromParcel(Parcel parcel$$13) {
            return new CGFProjectDetailBean$ApplyInfoBean$$Parcelable(CGFProjectDetailBean$ApplyInfoBean$$Parcelable.read(parcel$$13, new IdentityCollection()));
        }

        public CGFProjectDetailBean$ApplyInfoBean$$Parcelable[] newArray(int size) {
            return new CGFProjectDetailBean$ApplyInfoBean$$Parcelable[size];
        }
    };

    public CGFProjectDetailBean$ApplyInfoBean$$Parcelable(CGFProjectDetailBean.ApplyInfoBean applyInfoBean$$2) {
        applyInfoBean$$0 = applyInfoBean$$2;
    }

    /**
     * A fresh identity map per call keeps keys local to this one write.
     */
    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(applyInfoBean$$0, parcel$$5, flags, new IdentityCollection());
    }

    public static void write(CGFProjectDetailBean.ApplyInfoBean applyInfoBean$$1, Parcel parcel$$6, int flags$$6, IdentityCollection identityMap$$6) {
        // getKey yields -1 only for a bean not yet written in this pass; otherwise the key alone
        // stands for the earlier, full copy.
        int identity$$6 = identityMap$$6 .getKey(applyInfoBean$$1);
        if (identity$$6 != -1) {
            parcel$$6 .writeInt(identity$$6);
        } else {
            // A first encounter writes the new key and then seven strings, from contacts_iphone to
            // stock_structure. Example: a list holding the same bean twice, written with one map,
            // stores one int plus seven strings, then one more int.
            parcel$$6 .writeInt(identityMap$$6 .put(applyInfoBean$$1));
            parcel$$6 .writeString(applyInfoBean$$1.contacts_iphone);
            parcel$$6 .writeString(applyInfoBean$$1.investor_name);
            parcel$$6 .writeString(applyInfoBean$$1.investor_iphone);
            parcel$$6 .writeString(applyInfoBean$$1.contacts_name);
            parcel$$6 .writeString(applyInfoBean$$1.contacts_email);
            parcel$$6 .writeString(applyInfoBean$$1.apply_company);
            parcel$$6 .writeString(applyInfoBean$$1.stock_structure);
        }
    }

    /**
     * Returns 0 since no file descriptors are among the written values.
     */
    public int describeContents() {
        return 0;
    }

    public CGFProjectDetailBean.ApplyInfoBean getParcel() {
        return applyInfoBean$$0;
    }

    public static CGFProjectDetailBean.ApplyInfoBean read(Parcel parcel$$11, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$11 .readInt();
        CGFProjectDetailBean.ApplyInfoBean applyInfoBean$$5;
        // A known key returns the instance built earlier in this pass, keeping shared references
        // shared.
        if (identityMap$$2 .containsKey(identity$$2)) {
            // A reserved entry is an instance still being filled, so meeting it again is a loop
            // and decoding fails with an exception.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            applyInfoBean$$5 = ((CGFProjectDetailBean.ApplyInfoBean) identityMap$$2 .get(identity$$2));
        } else {
            // The new instance fills its reserved slot before its fields are read, then is stored
            // under the parcel's key for later lookups.
            int key$$6 = identityMap$$2 .reserve();
            CGFProjectDetailBean.ApplyInfoBean applyInfoBean$$4 = new CGFProjectDetailBean.ApplyInfoBean();
            identityMap$$2 .put(key$$6, applyInfoBean$$4);
            // These seven reads must follow write's order one for one, or values end up in the
            // wrong fields.
            applyInfoBean$$4.contacts_iphone = parcel$$11 .readString();
            applyInfoBean$$4.investor_name = parcel$$11 .readString();
            applyInfoBean$$4.investor_iphone = parcel$$11 .readString();
            applyInfoBean$$4.contacts_name = parcel$$11 .readString();
            applyInfoBean$$4.contacts_email = parcel$$11 .readString();
            applyInfoBean$$4.apply_company = parcel$$11 .readString();
            applyInfoBean$$4.stock_structure = parcel$$11 .readString();
            applyInfoBean$$5 = applyInfoBean$$4;
            identityMap$$2 .put(identity$$2, applyInfoBean$$5);
        }
        return applyInfoBean$$5;
    }
}
