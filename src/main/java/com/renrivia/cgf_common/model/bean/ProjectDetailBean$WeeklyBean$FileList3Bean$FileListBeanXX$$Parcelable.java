/*
 * Parcels one FileListBeanXX file entry as an identity int followed by seven values: projectStage,
 * address, thumbnailAddress, id, classification, type and weeklyId. The FileList3Bean wrapper
 * calls the static write and read once per entry with its IdentityCollection, while writeToParcel
 * and the CREATOR start a new collection when an entry is parcelled alone. read reuses an instance
 * whose identity is already known, and readInternal builds a new one field by field.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$WeeklyBean$FileList3Bean$FileListBeanXX$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX> {

	private ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX fileListBeanXX$$0;

public static final Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList3Bean$FileListBeanXX$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList3Bean$FileListBeanXX$$Parcelable>() {
		@Override
		public ProjectDetailBean$WeeklyBean$FileList3Bean$FileListBeanXX$$Parcelable createFromParcel(Parcel parcel$$3) {
			// Empty IdentityCollection per unparcel, matching writeToParcel.
			return new ProjectDetailBean$WeeklyBean$FileList3Bean$FileListBeanXX$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public ProjectDetailBean$WeeklyBean$FileList3Bean$FileListBeanXX$$Parcelable[] newArray(int size) {
			return new ProjectDetailBean$WeeklyBean$FileList3Bean$FileListBeanXX$$Parcelable[size];
		}
	};

	public ProjectDetailBean$WeeklyBean$FileList3Bean$FileListBeanXX$$Parcelable(ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX fileListBeanXX$$2) {
		fileListBeanXX$$0 = fileListBeanXX$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(fileListBeanXX$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX fileListBeanXX$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// -1 means first sighting in this parcel; a repeat writes only its identity int.
		int identity$$0 = identityMap$$0.getKey(fileListBeanXX$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(fileListBeanXX$$1));
			// A Parcel keeps no names or types, only order: readInternal must call readInt,
			// readString three times, readInt twice, then readString. Swapping the classification
			// and type writes alone would quietly exchange those two ints on read.
			parcel$$1.writeInt(fileListBeanXX$$1.projectStage);
			// writeString records null, and readString returns null for it.
			parcel$$1.writeString(fileListBeanXX$$1.address);
			parcel$$1.writeString(fileListBeanXX$$1.thumbnailAddress);
			parcel$$1.writeString(fileListBeanXX$$1.id);
			parcel$$1.writeInt(fileListBeanXX$$1.classification);
			parcel$$1.writeInt(fileListBeanXX$$1.type);
			parcel$$1.writeString(fileListBeanXX$$1.weeklyId);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX getParcel() {
		return fileListBeanXX$$0;
	}

	public static ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A reserved identity is still being built, so the code throws instead of returning
			// it.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX) identityMap$$1.get(identity$$1);
		}
		return readInternal(identity$$1, parcel$$2, identityMap$$1);
	}

	private static ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX readInternal(int identity$$2, Parcel parcel$$4, IdentityCollection identityMap$$2) {
		// Registered under a reserved key before any field is read, then under the parcel's
		// identity once all seven are set.
		int reservation$$0 = identityMap$$2.reserve();
		ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX fileListBeanXX$$4 = new ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX();
		identityMap$$2.put(reservation$$0, fileListBeanXX$$4);
		fileListBeanXX$$4.projectStage = parcel$$4.readInt();
		fileListBeanXX$$4.address = parcel$$4.readString();
		fileListBeanXX$$4.thumbnailAddress = parcel$$4.readString();
		fileListBeanXX$$4.id = parcel$$4.readString();
		fileListBeanXX$$4.classification = parcel$$4.readInt();
		fileListBeanXX$$4.type = parcel$$4.readInt();
		fileListBeanXX$$4.weeklyId = parcel$$4.readString();
		ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX fileListBeanXX$$3 = fileListBeanXX$$4;
		// Later occurrences of this identity in the same parcel now resolve to this instance.
		identityMap$$2.put(identity$$2, fileListBeanXX$$3);
		return fileListBeanXX$$3;
	}

}
