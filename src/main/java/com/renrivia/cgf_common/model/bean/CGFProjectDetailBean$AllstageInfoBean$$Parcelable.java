/*
 * Copies a CGFProjectDetailBean.AllstageInfoBean into and out of an Android Parcel. Its payload is
 * six nested beans plus the int step_status, and each nested bean is handled by its own wrapper's
 * static write or read. The one IdentityCollection passed down links all of these calls. write and
 * read both begin with an int key, so an instance met more than once in the same tree costs only
 * that key after its first appearance. The static write and read must stay field-for-field in the
 * same order, and each nested wrapper must be given the same map that is passed in here.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CGFProjectDetailBean$AllstageInfoBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean>
{

    /**
     * The wrapped instance, set only by the constructor and returned by getParcel.
     */
    private com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean allstageInfoBean$$0;
    /**
     * Static factory Android uses to rebuild the wrapper; createFromParcel begins with an empty
     * identity map because this is the top of a read.
     */
    public static final Parcelable.Creator<CGFProjectDetailBean$AllstageInfoBean$$Parcelable> CREATOR = new Parcelable.Creator<CGFProjectDetailBean$AllstageInfoBean$$Parcelable>() {


        public CGFProjectDetailBean$AllstageInfoBean$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new CGFProjectDetailBean$AllstageInfoBean$$Parcelable(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        // Sized array for the platform when it unpacks arrays of this wrapper.
        public CGFProjectDetailBean$AllstageInfoBean$$Parcelable[] newArray(int size) {
            return new CGFProjectDetailBean$AllstageInfoBean$$Parcelable[size];
        }

    }
    ;

    public CGFProjectDetailBean$AllstageInfoBean$$Parcelable(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean allstageInfoBean$$2) {
        allstageInfoBean$$0 = allstageInfoBean$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        // Entry point for a top-level write; starting a new map means instances are shared only
        // inside this single write.
        com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$$Parcelable.write(allstageInfoBean$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * For an instance met for the first time, the map has no key for it, so a new key is written
     * followed by the seven fields; meeting it again writes only that key.
     */
    public static void write(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean allstageInfoBean$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 is the not-yet-written signal tested on the next line.
        int identity$$0 = identityMap$$0 .getKey( allstageInfoBean$$1 );
        if (identity$$0 != -1) {
            parcel$$1.writeInt( identity$$0);
        } else {
            // The key goes out before any child so that read can register this instance before
            // reading nested beans.
            parcel$$1.writeInt( identityMap$$0 .put( allstageInfoBean$$1));
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable.write( allstageInfoBean$$1.preparation_info, parcel$$1, flags, identityMap$$0);
            // step_status is the only plain value here and sits second, between preparation_info
            // and completed_info; read takes it at the same point.
            parcel$$1.writeInt( allstageInfoBean$$1.step_status);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable.write( allstageInfoBean$$1.completed_info, parcel$$1, flags, identityMap$$0);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable.write( allstageInfoBean$$1.design_info, parcel$$1, flags, identityMap$$0);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable.write( allstageInfoBean$$1.trial_info, parcel$$1, flags, identityMap$$0);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable.write( allstageInfoBean$$1.visa_info, parcel$$1, flags, identityMap$$0);
            // construction_info is the last field. Anything added after it must be added at the
            // end of read as well.
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable.write( allstageInfoBean$$1.construction_info, parcel$$1, flags, identityMap$$0);
        }
    }

    /**
     * 0 means the parcel carries no file descriptors for this object.
     */
    public int describeContents() {
        return 0;
    }

    public com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean getParcel() {
        return allstageInfoBean$$0;
    }

    /**
     * Consumes the key and then, only for a key not seen before, the seven fields in write's
     * order.
     */
    public static com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean allstageInfoBean$$3;
        int identity$$1 = parcel$$3 .readInt();
        // A known key means the instance was already built earlier in this parcel, so it is
        // returned as is and no field bytes follow it.
        if (identityMap$$1 .containsKey( identity$$1)) {
            // A reserved key means construction of that instance has not finished, so continuing
            // would loop; the exception stops the read.
            if ( identityMap$$1 .isReserved( identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            allstageInfoBean$$3 = (com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean)  identityMap$$1 .get( identity$$1);
        } else {
            // The new instance is put under the reserved key before any child is read, so a nested
            // back-reference finds it instead of rebuilding it.
            int transaction$$0 =  identityMap$$1 .reserve();
            allstageInfoBean$$3 = new com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean();
            identityMap$$1 .put( transaction$$0, allstageInfoBean$$3);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.PreparationInfoBean preparationInfoBean$$5$$ = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$PreparationInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            allstageInfoBean$$3.preparation_info = preparationInfoBean$$5$$;
            // readInt here pairs with the writeInt of step_status; moving either call breaks every
            // field after it.
            allstageInfoBean$$3.step_status = parcel$$3 .readInt();
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.CompletedInfoBean completedInfoBean$$5$$ = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$CompletedInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            allstageInfoBean$$3.completed_info = completedInfoBean$$5$$;
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.DesignInfoBean designInfoBean$$5$$ = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$DesignInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            allstageInfoBean$$3.design_info = designInfoBean$$5$$;
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.TrialInfoBean trialInfoBean$$5$$ = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$TrialInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            allstageInfoBean$$3.trial_info = trialInfoBean$$5$$;
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.VisaInfoBean visaInfoBean$$5$$ = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$VisaInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            allstageInfoBean$$3.visa_info = visaInfoBean$$5$$;
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean.ConstructionInfoBean constructionInfoBean$$5$$ = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$ConstructionInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            allstageInfoBean$$3.construction_info = constructionInfoBean$$5$$;
            // The final put under the key taken from the parcel is what a later repeat of that key
            // resolves to.
            identityMap$$1 .put( identity$$1, allstageInfoBean$$3);
        }
        return allstageInfoBean$$3;
    }

}
