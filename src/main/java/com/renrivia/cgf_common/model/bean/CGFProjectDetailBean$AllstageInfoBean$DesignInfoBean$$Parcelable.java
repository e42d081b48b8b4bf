/*
 * Lets a DesignInfoBean travel through an Android Parcel by wrapping it, and offers a static
 * write/read pair that other code can call inside a larger pass. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand off to write and read. Those two must handle the same
 * fields in the same order. The shared IdentityCollection lets an instance that occurs more than
 * once in one pass be sent in full once and afterwards only as its integer key.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable
    implements Parcelable, ParcelWrapper<CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean>
{

    /**
     * The wrapped bean, set once by the constructor and handed back unchanged by getParcel.
     */
    private CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean designInfoBean$$0;
    /**
     * Used by the platform to rebuild the wrapper: it decodes the bean through read with a new,
     * empty identity map, so nothing is shared with other parcel operations.
     */
    public static final Creator<CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable> CREATOR = new Creator<CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable>() {


        // Reads exactly what writeToParcel wrote: one int key followed by two strings.
        public CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable createFromParcel(Parcel parcel$$13) {
            return new CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable(CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable.read(parcel$$13, new IdentityCollection()));
        }

        public CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable[] newArray(int size) {
            return new CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable[size];
        }
    };

    public CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable(CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean designInfoBean$$2) {
        designInfoBean$$0 = designInfoBean$$2;
    }

    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(designInfoBean$$0, parcel$$5, flags, new IdentityCollection());
    }

    public static void write(CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean designInfoBean$$1, Parcel parcel$$6, int flags$$6, IdentityCollection identityMap$$6) {
        // getKey gives -1 for an instance not yet seen in this pass; any other value means the
        // bean was already written, so only its key is emitted.
        int identity$$6 = identityMap$$6 .getKey(designInfoBean$$1);
        if (identity$$6 != -1) {
            parcel$$6 .writeInt(identity$$6);
        } else {
            // The key comes first so read can match or register the instance before its fields.
            // design_date and design_status follow, and read depends on that order.
            parcel$$6 .writeInt(identityMap$$6 .put(designInfoBean$$1));
            parcel$$6 .writeString(designInfoBean$$1.design_date);
            parcel$$6 .writeString(designInfoBean$$1.design_status);
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean getParcel() {
        return designInfoBean$$0;
    }

    public static CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean read(Parcel parcel$$11, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$11 .readInt();
        CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean designInfoBean$$5;
        // A key already in the map means this bean was read earlier in the same pass, so the same
        // object is returned rather than a second copy.
        if (identityMap$$2 .containsKey(identity$$2)) {
            // A reserved key belongs to an instance still under construction; meeting it again
            // signals a reference loop that cannot be resolved.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            designInfoBean$$5 = ((CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean) identityMap$$2 .get(identity$$2));
        } else {
            // A slot is reserved and filled with the new instance before any field is read. Later
            // the instance is also stored under the key taken from the parcel, so further
            // references in this pass resolve to it.
            int key$$6 = identityMap$$2 .reserve();
            CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean designInfoBean$$4 = new CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean();
            identityMap$$2 .put(key$$6, designInfoBean$$4);
            designInfoBean$$4.design_date = parcel$$11 .readString();
            designInfoBean$$4.design_status = parcel$$11 .readString();
            designInfoBean$$5 = designInfoBean$$4;
            identityMap$$2 .put(identity$$2, designInfoBean$$5);
        }
        return designInfoBean$$5;
    }
}
