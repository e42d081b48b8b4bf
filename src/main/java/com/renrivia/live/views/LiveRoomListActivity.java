/*
 * Shows the projects that are live now, loads them from LIVE_ROOMLIST when the screen opens and
 * again on each pull-to-refresh. A reply with code 200 replaces the contents of a static list that
 * the adapter shares, and the adapter is then told to redraw. Any other code shows the server's
 * message. Tapping a row's join button opens LiveVideoHostActivity with that room wrapped as a
 * parcel, unless the room already has 2 or more members.
 */
package com.renrivia.live.views;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.chegongfang.R;
import com.renrivia.live.adapters.RoomListAdapter;
import com.renrivia.live.model.MySelfInfo;
import com.renrivia.live.model.RoomInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

/**
 * 直播列表
 */

public class LiveRoomListActivity extends SimpleActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static, so it outlives this screen, and the adapter holds this same list object; updates
     * must change it in place rather than assign a new list.
     */
    public static List<RoomInfo> roomInfoList = new ArrayList<>();
    public RoomListAdapter roomListAdapter;
    /**
     * Login info read once at setup; its token is sent with every list request.
     */
    LoginBean loginBean;

    //下拉刷新
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.rcy_projectlist)
    RecyclerView rcyProjectlist;

    @Override
    protected int getLayout() {
        return R.layout.activity_live_roomlist;
    }

    @Override
    protected void initEventAndData() {
        loginBean =App.getAppComponent().getDataManager().getLoginInfo();
        initToolBar("正在直播项目",true);
        rcyProjectlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        roomListAdapter = new RoomListAdapter(R.layout.item_living_room, roomInfoList);
        // Inflated against the list's parent without being attached; the adapter shows it while
        // the list is empty.
        View emptyView = mContext.getLayoutInflater().inflate(R.layout.layout_noliving_detail, (ViewGroup) rcyProjectlist.getParent(), false);
        ( (TextView)emptyView.findViewById(R.id.tv_no_detail_des)).setText("当前没有正在直播项目");
        roomListAdapter.setEmptyView(emptyView);
        rcyProjectlist.setAdapter(roomListAdapter);

        roomListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_add_living:
                        // Taken from the shared list at the tapped position, which matches the
                        // adapter's rows because both use the same list.
                        RoomInfo roomInfo=roomInfoList.get(position);
                        // A room with memsize 2 is already full, so the tap only shows a toast and
                        // nothing is opened.
                        if (roomInfo.getMemsize()>=2){//房间人数已满，最大2
                            Toast.makeText(LiveRoomListActivity.this,"当前房间人数已满",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent joinLiving = new Intent(mContext, LiveVideoHostActivity.class);
                        Bundle bundle=new Bundle();
                        // The room travels as a Parceler wrapper under "living_data", which
                        // LiveVideoHostActivity unwraps.
                        bundle.putParcelable("living_data", Parcels.wrap(roomInfoList.get(position)));
                        joinLiving.putExtras(bundle);
                        MySelfInfo.getInstance().setJoinRoomWay(false);
                        mContext.startActivity(joinLiving);
                        break;
                }
            }
        });
        getRoomList();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh makes the same request as the first load.
        getRoomList();
    }

    public void getRoomList() {

        Map<String, String> parms = new HashMap<>();
        // Asks only for live rooms, identified by the user's token and an app id.
        parms.put("token", loginBean.getToken());
        parms.put("type", "live");
        parms.put("appid", "YOUR_SDK_APP_ID");

        OkHttpUtils.post().url(AppConfig.LIVE_ROOMLIST).params(parms).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                Toast.makeText(mContext, "获取直播列表失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    // The refresh spinner stops when a non-null response arrives or the request fails.
                    swipeRefreshLayout.setRefreshing(false);
                    // Parsing runs only for a non-null body; a null one leaves the spinner
                    // running.
                    parseReturnData(response);
                }
            }
        });
    }

    public void parseReturnData(String response) {

        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("code") == 200) {
                // The rooms come as a JSON array string under body.roomList, which Gson turns into
                // RoomInfo objects.
                String roomList = json.optJSONObject("body").optString("roomList");
                Gson gson = new Gson();
                List<RoomInfo> newData = gson.fromJson(roomList, new TypeToken<List<RoomInfo>>(){}.getType());
                // Clearing before adding keeps rooms from the last load out of the result.
                roomInfoList.clear();
                roomInfoList.addAll(newData);
                roomListAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(mContext, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged, and the list keeps its earlier rooms.
            e.printStackTrace();
        }
    }

}
