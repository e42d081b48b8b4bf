/*
 * Binds the single ListView of DealerDataDownloadFragment at construction and clears it in unbind;
 * the target field also serves as the still-bound flag.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class DealerDataDownloadFragment_ViewBinding implements Unbinder {
  private DealerDataDownloadFragment target;

  @UiThread
  public DealerDataDownloadFragment_ViewBinding(DealerDataDownloadFragment target, View source) {
    this.target = target;

    target.downloadDataList = Utils.findRequiredViewAsType(source, R.id.download_data_list, "field 'downloadDataList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerDataDownloadFragment target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadDataList = null;
  }
}
