/*
 * Shows an AMap map centred on one project, and lists the nearby projects returned by the server
 * both as markers and as rows in a scrollable panel. initEventAndData reads the location from
 * intent extras. getNearByPointList then fills the decimal coordinates and posts the request, and
 * initMap picks the centre: latitude1/longitude1 first, then latitude/longitude passed through
 * UnitConversion.tranm2du, then an async geocode of the address and city. Every centre position
 * reaches the map through the handler as a what-1 message, which moves the camera and the single
 * centre marker. Each nearby marker's z-index equals its row index in linear_parent, which lets
 * selectItem link a tapped marker to its row.
 */
package com.renrivia.chegongfang.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.UnitConversion;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapActivity extends SimpleActivity implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Created only in initMap's geocode branch and stays null otherwise.
     */
    private GeocodeSearch geocoderSearch;
    private AMap aMap;
    private MapView mapView;
    private LatLng point;

    private String project_id;
    private static final String TAG = "MapActivity";
    /**
     * Single marker for the centre position, created on first use by addCenterMarker and then only
     * moved.
     */
    private Marker centerMarker;
    private MarkerOptions markerOption = null;
    /**
     * Options for the nearby markers, rebuilt on each parseReturnData call; list position i
     * matches row i and z-index i.
     */
    private ArrayList<MarkerOptions> listMarkerOptions = null;
    /**
     * Built when the activity object is created. The two drawables mark colorPosition 0 and 1, and
     * the red default goes to the centre marker through markerOption.
     */
    private BitmapDescriptor
                               ICON_MAP_OPENED   = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_opened),
                               ICON_MAP_BUILDING = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_building),
                               ICON_RED          = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    private String   address    = "";
    private String   cityname   = "";
    private String   latitude   = "";
    private String   longitude  = "";
    /**
     * Read from the extras or filled by getNearByPointList; empty means not available, and initMap
     * passes them straight into LatLng.
     */
    private String   latitude1  = "";
    private String   longitude1 = "";
    /**
     * Entries of the tenNearby array from the last reply; it starts empty, so selectItem's
     * row-count check has a value before any reply.
     */
    private JSONArray             pointList = new JSONArray();
    private LinearLayout          linear_parent;
    private ImageView             iv_close;
    private List<Marker>          listMarker;
    /**
     * Index of the highlighted row in linear_parent.
     */
    private int                   selected_index;
    private ScrollView            scroll_parent;
    private LayoutInflater        inflater;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Row 0 counts as selected from the start, so a tap on the marker with z-index 0 is
        // ignored by selectItem.
        selected_index = 0;
        // mapView is assigned only in initEventAndData, so it must already be set when the
        // mapView.onCreate call below runs.
        super.onCreate(savedInstanceState);
        //在super.onCreate(savedInstanceState);之后
        mapView.onCreate(savedInstanceState); // 此方法必须重写
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void initEventAndData() {
        inflater = LayoutInflater.from(this);
        Bundle      bundle = getIntent().getExtras();
        // address and cityname have no default and are used only by the geocode fallback.
        address = bundle.getString("address");
        cityname = bundle.getString("cityname");
        // These default to empty and are passed through UnitConversion.tranm2du before use, unlike
        // latitude1 and longitude1.
        latitude = bundle.getString("latitude", "");
        longitude = bundle.getString("longitude", "");
        // A missing extra and a null extra both become empty strings, so later code only has to
        // test isEmpty.
        if (bundle.containsKey("latitude1")) {
            latitude1 = bundle.getString("latitude1") == null ? "" : bundle.getString("latitude1");
        }
        if (bundle.containsKey("longitude1")) {
            longitude1 = bundle.getString("longitude1") == null ? "" : bundle.getString("longitude1");
        }
        project_id = bundle.getString("project_id");
        mapView = (MapView) findViewById(R.id.mapView);
        //创建标注点
        markerOption = new MarkerOptions().icon(ICON_RED).draggable(true);
        linear_parent = (LinearLayout) findViewById(R.id.linear_parent);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        scroll_parent = (ScrollView) findViewById(R.id.scroll_parent);
        initToolBar("地图", true);
        // Order matters. getNearByPointList fills latitude1 and longitude1 whenever either is
        // empty and latitude and longitude are both present, and Double.toString never returns an
        // empty string, so initMap then finds them set and takes its first branch. Swapping these
        // calls changes how the centre is chosen.
        getNearByPointList();
        initMap();
        // Toggles the nearby-project panel and swaps the icon to match its new state.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scroll_parent.getVisibility() == View.VISIBLE) {
                    scroll_parent.setVisibility(View.GONE);
                    iv_close.setImageDrawable(ContextCompat.getDrawable(MapActivity.this, R.drawable.icon_map_open));
                } else {
                    scroll_parent.setVisibility(View.VISIBLE);
                    iv_close.setImageDrawable(ContextCompat.getDrawable(MapActivity.this, R.drawable.icon_map_close));
                }
            }
        });
    }

    private void initMap() {
        // The null guard makes map setup and centring happen once, even if initMap is called
        // again.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(false);
            // The centre is posted to the handler instead of moving the camera here, so all three
            // sources of the position share one path.
            Message msg = Message.obtain();
            //首先判断是否存在坐标位置
            if (!latitude1.isEmpty() && !longitude1.isEmpty()) {
                point = new LatLng(Double.parseDouble(latitude1), Double.parseDouble(longitude1));
                msg.obj = point;
                msg.what = 1;
                handler.sendMessage(msg);
            } else if (!latitude.isEmpty() && !longitude.isEmpty()) {
                point = new LatLng(UnitConversion.tranm2du(latitude), UnitConversion.tranm2du(longitude));
                msg.obj = point;
                msg.what = 1;
                handler.sendMessage(msg);
            } else {
                // The geocoder and its listener are set up here, right before getLatlon, which
                // needs both.
                geocoderSearch = new GeocodeSearch(this);
                geocoderSearch.setOnGeocodeSearchListener(this);
                getLatlon(address, cityname);
            }
        }
    }

    /***
     * 根据名字获取经纬度坐标
     */
    public void getLatlon(String address, String cityName) {
        GeocodeQuery query = new GeocodeQuery(address, cityName);
        // Returns at once; the result comes back in onGeocodeSearched.
        geocoderSearch.getFromLocationNameAsyn(query);

    }

    /**
     * 实现功中map.onresume()生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 实现方法中map.onPause()生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 实现方法map.onsaveinstancestate()生命周期
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 实现方法map.onDestory()生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出前关闭服务
        mapView.onDestroy();
    }

    /**
     * 根据地理座标，获取具体地址
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Only the first geocode hit is used; a null or empty result sends no message, so the
        // camera is not moved and no centre marker is placed.
        Message message = Message.obtain();
        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                geocodeResult.getGeocodeAddressList().size() > 0) {
            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
            double latitude = address.getLatLonPoint().getLatitude();
            double longitude = address.getLatLonPoint().getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);
            message.obj = latLng;
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    //用消息队列来提交位置更新
    private Handler handler = new Handler() {
        // Each message recentres the camera on the position it carries and moves the centre marker
        // there.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LatLng latLng = null;
            if (msg.what == 1) {
                latLng = (LatLng) msg.obj;
            }
            //首次放大地图至12倍大小
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
            addCenterMarker(latLng);
        }
    };

    /**
     * 根据经纬度去定位加注释
     *
     * @param latlng
     */
    private void addCenterMarker(LatLng latlng) {
        // Created from markerOption on the first call; later calls only change its position.
        if (centerMarker == null) {
            centerMarker = aMap.addMarker(markerOption);
        }
        centerMarker.setPosition(latlng);
    }

    /**
     * 获取最近的项目点
     */
    public void getNearByPointList() {
        // Fills latitude1 and longitude1 as decimal-degree strings when either one is missing and
        // latitude and longitude are present; initMap relies on these values afterwards.
        if ((longitude1.isEmpty() || latitude1.isEmpty()) && !longitude.isEmpty() && !latitude.isEmpty()) {
            longitude1 = Double.toString(UnitConversion.tranm2du(longitude));
            latitude1 = Double.toString(UnitConversion.tranm2du(latitude));
        }
        // The converted coordinates are sent with the project id; a failed request only shows a
        // toast and leaves the panel empty.
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP_NEARBY_POINTLIST)
                .addParams("project_id", project_id)
                .addParams("latitude1", latitude1)
                .addParams("longitude1", longitude1)
                .addHeader("range", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(MapActivity.this, "获取附近项目失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw reply is passed on as it is; parse failures end in
                        // parseReturnData's JSONException handler.
                        parseReturnData(response);
                    }
                });
    }

    public void parseReturnData(String data) {
        try {
            // A reply without a tenNearby array throws here, and nothing is added to the map or
            // the list.
            JSONObject backdata = new JSONObject(data);
            pointList = backdata.getJSONArray("tenNearby");
            // Replaced on each call, while rows in linear_parent are only ever appended.
            listMarkerOptions = new ArrayList<>();
            for (int i = 0; i < pointList.length(); i++) {
                JSONObject obj           = pointList.getJSONObject(i);
                // optInt and optDouble return 0 and NaN for missing fields, so an entry without
                // colorPosition gets the building icon.
                int        colorPosition = obj.optInt("colorPosition");
                double     latitude1     = obj.optDouble("latitude1");
                double     longitude1    = obj.optDouble("longitude1");
                String     name          = obj.optString("name");
                MarkerOptions opt = new MarkerOptions();
                // Hue 210 is the starting icon. colorPosition 0 switches it to the building icon
                // and 1 to the opened icon, while any other value keeps hue 210.
                opt.icon(BitmapDescriptorFactory.defaultMarker(210))
                        .position(new LatLng(latitude1, longitude1))
                        .title(name)
                        .snippet("详细信息").draggable(true);
                // The z-index stores the entry index i, which both click listeners read back to
                // find the matching row.
                opt.zIndex(i);
                if (colorPosition == 0) {
                    opt.icon(ICON_MAP_BUILDING);
                } else if (colorPosition == 1) {
                    opt.icon(ICON_MAP_OPENED);
                }
                listMarkerOptions.add(opt);
                // Each entry also gets one row in linear_parent in the same order as the markers,
                // so row i and z-index i refer to the same project.
                View       convertView     = inflater.inflate(R.layout.item_map_nearbyproject, null);
                TextView   tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);
                TextView   tv_state        = (TextView) convertView.findViewById(R.id.tv_state);//项目状态
                TextView   tv_address      = (TextView) convertView.findViewById(R.id.tv_address);
                TextView   tv_length       = (TextView) convertView.findViewById(R.id.tv_length);
                tv_project_name.setText(name);
                tv_address.setText(obj.optString("address"));
                // The distance is shown as the server sends it, with km appended.
                tv_length.setText(obj.optString("distance") + "km");
                if (colorPosition == 0) {
                    tv_state.setText("未开业");
                } else if (colorPosition == 1) {
                    tv_state.setText("已开业");
                }
                // The state text is filled in but then hidden.
                tv_state.setVisibility(View.GONE);
                convertView.setTag(i);
                linear_parent.addView(convertView);
            }
            // Markers are added in list order, and only the first one's info window is opened.
            listMarker = aMap.addMarkers(listMarkerOptions, true);
            if (listMarker != null && !listMarker.isEmpty()) {
                listMarker.get(0).showInfoWindow();
            }
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    selectItem(marker.getZIndex());
                    // Returning false keeps AMap's default marker-click handling after the row is
                    // selected.
                    return false;
                }
            });
            aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    selectItem(marker.getZIndex());
                }
            });
            // The panel opens on its own only when at least one project came back.
            if (pointList.length() > 0) {
                scroll_parent.setVisibility(View.VISIBLE);
                iv_close.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_map_close));
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    public void selectItem(float f_index) {
        // The z-index comes back as a float; rounding turns 3.0f into row 3.
        int index = Math.round(f_index);
        if (index == selected_index) return;
        // Acts only while the rows match the parsed entries one to one, so getChildAt stays within
        // the list.
        if (linear_parent.getChildCount() == pointList.length()) {
            View view_child = linear_parent.getChildAt(index);
            View view_selected_child = linear_parent.getChildAt(selected_index);
            // Greys the tapped row and turns the previous one white. The scroll below assumes
            // equal row heights: with rows 120 px high, index 3 scrolls to y 360.
            view_child.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_200));
            view_selected_child.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            //滚动到指定位置
            scroll_parent.scrollTo(0, Math.round(view_child.getHeight() * index));
            // Reopens the panel if the user had closed it.
            if (scroll_parent.getVisibility() == View.GONE) {
                scroll_parent.setVisibility(View.VISIBLE);
                iv_close.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_map_close));
            }
            // Updated last so that the next call can reset this row.
            selected_index = index;
        }
    }
}
