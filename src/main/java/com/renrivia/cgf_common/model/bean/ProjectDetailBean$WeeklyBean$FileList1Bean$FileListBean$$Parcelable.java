/*
 * Flattens a FileListBean's seven scalar fields into an Android Parcel and rebuilds the bean from
 * one, with no nested beans of its own. The static write and read take an IdentityCollection from
 * the caller, either the FileList1Bean writer and reader or this class's own writeToParcel and
 * CREATOR. This lets one instance that appears several times in a graph be written once and
 * restored as a single shared object. readInternal must read the fields in the same order and with
 * the same types that write uses.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$WeeklyBean$FileList1Bean$FileListBean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean> {

	private ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean fileListBean$$0;

public static final Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList1Bean$FileListBean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList1Bean$FileListBean$$Parcelable>() {
		@Override
		public ProjectDetailBean$WeeklyBean$FileList1Bean$FileListBean$$Parcelable createFromParcel(Parcel parcel$$3) {
			// A new collection per parcel keeps identity keys local to that one decode.
			return new ProjectDetailBean$WeeklyBean$FileList1Bean$FileListBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public ProjectDetailBean$WeeklyBean$FileList1Bean$FileListBean$$Parcelable[] newArray(int size) {
			return new ProjectDetailBean$WeeklyBean$FileList1Bean$FileListBean$$Parcelable[size];
		}
	};

	public ProjectDetailBean$WeeklyBean$FileList1Bean$FileListBean$$Parcelable(ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean fileListBean$$2) {
		fileListBean$$0 = fileListBean$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(fileListBean$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * When getKey finds the bean (a result other than -1), only its key is written and no fields
	 * follow; read mirrors this by returning the instance stored under that key.
	 */
	public static void write(ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean fileListBean$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(fileListBean$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// The key comes before the fields because read uses it to decide whether fields follow
			// at all.
			parcel$$1.writeInt(identityMap$$0.put(fileListBean$$1));
			// Field order is int projectStage, strings address, thumbnailAddress, id, ints
			// classification and type, and the string weeklyId. A field added or moved here must
			// change at the same position in readInternal, or every later value is read as the
			// wrong field.
			parcel$$1.writeInt(fileListBean$$1.projectStage);
			parcel$$1.writeString(fileListBean$$1.address);
			parcel$$1.writeString(fileListBean$$1.thumbnailAddress);
			parcel$$1.writeString(fileListBean$$1.id);
			parcel$$1.writeInt(fileListBean$$1.classification);
			parcel$$1.writeInt(fileListBean$$1.type);
			parcel$$1.writeString(fileListBean$$1.weeklyId);
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are carried.
		return 0;
	}

	@Override
	public ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean getParcel() {
		return fileListBean$$0;
	}

	public static ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A reserved key points to a bean still under construction in this decode, so the read
			// fails rather than return it incomplete.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean) identityMap$$1.get(identity$$1);
		}
		return readInternal(identity$$1, parcel$$2, identityMap$$1);
	}

	private static ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean readInternal(int identity$$2, Parcel parcel$$4, IdentityCollection identityMap$$2) {
		// The empty bean is placed in a reserved slot before its fields are read, matching the
		// pattern the list-holding beans use.
		int reservation$$0 = identityMap$$2.reserve();
		ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean fileListBean$$4 = new ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean();
		identityMap$$2.put(reservation$$0, fileListBean$$4);
		fileListBean$$4.projectStage = parcel$$4.readInt();
		// Strings read back as null where null was written, since Parcel string values carry null.
		fileListBean$$4.address = parcel$$4.readString();
		fileListBean$$4.thumbnailAddress = parcel$$4.readString();
		fileListBean$$4.id = parcel$$4.readString();
		fileListBean$$4.classification = parcel$$4.readInt();
		fileListBean$$4.type = parcel$$4.readInt();
		fileListBean$$4.weeklyId = parcel$$4.readString();
		ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean fileListBean$$3 = fileListBean$$4;
		// Registering under the parcel's key lets a repeated key elsewhere in the same parcel
		// return this exact object.
		identityMap$$2.put(identity$$2, fileListBean$$3);
		return fileListBean$$3;
	}

}
