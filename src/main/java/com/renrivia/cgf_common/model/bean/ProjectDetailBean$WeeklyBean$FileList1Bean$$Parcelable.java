/*
 * Flattens a FileList1Bean, meaning its name and its list of FileListBean entries, into an Android
 * Parcel and rebuilds it from one. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand it to the static write or read. Those pass the same collection on to
 * the FileListBean writer and reader, so every instance in the object graph is keyed once. Reading
 * must consume values in exactly the order write emits them: an identity key, the name string, a
 * list count, then each entry.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$WeeklyBean$FileList1Bean$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.WeeklyBean.FileList1Bean> {

	/**
	 * The bean that writeToParcel serializes and getParcel returns; it is set only by the
	 * constructor.
	 */
	private ProjectDetailBean.WeeklyBean.FileList1Bean fileList1Bean$$0;

public static final Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList1Bean$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList1Bean$$Parcelable>() {
		@Override
		public ProjectDetailBean$WeeklyBean$FileList1Bean$$Parcelable createFromParcel(Parcel parcel$$3) {
			// Each incoming parcel is decoded with its own empty collection, so keys from one
			// parcel never resolve against instances from another.
			return new ProjectDetailBean$WeeklyBean$FileList1Bean$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public ProjectDetailBean$WeeklyBean$FileList1Bean$$Parcelable[] newArray(int size) {
			return new ProjectDetailBean$WeeklyBean$FileList1Bean$$Parcelable[size];
		}
	};

	public ProjectDetailBean$WeeklyBean$FileList1Bean$$Parcelable(ProjectDetailBean.WeeklyBean.FileList1Bean fileList1Bean$$2) {
		fileList1Bean$$0 = fileList1Bean$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(fileList1Bean$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * An instance already in the collection is written as its key alone. A bean reached twice in
	 * one write, say as two entries of the same list, is therefore stored once and comes back as
	 * one shared object.
	 */
	public static void write(ProjectDetailBean.WeeklyBean.FileList1Bean fileList1Bean$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(fileList1Bean$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// put assigns a new key, and it is written first so read can register the instance
			// under that key before its fields follow.
			parcel$$1.writeInt(identityMap$$0.put(fileList1Bean$$1));
			parcel$$1.writeString(fileList1Bean$$1.file_listName);
			// A null list is marked by the count -1, distinct from an empty list's count of 0, so
			// null and empty survive the round trip separately. With two entries, write emits 2
			// and then each entry's own key and fields.
			if (fileList1Bean$$1.file_list == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(fileList1Bean$$1.file_list.size());
				for (ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean file_listBean$$0 : fileList1Bean$$1.file_list) {
					ProjectDetailBean$WeeklyBean$FileList1Bean$FileListBean$$Parcelable.write(file_listBean$$0, parcel$$1, flags, identityMap$$0);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public ProjectDetailBean.WeeklyBean.FileList1Bean getParcel() {
		return fileList1Bean$$0;
	}

	/**
	 * Returns the already built instance when the key was decoded earlier in this parcel;
	 * otherwise it decodes the fields that follow the key.
	 */
	public static ProjectDetailBean.WeeklyBean.FileList1Bean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A key that is still reserved names an instance whose build has not finished, so
			// returning it would hand back a half-built object; decoding stops with this exception
			// instead.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProjectDetailBean.WeeklyBean.FileList1Bean) identityMap$$1.get(identity$$1);
		}
		return readInternal(identity$$1, parcel$$2, identityMap$$1);
	}

	private static ProjectDetailBean.WeeklyBean.FileList1Bean readInternal(int identity$$2, Parcel parcel$$4, IdentityCollection identityMap$$2) {
		// A slot is reserved and the empty bean is stored in it before any field is read, so the
		// collection already holds this instance while its nested entries are decoded.
		int reservation$$0 = identityMap$$2.reserve();
		ProjectDetailBean.WeeklyBean.FileList1Bean fileList1Bean$$4 = new ProjectDetailBean.WeeklyBean.FileList1Bean();
		identityMap$$2.put(reservation$$0, fileList1Bean$$4);
		fileList1Bean$$4.file_listName = parcel$$4.readString();
		ArrayList<ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean> list$$6;
		int count$$1 = parcel$$4.readInt();
		// Any negative count, such as the -1 that write emits for null, yields a null list, while
		// a count of 0 yields an empty list.
		if (count$$1 < 0) {
			list$$6 = null;
		} else {
			list$$6 = new ArrayList<ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean>(count$$1);
			for (int i$$1 = 0;
			i$$1 < count$$1;i$$1++) {
				ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean file_listBean$$1 = ProjectDetailBean$WeeklyBean$FileList1Bean$FileListBean$$Parcelable.read(parcel$$4, identityMap$$2);
				list$$6.add(file_listBean$$1);
			} 
		}
		fileList1Bean$$4.file_list = list$$6;
		ProjectDetailBean.WeeklyBean.FileList1Bean fileList1Bean$$3 = fileList1Bean$$4;
		// Storing the bean under the key read from the parcel lets later occurrences of that key
		// in the same parcel resolve to this same object through read.
		identityMap$$2.put(identity$$2, fileList1Bean$$3);
		return fileList1Bean$$3;
	}

}
