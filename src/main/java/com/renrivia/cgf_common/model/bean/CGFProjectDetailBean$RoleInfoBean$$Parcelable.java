/*
 * Moves a RoleInfoBean through an Android Parcel as five String fields in a fixed order.
 * writeToParcel and CREATOR each open a fresh IdentityCollection for the static write and read,
 * and those methods track every bean by an int id. A bean repeated within one collection is
 * written as its id only and read back as the same object.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.RoleInfoBean;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CGFProjectDetailBean$RoleInfoBean$$Parcelable implements Parcelable, ParcelWrapper<RoleInfoBean> {

	private RoleInfoBean roleInfoBean;

	public CGFProjectDetailBean$RoleInfoBean$$Parcelable(RoleInfoBean roleInfoBean) {
		this.roleInfoBean = roleInfoBean;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		write(roleInfoBean, out, flags, new IdentityCollection());
	}

	public static void write(RoleInfoBean bean, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(bean);
		// A non -1 key marks a bean already written with this collection. Only its id is emitted:
		// one entry instead of six (the id plus five strings).
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(bean));
			// read pulls these five strings in exactly this order, so both lists must change
			// together.
			parcel.writeString(bean.fed_charge_name);
			parcel.writeString(bean.dealer_account);
			parcel.writeString(bean.company);
			parcel.writeString(bean.dealer_password);
			parcel.writeString(bean.technician_name);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public RoleInfoBean getParcel() {
		return roleInfoBean;
	}

	public static final Parcelable.Creator<CGFProjectDetailBean$RoleInfoBean$$Parcelable> CREATOR = new Creator<CGFProjectDetailBean$RoleInfoBean$$Parcelable>() {
		@Override
		public CGFProjectDetailBean$RoleInfoBean$$Parcelable createFromParcel(Parcel parcel) {
			return new CGFProjectDetailBean$RoleInfoBean$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public CGFProjectDetailBean$RoleInfoBean$$Parcelable[] newArray(int size) {
			return new CGFProjectDetailBean$RoleInfoBean$$Parcelable[size];
		}
	};

	public static RoleInfoBean read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known id returns the existing object without consuming field data. A key still
		// reserved throws ParcelerRuntimeException.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (RoleInfoBean) identityMap.get(identity);
		} else {
			int reservation = identityMap.reserve();
			RoleInfoBean bean = new RoleInfoBean();
			// The bean is held in a reserved slot while its fields are read, then stored under the
			// stream id before it is returned.
			identityMap.put(reservation, bean);
			bean.fed_charge_name = parcel.readString();
			bean.dealer_account = parcel.readString();
			bean.company = parcel.readString();
			bean.dealer_password = parcel.readString();
			bean.technician_name = parcel.readString();
			identityMap.put(identity, bean);
			return bean;
		}
	}

}
