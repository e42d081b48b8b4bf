/*
 * Carries a PreparationInfoBean across an Android Parcel by wrapping it, with static write and
 * read methods that do the actual encoding. Both the wrapper's writeToParcel and its CREATOR open
 * a new IdentityCollection per pass and delegate to those methods. write and read stay in step by
 * handling preparation_date and then preparation_status in the same order. The identity map
 * records each instance under an int key, so a bean met again in the same pass is sent as its key
 * alone.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable
    implements Parcelable, ParcelWrapper<CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean>
{

    /**
     * Holds the bean given to the constructor; getParcel returns this same reference.
     */
    private CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean preparationInfoBean$$0;
    /**
     * Platform entry point for unparceling: each call decodes one bean with an empty identity map
     * and wraps it again.
     */
    public static final Creator<CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable> CREATOR = new Creator<CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable>() {


        public CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable createFromParcel(Parcel parcel$$13) {
            return new CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable(CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable.read(parcel$$13, new IdentityCollection()));
        }

        // Only allocates an array of the requested size; its slots start as null.
        public CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable[] newArray(int size) {
            return new CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable[size];
        }
    };

    public CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable(CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean preparationInfoBean$$2) {
        preparationInfoBean$$0 = preparationInfoBean$$2;
    }

    /**
     * Starts a new identity map, so identities never carry over between separate writeToParcel
     * calls.
     */
    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(preparationInfoBean$$0, parcel$$5, flags, new IdentityCollection());
    }

    public static void write(CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean preparationInfoBean$$1, Parcel parcel$$6, int flags$$6, IdentityCollection identityMap$$6) {
        // -1 marks an instance this pass has not yet written. Example: if the same bean is written
        // twice with one map, the first call emits a key and two strings, and the second emits
        // just one int.
        int identity$$6 = identityMap$$6 .getKey(preparationInfoBean$$1);
        if (identity$$6 != -1) {
            parcel$$6 .writeInt(identity$$6);
        } else {
            // put registers the bean and returns the key written here; the strings that follow
            // must match the read order below, or each field would land in the wrong member.
            parcel$$6 .writeInt(identityMap$$6 .put(preparationInfoBean$$1));
            parcel$$6 .writeString(preparationInfoBean$$1.preparation_date);
            parcel$$6 .writeString(preparationInfoBean$$1.preparation_status);
        }
    }

    /**
     * Returns 0 because the parcel holds only ints and strings, no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean getParcel() {
        return preparationInfoBean$$0;
    }

    public static CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean read(Parcel parcel$$11, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$11 .readInt();
        CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean preparationInfoBean$$5;
        // A known key returns the object already built for it, which keeps shared references
        // shared after decoding.
        if (identityMap$$2 .containsKey(identity$$2)) {
            // The key is known but its instance is not finished yet, which can only happen through
            // a cycle, so decoding stops with an exception.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            preparationInfoBean$$5 = ((CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean) identityMap$$2 .get(identity$$2));
        } else {
            // The reserved slot holds the new instance while its fields are read. Once they are
            // read, the instance is also filed under the key from the parcel, where later lookups
            // in this pass find it.
            int key$$6 = identityMap$$2 .reserve();
            CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean preparationInfoBean$$4 = new CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean();
            identityMap$$2 .put(key$$6, preparationInfoBean$$4);
            preparationInfoBean$$4.preparation_date = parcel$$11 .readString();
            preparationInfoBean$$4.preparation_status = parcel$$11 .readString();
            preparationInfoBean$$5 = preparationInfoBean$$4;
            identityMap$$2 .put(identity$$2, preparationInfoBean$$5);
        }
        return preparationInfoBean$$5;
    }
}
