/*
 * Lists the file names from the string array download_file_name in a ListView. Tapping a row opens
 * ViewDataActivity with that row's index as the "position" extra. The fragment is its own
 * item-click listener, and the injected presenter is not called here.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.distributor.DealerDataDownloadContract;
import com.renrivia.cgf_common.presenter.distributor.DealerDataDownloadPresenter;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ViewDataActivity;
import com.renrivia.chegongfang.adapter.DataFilenameAdapter;

public class DealerDataDownloadFragment extends BaseFragment<DealerDataDownloadPresenter> implements DealerDataDownloadContract.View, AdapterView.OnItemClickListener {


    @BindView(R.id.download_data_list)
    ListView downloadDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dealer_data_download;
    }

    @Override
    protected void initEventAndData() {
        // The adapter receives the whole string array, so row indices match the array's order.
        DataFilenameAdapter dataFilenameAdapter = new DataFilenameAdapter(getActivity(), getResources().getStringArray(R.array.download_file_name));
        downloadDataList.setAdapter(dataFilenameAdapter);
        downloadDataList.setOnItemClickListener(this);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ViewDataActivity.class);
        // Only the row index is put in the intent; the file name itself is not passed.
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
