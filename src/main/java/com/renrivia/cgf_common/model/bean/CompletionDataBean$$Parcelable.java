/*
 * Converts a CompletionDataBean to and from an Android Parcel through the Parcelable contract. The
 * wrapper holds one bean. writeToParcel and CREATOR each start a new IdentityCollection and hand
 * it to the static write and read methods. Those methods pass the same map down to the writers and
 * readers of the eight file lists and the weekly bean. Because one map serves a whole parcel, an
 * instance met twice is written in full once and afterwards only as its identity number, and the
 * reader must take values in exactly the order the writer emits them.
 */
package com.renrivia.cgf_common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Lets code that expects a Parcelable carry one CompletionDataBean, while getParcel hands the
 * plain bean back out.
 */
public class CompletionDataBean$$Parcelable
    implements Parcelable, ParcelWrapper<CompletionDataBean>
{

  /**
   * The carried bean, set only by the constructor and returned unchanged by getParcel.
   */
  private CompletionDataBean completionDataBean;
  /**
   * The Parcelable contract looks up this static CREATOR field to rebuild the wrapper when
   * unparceling.
   */
  public static final android.os.Parcelable.Creator<CompletionDataBean$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CompletionDataBean$$Parcelable>() {


    @Override
    public CompletionDataBean$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level read starts with an empty identity map, so identity numbers only refer to
      // objects inside this one parcel, matching the fresh map that writeToParcel uses.
      return new CompletionDataBean$$Parcelable(CompletionDataBean$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CompletionDataBean$$Parcelable[] newArray(int size) {
      // Returns an array of the requested length whose slots all start as null.
      return new CompletionDataBean$$Parcelable[size] ;
    }

  }
  ;

  /**
   * Stores the reference without copying, so changes made to the bean before writing show up in
   * the parcel.
   */
  public CompletionDataBean$$Parcelable(CompletionDataBean completionDataBean) {
    this.completionDataBean = completionDataBean;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // The caller's flags are passed through unchanged to every nested writer.
    write(completionDataBean, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the bean's identity and then, only the first time this instance is seen in identityMap,
   * its fields in a fixed order: name, file_list1 to file_list6, submitStatus, weekly, file_list7,
   * file_list8.
   */
  public static void write(CompletionDataBean completionDataBean, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 when this exact instance has not yet been written with this map.
    int identity = identityMap.getKey(completionDataBean);
    if (identity != -1) {
      // Instance already written: store only its identity
      parcel.writeInt(identity);
    }
     else {
      // put registers the instance and returns its new identity, which goes first so the reader
      // can register the object before reading its contents.
      parcel.writeInt(identityMap.put(completionDataBean));
      parcel.writeString(completionDataBean.name);
      // Lists are written as their size followed by the elements, -1 for null
      if (completionDataBean.file_list1 == null) {
        parcel.writeInt(-1);
      }
       else {
        // For example, a file_list1 holding the same FileList1Bean twice writes 2, then that
        // bean's identity and its seven fields, then only its identity again; a null list writes
        // just -1 and an empty list writes just 0.
        parcel.writeInt(completionDataBean.file_list1.size());
        for (CompletionDataBean.FileList1Bean fileList1Bean : completionDataBean.file_list1) {
          CompletionDataBean$FileList1Bean$$Parcelable.write(fileList1Bean, parcel, flags, identityMap);
        }
      }
      if (completionDataBean.file_list2 == null) {
        parcel.writeInt(-1);
      }
       else {
        parcel.writeInt(completionDataBean.file_list2.size());
        for (CompletionDataBean.FileList2Bean fileList2Bean : completionDataBean.file_list2) {
          CompletionDataBean$FileList2Bean$$Parcelable.write(fileList2Bean, parcel, flags, identityMap);
        }
      }
      if (completionDataBean.file_list3 == null) {
        parcel.writeInt(-1);
      }
       else {
        parcel.writeInt(completionDataBean.file_list3.size());
        for (CompletionDataBean.FileList3Bean fileList3Bean : completionDataBean.file_list3) {
          CompletionDataBean$FileList3Bean$$Parcelable.write(fileList3Bean, parcel, flags, identityMap);
        }
      }
      if (completionDataBean.file_list4 == null) {
        parcel.writeInt(-1);
      }
       else {
        parcel.writeInt(completionDataBean.file_list4.size());
        for (CompletionDataBean.FileList4Bean fileList4Bean : completionDataBean.file_list4) {
          CompletionDataBean$FileList4Bean$$Parcelable.write(fileList4Bean, parcel, flags, identityMap);
        }
      }
      if (completionDataBean.file_list5 == null) {
        parcel.writeInt(-1);
      }
       else {
        parcel.writeInt(completionDataBean.file_list5.size());
        for (CompletionDataBean.FileList5Bean fileList5Bean : completionDataBean.file_list5) {
          CompletionDataBean$FileList5Bean$$Parcelable.write(fileList5Bean, parcel, flags, identityMap);
        }
      }
      if (completionDataBean.file_list6 == null) {
        parcel.writeInt(-1);
      }
       else {
        parcel.writeInt(completionDataBean.file_list6.size());
        for (CompletionDataBean.FileList6Bean fileList6Bean : completionDataBean.file_list6) {
          CompletionDataBean$FileList6Bean$$Parcelable.write(fileList6Bean, parcel, flags, identityMap);
        }
      }
      // submitStatus and weekly sit between file_list6 and file_list7 in the stream, and read uses
      // the same placement, so moving either line in one method alone shifts every later value.
      parcel.writeInt(completionDataBean.submitStatus);
      // Passing the same identityMap keeps identity numbers distinct across the bean, its list
      // items and the weekly bean.
      CompletionDataBean$WeeklyBean$$Parcelable.write(completionDataBean.weekly, parcel, flags, identityMap);
      if (completionDataBean.file_list7 == null) {
        parcel.writeInt(-1);
      }
       else {
        parcel.writeInt(completionDataBean.file_list7.size());
        for (CompletionDataBean.FileList7Bean fileList7Bean : completionDataBean.file_list7) {
          CompletionDataBean$FileList7Bean$$Parcelable.write(fileList7Bean, parcel, flags, identityMap);
        }
      }
      if (completionDataBean.file_list8 == null) {
        parcel.writeInt(-1);
      }
       else {
        parcel.writeInt(completionDataBean.file_list8.size());
        for (CompletionDataBean.FileList8Bean fileList8Bean : completionDataBean.file_list8) {
          CompletionDataBean$FileList8Bean$$Parcelable.write(fileList8Bean, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    // Zero declares that the written contents hold no file descriptors.
    return 0;
  }

  @Override
  public CompletionDataBean getParcel() {
    // Returns the same reference that was wrapped or unparceled, not a copy.
    return completionDataBean;
  }

  /**
   * Rebuilds one CompletionDataBean from the current parcel position, reusing an instance already
   * built under the same identity and otherwise reading every field in the order write produced
   * them.
   */
  public static CompletionDataBean read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    CompletionDataBean completionDataBean;
    // A known identity means the writer stored only the number, so no field values follow it in
    // the parcel.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // The object registered under this identity earlier in the same read is returned as is, so
      // every place that referenced it shares one instance.
      completionDataBean = ((CompletionDataBean) identityMap.get(identity));
    }
     else {
      // Reserve a slot first so that loops back to this instance are detected
      int reservation = identityMap.reserve();
      // Built with the no-argument constructor, so fields hold Java defaults until the reads below
      // fill them.
      CompletionDataBean newCompletionDataBean = new CompletionDataBean();
      identityMap.put(reservation, newCompletionDataBean);
      newCompletionDataBean.name = parcel.readString();
      // A null list was written as -1, so any negative count restores null; for example -1 gives
      // null, 0 gives an empty list and 3 reads three elements.
      int size1 = parcel.readInt();
      ArrayList<CompletionDataBean.FileList1Bean> list1;
      if (size1 < 0) {
        list1 = null;
      }
       else {
        // Preallocates the exact count so the loop adds without resizing.
        list1 = new ArrayList<CompletionDataBean.FileList1Bean>(size1);
        for (int i = 0; i < size1; i++) {
          // Each element read consumes that element's identity and, when it is new, its fields, so
          // elements must be read one after another in list order.
          list1.add(CompletionDataBean$FileList1Bean$$Parcelable.read(parcel, identityMap));
        }
      }
      // The field receives an ArrayList whatever List type was written.
      newCompletionDataBean.file_list1 = list1;
      int size2 = parcel.readInt();
      ArrayList<CompletionDataBean.FileList2Bean> list2;
      if (size2 < 0) {
        list2 = null;
      }
       else {
        list2 = new ArrayList<CompletionDataBean.FileList2Bean>(size2);
        for (int i = 0; i < size2; i++) {
          list2.add(CompletionDataBean$FileList2Bean$$Parcelable.read(parcel, identityMap));
        }
      }
      newCompletionDataBean.file_list2 = list2;
      int size3 = parcel.readInt();
      ArrayList<CompletionDataBean.FileList3Bean> list3;
      if (size3 < 0) {
        list3 = null;
      }
       else {
        list3 = new ArrayList<CompletionDataBean.FileList3Bean>(size3);
        for (int i = 0; i < size3; i++) {
          list3.add(CompletionDataBean$FileList3Bean$$Parcelable.read(parcel, identityMap));
        }
      }
      newCompletionDataBean.file_list3 = list3;
      int size4 = parcel.readInt();
      ArrayList<CompletionDataBean.FileList4Bean> list4;
      if (size4 < 0) {
        list4 = null;
      }
       else {
        list4 = new ArrayList<CompletionDataBean.FileList4Bean>(size4);
        for (int i = 0; i < size4; i++) {
          list4.add(CompletionDataBean$FileList4Bean$$Parcelable.read(parcel, identityMap));
        }
      }
      newCompletionDataBean.file_list4 = list4;
      int size5 = parcel.readInt();
      ArrayList<CompletionDataBean.FileList5Bean> list5;
      if (size5 < 0) {
        list5 = null;
      }
       else {
        list5 = new ArrayList<CompletionDataBean.FileList5Bean>(size5);
        for (int i = 0; i < size5; i++) {
          list5.add(CompletionDataBean$FileList5Bean$$Parcelable.read(parcel, identityMap));
        }
      }
      newCompletionDataBean.file_list5 = list5;
      int size6 = parcel.readInt();
      ArrayList<CompletionDataBean.FileList6Bean> list6;
      if (size6 < 0) {
        list6 = null;
      }
       else {
        list6 = new ArrayList<CompletionDataBean.FileList6Bean>(size6);
        for (int i = 0; i < size6; i++) {
          list6.add(CompletionDataBean$FileList6Bean$$Parcelable.read(parcel, identityMap));
        }
      }
      newCompletionDataBean.file_list6 = list6;
      newCompletionDataBean.submitStatus = parcel.readInt();
      // weekly is read after submitStatus and before file_list7, mirroring write.
      newCompletionDataBean.weekly = CompletionDataBean$WeeklyBean$$Parcelable.read(parcel, identityMap);
      int size7 = parcel.readInt();
      ArrayList<CompletionDataBean.FileList7Bean> list7;
      if (size7 < 0) {
        list7 = null;
      }
       else {
        list7 = new ArrayList<CompletionDataBean.FileList7Bean>(size7);
        for (int i = 0; i < size7; i++) {
          list7.add(CompletionDataBean$FileList7Bean$$Parcelable.read(parcel, identityMap));
        }
      }
      newCompletionDataBean.file_list7 = list7;
      int size8 = parcel.readInt();
      ArrayList<CompletionDataBean.FileList8Bean> list8;
      if (size8 < 0) {
        list8 = null;
      }
       else {
        list8 = new ArrayList<CompletionDataBean.FileList8Bean>(size8);
        for (int i = 0; i < size8; i++) {
          list8.add(CompletionDataBean$FileList8Bean$$Parcelable.read(parcel, identityMap));
        }
      }
      newCompletionDataBean.file_list8 = list8;
      completionDataBean = newCompletionDataBean;
      // Also records the bean under the identity read from the parcel, so a later back-reference
      // to that number within this read resolves to it.
      identityMap.put(identity, completionDataBean);
    }
    return completionDataBean;
  }

}
