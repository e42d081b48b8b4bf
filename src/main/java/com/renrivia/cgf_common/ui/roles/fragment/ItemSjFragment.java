/*
 * Shows five tiles. The first opens a project creation screen, and the other four show stage
 * counts and open SearchProjectActivity_Sj filtered by stage. Counts are read by name from the
 * JSON form of the "data" argument. A "refData" bus event swaps in the count bean for brandType 2,
 * 3 or 4 and refreshes the grid. Returning from either launched screen posts "refHomePage" on the
 * Otto bus.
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
import com.renrivia.brand.activity.CreatProjectActivity_Brand_Sj;
import com.renrivia.brand.activity.SearchProjectActivity_Sj;
import com.renrivia.cgf_common.base.SimpleFragment;
import com.renrivia.cgf_common.model.bean.RolesHomeBean;
import com.renrivia.cgf_common.ui.roles.adapter.ClassifyAdapter;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.widget.MyGridView;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class ItemSjFragment extends SimpleFragment {
    private static final int CURRENT_TASK = 10;
    @BindView(R.id.gv_classify)
    MyGridView gvClassify;
    private final int[] imgIds = new int[]{R.drawable.icon_sj_create, R.drawable.icon_cg_design, R.drawable.icon_cg_construction_prepara,
                    R.drawable.icon_cg_construction, R.drawable.icon_cg_completed};
    String[] classify_array;
    /**
     * Held as Object so makeData can read whichever of the three count beans a refresh assigns.
     */
    Object sjCountBean;
    Map<String, Integer> mapCountData;
    ClassifyAdapter classifyAdapter;
    /**
     * Stage codes by grid position, so tapping position 3 sends project_stage 6. Index 0 is never
     * sent, because position 0 opens the create screen instead.
     */
    int[] project_stage_array = {-1, 3, 4, 6, 7};
    int brandType;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new ItemSjFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_layout;
    }

    @Override
    protected void initEventAndData() {

        BusProvider.getInstance().register(this);
        classify_array = getResources().getStringArray(R.array.state_brand_sj);

        Bundle bundle = getArguments();
        sjCountBean = Parcels.unwrap(bundle.getParcelable("data"));
        brandType = bundle.getInt("brandType");

        // If makeData fails, classifyAdapter stays null, and the null check in otherAction creates
        // the adapter on the first refresh.
        try {
            makeData();
            classifyAdapter = new ClassifyAdapter(getContext(), mapCountData, classify_array, imgIds, 1);
            gvClassify.setAdapter(classifyAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        gvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the create tile: it sends brandType but no stage code.
                if (position == 0) {

                    Intent intent = new Intent(mContext, CreatProjectActivity_Brand_Sj.class);
                    intent.putExtra("brandType", brandType);
                    startActivityForResult(intent, CURRENT_TASK);
                } else {

                    Intent intent = new Intent(mContext, SearchProjectActivity_Sj.class);
                    intent.putExtra("brandType", brandType);
                    intent.putExtra("project_stage", project_stage_array[position]);
                    startActivityForResult(intent, CURRENT_TASK);
                }
            }
        });
    }

    public void makeData() {

        // Gson turns the bean into a JSON tree so the four stage counts can be read by property
        // name. A missing property makes get return null, and getAsInt then throws
        // NullPointerException.
        JsonObject asJsonObject = new Gson().toJsonTree(sjCountBean).getAsJsonObject();

        if (mapCountData != null) {
            mapCountData.clear();
        } else {
            mapCountData = new HashMap<>();
        }

        // The create tile has no count of its own, so it gets 0, which keeps all five labels in
        // the map.
        mapCountData.put(classify_array[0], 0);
        mapCountData.put(classify_array[1], asJsonObject.get("design").getAsInt());
        mapCountData.put(classify_array[2], asJsonObject.get("preparation").getAsInt());
        mapCountData.put(classify_array[3], asJsonObject.get("construction").getAsInt());
        mapCountData.put(classify_array[4], asJsonObject.get("complete").getAsInt());

    }


    @Subscribe
    public void otherAction(IntentAction bus) {
        String callfrom = bus.getCallfrom();
        Map<String, Object> parms = bus.getParams();
        switch (callfrom) {
            case "refData":
                RolesHomeBean.BodyBean bodyBean = (RolesHomeBean.BodyBean) parms.get("countData");
                // Only brandType 2, 3 and 4 swap the bean; any other value refreshes with the
                // previous one.
                switch (brandType){
                    case 2:
                        sjCountBean = bodyBean.getSjbkCount();
                        break;
                    case 3:
                        sjCountBean = bodyBean.getSjxflCount();
                        break;
                    case 4:
                        sjCountBean = bodyBean.getSjkdlkCount();
                        break;
                }
                makeData();
                // This is null when the first makeData failed. Building the adapter here lets the
                // grid appear once valid counts arrive.
                if (classifyAdapter == null) {
                    classifyAdapter = new ClassifyAdapter(getContext(), mapCountData, classify_array, imgIds, 1);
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
        // The create and search screens both use CURRENT_TASK, so returning from either one asks
        // for a home-page reload.
        if (requestCode == CURRENT_TASK) {
            IntentAction intentAction = new IntentAction();
            intentAction.setCallfrom("refHomePage");
            BusProvider.getInstance().post(intentAction);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus registration made in initEventAndData, so events are no longer delivered to
        // this fragment.
        BusProvider.getInstance().unregister(this);
    }
}
