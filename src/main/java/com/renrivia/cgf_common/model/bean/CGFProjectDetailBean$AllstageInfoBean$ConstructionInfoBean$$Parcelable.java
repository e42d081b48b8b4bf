/*
 * Copies a CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean into and out of an Android
 * Parcel as an int identity key followed by two strings. The static write assigns or reuses the
 * key through an IdentityCollection, and read uses that key to return an instance it has already
 * built. The wrapper object holds a single bean for the writeToParcel and CREATOR path.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean>
{

    /**
     * The wrapped bean, set only by the constructor and returned by getParcel.
     */
    private com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean constructionInfoBean$$0;
    /**
     * The platform calls this to rebuild the wrapper; each top-level read gets its own identity
     * map.
     */
    public static final Parcelable.Creator<CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable> CREATOR = new Parcelable.Creator<CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable>() {


        public CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable[] newArray(int size) {
            return new CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable[size];
        }

    }
    ;

    public CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean constructionInfoBean$$2) {
        constructionInfoBean$$0 = constructionInfoBean$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new identity map per call means sharing is tracked only inside this write.
        com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable.write(constructionInfoBean$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The stream for one instance is its key, then construction_status, then construction_date; on
     * a repeat visit only the key is written.
     */
    public static void write(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean constructionInfoBean$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means this instance has not yet been written with this map.
        int identity$$0 = identityMap$$0 .getKey( constructionInfoBean$$1 );
        if (identity$$0 != -1) {
            parcel$$1.writeInt( identity$$0);
        } else {
            // put both registers the bean and returns the key read will see first.
            parcel$$1.writeInt( identityMap$$0 .put( constructionInfoBean$$1));
            parcel$$1.writeString( constructionInfoBean$$1.construction_status);
            parcel$$1.writeString( constructionInfoBean$$1.construction_date);
        }
    }

    /**
     * 0 means the parcel holds no file descriptors for this object.
     */
    public int describeContents() {
        return 0;
    }

    public com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean getParcel() {
        return constructionInfoBean$$0;
    }

    /**
     * Reads the key, then the two strings only when that key is new in this map.
     */
    public static com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean constructionInfoBean$$3;
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey( identity$$1)) {
            // A reserved key means its instance is still being built, so the read throws rather
            // than loop.
            if ( identityMap$$1 .isReserved( identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A key already finished returns the earlier instance without reading more data.
            constructionInfoBean$$3 = (com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean)  identityMap$$1 .get( identity$$1);
        } else {
            // The new bean is stored under a reserved key before its strings are read.
            int transaction$$0 =  identityMap$$1 .reserve();
            constructionInfoBean$$3 = new com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean();
            identityMap$$1 .put( transaction$$0, constructionInfoBean$$3);
            // construction_status must be read first and construction_date second, mirroring
            // write.
            constructionInfoBean$$3.construction_status = parcel$$3 .readString();
            constructionInfoBean$$3.construction_date = parcel$$3 .readString();
            // The final put under the parcel's key lets later repeats of that key return this same
            // bean.
            identityMap$$1 .put( identity$$1, constructionInfoBean$$3);
        }
        return constructionInfoBean$$3;
    }

}
