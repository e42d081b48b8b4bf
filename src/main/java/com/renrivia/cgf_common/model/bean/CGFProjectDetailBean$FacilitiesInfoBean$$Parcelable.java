/*
 * Lets a FacilitiesInfoBean travel in an Android Parcel as its nine String fields in a fixed
 * order. writeToParcel and CREATOR each start a fresh IdentityCollection and defer to the static
 * write and read, which can also be called with a shared collection. A bean already recorded in
 * that collection is written as its id alone, and read maps that id back to the same object.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.FacilitiesInfoBean;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CGFProjectDetailBean$FacilitiesInfoBean$$Parcelable implements Parcelable, ParcelWrapper<FacilitiesInfoBean> {

	private FacilitiesInfoBean facilitiesInfoBean;

	public CGFProjectDetailBean$FacilitiesInfoBean$$Parcelable(FacilitiesInfoBean facilitiesInfoBean) {
		this.facilitiesInfoBean = facilitiesInfoBean;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		write(facilitiesInfoBean, out, flags, new IdentityCollection());
	}

	public static void write(FacilitiesInfoBean bean, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(bean);
		// getKey returns -1 for an unseen bean. A seen bean costs one int, a back-reference to it.
		// Writing one bean twice into the same collection emits ten entries the first time (the id
		// plus nine strings) and one entry the second time.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(bean));
			// This order is the wire format. read takes the same nine strings in the same
			// sequence, so a field added or moved here must change there at the same position.
			parcel.writeString(bean.spray_station);
			parcel.writeString(bean.total_area);
			parcel.writeString(bean.exhibition_area);
			parcel.writeString(bean.repair_station);
			parcel.writeString(bean.building_depth);
			parcel.writeString(bean.street_width);
			parcel.writeString(bean.exhibition_storey);
			parcel.writeString(bean.reception_area);
			parcel.writeString(bean.reception_storey);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public FacilitiesInfoBean getParcel() {
		return facilitiesInfoBean;
	}

	public static final Parcelable.Creator<CGFProjectDetailBean$FacilitiesInfoBean$$Parcelable> CREATOR = new Creator<CGFProjectDetailBean$FacilitiesInfoBean$$Parcelable>() {
		@Override
		public CGFProjectDetailBean$FacilitiesInfoBean$$Parcelable createFromParcel(Parcel parcel) {
			return new CGFProjectDetailBean$FacilitiesInfoBean$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public CGFProjectDetailBean$FacilitiesInfoBean$$Parcelable[] newArray(int size) {
			return new CGFProjectDetailBean$FacilitiesInfoBean$$Parcelable[size];
		}
	};

	public static FacilitiesInfoBean read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// An id already in the collection is a back-reference and returns the existing object
		// without reading any fields. A key still marked reserved instead aborts with
		// ParcelerRuntimeException.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (FacilitiesInfoBean) identityMap.get(identity);
		} else {
			int reservation = identityMap.reserve();
			FacilitiesInfoBean bean = new FacilitiesInfoBean();
			identityMap.put(reservation, bean);
			bean.spray_station = parcel.readString();
			bean.total_area = parcel.readString();
			bean.exhibition_area = parcel.readString();
			bean.repair_station = parcel.readString();
			bean.building_depth = parcel.readString();
			bean.street_width = parcel.readString();
			bean.exhibition_storey = parcel.readString();
			bean.reception_area = parcel.readString();
			bean.reception_storey = parcel.readString();
			// Registers the filled bean under the id from the stream, so later back-references
			// with that id resolve to this instance.
			identityMap.put(identity, bean);
			return bean;
		}
	}

}
