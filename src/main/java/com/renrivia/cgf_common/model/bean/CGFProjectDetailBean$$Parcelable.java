/*
 * Copies a CGFProjectDetailBean into and out of an Android Parcel by hand. The wrapper holds one
 * bean: writeToParcel passes it to the static write, and CREATOR rebuilds it through the static
 * read. Both static methods pass one IdentityCollection to every nested wrapper they call. As a
 * result, an instance reached twice is written once and afterwards only by its integer key, and
 * read hands back the same instance for a repeated key. Fields must be read in exactly the order
 * they are written, or every later value shifts.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CGFProjectDetailBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.bean.CGFProjectDetailBean>
{

    /**
     * The wrapped bean, set only by the constructor and returned by getParcel.
     */
    private com.renrivia.cgf_common.model.bean.CGFProjectDetailBean bean$$0;
    /**
     * Android looks up this static field by name to rebuild the wrapper. Each top-level read
     * starts a new IdentityCollection, so keys from one parcel never mix with another.
     */
    public static final Parcelable.Creator<CGFProjectDetailBean$$Parcelable> CREATOR = new Parcelable.Creator<CGFProjectDetailBean$$Parcelable>() {


        public CGFProjectDetailBean$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new CGFProjectDetailBean$$Parcelable(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public CGFProjectDetailBean$$Parcelable[] newArray(int size) {
            return new CGFProjectDetailBean$$Parcelable[size];
        }

    }
    ;

    public CGFProjectDetailBean$$Parcelable(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean bean$$2) {
        bean$$0 = bean$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        // The new identity map means repeated instances are detected only within this one write
        // call tree; flags go unchanged to each nested writer.
        com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$$Parcelable.write(bean$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Writes a leading int key, and the fields only the first time a given instance is met. If the
     * same bean is reached again in this call tree, only its key is written and no fields follow.
     */
    public static void write(com.renrivia.cgf_common.model.bean.CGFProjectDetailBean bean$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet in the map; any other value is the key it
        // received on its first write.
        int identity$$0 = identityMap$$0 .getKey( bean$$1 );
        if (identity$$0 != -1) {
            parcel$$1.writeInt( identity$$0);
        } else {
            // put registers the bean and returns its new key. The key is written before the fields
            // so that read can register the instance before reading its children.
            parcel$$1.writeInt( identityMap$$0 .put( bean$$1));
            // From here on the order is the wire format: apply_info, pro_info, file, code,
            // role_info, facilities_info, allstage_info, message, project_info.
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$ApplyInfoBean$$Parcelable.write( bean$$1.apply_info, parcel$$1, flags, identityMap$$0);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$ProInfoBean$$Parcelable.write( bean$$1.pro_info, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeString( bean$$1.file);
            parcel$$1.writeInt( bean$$1.code);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$RoleInfoBean$$Parcelable.write( bean$$1.role_info, parcel$$1, flags, identityMap$$0);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$FacilitiesInfoBean$$Parcelable.write( bean$$1.facilities_info, parcel$$1, flags, identityMap$$0);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$$Parcelable.write( bean$$1.allstage_info, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeString( bean$$1.message);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$ProjectInfoBean$$Parcelable.write( bean$$1.project_info, parcel$$1, flags, identityMap$$0);
        }
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public com.renrivia.cgf_common.model.bean.CGFProjectDetailBean getParcel() {
        return bean$$0;
    }

    /**
     * Reads the key first. A key already in the map returns the earlier instance without consuming
     * more bytes, which matches write's short form.
     */
    public static com.renrivia.cgf_common.model.bean.CGFProjectDetailBean read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.renrivia.cgf_common.model.bean.CGFProjectDetailBean bean$$3;
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey( identity$$1)) {
            // A key that is still only reserved means an object is still being built; meeting it
            // again is a loop this read cannot resolve, so it throws.
            if ( identityMap$$1 .isReserved( identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            bean$$3 = (com.renrivia.cgf_common.model.bean.CGFProjectDetailBean)  identityMap$$1 .get( identity$$1);
        } else {
            // Storing the empty bean under the reserved key before its fields are read lets a
            // nested reference back to it find this instance.
            int transaction$$0 =  identityMap$$1 .reserve();
            bean$$3 = new com.renrivia.cgf_common.model.bean.CGFProjectDetailBean();
            identityMap$$1 .put( transaction$$0, bean$$3);
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.ApplyInfoBean bean$$5$$ = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$ApplyInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            bean$$3.apply_info = bean$$5$$;
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.ProInfoBean bean$$5$$1 = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$ProInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            bean$$3.pro_info = bean$$5$$1;
            // file and code sit between pro_info and role_info here because write emits them in
            // that position.
            bean$$3.file = parcel$$3 .readString();
            bean$$3.code = parcel$$3 .readInt();
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.RoleInfoBean bean$$5$$2 = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$RoleInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            bean$$3.role_info = bean$$5$$2;
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.FacilitiesInfoBean bean$$5$$3 = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$FacilitiesInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            bean$$3.facilities_info = bean$$5$$3;
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.AllstageInfoBean bean$$5$$4 = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$AllstageInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            bean$$3.allstage_info = bean$$5$$4;
            bean$$3.message = parcel$$3 .readString();
            com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.ProjectInfoBean bean$$5$$5 = com.renrivia.cgf_common.model.bean.CGFProjectDetailBean$ProjectInfoBean$$Parcelable.read(parcel$$3, identityMap$$1);
            bean$$3.project_info = bean$$5$$5;
            // Registers the finished bean under the key read from the parcel, which later
            // occurrences of the same key look up.
            identityMap$$1 .put( identity$$1, bean$$3);
        }
        return bean$$3;
    }

}
