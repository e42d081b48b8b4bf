// Stand-in for Android-PickerView's IPickerViewData: an option that supplies its own label.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
