/*
 * Copies a CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean, nine String fields, into and
 * out of an Android Parcel. The static write and read begin with an int key taken from a shared
 * IdentityCollection, so a repeated instance is written once and read back as the same object. The
 * wrapper instance just holds the bean for writeToParcel and CREATOR. The nine strings are a fixed
 * sequence that both methods must keep in step.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean>
{

    /**
     * The wrapped instance, set only by the constructor and returned by getParcel.
     */
    private com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean completedInfoBean$$0;
    /**
     * createFromParcel gives read a new map, making this the root of the identity keys for the
     * parcel.
     */
    public static final Parcelable.Creator<CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable> CREATOR = new Parcelable.Creator<CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable>() {


        public CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable[] newArray(int size) {
            return new CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable[size];
        }

    }
    ;

    public CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean completedInfoBean$$2) {
        completedInfoBean$$0 = completedInfoBean$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        // Writing from the wrapper starts a new identity map, so repeated instances are detected
        // only within this call.
        com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable.write(completedInfoBean$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The leading int key is always written; the nine strings follow only on the first visit of an
     * instance.
     */
    public static void write(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean completedInfoBean$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey( completedInfoBean$$1 );
        if (identity$$0 != -1) {
            parcel$$1.writeInt( identity$$0);
        } else {
            // The key is registered and written before the strings, matching read, which takes the
            // key before anything else.
            parcel$$1.writeInt( identityMap$$0 .put( completedInfoBean$$1));
            // Parcel.writeString accepts null and readString returns it as null, so null fields
            // keep their value across the parcel.
            parcel$$1.writeString( completedInfoBean$$1.fed_charge_name);
            parcel$$1.writeString( completedInfoBean$$1.examine_date);
            parcel$$1.writeString( completedInfoBean$$1.completed_status);
            parcel$$1.writeString( completedInfoBean$$1.fed_date);
            parcel$$1.writeString( completedInfoBean$$1.completed_examine_name);
            parcel$$1.writeString( completedInfoBean$$1.completed_examiner_role);
            parcel$$1.writeString( completedInfoBean$$1.examine_status);
            parcel$$1.writeString( completedInfoBean$$1.fed_status);
            // completed_date is written last and must stay the last string read.
            parcel$$1.writeString( completedInfoBean$$1.completed_date);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean getParcel() {
        return completedInfoBean$$0;
    }

    /**
     * Reads the key, then either returns an instance already built or builds a new one from the
     * next nine strings.
     */
    public static com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean completedInfoBean$$3;
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey( identity$$1)) {
            // A reserved key here means the instance is still unfinished; the exception stops a
            // read that would otherwise loop.
            if ( identityMap$$1 .isReserved( identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            completedInfoBean$$3 = (com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean)  identityMap$$1 .get( identity$$1);
        } else {
            // The empty bean is stored under the reserved key before its strings are read.
            int transaction$$0 =  identityMap$$1 .reserve();
            completedInfoBean$$3 = new com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean();
            identityMap$$1 .put( transaction$$0, completedInfoBean$$3);
            // The order of these reads mirrors write exactly: fed_charge_name first,
            // completed_date ninth. Swapping two reads puts each value into the other field
            // without any error.
            completedInfoBean$$3.fed_charge_name = parcel$$3 .readString();
            completedInfoBean$$3.examine_date = parcel$$3 .readString();
            completedInfoBean$$3.completed_status = parcel$$3 .readString();
            completedInfoBean$$3.fed_date = parcel$$3 .readString();
            completedInfoBean$$3.completed_examine_name = parcel$$3 .readString();
            completedInfoBean$$3.completed_examiner_role = parcel$$3 .readString();
            completedInfoBean$$3.examine_status = parcel$$3 .readString();
            completedInfoBean$$3.fed_status = parcel$$3 .readString();
            completedInfoBean$$3.completed_date = parcel$$3 .readString();
            // Registers the finished bean under the key from the parcel so later copies of that
            // key resolve to it.
            identityMap$$1 .put( identity$$1, completedInfoBean$$3);
        }
        return completedInfoBean$$3;
    }

}
