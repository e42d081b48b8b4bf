/*
 * Returns the view for a list position. Rows on screen come from the ListView's children; any
 * other position gets a fresh view from the adapter that is not attached to the list.
 */
package com.renrivia.chegongfang.utils;

import android.view.View;
import android.widget.ListView;

public class ListViewUtil {

	public static View getViewByPosition(int pos, ListView listView) {
		final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition ) {
        	 return listView.getAdapter().getView(pos, null, listView);
        } else {
           // With the first visible row at 10, position 12 is child 2.
           final int childIndex = pos - firstListItemPosition;
           return listView.getChildAt(childIndex);
        }
	}
}
