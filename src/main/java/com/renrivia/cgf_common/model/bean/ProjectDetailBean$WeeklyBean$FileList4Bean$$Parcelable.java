/*
 * Parcels a FileList4Bean as an identity int, its file_listName, a count and one FileListBeanXXX
 * record per file. write delegates each file to the FileListBeanXXX wrapper with the shared
 * IdentityCollection; read returns an instance already rebuilt from this parcel or calls
 * readInternal for a new one. Both sides depend on the same value order, because a Parcel records
 * positions rather than field names.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$WeeklyBean$FileList4Bean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.WeeklyBean.FileList4Bean> {

	private ProjectDetailBean.WeeklyBean.FileList4Bean fileList4Bean$$0;

public static final Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList4Bean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList4Bean$$Parcelable>() {
		@Override
		public ProjectDetailBean$WeeklyBean$FileList4Bean$$Parcelable createFromParcel(Parcel parcel$$3) {
			// Starts reading with an empty IdentityCollection, the counterpart of the one
			// writeToParcel creates.
			return new ProjectDetailBean$WeeklyBean$FileList4Bean$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public ProjectDetailBean$WeeklyBean$FileList4Bean$$Parcelable[] newArray(int size) {
			return new ProjectDetailBean$WeeklyBean$FileList4Bean$$Parcelable[size];
		}
	};

	public ProjectDetailBean$WeeklyBean$FileList4Bean$$Parcelable(ProjectDetailBean.WeeklyBean.FileList4Bean fileList4Bean$$2) {
		fileList4Bean$$0 = fileList4Bean$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(fileList4Bean$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ProjectDetailBean.WeeklyBean.FileList4Bean fileList4Bean$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(fileList4Bean$$1);
		// Anything other than -1 is the identity given when this bean was first written here; only
		// that int is written again.
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(fileList4Bean$$1));
			parcel$$1.writeString(fileList4Bean$$1.file_listName);
			// A null list writes -1 and reads back null, an empty one writes 0 and reads back
			// empty, and five files write 5 then five records.
			if (fileList4Bean$$1.file_list == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(fileList4Bean$$1.file_list.size());
				for (ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX file_listBeanXXX$$0 : fileList4Bean$$1.file_list) {
					ProjectDetailBean$WeeklyBean$FileList4Bean$FileListBeanXXX$$Parcelable.write(file_listBeanXXX$$0, parcel$$1, flags, identityMap$$0);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ProjectDetailBean.WeeklyBean.FileList4Bean getParcel() {
		return fileList4Bean$$0;
	}

	public static ProjectDetailBean.WeeklyBean.FileList4Bean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// An identity still reserved belongs to an object under construction, so reading stops
			// with an exception.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProjectDetailBean.WeeklyBean.FileList4Bean) identityMap$$1.get(identity$$1);
		}
		return readInternal(identity$$1, parcel$$2, identityMap$$1);
	}

	private static ProjectDetailBean.WeeklyBean.FileList4Bean readInternal(int identity$$2, Parcel parcel$$4, IdentityCollection identityMap$$2) {
		// The bean holds a reserved key while its fields are read and is filed under the parcel's
		// identity only after file_list is set.
		int reservation$$0 = identityMap$$2.reserve();
		ProjectDetailBean.WeeklyBean.FileList4Bean fileList4Bean$$4 = new ProjectDetailBean.WeeklyBean.FileList4Bean();
		identityMap$$2.put(reservation$$0, fileList4Bean$$4);
		fileList4Bean$$4.file_listName = parcel$$4.readString();
		ArrayList<ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX> list$$6;
		int count$$1 = parcel$$4.readInt();
		// Every negative count yields null, not just -1.
		if (count$$1 < 0) {
			list$$6 = null;
		} else {
			list$$6 = new ArrayList<ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX>(count$$1);
			for (int i$$1 = 0;
			i$$1 < count$$1;i$$1++) {
				// Passing identityMap$$2 down means a file object that appears twice in this
				// parcel is rebuilt once and shared.
				ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX file_listBeanXXX$$1 = ProjectDetailBean$WeeklyBean$FileList4Bean$FileListBeanXXX$$Parcelable.read(parcel$$4, identityMap$$2);
				list$$6.add(file_listBeanXXX$$1);
			} 
		}
		fileList4Bean$$4.file_list = list$$6;
		ProjectDetailBean.WeeklyBean.FileList4Bean fileList4Bean$$3 = fileList4Bean$$4;
		identityMap$$2.put(identity$$2, fileList4Bean$$3);
		return fileList4Bean$$3;
	}

}
