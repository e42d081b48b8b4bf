/*
 * Parcels a FileList3Bean as an identity int, its file_listName, a count and one FileListBeanXX
 * record per file. write hands each file to the FileListBeanXX wrapper with the shared
 * IdentityCollection, and read either returns an instance already built from this parcel or calls
 * readInternal to build a new one. The two sides must consume values in the same order, since a
 * Parcel stores positions, not names.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$WeeklyBean$FileList3Bean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.WeeklyBean.FileList3Bean> {

	private ProjectDetailBean.WeeklyBean.FileList3Bean fileList3Bean$$0;

public static final Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList3Bean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList3Bean$$Parcelable>() {
		@Override
		public ProjectDetailBean$WeeklyBean$FileList3Bean$$Parcelable createFromParcel(Parcel parcel$$3) {
			// Each unparcel begins with an empty IdentityCollection, matching the fresh one
			// writeToParcel uses.
			return new ProjectDetailBean$WeeklyBean$FileList3Bean$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public ProjectDetailBean$WeeklyBean$FileList3Bean$$Parcelable[] newArray(int size) {
			return new ProjectDetailBean$WeeklyBean$FileList3Bean$$Parcelable[size];
		}
	};

	public ProjectDetailBean$WeeklyBean$FileList3Bean$$Parcelable(ProjectDetailBean.WeeklyBean.FileList3Bean fileList3Bean$$2) {
		fileList3Bean$$0 = fileList3Bean$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(fileList3Bean$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ProjectDetailBean.WeeklyBean.FileList3Bean fileList3Bean$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// A result other than -1 means this bean was already written in this parcel, so only its
		// identity goes out.
		int identity$$0 = identityMap$$0.getKey(fileList3Bean$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(fileList3Bean$$1));
			parcel$$1.writeString(fileList3Bean$$1.file_listName);
			// Null file_list writes -1 and reads back null; an empty list writes 0 and reads back
			// empty; three files write 3 then three records.
			if (fileList3Bean$$1.file_list == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(fileList3Bean$$1.file_list.size());
				for (ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX file_listBeanXX$$0 : fileList3Bean$$1.file_list) {
					ProjectDetailBean$WeeklyBean$FileList3Bean$FileListBeanXX$$Parcelable.write(file_listBeanXX$$0, parcel$$1, flags, identityMap$$0);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ProjectDetailBean.WeeklyBean.FileList3Bean getParcel() {
		return fileList3Bean$$0;
	}

	public static ProjectDetailBean.WeeklyBean.FileList3Bean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		// A reserved identity belongs to an instance still being assembled, so the code throws
		// rather than return a partial object.
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProjectDetailBean.WeeklyBean.FileList3Bean) identityMap$$1.get(identity$$1);
		}
		return readInternal(identity$$1, parcel$$2, identityMap$$1);
	}

	private static ProjectDetailBean.WeeklyBean.FileList3Bean readInternal(int identity$$2, Parcel parcel$$4, IdentityCollection identityMap$$2) {
		// The new bean takes a reserved key before its fields are read and is stored under the
		// parcel's identity only once file_list is complete.
		int reservation$$0 = identityMap$$2.reserve();
		ProjectDetailBean.WeeklyBean.FileList3Bean fileList3Bean$$4 = new ProjectDetailBean.WeeklyBean.FileList3Bean();
		identityMap$$2.put(reservation$$0, fileList3Bean$$4);
		fileList3Bean$$4.file_listName = parcel$$4.readString();
		ArrayList<ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX> list$$6;
		int count$$1 = parcel$$4.readInt();
		// Any negative count, not only -1, yields null.
		if (count$$1 < 0) {
			list$$6 = null;
		} else {
			list$$6 = new ArrayList<ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX>(count$$1);
			for (int i$$1 = 0;
			i$$1 < count$$1;i$$1++) {
				// Sharing identityMap$$2 lets a file object written twice in this parcel come back
				// as one instance in both places.
				ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX file_listBeanXX$$1 = ProjectDetailBean$WeeklyBean$FileList3Bean$FileListBeanXX$$Parcelable.read(parcel$$4, identityMap$$2);
				list$$6.add(file_listBeanXX$$1);
			} 
		}
		fileList3Bean$$4.file_list = list$$6;
		ProjectDetailBean.WeeklyBean.FileList3Bean fileList3Bean$$3 = fileList3Bean$$4;
		identityMap$$2.put(identity$$2, fileList3Bean$$3);
		return fileList3Bean$$3;
	}

}
