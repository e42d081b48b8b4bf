/*
 * Shows seven project-status tiles with counts taken from a typed count bean, and opens
 * SearchActivity filtered by status when one is tapped. Counts come from the "data" argument at
 * start and from a "refData" bus event later. makeData refills the shared map, and the adapter is
 * notified. Returning from the search screen posts "refHomePage" on the Otto bus.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.renrivia.cgf_common.base.SimpleFragment;
import com.renrivia.cgf_common.model.bean.RolesHomeBean;
import com.renrivia.cgf_common.ui.roles.adapter.ClassifyAdapter;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.SearchActivity;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.widget.MyGridView;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class ItemCgfFragment extends SimpleFragment {

    private static final int CURRENT_TASK = 10;

    @BindView(R.id.gv_classify)
    MyGridView gvClassify;
    RolesHomeBean.BodyBean.CgfCountBean cgfCountBean;
    String[] classify_array;
    Map<String, Integer> mapCountData;
    private ClassifyAdapter classifyAdapter;
    int brandType = 0;
    /**
     * Indexed by grid position alongside mImgIds and the makeData keys. The codes are not
     * ascending: position 4 sends 9 and position 5 sends 6.
     */
    int[] nav_condition_array = {2, 3, 4, 5, 9, 6, 7};
    private final int[] mImgIds = new int[]{
            R.drawable.gridview_all_project, R.drawable.gridview_contracted_project, R.drawable.gridview_contracted_building_progect, R.drawable.gridview_builded_project, R.drawable.gridview_wait_contract_progect, R.drawable.gridview_cancle_project, R.drawable.gridview_refuse_project
    };

    public static ItemCgfFragment newInstance(Bundle bundle) {
        ItemCgfFragment itemCgfFragment = new ItemCgfFragment();
        itemCgfFragment.setArguments(bundle);
        return itemCgfFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_layout;
    }

    @Override
    protected void initEventAndData() {
        BusProvider.getInstance().register(this);
        classify_array = getResources().getStringArray(R.array.state_brand_cgf);
        Bundle bundle = getArguments();
        cgfCountBean = Parcels.unwrap(bundle.getParcelable("data"));
        brandType = bundle.getInt("brandType");

        // There is no try/catch here. If the bean is null or makeData throws, the exception leaves
        // initEventAndData, and the grid gets neither an adapter nor a click listener.
        makeData();
        classifyAdapter = new ClassifyAdapter(getContext(), mapCountData, classify_array, mImgIds, 0);
        gvClassify.setAdapter(classifyAdapter);
        gvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent search_project_interceding_progect = new Intent(mContext, SearchActivity.class);
                search_project_interceding_progect.putExtra("brandType", brandType);
                // The status code goes under the key "nav_condition", with an underscore.
                search_project_interceding_progect.putExtra("nav_condition", nav_condition_array[position]);
                startActivityForResult(search_project_interceding_progect, CURRENT_TASK);
            }
        });
    }

    public void makeData() {

        // Refilling the same map keeps the object the adapter received. otherAction relies on this
        // when it only calls notifyDataSetChanged.
        if (mapCountData != null) {
            mapCountData.clear();
        }else {
            mapCountData = new HashMap<>();
        }

        // Seven entries keyed by the labels from R.array.state_brand_cgf, in tile order. The array
        // needs at least seven items or this throws ArrayIndexOutOfBoundsException.
        mapCountData.put(classify_array[0], cgfCountBean.getWait_signed_count());
        mapCountData.put(classify_array[1], cgfCountBean.getSigned_count());
        mapCountData.put(classify_array[2], cgfCountBean.getSigned_build_count());
        mapCountData.put(classify_array[3], cgfCountBean.getCompleted_count());
        mapCountData.put(classify_array[4], cgfCountBean.getThe_opening_count());
        mapCountData.put(classify_array[5], cgfCountBean.getCancel_count());
        mapCountData.put(classify_array[6], cgfCountBean.getDeclined_count());
    }


    @Subscribe
    public void otherAction(IntentAction bus) {
        String callfrom = bus.getCallfrom();
        Map<String, Object> parms = bus.getParams();
        switch (callfrom) {
            case "refData":
                    RolesHomeBean.BodyBean bodyBean = (RolesHomeBean.BodyBean) parms.get("countData");
                    // brandType plays no part here: the cgf count is always the one taken.
                    cgfCountBean = bodyBean.getCgfCount();
                    makeData();
                    // classifyAdapter is assigned in initEventAndData, so this assumes that method
                    // completed before any "refData" event arrives.
                    classifyAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including cancel, posts the home-page refresh request.
        if (requestCode == CURRENT_TASK) {
            IntentAction intentAction = new IntentAction();
            intentAction.setCallfrom("refHomePage");
            BusProvider.getInstance().post(intentAction);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData. After this, the fragment no longer
        // receives "refData" events.
        BusProvider.getInstance().unregister(this);
    }
}
