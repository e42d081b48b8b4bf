/*
 * Builds a scrollable tab strip with one page per task type returned by the presenter.
 * initEventAndData asks MyTaskPresenter for the tab list. getTabInfoSuccess then creates a child
 * fragment for each type code, binds the pages, titles and red-dot flags through MyTaskAdapter,
 * gives each tab the adapter's custom view and records each tab under its code. A later
 * TabMaskEvent on RxBus hides the red dot of the tab whose code matches. That subscription lasts
 * until onDestroy or the next tab load.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.roles.MyTaskContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.MyTaskTabBean;
import com.renrivia.cgf_common.model.event.TabMaskEvent;
import com.renrivia.cgf_common.presenter.roles.MyTaskPresenter;
import com.renrivia.cgf_common.ui.roles.adapter.MyTaskAdapter;
import com.renrivia.chegongfang.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyTaskFragment extends BaseFragment<MyTaskPresenter> implements MyTaskContract.View{

    @BindView(R.id.vp_my_task)
    ViewPager vpMyTask;
    @BindView(R.id.tl_my_task)
    TabLayout tlMyTask;

    MyTaskAdapter myTaskAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Maps a task type code to its tab, so a TabMaskEvent finds its tab by code rather than by
     * position.
     */
    private SparseArray<TabLayout.Tab> sparseArray = new SparseArray<>();
    private Disposable tabMaskDisposable;

    public MyTaskFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_task;
    }

    @Override
    protected void initEventAndData() {
        // mPresenter is set through initInject, and the reply arrives in getTabInfoSuccess.
        mPresenter.getTabInfo();
    }

    @Override
    public void getTabInfoSuccess(List<MyTaskTabBean.OrderTypeListBean> order_type_list) {

        List<String> titleList = new ArrayList<String>();
        List<Integer> redList = new ArrayList<Integer>();
        List<TabLayout.Tab> tabs = new ArrayList<TabLayout.Tab>();
        // titleList, redList and fragments grow together. A code outside 1 to 7 adds a title and a
        // red flag but no fragment, so the lists stay index-aligned only while every code is
        // known.
        for (int i = 0; i < order_type_list.size(); i++){
            titleList.add(order_type_list.get(i).getValue());
            redList.add(Integer.valueOf(order_type_list.get(i).getRedDisplay()));
            initFragmentByCode(order_type_list.get(i).getCode());

            TabLayout.Tab tab = tlMyTask.newTab();
            tabs.add(tab);
            tlMyTask.addTab(tab);
        }
        // The limit equals the page count, so the ViewPager keeps every task page alive instead of
        // recreating pages that scroll out of reach.
        vpMyTask.setOffscreenPageLimit(order_type_list.size());
        myTaskAdapter = new MyTaskAdapter(getChildFragmentManager(), fragments, titleList, redList, getContext());
        vpMyTask.setAdapter(myTaskAdapter);
        tlMyTask.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager removes the tabs added in the loop above and rebuilds them from the
        // adapter. From here on, tabs serves only as a count, and the next loop fetches the
        // rebuilt tabs by index.
        tlMyTask.setupWithViewPager(vpMyTask);
        for(int i=0;i<tabs.size();i++){
            View mTabView = myTaskAdapter.getTabView(i);
            TabLayout.Tab tab = tlMyTask.getTabAt(i);
            tab.setCustomView(mTabView);
            // If two entries share a code, only the last one's tab stays reachable by
            // TabMaskEvent.
            sparseArray.put(order_type_list.get(i).getCode(),tab);
        }

        // Disposing the earlier subscription first leaves a single listener even if tab info loads
        // more than once.
        if (tabMaskDisposable != null) {
            tabMaskDisposable.dispose();
        }
        tabMaskDisposable = RxBus.getDefault().toFlowable(TabMaskEvent.class).subscribe(new Consumer<TabMaskEvent>() {
            @Override
            public void accept(TabMaskEvent tabMaskEvent) throws Exception {
                // An event whose code has no tab, or whose tab has no custom view, is ignored.
                TabLayout.Tab tab = sparseArray.get(tabMaskEvent.code);
                if (tab != null){
                    View customView = tab.getCustomView();
                    if (customView != null){
                        ImageView imageView = (ImageView) customView.findViewById(R.id.iv_tab_red);
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Adds at most one page: code 1 gets TaskTabCGFFragment, 2 to 4 get TaskTabBrandFragment and 5
     * to 7 get TaskTabFragment, each with its code under "code". Any other code adds nothing.
     */
    private void initFragmentByCode(int code) {
        Bundle bundle;
        switch (code){
            case 1://code   1:  我的任务-维修厂任务
                bundle = new Bundle();
                bundle.putInt("code",1);
                TaskTabCGFFragment taskTabCGFFragment = TaskTabCGFFragment.newInstance(bundle);
                fragments.add(taskTabCGFFragment);
                break;
            case 2:// code   2/3/4:  我的任务-品牌任务
            case 3:
            case 4:
                bundle = new Bundle();
                bundle.putInt("code",code);
                TaskTabBrandFragment taskTabBrandFragment = TaskTabBrandFragment.newInstance(bundle);
                fragments.add(taskTabBrandFragment);
                break;
            case 5://code    5/6/7: 我的任务-工程师任务-
            case 6:
            case 7:
                bundle = new Bundle();
                bundle.putInt("code",code);
                TaskTabFragment taskTabFragment = TaskTabFragment.newInstance(bundle);
                fragments.add(taskTabFragment);
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // Ends the RxBus subscription, whose consumer reads this fragment's sparseArray. Nulling
        // the field prevents a second dispose.
        if (tabMaskDisposable != null) {
            tabMaskDisposable.dispose();
            tabMaskDisposable = null;
        }
        super.onDestroy();
    }
}
