/*
 * Shows one project's location on an AMap map. initEventAndData reads the project from the
 * "projectData" intent extra, finds the MapView, prepares a draggable red marker style and calls
 * initMap. initMap locks rotation, hides location display and picks coordinates:
 * latitude1/longitude1 as decimal degrees first, then latitude/longitude converted by
 * UnitConversion.tranm2du, or otherwise a toast. The chosen LatLng travels in a message with what
 * 1 to the handler, which centres the camera at zoom 12 and places or moves the single centre
 * marker. Each lifecycle override forwards its Activity callback to the MapView, as that view
 * requires.
 */
package com.renrivia.cgf_common.ui.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.bean.ProjectDetailBean;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.UnitConversion;

import org.parceler.Parcels;

/**
 * 显示map
 */

public class MapActivity_cg extends SimpleActivity {

    private static final String TAG = "MapActivity_cg";
    private MapView mapView;
    private AMap aMap;
    private Marker centerMarker;
    private MarkerOptions markerOption = null;
    /**
     * The red default-marker icon used by markerOption, built once for each activity instance.
     */
    private BitmapDescriptor ICON_RED = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    private LatLng point;

    private ProjectDetailBean projectDetailBean;
    private ProjectDetailBean.ProjectInfoBean projectInfoBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView gets the saved state in onCreate so it can restore its own map state.
        mapView.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_map_cg;
    }

    @Override
    protected void initEventAndData() {
        getIntent().getExtras();
        // Parcels.unwrap restores the ProjectDetailBean that the sender wrapped with Parceler
        // under "projectData". Its project_info supplies the coordinates used by initMap.
        projectDetailBean = Parcels.unwrap(getIntent().getParcelableExtra("projectData"));
        projectInfoBean = projectDetailBean.getProject_info();
        mapView = (MapView) findViewById(R.id.mapView);
        markerOption = new MarkerOptions().
                icon(ICON_RED).draggable(true);
        initToolBar("地图",true);
        initMap();
    }

    private void initMap() {
        // The null check means the setup runs at most once, and later calls do nothing.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings().setRotateGesturesEnabled(false);// 禁止旋转
            aMap.getUiSettings().setMyLocationButtonEnabled(false);// 隐藏定位按钮
            aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
            Message msg = Message.obtain();
            // latitude1/longitude1 are preferred and parsed directly, so "31.23" and "121.47" give
            // LatLng(31.23, 121.47). Double.parseDouble throws NumberFormatException on
            // non-numeric text.
            if (!projectInfoBean.getLatitude1().isEmpty() && !projectInfoBean.getLongitude1().isEmpty()) {
                point = new LatLng(Double.parseDouble(projectInfoBean.getLatitude1()), Double.parseDouble(projectInfoBean.getLongitude1()));
                msg.obj = point;
                msg.what = 1;
                handler.sendMessage(msg);
            } else if (!projectInfoBean.getLatitude().isEmpty() && !projectInfoBean.getLongitude().isEmpty()) {
                // The fallback pair goes through UnitConversion.tranm2du before the LatLng is
                // built.
                point = new LatLng(UnitConversion.tranm2du(projectInfoBean.getLatitude()), UnitConversion.tranm2du(projectInfoBean.getLongitude()));
                msg.obj = point;
                msg.what = 1;
                handler.sendMessage(msg);
            } else {
                Toast.makeText(this, "缺失经纬度数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private void addCenterMarker(LatLng latlng) {
        // Only one marker is ever added. Later calls just move it to the new position.
        if (centerMarker == null) {
            centerMarker = aMap.addMarker(markerOption);
        }
        centerMarker.setPosition(latlng);
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * camera and marker updates run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LatLng loc = null;
            if (msg.what == 1) {
                loc = (LatLng) msg.obj;
            }
            // The camera jumps without animation to loc at zoom level 12, and the marker is then
            // placed at the same point.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 12));
            addCenterMarker(loc);
        }
    };


}
