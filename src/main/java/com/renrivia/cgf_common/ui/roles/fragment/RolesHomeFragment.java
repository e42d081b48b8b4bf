/*
 * Shows the signed-in member's home page as up to four cards, each holding a ViewPager of count
 * fragments, and opens search pages from each card's "all" label. initEventAndData registers on
 * the Otto bus and requests data for the member id. getRolesHomeDataSuccess runs initData, which
 * caches the count beans and view lookups in maps, and then runs initAdapter once per card.
 * Refresh requests come from showing the fragment again, a "refHomePage" bus event or a return
 * from a search page. setRolesHomeDataRef, unlike the success callback, only updates the cached
 * beans and posts to the bus without rebuilding the pagers.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrivia.brand.activity.SearchProjectActivity_Sj;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.roles.RolesHomeFragmentContract;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.RolesHomeBean;
import com.renrivia.cgf_common.presenter.roles.RolesHomeFragmentPresenter;
import com.renrivia.cgf_common.ui.roles.activity.SearchProjectCgActivity;
import com.renrivia.cgf_common.ui.roles.adapter.RolesHomeAdapter;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.SearchActivity;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class RolesHomeFragment extends BaseFragment<RolesHomeFragmentPresenter> implements RolesHomeFragmentContract.View {
    @BindView(R.id.vper_bk)
    ViewPager vperBk;
    @BindView(R.id.vper_xfl)
    ViewPager vperXfl;
    @BindView(R.id.vper_kdlk)
    ViewPager vperKdlk;
    @BindView(R.id.vper_cgf)
    ViewPager vperCgf;
    @BindView(R.id.cdv_bk)
    CardView cdvBk;
    @BindView(R.id.cdv_xfl)
    CardView cdvXfl;
    @BindView(R.id.cdv_kdlk)
    CardView cdvKdlk;
    @BindView(R.id.cdv_cgf)
    CardView cdvCgf;
    @BindView(R.id.tv_bk_all)
    TextView tvBkAll;
    @BindView(R.id.tv_xfl_all)
    TextView tvXflAll;
    @BindView(R.id.tv_kdlk_all)
    TextView tvKdlkAll;
    @BindView(R.id.tv_cgf_all)
    TextView tvCgfAll;

    @BindView(R.id.nav_bk)
    LinearLayout nav_bk;
    @BindView(R.id.nav_xfl)
    LinearLayout nav_xfl;
    @BindView(R.id.nav_kdlk)
    LinearLayout nav_kdlk;

    @BindView(R.id.index_bk)
    LinearLayout index_bk;
    @BindView(R.id.index_xfl)
    LinearLayout index_xfl;
    @BindView(R.id.index_kdlk)
    LinearLayout index_kdlk;
    @BindView(R.id.linear_parent_home)
    LinearLayout linearParentHome;
    /**
     * Request code for the search pages started from viewClick. onActivityResult refreshes the
     * home data when this code comes back, whatever the result code.
     */
    private static final int CURRENT_TASK = 10;
    /**
     * Colour resource ids that onPageSelected applies to the label of the selected page (black)
     * and of the other pages (gray).
     */
    static public int black = com.lzy.imagepicker.R.color.black;
    static public int gray = R.color.gray_700;

    /**
     * brandType of the single cgf page. It is also set as tvCgfAll's tag, so viewClick passes 1 to
     * SearchActivity.
     */
    int type_cgf = 1;
    /**
     * For each card, index 0 is the brandType of the cg page and index 1 that of the sj page.
     * initAdapter and onPageSelected index these arrays by page, and viewClick compares a tag with
     * index 0 to choose the search screen.
     */
    Integer[] type_bk = {5, 2};
    Integer[] type_xfl = {6, 3};
    Integer[] type_kdlk = {7, 4};


    /**
     * Read from the stored login info in initEventAndData. Its id is sent with every home and
     * refresh request, so it must be set before onHiddenChanged, otherAction or onActivityResult
     * runs.
     */
    LoginBean.MemberInfoBean member_info = null;
    /**
     * Page fragments of each card's pager. initAdapter clears and refills the list before handing
     * it to a new RolesHomeAdapter.
     */
    List<Fragment> cgfList = new ArrayList<>();
    List<Fragment> bkList = new ArrayList<>();
    List<Fragment> xflList = new ArrayList<>();
    List<Fragment> kdlkList = new ArrayList<>();
    /**
     * Count keys that the response's homePage lists, such as "cgbkCount". A card is shown only
     * when one of its keys is present. initData replaces this list on every call.
     */
    List<String> typeArray = new ArrayList<>();//home page
    RolesHomeBean.BodyBean.CgbkCountBean cgbkCountBean;
    RolesHomeBean.BodyBean.CgxflCountBean cgxflCountBean;
    RolesHomeBean.BodyBean.CgkdlkCountBean cgkdlkCountBean;

    RolesHomeBean.BodyBean.SjbkCountBean sjbkCountBean;
    RolesHomeBean.BodyBean.SjxflCountBean sjxflCountBean;
    RolesHomeBean.BodyBean.SjkdlkCountBean sjkdlkCountBean;

    RolesHomeBean.BodyBean.CgfCountBean cgfCountBean;

    /**
     * Keyed by the same count names as typeArray. Holds the beans that are wrapped into each page
     * fragment's "data" argument.
     */
    private Map<String, Object> beanMap = new HashMap<>();
    /**
     * viewMap, tvMap and bottomViewMap are keyed by "bk", "xfl" and "kdlk". They give a card's
     * label row (tv_tag01/02), its "all" text view and its page-dot row (tv_index01/02). A
     * successful initData must fill them before initAdapter reads them.
     */
    private Map<String, LinearLayout> viewMap = new HashMap<>();
    private Map<String, TextView> tvMap = new HashMap<>();
    private Map<String, LinearLayout> bottomViewMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_roles_home;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the injection component; mPresenter is used from
        // initEventAndData on.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Pairs with the unregister in onDestroyView. While registered, otherAction receives every
        // IntentAction posted, including this fragment's own "refRedTask" and "refData" posts.
        BusProvider.getInstance().register(this);
        //eventBus事件总线注册
        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        member_info = loginInfo.getMember_info();
        // First load. The pagers are built only in getRolesHomeDataSuccess, never on refreshes.
        mPresenter.getRolesHomeData(member_info.getId());
    }

    /**
     * Runs when a fragment transaction hides or shows this fragment. Becoming visible triggers a
     * data refresh, not a rebuild of the cards.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (linearParentHome.getChildCount() > 0) {//主界面加载完成才能去刷新数据；
                mPresenter.getRolesHomeRef(member_info.getId());
            }
        }
    }

    @Subscribe
    public void otherAction(IntentAction action) {
        // Only "refHomePage" triggers a refresh. Any other callfrom, such as the "refRedTask" and
        // "refData" actions this fragment posts itself, is ignored.
        String callfrom = action.getCallfrom();
        switch (callfrom) {
            case "refHomePage":
                mPresenter.getRolesHomeRef(member_info.getId());
                break;
        }
    }

    @OnClick({R.id.tv_bk_all, R.id.tv_xfl_all, R.id.tv_kdlk_all, R.id.tv_cgf_all})
    public void viewClick(View view) {
        Intent intent = new Intent();//搜索页面
        // The tag is the brandType that initAdapter or onPageSelected last stored on this label,
        // unboxed from Integer. A label must therefore be tagged before it is clicked.
        int tag = (int) view.getTag();
        intent.putExtra("brandType", tag);
        switch (view.getId()) {
            case R.id.tv_cgf_all:
                intent.setClass(mContext, SearchActivity.class);
                break;
            case R.id.tv_bk_all:
                // The comparison unboxes the Integer and compares numbers. For example, tag 5
                // opens SearchProjectCgActivity and tag 2 opens SearchProjectActivity_Sj, and both
                // carry the number as "brandType".
                intent.setClass(mContext, tag == type_bk[0] ? SearchProjectCgActivity.class : SearchProjectActivity_Sj.class);
                break;
            case R.id.tv_xfl_all:
                intent.setClass(mContext, tag == type_xfl[0] ? SearchProjectCgActivity.class : SearchProjectActivity_Sj.class);
                break;
            case R.id.tv_kdlk_all:
                intent.setClass(mContext, tag == type_kdlk[0] ? SearchProjectCgActivity.class : SearchProjectActivity_Sj.class);
                break;
        }
        // Started for a result with CURRENT_TASK, so onActivityResult can refresh the counts after
        // the search page closes.
        startActivityForResult(intent, CURRENT_TASK);
    }

    @Override
    public void setRolesHomeDataRef(RolesHomeBean rolesHomeBean) {
        initData(rolesHomeBean);
        IntentAction action = new IntentAction();
        action.setCallfrom("refData");
        Map<String, Object> countObj = new HashMap<>();
        countObj.put("countData", rolesHomeBean.getBody());
        action.setParams(countObj);
        BusProvider.getInstance().post(action);
    }

    @Override
    public void getRolesHomeDataSuccess(final RolesHomeBean rolesHomeBean) {
        // First full build: initData fills the caches, then each card is configured. The cgf card
        // passes the same key twice and null types, which initAdapter treats as a single-page
        // card.
        initData(rolesHomeBean);
        initAdapter("cgfCount", "cgfCount", cdvCgf, cgfList, null, "cgf", vperCgf);
        initAdapter("cgbkCount", "sjbkCount", cdvBk, bkList, type_bk, "bk", vperBk);
        initAdapter("cgxflCount", "sjxflCount", cdvXfl, xflList, type_xfl, "xfl", vperXfl);
        initAdapter("cgkdlkCount", "sjkdlkCount", cdvKdlk, kdlkList, type_kdlk, "kdlk", vperKdlk);
    }

    private void initAdapter(String cgCount, String sjCount, CardView cardView, final List<Fragment> fragmentList, final Integer[] types, final String viewType, ViewPager viewPager) {

        // Visibility follows typeArray. If neither key is listed, the card is hidden and its pager
        // is left as it was.
        if (typeArray.contains(cgCount) || typeArray.contains(sjCount)) {
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
            return;
        }
        // Old fragments are dropped so a rebuild does not append to them. cgCount equal to sjCount
        // marks the single-page cgf card, which needs no types array.
        fragmentList.clear();
        //获取数据
        if (TextUtils.equals(cgCount, sjCount)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", Parcels.wrap(beanMap.get(cgCount)));
            bundle.putInt("brandType", this.type_cgf);
            fragmentList.add(ItemCgfFragment.newInstance(bundle));
            viewPager.setAdapter(new RolesHomeAdapter(getActivity().getSupportFragmentManager(), fragmentList));
            tvCgfAll.setTag(type_cgf);
        } else {

            // Label row of this card. tv_tag01 belongs to the cg page and tv_tag02 to the sj page,
            // and each is made visible only when its page is added below.
            final LinearLayout linearLayout = viewMap.get(viewType);

            final List<TextView> textViews = new ArrayList<>();
            textViews.add(((TextView) linearLayout.findViewById(R.id.tv_tag01)));
            textViews.add(((TextView) linearLayout.findViewById(R.id.tv_tag02)));

            final List<TextView> textViews01 = new ArrayList<>();

            // Pages are added cg first, then sj. With both present, position 0 is the cg page
            // (types[0]) and position 1 is the sj page (types[1]).
            if (typeArray.contains(cgCount)) {
                textViews.get(0).setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", Parcels.wrap(beanMap.get(cgCount)));
                bundle.putInt("brandType", types[0]);
                fragmentList.add(ItemCgFragment.newInstance(bundle));
            }

            if (typeArray.contains(sjCount)) {
                textViews.get(1).setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", Parcels.wrap(beanMap.get(sjCount)));
                bundle.putInt("brandType", types[1]);
                fragmentList.add(ItemSjFragment.newInstance(bundle));
            }
            // Page dots appear only when both pages exist. With a single page, textViews01 stays
            // empty and the dot row's visibility is not changed here.
            if (fragmentList.size() > 1) {
                LinearLayout bottomLin = bottomViewMap.get(viewType);
                bottomLin.setVisibility(View.VISIBLE);
                textViews01.add(((TextView) bottomLin.findViewById(R.id.tv_index01)));
                textViews01.add(((TextView) bottomLin.findViewById(R.id.tv_index02)));
            }
            // The search tag starts at the first page's type. onPageSelected moves it to types[position].
            tvMap.get(viewType).setTag(typeArray.contains(cgCount) ? types[0] : types[1]);
            viewPager.setAdapter(new RolesHomeAdapter(getActivity().getSupportFragmentManager(), fragmentList));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Example for "bk" with both keys: the tag starts at 5. Swiping to position 1
                    // sets it to 2, turns tv_tag02 black and gives tv_index02 round_button07,
                    // while tv_tag01 turns gray with round_button08.
                    tvMap.get(viewType).setTag(types[position]);
                    for (int i = 0; i < fragmentList.size(); i++) {
                        if (position == i) {
                            // The loop runs to fragmentList.size(), which is 2 whenever page dots
                            // exist, matching both label lists.
                            textViews.get(i).setTextColor(getResources().getColor(black));
                            textViews01.get(i).setBackground(getResources().getDrawable(R.drawable.round_button07));
                        } else {
                            textViews.get(i).setTextColor(getResources().getColor(gray));
                            textViews01.get(i).setBackground(getResources().getDrawable(R.drawable.round_button08));
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a search page started here refreshes the counts, whether or not it set
        // RESULT_OK.
        if (requestCode == CURRENT_TASK) {
            mPresenter.getRolesHomeRef(member_info.getId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters together with the view, so bus events stop arriving once the fragment's view
        // is destroyed.
        BusProvider.getInstance().unregister(this);
    }

    public void initData(RolesHomeBean rolesHomeBean) {
        RolesHomeBean.BodyBean bodyBean = rolesHomeBean.getBody();
        // homePage is replaced before the code check, so even a failed response changes which
        // cards initAdapter would show.
        typeArray = rolesHomeBean.getHomePage();
        // Any code other than 200 only shows the server message. Beans, view maps and the red-dot
        // post are left as they were.
        if (rolesHomeBean.getCode() != 200) {//失败
            Toast.makeText(mContext, rolesHomeBean.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            cgbkCountBean = bodyBean.getCgbkCount();
            cgxflCountBean = bodyBean.getCgxflCount();
            cgkdlkCountBean = bodyBean.getCgkdlkCount();
            beanMap.put("cgbkCount", cgbkCountBean);
            beanMap.put("cgxflCount", cgxflCountBean);
            beanMap.put("cgkdlkCount", cgkdlkCountBean);

            // The view maps are filled here rather than at bind time, so initAdapter can use them
            // only after a successful response.
            viewMap.put("bk", nav_bk);
            viewMap.put("xfl", nav_xfl);
            viewMap.put("kdlk", nav_kdlk);

            bottomViewMap.put("bk", index_bk);
            bottomViewMap.put("xfl", index_xfl);
            bottomViewMap.put("kdlk", index_kdlk);

            tvMap.put("bk", tvBkAll);
            tvMap.put("xfl", tvXflAll);
            tvMap.put("kdlk", tvKdlkAll);

            sjbkCountBean = bodyBean.getSjbkCount();
            sjxflCountBean = bodyBean.getSjxflCount();
            sjkdlkCountBean = bodyBean.getSjkdlkCount();
            beanMap.put("sjbkCount", sjbkCountBean);
            beanMap.put("sjxflCount", sjxflCountBean);
            beanMap.put("sjkdlkCount", sjkdlkCountBean);

            cgfCountBean = bodyBean.getCgfCount();
            beanMap.put("cgfCount", cgfCountBean);

            // Posts the whole body under "countData" with callfrom "refRedTask" for other
            // subscribers; otherAction ignores it.
            IntentAction action = new IntentAction();
            action.setCallfrom("refRedTask");//刷新红点
            Map<String, Object> countObj = new HashMap<>();
            countObj.put("countData", rolesHomeBean.getBody());
            action.setParams(countObj);
            BusProvider.getInstance().post(action);
        }
    }
}
