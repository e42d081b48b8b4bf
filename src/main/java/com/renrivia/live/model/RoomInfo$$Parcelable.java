/*
 * Carries a RoomInfo through a Parcel. write sends an identity key and, the first time an object
 * is seen, its uid, roomnum, memsize and then its ProjectInfoBean; read takes the key and either
 * returns the object already built for it or builds one, reading fields in the same order. The
 * IdentityCollection passed along both calls makes an object referenced twice travel once and come
 * back as a single instance. CREATOR and writeToParcel each start a fresh collection, so sharing
 * holds only within one parcel operation.
 */
package com.renrivia.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one RoomInfo for a Parcel: uid, roomnum, memsize, then projectInfo through its own
 * wrapper, read back in the same order.
 */
public class RoomInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.renrivia.live.model.RoomInfo>
{

    private com.renrivia.live.model.RoomInfo roomInfo$$0;
    public final static Parcelable.Creator<RoomInfo$$Parcelable> CREATOR = new Creator<RoomInfo$$Parcelable>() {


        public RoomInfo$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new RoomInfo$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public RoomInfo$$Parcelable[] newArray(int size) {
            return new RoomInfo$$Parcelable[size] ;
        }

    }
    ;

    public RoomInfo$$Parcelable(com.renrivia.live.model.RoomInfo roomInfo$$2) {
        roomInfo$$0 = roomInfo$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(roomInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.renrivia.live.model.RoomInfo roomInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written; an object already written is sent as
        // its key alone.
        int identity$$0 = identityMap$$0 .getKey(roomInfo$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0) ;
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(roomInfo$$1));
            parcel$$1 .writeString(roomInfo$$1 .uid);
            parcel$$1 .writeInt(roomInfo$$1 .roomnum);
            parcel$$1 .writeInt(roomInfo$$1 .memsize);
            // The bean is written with the same identity map, so a ProjectInfoBean already in this
            // parcel is sent as a key only.
            com.renrivia.live.model.RoomInfo$ProjectInfoBean$$Parcelable.write(roomInfo$$1 .projectInfo, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.renrivia.live.model.RoomInfo getParcel() {
        return roomInfo$$0;
    }

    public static com.renrivia.live.model.RoomInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                // A key that is still reserved belongs to an object whose fields are being read,
                // so it cannot be handed back finished and reading stops.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return ((com.renrivia.live.model.RoomInfo) identityMap$$1 .get(identity$$1));
        } else {
            int reservation$$0 = identityMap$$1 .reserve();
            // The empty object is registered before its fields are read, so a reference back to it
            // from inside those fields finds an entry.
            com.renrivia.live.model.RoomInfo roomInfo$$3 = new com.renrivia.live.model.RoomInfo();
            identityMap$$1 .put(reservation$$0, roomInfo$$3);
            // Reads must mirror write: a string, two ints, then the bean; reordering either side
            // shifts every later field.
            roomInfo$$3 .uid = parcel$$2 .readString();
            roomInfo$$3 .roomnum = parcel$$2 .readInt();
            roomInfo$$3 .memsize = parcel$$2 .readInt();
            roomInfo$$3 .projectInfo = com.renrivia.live.model.RoomInfo$ProjectInfoBean$$Parcelable.read(parcel$$2, identityMap$$1);
            com.renrivia.live.model.RoomInfo roomInfo$$4 = roomInfo$$3;
            // Stores the finished object under the key read from the parcel, so any later
            // occurrence of that key returns this same instance.
            identityMap$$1 .put(identity$$1, roomInfo$$4);
            return roomInfo$$4;
        }
    }

}
