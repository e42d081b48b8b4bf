/*
 * Flattens a FileList2Bean, meaning its name and its list of FileListBeanX entries, into an
 * Android Parcel and rebuilds it. writeToParcel and the CREATOR create a fresh IdentityCollection,
 * and the static write and read thread that one collection through the FileListBeanX writer and
 * reader. As a result, a bean reached more than once is emitted in full only on its first visit.
 * Reading must follow write's order exactly: identity key, name string, list count, then each
 * entry.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$WeeklyBean$FileList2Bean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.WeeklyBean.FileList2Bean> {

	private ProjectDetailBean.WeeklyBean.FileList2Bean fileList2Bean$$0;

public static final Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList2Bean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList2Bean$$Parcelable>() {
		@Override
		public ProjectDetailBean$WeeklyBean$FileList2Bean$$Parcelable createFromParcel(Parcel parcel$$3) {
			// Each parcel gets its own empty collection, so keys never leak between separate
			// decodes.
			return new ProjectDetailBean$WeeklyBean$FileList2Bean$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public ProjectDetailBean$WeeklyBean$FileList2Bean$$Parcelable[] newArray(int size) {
			return new ProjectDetailBean$WeeklyBean$FileList2Bean$$Parcelable[size];
		}
	};

	public ProjectDetailBean$WeeklyBean$FileList2Bean$$Parcelable(ProjectDetailBean.WeeklyBean.FileList2Bean fileList2Bean$$2) {
		fileList2Bean$$0 = fileList2Bean$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(fileList2Bean$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * A bean seen before in this write is emitted as its key only. For instance, the same
	 * FileListBeanX listed twice yields its full fields once and a bare key the second time, and
	 * read restores both list slots as one object.
	 */
	public static void write(ProjectDetailBean.WeeklyBean.FileList2Bean fileList2Bean$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(fileList2Bean$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// The key from put is written first, so read can tell a new instance from a repeat
			// before reading any fields.
			parcel$$1.writeInt(identityMap$$0.put(fileList2Bean$$1));
			parcel$$1.writeString(fileList2Bean$$1.file_listName);
			// The count -1 stands for a null list and 0 for an empty one, so read can tell them
			// apart. With three entries, write emits 3 followed by three encoded FileListBeanX
			// values.
			if (fileList2Bean$$1.file_list == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(fileList2Bean$$1.file_list.size());
				for (ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX file_listBeanX$$0 : fileList2Bean$$1.file_list) {
					ProjectDetailBean$WeeklyBean$FileList2Bean$FileListBeanX$$Parcelable.write(file_listBeanX$$0, parcel$$1, flags, identityMap$$0);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		// Nothing in the parcel is a file descriptor, so the flags are 0.
		return 0;
	}

	@Override
	public ProjectDetailBean.WeeklyBean.FileList2Bean getParcel() {
		return fileList2Bean$$0;
	}

	/**
	 * Resolves a key already decoded in this parcel to its existing object; an unseen key means
	 * the bean's fields follow.
	 */
	public static ProjectDetailBean.WeeklyBean.FileList2Bean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A reserved key belongs to a bean still being built, so returning it would expose an
			// incomplete object; the exception stops decoding instead.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProjectDetailBean.WeeklyBean.FileList2Bean) identityMap$$1.get(identity$$1);
		}
		return readInternal(identity$$1, parcel$$2, identityMap$$1);
	}

	private static ProjectDetailBean.WeeklyBean.FileList2Bean readInternal(int identity$$2, Parcel parcel$$4, IdentityCollection identityMap$$2) {
		// The empty bean is stored in a reserved slot before its name and entries are read, so it
		// is in the collection throughout the nested reads.
		int reservation$$0 = identityMap$$2.reserve();
		ProjectDetailBean.WeeklyBean.FileList2Bean fileList2Bean$$4 = new ProjectDetailBean.WeeklyBean.FileList2Bean();
		identityMap$$2.put(reservation$$0, fileList2Bean$$4);
		fileList2Bean$$4.file_listName = parcel$$4.readString();
		ArrayList<ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX> list$$6;
		int count$$1 = parcel$$4.readInt();
		// Any negative count gives a null list, mirroring the -1 that write uses for null, while 0
		// gives an empty list.
		if (count$$1 < 0) {
			list$$6 = null;
		} else {
			list$$6 = new ArrayList<ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX>(count$$1);
			for (int i$$1 = 0;
			i$$1 < count$$1;i$$1++) {
				ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX file_listBeanX$$1 = ProjectDetailBean$WeeklyBean$FileList2Bean$FileListBeanX$$Parcelable.read(parcel$$4, identityMap$$2);
				list$$6.add(file_listBeanX$$1);
			} 
		}
		fileList2Bean$$4.file_list = list$$6;
		ProjectDetailBean.WeeklyBean.FileList2Bean fileList2Bean$$3 = fileList2Bean$$4;
		// Filing the bean under the parcel's key makes any later repeat of that key in this parcel
		// return this same instance.
		identityMap$$2.put(identity$$2, fileList2Bean$$3);
		return fileList2Bean$$3;
	}

}
