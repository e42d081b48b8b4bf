/*
 * Shows a grid of nine project-status tiles for one brand type, each with an icon and a count, and
 * opens a search screen filtered by status when a tile is tapped. initEventAndData reads the count
 * object and brandType from the arguments, fills mapCountData through makeData and binds it to
 * ClassifyAdapter. The fragment listens on the shared Otto bus. A "refData" event swaps in a new
 * count object and refreshes the grid. Returning from the search screen posts "refHomePage" on the
 * same bus.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrivia.cgf_common.base.SimpleFragment;
import com.renrivia.cgf_common.model.bean.RolesHomeBean;
import com.renrivia.cgf_common.ui.roles.activity.SearchProjectCgActivity;
import com.renrivia.cgf_common.ui.roles.adapter.ClassifyAdapter;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.widget.MyGridView;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class ItemCgFragment extends SimpleFragment {

    /**
     * Request code for the search screen; onActivityResult reacts only to this value.
     */
    private static final int CURRENT_TASK = 10;

    @BindView(R.id.gv_classify)
    MyGridView gvClassify ;

    /**
     * Indexed by grid position, in the same order as imgIds and the keys makeData writes, so
     * tapping position 6 sends navCondition 9.
     */
    private int nav_condition_array[] = { 11, 2, 3, 4, 5, 6, 9, 7, 10};//项目的状态编码
    private final int[] imgIds = new int[]{R.drawable.icon_cg_waitfor_sign, R.drawable.icon_cg_waitfor_start, R.drawable.icon_cg_design, R.drawable.icon_cg_construction_prepara,
                    R.drawable.icon_cg_construction, R.drawable.icon_cg_completed, R.drawable.icon_cg_opening, R.drawable.icon_cg_canceled, R.drawable.icon_cg_opened_update};
    String []  classify_array ;
    /**
     * Held as Object because makeData reads it only through Gson's JSON tree, and a refresh may
     * assign any of three different count beans to it.
     */
    Object cgCountBean;
    Map<String,Integer> mapCountData;
    ClassifyAdapter classifyAdapter;
    /**
     * Chooses which count bean a refresh takes: 5, 6 or 7. Any other value keeps the previous
     * bean.
     */
    int brandType = 0;

    /**
     * The arguments must hold a Parcels-wrapped "data" count object and an int "brandType".
     * Without arguments, initEventAndData fails on the null bundle. A missing "brandType" reads as
     * 0, which matches no refresh case.
     */
    public  static Fragment newInstance(Bundle bundle){
        Fragment fragment = new ItemCgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_item_brand_cg;
    }

    @Override
    protected void initEventAndData() {

        // Registered here and unregistered in onDestroy, so otherAction receives bus events
        // between those two calls.
        BusProvider.getInstance().register(this);
        classify_array = getResources().getStringArray(R.array.state_brand_cg);

        Bundle bundle = getArguments();
        cgCountBean = Parcels.unwrap(bundle.getParcelable("data"));
        brandType = bundle.getInt("brandType");
        // makeData can throw, for example when a JSON property is absent so get returns null. The
        // adapter then stays null, and the first refresh builds it instead of notifying.
        try {
            makeData();
            classifyAdapter = new ClassifyAdapter(getContext(), mapCountData, classify_array, imgIds,0);
            gvClassify.setAdapter(classifyAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //GridView的点击事件
        //设置GridView列表的项点击事件---点击进入不同的分类列表界面
        gvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent search_project_interceding_progect = new Intent(mContext, SearchProjectCgActivity.class);
                search_project_interceding_progect.putExtra("brandType",brandType);
                search_project_interceding_progect.putExtra("navCondition", nav_condition_array[position]);
                startActivityForResult(search_project_interceding_progect,CURRENT_TASK);
            }
        });
    }



    public void makeData() {
        // Serialising the bean with Gson and reading properties by name lets one method handle
        // whichever bean type cgCountBean holds, as long as it has these nine integer properties.
        JsonObject asJsonObject = new Gson().toJsonTree(cgCountBean).getAsJsonObject();
        // The map object is refilled rather than replaced because it is the one handed to
        // ClassifyAdapter, and the refresh path only calls notifyDataSetChanged afterwards.
        if (mapCountData != null){
            mapCountData.clear();
        }else {
            mapCountData = new HashMap<>();
        }

        // Keys are the labels from R.array.state_brand_cg. Two equal labels would collapse into
        // one entry, and the later count would win.
        mapCountData.put(classify_array[0], asJsonObject.get("SignUpProject").getAsInt());
        mapCountData.put(classify_array[1], asJsonObject.get("SignProject").getAsInt());
        mapCountData.put(classify_array[2], asJsonObject.get("DesigeProject").getAsInt());
        mapCountData.put(classify_array[3], asJsonObject.get("ConstructionPreparationProject").getAsInt());
        mapCountData.put(classify_array[4], asJsonObject.get("ConstructionProject").getAsInt());
        mapCountData.put(classify_array[5], asJsonObject.get("FinishedProject").getAsInt());
        mapCountData.put(classify_array[6], asJsonObject.get("OpenProject").getAsInt());
        mapCountData.put(classify_array[7], asJsonObject.get("CancelProject").getAsInt());
        mapCountData.put(classify_array[8], asJsonObject.get("change_count").getAsInt());

    }

    @Subscribe
    public void otherAction(IntentAction bus) {
        String callfrom = bus.getCallfrom();
        Map<String, Object> parms = bus.getParams();
        switch (callfrom) {
            case "refData":
                RolesHomeBean.BodyBean bodyBean = (RolesHomeBean.BodyBean) parms.get("countData");
                // A brandType outside 5 to 7 keeps the old bean, so the grid is redrawn with
                // unchanged counts.
                switch (brandType){
                    case 5:
                        cgCountBean = bodyBean.getCgbkCount();
                        break;
                    case 6:
                        cgCountBean = bodyBean.getCgxflCount();
                        break;
                    case 7:
                        cgCountBean = bodyBean.getCgkdlkCount();
                        break;
                }
                makeData();
                if (classifyAdapter == null) {
                    classifyAdapter = new ClassifyAdapter(getContext(), mapCountData, classify_array, imgIds,0);
                    gvClassify.setAdapter(classifyAdapter);
                } else {
                    classifyAdapter.notifyDataSetChanged();
                }
                break;
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs whatever resultCode comes back, including cancel. The posted event carries only its
        // callfrom string.
        if (requestCode == CURRENT_TASK){
            IntentAction intentAction = new IntentAction();
            intentAction.setCallfrom("refHomePage");
            BusProvider.getInstance().post(intentAction);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }
}
