/*
 * Flattens a FileListBeanX's seven scalar fields into an Android Parcel and rebuilds the bean,
 * with no nested beans to follow. The static write and read share an IdentityCollection with their
 * caller, either the FileList2Bean writer and reader or this class's own writeToParcel and
 * CREATOR. A bean appearing more than once is therefore written once and restored as one object.
 * The field sequence in readInternal must match write's sequence in both order and type.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectDetailBean$WeeklyBean$FileList2Bean$FileListBeanX$$Parcelable implements Parcelable, ParcelWrapper<ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX> {

	private ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX fileListBeanX$$0;

public static final Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList2Bean$FileListBeanX$$Parcelable> CREATOR = new Parcelable.Creator<ProjectDetailBean$WeeklyBean$FileList2Bean$FileListBeanX$$Parcelable>() {
		@Override
		public ProjectDetailBean$WeeklyBean$FileList2Bean$FileListBeanX$$Parcelable createFromParcel(Parcel parcel$$3) {
			// A new collection per parcel keeps identity keys local to one decode.
			return new ProjectDetailBean$WeeklyBean$FileList2Bean$FileListBeanX$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public ProjectDetailBean$WeeklyBean$FileList2Bean$FileListBeanX$$Parcelable[] newArray(int size) {
			return new ProjectDetailBean$WeeklyBean$FileList2Bean$FileListBeanX$$Parcelable[size];
		}
	};

	public ProjectDetailBean$WeeklyBean$FileList2Bean$FileListBeanX$$Parcelable(ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX fileListBeanX$$2) {
		fileListBeanX$$0 = fileListBeanX$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(fileListBeanX$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * A bean whose key getKey finds (anything other than -1) is written as that key alone, and
	 * read returns the stored instance without reading fields.
	 */
	public static void write(ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX fileListBeanX$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(fileListBeanX$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// The key is written before the fields so the reader learns whether fields follow.
			parcel$$1.writeInt(identityMap$$0.put(fileListBeanX$$1));
			// Order is int projectStage, strings address, thumbnailAddress, id, ints
			// classification and type, then the string weeklyId. readInternal depends on this
			// exact sequence, so a change on one side needs the same change on the other.
			parcel$$1.writeInt(fileListBeanX$$1.projectStage);
			parcel$$1.writeString(fileListBeanX$$1.address);
			parcel$$1.writeString(fileListBeanX$$1.thumbnailAddress);
			parcel$$1.writeString(fileListBeanX$$1.id);
			parcel$$1.writeInt(fileListBeanX$$1.classification);
			parcel$$1.writeInt(fileListBeanX$$1.type);
			parcel$$1.writeString(fileListBeanX$$1.weeklyId);
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are carried.
		return 0;
	}

	@Override
	public ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX getParcel() {
		return fileListBeanX$$0;
	}

	public static ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A still reserved key refers to a bean mid-construction in this decode, so the read
			// fails rather than return it half-built.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX) identityMap$$1.get(identity$$1);
		}
		return readInternal(identity$$1, parcel$$2, identityMap$$1);
	}

	private static ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX readInternal(int identity$$2, Parcel parcel$$4, IdentityCollection identityMap$$2) {
		// The empty bean sits in a reserved slot while its fields are read, the same pattern the
		// list-holding beans use.
		int reservation$$0 = identityMap$$2.reserve();
		ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX fileListBeanX$$4 = new ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX();
		identityMap$$2.put(reservation$$0, fileListBeanX$$4);
		fileListBeanX$$4.projectStage = parcel$$4.readInt();
		// A string written as null reads back as null.
		fileListBeanX$$4.address = parcel$$4.readString();
		fileListBeanX$$4.thumbnailAddress = parcel$$4.readString();
		fileListBeanX$$4.id = parcel$$4.readString();
		fileListBeanX$$4.classification = parcel$$4.readInt();
		fileListBeanX$$4.type = parcel$$4.readInt();
		fileListBeanX$$4.weeklyId = parcel$$4.readString();
		ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX fileListBeanX$$3 = fileListBeanX$$4;
		// Registering under the parcel's key lets a repeated key in the same parcel return this
		// exact object.
		identityMap$$2.put(identity$$2, fileListBeanX$$3);
		return fileListBeanX$$3;
	}

}
