/*
 * Serializes a ProjectInfoBean into an Android Parcel as 41 fields, 14 ints and 27 Strings,
 * interleaved in one fixed order that read must mirror exactly. writeToParcel and CREATOR supply a
 * new IdentityCollection per call to the static write and read. The collection maps each bean to
 * an int id, so a bean seen before is written as that id only and read hands back the instance
 * already built.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrivia.cgf_common.model.bean.CGFProjectDetailBean.ProjectInfoBean;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CGFProjectDetailBean$ProjectInfoBean$$Parcelable implements Parcelable, ParcelWrapper<ProjectInfoBean> {

	private ProjectInfoBean projectInfoBean;

	public CGFProjectDetailBean$ProjectInfoBean$$Parcelable(ProjectInfoBean projectInfoBean) {
		this.projectInfoBean = projectInfoBean;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		write(projectInfoBean, out, flags, new IdentityCollection());
	}

	public static void write(ProjectInfoBean bean, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(bean);
		// getKey yields -1 when the bean is not yet in the collection. Any other value is written
		// alone as a back-reference, so a repeat costs one int instead of 42 entries (the id plus
		// 41 fields).
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put records the bean and returns its new id, which is written first so read can
			// register the object under it.
			parcel.writeInt(identityMap.put(bean));
			// Ints and Strings alternate in this sequence. read must use readInt and readString at
			// the same positions. Swapping one field's position or type misaligns every read after
			// it, for example reading an int where a String length was written.
			parcel.writeInt(bean.cancel);
			parcel.writeInt(bean.step_status);
			parcel.writeInt(bean.site_properties);
			parcel.writeString(bean.code);
			parcel.writeString(bean.fed);
			parcel.writeString(bean.city);
			parcel.writeString(bean.latitude);
			parcel.writeString(bean.county);
			parcel.writeInt(bean.authorize_distributor);
			parcel.writeString(bean.remark);
			parcel.writeInt(bean.stage_status);
			parcel.writeString(bean.latitude1);
			parcel.writeString(bean.aftermarket_code);
			parcel.writeString(bean.province);
			parcel.writeString(bean.project_stage);
			parcel.writeString(bean.pendingPerson);
			parcel.writeString(bean.id);
			parcel.writeInt(bean.build_status);
			parcel.writeString(bean.create_date);
			parcel.writeString(bean.dot_type);
			parcel.writeInt(bean.brand_type);
			parcel.writeInt(bean.construction_method);
			parcel.writeInt(bean.train);
			parcel.writeString(bean.longitude);
			parcel.writeInt(bean.suspend);
			parcel.writeString(bean.exhibition_wide);
			parcel.writeString(bean.member_id);
			parcel.writeInt(bean.projectStage_status);
			parcel.writeString(bean.address);
			parcel.writeString(bean.sales_code);
			parcel.writeString(bean.dealer_manager_iphone);
			parcel.writeString(bean.complete_create);
			parcel.writeString(bean.min_miles);
			parcel.writeInt(bean.continued);
			parcel.writeString(bean.technician);
			parcel.writeString(bean.dealer_manager);
			parcel.writeString(bean.storey);
			parcel.writeInt(bean.levelEdit);
			parcel.writeString(bean.longitude1);
			parcel.writeInt(bean.build);
			// name is the last field. Anything appended here must also be read just before the
			// identity is registered at the end of read.
			parcel.writeString(bean.name);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ProjectInfoBean getParcel() {
		return projectInfoBean;
	}

	public static final Parcelable.Creator<CGFProjectDetailBean$ProjectInfoBean$$Parcelable> CREATOR = new Creator<CGFProjectDetailBean$ProjectInfoBean$$Parcelable>() {
		@Override
		public CGFProjectDetailBean$ProjectInfoBean$$Parcelable createFromParcel(Parcel parcel) {
			return new CGFProjectDetailBean$ProjectInfoBean$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public CGFProjectDetailBean$ProjectInfoBean$$Parcelable[] newArray(int size) {
			return new CGFProjectDetailBean$ProjectInfoBean$$Parcelable[size];
		}
	};

	public static ProjectInfoBean read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// An id present in the collection refers to an object already rebuilt, which is returned
		// as is. A present key that is still reserved throws ParcelerRuntimeException.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProjectInfoBean) identityMap.get(identity);
		} else {
			// Reserves a key and stores the new, still empty bean there before reading its fields.
			int reservation = identityMap.reserve();
			ProjectInfoBean bean = new ProjectInfoBean();
			identityMap.put(reservation, bean);
			// Fields must be read with the same types and order as write used. Int fields come
			// back through readInt and string fields through readString, which returns null where
			// null was written.
			bean.cancel = parcel.readInt();
			bean.step_status = parcel.readInt();
			bean.site_properties = parcel.readInt();
			bean.code = parcel.readString();
			bean.fed = parcel.readString();
			bean.city = parcel.readString();
			bean.latitude = parcel.readString();
			bean.county = parcel.readString();
			bean.authorize_distributor = parcel.readInt();
			bean.remark = parcel.readString();
			bean.stage_status = parcel.readInt();
			bean.latitude1 = parcel.readString();
			bean.aftermarket_code = parcel.readString();
			bean.province = parcel.readString();
			bean.project_stage = parcel.readString();
			bean.pendingPerson = parcel.readString();
			bean.id = parcel.readString();
			bean.build_status = parcel.readInt();
			bean.create_date = parcel.readString();
			bean.dot_type = parcel.readString();
			bean.brand_type = parcel.readInt();
			bean.construction_method = parcel.readInt();
			bean.train = parcel.readInt();
			bean.longitude = parcel.readString();
			bean.suspend = parcel.readInt();
			bean.exhibition_wide = parcel.readString();
			bean.member_id = parcel.readString();
			bean.projectStage_status = parcel.readInt();
			bean.address = parcel.readString();
			bean.sales_code = parcel.readString();
			bean.dealer_manager_iphone = parcel.readString();
			bean.complete_create = parcel.readString();
			bean.min_miles = parcel.readString();
			bean.continued = parcel.readInt();
			bean.technician = parcel.readString();
			bean.dealer_manager = parcel.readString();
			bean.storey = parcel.readString();
			bean.levelEdit = parcel.readInt();
			bean.longitude1 = parcel.readString();
			bean.build = parcel.readInt();
			bean.name = parcel.readString();
			// Registers the complete bean under the stream id. Later back-references within the
			// same read pass then resolve to this object.
			identityMap.put(identity, bean);
			return bean;
		}
	}

}
