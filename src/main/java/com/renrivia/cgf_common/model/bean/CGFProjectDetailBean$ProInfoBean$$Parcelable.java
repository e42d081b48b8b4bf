/*
 * Carries a ProInfoBean through an Android Parcel as eleven String fields written and read in one
 * fixed order. writeToParcel and createFromParcel each begin with an empty IdentityCollection and
 * pass it to the static write or read. Those two methods record every bean they handle, so a bean
 * met again within the same collection is sent as an id and rebuilt as the identical object.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.ProInfoBean;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CGFProjectDetailBean$ProInfoBean$$Parcelable implements Parcelable, ParcelWrapper<ProInfoBean> {

	private ProInfoBean proInfoBean;

	public CGFProjectDetailBean$ProInfoBean$$Parcelable(ProInfoBean proInfoBean) {
		this.proInfoBean = proInfoBean;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		write(proInfoBean, out, flags, new IdentityCollection());
	}

	public static void write(ProInfoBean bean, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(bean);
		// A key other than -1 means this bean was already written with this collection, so only
		// its id is emitted. For example, a first write emits twelve entries (id plus eleven
		// strings) and a repeat emits one.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(bean));
			// read consumes these strings in exactly this sequence. Parcel.writeString accepts
			// null and readString gives null back, so unset fields round-trip as null.
			parcel.writeString(bean.dealer_code);
			parcel.writeString(bean.site_properties_name);
			parcel.writeString(bean.screenshotFile);
			parcel.writeString(bean.batch_number);
			parcel.writeString(bean.level);
			parcel.writeString(bean.latitude);
			parcel.writeString(bean.min_miles);
			parcel.writeString(bean.construction_method_name);
			parcel.writeString(bean.openingCode);
			parcel.writeString(bean.longitude);
			parcel.writeString(bean.apply_type);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ProInfoBean getParcel() {
		return proInfoBean;
	}

	public static final Parcelable.Creator<CGFProjectDetailBean$ProInfoBean$$Parcelable> CREATOR = new Creator<CGFProjectDetailBean$ProInfoBean$$Parcelable>() {
		@Override
		public CGFProjectDetailBean$ProInfoBean$$Parcelable createFromParcel(Parcel parcel) {
			return new CGFProjectDetailBean$ProInfoBean$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public CGFProjectDetailBean$ProInfoBean$$Parcelable[] newArray(int size) {
			return new CGFProjectDetailBean$ProInfoBean$$Parcelable[size];
		}
	};

	public static ProInfoBean read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known id returns the earlier object unless its key is still reserved, in which case
		// deserialization stops with ParcelerRuntimeException.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProInfoBean) identityMap.get(identity);
		} else {
			// The empty bean is stored in a reserved slot before any field is read. The same bean
			// is then stored again under the stream id further down.
			int reservation = identityMap.reserve();
			ProInfoBean bean = new ProInfoBean();
			identityMap.put(reservation, bean);
			bean.dealer_code = parcel.readString();
			bean.site_properties_name = parcel.readString();
			bean.screenshotFile = parcel.readString();
			bean.batch_number = parcel.readString();
			bean.level = parcel.readString();
			bean.latitude = parcel.readString();
			bean.min_miles = parcel.readString();
			bean.construction_method_name = parcel.readString();
			bean.openingCode = parcel.readString();
			bean.longitude = parcel.readString();
			bean.apply_type = parcel.readString();
			identityMap.put(identity, bean);
			return bean;
		}
	}

}
