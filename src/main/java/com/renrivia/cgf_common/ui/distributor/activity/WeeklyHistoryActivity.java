/*
 * Lists a project's weekly report history. It sets up the toolbar, asks the presenter for the
 * history of the "projectId" extra, and binds a RecyclerView to an adapter over mWeeklys with an
 * empty-state view. Results arrive in getWeeklyHistorySuccess, which appends them to that same
 * list and refreshes the adapter.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.WeekHistoryContract;
import com.renrivia.cgf_common.model.entity.WeeklyEntity;
import com.renrivia.cgf_common.presenter.distributor.WeekHistoryPresenter;
import com.renrivia.cgf_common.ui.distributor.adapter.WeeklyHistoryAdapter;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;

public class WeeklyHistoryActivity extends BaseActivity<WeekHistoryPresenter> implements WeekHistoryContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.rv_weekly_history)
    RecyclerView rvWeeklyHistory;

    private WeeklyHistoryAdapter weeklyHistoryAdapter;

    /**
     * Owned by the activity and shared with the adapter; items are appended in place, so the
     * adapter sees them without a new list being passed in.
     */
    private ArrayList<WeeklyEntity> mWeeklys = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_weekly_history;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("周报历史");
        String projectId = getIntent().getStringExtra("projectId");
        // getWeeklyHistorySuccess uses weeklyHistoryAdapter, so results must arrive only after the
        // adapter setup below has run.
        mPresenter.getWeeklyHistory(projectId);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvWeeklyHistory.setLayoutManager(linearLayoutManager);
        weeklyHistoryAdapter = new WeeklyHistoryAdapter(mWeeklys);
        // Inflated against the list's parent with attachToRoot false, so its layout params suit
        // that parent without adding it there; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_no_detail, (ViewGroup) rvWeeklyHistory.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_no_detail_des)).setText("你还没有周报历史");
        weeklyHistoryAdapter.setEmptyView(emptyView);
        rvWeeklyHistory.setAdapter(weeklyHistoryAdapter);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getWeeklyHistorySuccess(ArrayList<WeeklyEntity> weeklys) {
        // A null or empty result leaves the list and the empty view untouched; repeated successes
        // add to earlier items rather than replacing them.
        if (weeklys != null && weeklys.size() > 0) {
            mWeeklys.addAll(weeklys);
            weeklyHistoryAdapter.notifyDataSetChanged();
        }
    }
}
