/*
 * Parcels one FileListBeanXXX file entry as an identity int followed by projectStage, address,
 * thumbnailAddress, id, classification, type and weeklyId. The FileList4Bean wrapper calls write
 * and read once per entry with its own IdentityCollection; writeToParcel and the CREATOR create a
 * fresh collection when an entry is parcelled by itself. read returns an already known instance or
 * hands off to readInternal, which sets the seven fields in write's order.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$WeeklyBean$FileList4Bean$FileListBeanXXX$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX> {

	private ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX fileListBeanXXX$$0;

public static final Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList4Bean$FileListBeanXXX$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList4Bean$FileListBeanXXX$$Parcelable>() {
		@Override
		public ProjectDetailBean$WeeklyBean$FileList4Bean$FileListBeanXXX$$Parcelable createFromParcel(Parcel parcel$$3) {
			// Each standalone unparcel gets its own empty IdentityCollection.
			return new ProjectDetailBean$WeeklyBean$FileList4Bean$FileListBeanXXX$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public ProjectDetailBean$WeeklyBean$FileList4Bean$FileListBeanXXX$$Parcelable[] newArray(int size) {
			return new ProjectDetailBean$WeeklyBean$FileList4Bean$FileListBeanXXX$$Parcelable[size];
		}
	};

	public ProjectDetailBean$WeeklyBean$FileList4Bean$FileListBeanXXX$$Parcelable(ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX fileListBeanXXX$$2) {
		fileListBeanXXX$$0 = fileListBeanXXX$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(fileListBeanXXX$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX fileListBeanXXX$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(fileListBeanXXX$$1);
		// Not -1 means already written in this parcel, so the entry is reduced to its identity
		// int.
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(fileListBeanXXX$$1));
			// Order is the only link between the two sides: int, string, string, string, int, int,
			// string. Inserting a field here without the matching read in the same slot shifts
			// every later value; for example an int inserted before classification would be read
			// as classification, and classification as type.
			parcel$$1.writeInt(fileListBeanXXX$$1.projectStage);
			// Null strings are written as null and read back as null.
			parcel$$1.writeString(fileListBeanXXX$$1.address);
			parcel$$1.writeString(fileListBeanXXX$$1.thumbnailAddress);
			parcel$$1.writeString(fileListBeanXXX$$1.id);
			parcel$$1.writeInt(fileListBeanXXX$$1.classification);
			parcel$$1.writeInt(fileListBeanXXX$$1.type);
			parcel$$1.writeString(fileListBeanXXX$$1.weeklyId);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX getParcel() {
		return fileListBeanXXX$$0;
	}

	public static ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A reserved identity marks an entry still being assembled; returning it would expose
			// a partial object, so the code throws.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX) identityMap$$1.get(identity$$1);
		}
		return readInternal(identity$$1, parcel$$2, identityMap$$1);
	}

	private static ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX readInternal(int identity$$2, Parcel parcel$$4, IdentityCollection identityMap$$2) {
		// The entry is registered under a reserved key first and under the parcel's identity once
		// every field is read.
		int reservation$$0 = identityMap$$2.reserve();
		ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX fileListBeanXXX$$4 = new ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX();
		identityMap$$2.put(reservation$$0, fileListBeanXXX$$4);
		fileListBeanXXX$$4.projectStage = parcel$$4.readInt();
		fileListBeanXXX$$4.address = parcel$$4.readString();
		fileListBeanXXX$$4.thumbnailAddress = parcel$$4.readString();
		fileListBeanXXX$$4.id = parcel$$4.readString();
		fileListBeanXXX$$4.classification = parcel$$4.readInt();
		fileListBeanXXX$$4.type = parcel$$4.readInt();
		fileListBeanXXX$$4.weeklyId = parcel$$4.readString();
		ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX fileListBeanXXX$$3 = fileListBeanXXX$$4;
		// From here any further reference to this identity in the parcel resolves to this object.
		identityMap$$2.put(identity$$2, fileListBeanXXX$$3);
		return fileListBeanXXX$$3;
	}

}
