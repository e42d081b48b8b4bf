/*
 * Shows the signed-in member's notices as a paged list with pull-to-refresh and load-more, and
 * opens a notice's detail screen when it is tapped. The activity asks the presenter for a page,
 * and the presenter answers through getNotifySuccess, refreshSuccess, refreshFail,
 * setNotifyReadSuccess or stateError. Page 1 and a refresh fill the shared mNotifyList. Later
 * pages are appended through the adapter. The page counters come from each page response and
 * decide whether load-more asks for the next page or ends. Both back paths post a BackEvent before
 * finishing.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.NotifyCenterContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.NotifyBean;
import com.renrivia.cgf_common.model.bean.NotifyReadBean;
import com.renrivia.cgf_common.model.event.BackEvent;
import com.renrivia.cgf_common.presenter.distributor.NotifyCenterPresenter;
import com.renrivia.cgf_common.ui.distributor.adapter.NotifyQuickAdapter;
import com.renrivia.cgf_common.util.SystemUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;

public class NotifyCenterActivity extends BaseActivity<NotifyCenterPresenter>
        implements NotifyCenterContract.View,
        BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.srl_notify)
    SwipeRefreshLayout srlNotify;
    @BindView(R.id.rv_notify)
    RecyclerView rvNotify;


    private NotifyQuickAdapter mNotifyQuickAdapter;

    private String id;

    /**
     * Starts at 10 only until the first page arrives; after that it holds the page size the server
     * reports.
     */
    private int PAGE_SIZE = 10;
    /**
     * Page number of the last page received, 1-based; load-more asks for this plus one.
     */
    private int mCurrentCounter = 1;
    /**
     * Total page count from the last page response; it stays 0 until a page arrives.
     */
    private int mTotalCounter;

    /**
     * The list the adapter was built with; item clicks index into it by position.
     */
    private List<NotifyBean.NoticeListBean> mNotifyList = new ArrayList<>();
    /**
     * Scratch list reused for each later page; it is cleared before every fill so no earlier page
     * is added twice.
     */
    private List<NotifyBean.NoticeListBean> mNewData = new ArrayList<>();

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after the base back handling so the BackEvent is posted on the system back key as
        // well as on the toolbar arrow.
        back();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notify_center;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,true,true);
        toolbarTitleTv.setText("通知中心");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        srlNotify.setColorSchemeResources(R.color.green);
        rvNotify.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mNotifyQuickAdapter = new NotifyQuickAdapter(this,R.layout.message_item, mNotifyList);
        mNotifyQuickAdapter.openLoadAnimation(4);
        // The empty view is attached to the RecyclerView's parent, so it shows in the list's place
        // while the list has no items.
        mNotifyQuickAdapter.setEmptyView(R.layout.layout_no_detail, (ViewGroup) rvNotify.getParent());
        rvNotify.setAdapter(mNotifyQuickAdapter);

        mNotifyQuickAdapter.setOnItemClickListener(this);

        mNotifyQuickAdapter.setOnLoadMoreListener(this, rvNotify);
        srlNotify.setOnRefreshListener(this);

        // 获取 id
        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        // The member id is read once here and reused for every page request and every refresh.
        id = loginInfo.getMember_info().getId();

        // Asks for page 1; the reply goes to getNotifySuccess, which takes the page-1 branch.
        mPresenter.getNotify(id, mCurrentCounter);
    }


    private void back(){
        // The event is posted before finish, so subscribers hear of the return while this screen
        // still exists.
        RxBus.getDefault().post(new BackEvent());
        finish();
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * 获取消息数据
     * @param notifyBean
     */
    @Override
    public void getNotifySuccess(NotifyBean notifyBean) {
        NotifyBean.PageResultBean page_result = notifyBean.getPage_result();
        // The counters are overwritten by every page response, so they follow the server and not
        // the number of requests sent.
        mTotalCounter = page_result.getAllPages();
        mCurrentCounter = page_result.getCurrentPage();
        PAGE_SIZE = page_result.getPageSize();


        List<NotifyBean.NoticeListBean> noticeList = notifyBean.getNoticeList();
        // Page 1 is appended to mNotifyList directly. Later pages go through addData and then
        // complete load-more, so the next page can still be asked for.
        if (mCurrentCounter == 1){

            mNotifyList.addAll(noticeList);
            mNotifyQuickAdapter.notifyDataSetChanged();
        }else {
            mNewData.clear();
            mNewData.addAll(noticeList);
            mNotifyQuickAdapter.addData(mNewData);
            mNotifyQuickAdapter.loadMoreComplete();
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        // Closing the load-more state after a failure lets the same page be requested again on the
        // next scroll to the end.
        mNotifyQuickAdapter.loadMoreComplete();
    }

    /**
     * 设置消息已读
     * @param notifyReadBean
     */
    @Override
    public void setNotifyReadSuccess(NotifyReadBean notifyReadBean) {
        // The row was already marked read in onItemClick, so this redraw only brings the whole
        // list in line.
        mNotifyQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新成功
     * @param notifyBean
     */
    @Override
    public void refreshSuccess(NotifyBean notifyBean) {
        Toast.makeText(App.getInstance(),"数据刷新成功", Toast.LENGTH_SHORT).show();

        List<NotifyBean.NoticeListBean> noticeList = notifyBean.getNoticeList();

        mNotifyList.clear();
        // A refresh replaces the list with the new page-1 items and does not append them; the
        // counters are left as onRefresh set them.
        mNotifyList.addAll(noticeList);
        mNotifyQuickAdapter.setNewData(mNotifyList);

        srlNotify.setRefreshing(false);

        // Turns load-more back on, because onRefresh turned it off while the refresh was running.
        mNotifyQuickAdapter.setEnableLoadMore(true);
    }

    /**
     * 刷新失败
     */
    @Override
    public void refreshFail() {
        Toast.makeText(App.getInstance(),"数据刷新失败",Toast.LENGTH_SHORT).show();
        srlNotify.setRefreshing(false);
        // Load-more is turned back on after a failure too; otherwise the list could never page
        // again.
        mNotifyQuickAdapter.setEnableLoadMore(true);
    }

    /**
     * item 点击事件
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NotifyBean.NoticeListBean noticeListBean = mNotifyList.get(position);

        String id = noticeListBean.getId();
        int readStatus = noticeListBean.getReadStatus();

        // Only an unread notice (status 0) is marked read. It is marked locally first so the row
        // redraws at once, and only then is the server told. A notice that is already read is
        // opened without a request.
        if (readStatus == 0) {
            noticeListBean.setReadStatus(1);
            mNotifyQuickAdapter.notifyItemChanged(position);
            mPresenter.setNotifyRead(id);
        }


        Intent intent = new Intent(this, NotifyContentActivity.class);


        Bundle bundle = new Bundle();

        // These keys must match the ones NotifyContentActivity reads.
        bundle.putString("title", noticeListBean.getTitle());
        bundle.putString("content", noticeListBean.getMessage());
        bundle.putString("createDate", noticeListBean.getCreateDate());

        intent.putExtras(bundle);

        startActivity(intent);

    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // With no network the spinner is stopped at once and the list is kept as it is.
        if (!SystemUtil.isNetworkConnected()) {
            ToastUtil.shortShow("请检查网络是否连接");
            srlNotify.setRefreshing(false);
        } else {
            // Resetting to 1 means that after a refresh the next load-more asks for page 2,
            // because refreshSuccess does not change the counters.
            mCurrentCounter = 1;
            // 防止下拉刷新时，还可以上拉加载
            mNotifyQuickAdapter.setEnableLoadMore(false);
            mPresenter.refreshData(this.id);
        }
    }

    // 上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // If the list holds fewer items than one page, no further page can exist. For example, 7
        // items against a page size of 10 ends load-more. With 25 items, current page 2 and 3
        // pages in total, page 3 is requested. With current page 3 of 3, load-more ends.
        if (mNotifyQuickAdapter.getData().size() < PAGE_SIZE) {
            mNotifyQuickAdapter.loadMoreEnd(true);
        } else {
            if (mCurrentCounter >= mTotalCounter) {
                mNotifyQuickAdapter.loadMoreEnd(true);
            } else {
                // The counter moves when the page arrives, and load-more completes then (or on
                // a failure), so no page is asked for twice or skipped meanwhile.
                mPresenter.getNotify(id, mCurrentCounter + 1);
            }
        }
    }



}
