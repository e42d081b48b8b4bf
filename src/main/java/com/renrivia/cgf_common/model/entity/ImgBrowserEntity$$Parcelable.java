/*
 * Lets an ImgBrowserEntity travel in an Android Parcel through the Parceler runtime, with an
 * IdentityCollection tracking each instance. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and then call the static write and read, which must handle the four fields in
 * the same order: typeName, type, url, fileType. An instance already seen in one pass is written
 * only as its identity int, and read hands back the cached object for that int, so repeated
 * references come back as one shared object.
 */
package com.renrivia.cgf_common.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImgBrowserEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.cgf_common.model.entity.ImgBrowserEntity>
{

    private com.renrivia.cgf_common.model.entity.ImgBrowserEntity imgBrowserEntity$$0;
    /**
     * Android calls createFromParcel to rebuild the wrapper, then getParcel gives the caller the
     * ImgBrowserEntity inside it.
     */
    public final static Parcelable.Creator<ImgBrowserEntity$$Parcelable> CREATOR = new Creator<ImgBrowserEntity$$Parcelable>() {


        public ImgBrowserEntity$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new ImgBrowserEntity$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        public ImgBrowserEntity$$Parcelable[] newArray(int size) {
            return new ImgBrowserEntity$$Parcelable[size] ;
        }

    }
    ;

    public ImgBrowserEntity$$Parcelable(com.renrivia.cgf_common.model.entity.ImgBrowserEntity imgBrowserEntity$$2) {
        imgBrowserEntity$$0 = imgBrowserEntity$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(imgBrowserEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.renrivia.cgf_common.model.entity.ImgBrowserEntity imgBrowserEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet in this map; for any other result only that
        // earlier identity is written and the fields are skipped.
        int identity$$0 = identityMap$$0 .getKey(imgBrowserEntity$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0) ;
        } else {
            // put registers the entity and returns its new identity, which is written ahead of the
            // fields so read can key its cache by the same number.
            parcel$$1 .writeInt(identityMap$$0 .put(imgBrowserEntity$$1));
            parcel$$1 .writeString(imgBrowserEntity$$1 .typeName);
            parcel$$1 .writeInt(imgBrowserEntity$$1 .type);
            parcel$$1 .writeString(imgBrowserEntity$$1 .url);
            parcel$$1 .writeInt(imgBrowserEntity$$1 .fileType);
        }
    }

    /**
     * Returns 0 because the written content holds no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public com.renrivia.cgf_common.model.entity.ImgBrowserEntity getParcel() {
        return imgBrowserEntity$$0;
    }

    public static com.renrivia.cgf_common.model.entity.ImgBrowserEntity read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A known identity either maps to a finished object, which is returned as is, or is still
        // only reserved; in the reserved case an instance loop was found and reading stops with
        // ParcelerRuntimeException.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return ((com.renrivia.cgf_common.model.entity.ImgBrowserEntity) identityMap$$1 .get(identity$$1));
        } else {
            // The new object is stored under a reserved slot before its fields are read, and again
            // under the identity read from the parcel once it is complete.
            int reservation$$0 = identityMap$$1 .reserve();
            com.renrivia.cgf_common.model.entity.ImgBrowserEntity imgBrowserEntity$$3 = new com.renrivia.cgf_common.model.entity.ImgBrowserEntity();
            identityMap$$1 .put(reservation$$0, imgBrowserEntity$$3);
            // Reads must follow write's order and types exactly: swapping any two lines would
            // shift every later value and misread them.
            imgBrowserEntity$$3 .typeName = parcel$$2 .readString();
            imgBrowserEntity$$3 .type = parcel$$2 .readInt();
            imgBrowserEntity$$3 .url = parcel$$2 .readString();
            imgBrowserEntity$$3 .fileType = parcel$$2 .readInt();
            com.renrivia.cgf_common.model.entity.ImgBrowserEntity imgBrowserEntity$$4 = imgBrowserEntity$$3;
            identityMap$$1 .put(identity$$1, imgBrowserEntity$$4);
            return imgBrowserEntity$$4;
        }
    }

}
