/*
 * Lets a user view and set a site's location on an AMap map, then submit it to the server.
 * Starting values come from the "myMap" intent extra, and a long press, a one-shot device fix, a
 * reverse geocode or the region picker can each replace them. All of these write the same shared
 * fields (address, two coordinate pairs, province, city, county), and the handler copies those
 * fields into the form and the center marker. When coordinates exist, a server request returns
 * nearby sites, drawn as markers and as rows in linear_parent, with marker i and row i sharing
 * index i so a tap on either side finds the other. commit posts the form and, on code 200, returns
 * result true to the caller and finishes.
 */
package com.renrivia.chegongfang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.bean.AreaBean;
import com.renrivia.cgf_common.util.DataUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.GsonUtils;
import com.renrivia.chegongfang.utils.SerializableMap;
import com.renrivia.chegongfang.utils.SharedPrefsUtils;
import com.renrivia.chegongfang.utils.UnitConversion;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click, long-press, location-source, location and geocode listener, so
 * every callback below reads and writes the fields of this one object.
 */
public class PositionInfoActivity  extends SimpleActivity implements View.OnClickListener,AMap.OnMapLongClickListener ,
        LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener
{
    private static final String TAG = "PositionInfoActivity";
    private AMap aMap;
    private MapView mapView;
    private EditText progect_address, longitude_et, latitude_et;
    private TextView tv_city, tv_county, tv_province,tv_guide_mask,tv_adress_mask;
    private Button btn_commit;
    private ImageView iv_position;
    private String address,project_id;
    private Map<String, Object> progectData;
    private LinearLayout area_ll;
    /**
     * Message code posted to handler. handleMessage never reads msg.what, so this value only
     * labels the message.
     */
    private final int UPDATE = 66;
//============导航相关=================================================
    //监听对象
    private OnLocationChangedListener mListener;
    /**
     * Becomes true only after a code-200 commit response, and dataTransmission sends it as the
     * "result" extra.
     */
    private boolean FINISH_STATE = false;
    /**
     * Request code matched in onRequestPermissionsResult; any other code is passed on to the
     * superclass.
     */
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 1;
    /**
     * Position of the center marker. It is set in initView and by a long press, and it is redrawn
     * each time handler runs.
     */
    private LatLng centerLatLng;
    private Marker centerMarker;
    /**
     * Local coordinate pair, shown in the form and sent as longitude/latitude.
     * UnitConversion.tranm2du turns it into LatLng values, and trandu2m produces it from a LatLng.
     */
    private String latitude = "", longitude = "";
    /**
     * Kept as text, where empty means unknown. In that case getNearByPointList fills it from the
     * local pair.
     */
    private String latitude1 = "", longitude1 = ""; //标准地理坐标位置
    /**
     * Region fields. commit refuses to send while any of them is empty.
     */
    private String province_value = "", city_value = "", county_value = "";
    private GeocodeSearch geocoderSearch;
    private OptionsPickerView pvOptions;
    /**
     * Three parallel picker levels built by initJsonData. Level two at index i lists province i's
     * cities, and level three at [i][c] lists the areas of city c.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Rebuilt for each nearby response and passed to aMap.addMarkers in one call.
     */
    private ArrayList<MarkerOptions> listMarkerOptions = null;
    private MarkerOptions markerOption = null;
    /**
     * Markers from the latest nearby response, removed before the next response is drawn. Marker i
     * has zIndex i, which matches row i of linear_parent.
     */
    private List<Marker> listMarker;
    private  List<Marker> markerList=new ArrayList<>();
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //已开业标注
    private BitmapDescriptor ICON_MAP_OPENED = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_opened);
    //未开业或在建项目标注
    private BitmapDescriptor ICON_MAP_BUILDING = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_building);
    //长按列表标记
    private BitmapDescriptor ICON_MAP_POSITION = BitmapDescriptorFactory.fromResource(R.drawable.icon_long_touch);
    /**
     * Row treated as highlighted. It is reset to 0 for each new response, and selectItem ignores a
     * request for this same index.
     */
    private int  selected_index=0;//选中的索引
    private ScrollView scroll_parent;
    private LinearLayout linear_parent;
    private LayoutInflater inflater;
    /**
     * Last tenNearby array. selectItem compares its length with linear_parent's child count before
     * touching any row.
     */
    private JSONArray pointList = new JSONArray();
    private ImageView iv_close;
    //更新中心标记和界面显示
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Created with the no-argument constructor while the activity is built on the main
            // thread, so this runs on the main looper whichever thread posts. Any message redraws
            // the marker at centerLatLng and copies all six fields into the form.
            super.handleMessage(msg);
            addCenterMarker(centerLatLng);
            initViewValue();
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // mapView is assigned only in initEventAndData, so that method must already have run
        // inside super.onCreate for this call to reach a map view.
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_position_info;
    }

    @Override
    protected void initEventAndData() {
        // Kept for getItemView, which inflates one row per nearby point.
        inflater=LayoutInflater.from(this);
        scroll_parent=(ScrollView)findViewById(R.id.scroll_parent);
        linear_parent=(LinearLayout)findViewById(R.id.linear_parent);
        iv_close=(ImageView)findViewById(R.id.iv_close);
        // The nearby request uses this project_id from the data manager's login info, while commit
        // sends memberInfo.getProject_id().
        project_id= App.getAppComponent().getDataManager().getLoginInfo().getProject_info().getProject_id();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the nearby list. The icon follows the list's visibility: icon_map_open
                // while hidden and icon_map_close while shown. parseNearByPoinData and selectItem
                // use the same pairing when they reveal the list.
                if (scroll_parent.getVisibility() == View.VISIBLE){
                    scroll_parent.setVisibility(View.GONE);
                    iv_close.setImageDrawable(ContextCompat.getDrawable(PositionInfoActivity.this,R.drawable.icon_map_open));
                }else{
                    scroll_parent.setVisibility(View.VISIBLE);
                    iv_close.setImageDrawable(ContextCompat.getDrawable(PositionInfoActivity.this,R.drawable.icon_map_close));
                }
            }
        });
        // The intent needs extras holding "myMap", or this line throws. Every value read below is
        // cast to String, so the map must hold strings or null under these keys.
        SerializableMap myMap = (SerializableMap) getIntent().getExtras().get("myMap");
        progectData = myMap.getMap();
        /*接收传入的项目信息数据*/
        address = (String) progectData.get("address");
        longitude = (String) progectData.get("longitude");
        latitude = (String) progectData.get("latitude");
        longitude1=(String)progectData.get("longitude1");
        latitude1=(String)progectData.get("latitude1");
        province_value = (String) progectData.get("province");
        city_value = (String) progectData.get("city");
        county_value = (String) progectData.get("county");
        mapView = (MapView) findViewById(R.id.mapView);

        // Template for the single center marker. addCenterMarker uses it once, when centerMarker
        // is first created.
        markerOption = new MarkerOptions()
                .icon(ICON_MAP_POSITION)
                .draggable(true); //拖拽事件
        // initView must run after the extras are read, because it builds centerLatLng from them
        // and posts the first UPDATE.
        initView();
        // 已有坐标且未提交时获取附近场地
        if (((longitude1!=null&&longitude1.length()>0)&&latitude1.length()>0)||(longitude!=null&&longitude.length()>0)&&latitude.length()>0) {
            // Either non-empty pair is enough. For example, an empty longitude1 with longitude
            // "12345" and latitude "678" still sends a request, and getNearByPointList first
            // derives longitude1 from longitude.
            if (!ProgectApplyActivity.is_commit_complited)
                getNearByPointList();
        }
        // Also builds pvOptions through initPickerView, which the area_ll click relies on.
        initJsonData();
    }

//===============================================================方法===============================
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
        // deactivate destroys and nulls the location client on every pause. The next startLocation
        // after resuming therefore goes through initLocation and builds a new client.
        deactivate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        // Non-null here only if a client was created after the last deactivate.
        if(null != mLocationClient){
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The default-location entry is offered only while the apply flow is not committed,
        // matching the commit button that initView hides.
        if (!ProgectApplyActivity.is_commit_complited) {
            getMenuInflater().inflate(R.menu.menu_default_location, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.set_default_location:
                // Runs the permission check first; locating only starts from startLocation.
                startLoc();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void startLoc(){
        //动态申请权限
        if (Build.VERSION.SDK_INT > 16) {
            // Only ACCESS_COARSE_LOCATION is checked and requested.
            if (ContextCompat.checkSelfPermission(this,android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //未获得权限
                //应用之前显示过对话框且用户选择了禁止
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // When the rationale check is true, no request is made and only the settings
                    // hint is shown.
                    showDialog();
                }else {
                    //申请权限
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION},
                            MY_PERMISSIONS_REQUEST_LOCATION);
                }
            } else {
                //   已获得权限
                startLocation();
            }
        }else {
            //不高于16版本直接开始定位
            startLocation();
        }
    }

    //获取权限后的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // For this request code, an empty grantResults array counts as a denial and shows the
        // settings hint.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                //如果请求被取消，将导致结果数组为空
                //失败 -1  成功 0
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限被授予
                    startLocation();
                } else  {
                    //权限被拒绝
                    showDialog();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.area_ll:
                // pvOptions is non-null here because initJsonData built it during
                // initEventAndData.
                pvOptions.show();
            break;
            case R.id.tv_guide_mask:
                tv_guide_mask.setVisibility(View.GONE);
                // Storing true makes initView hide the guide mask on every later visit.
                SharedPrefsUtils.setBooleanPreference(this,"cgf_adress_guide",true);
                break;
        }
    }

    /**
     * The positive button's handler is empty, so the button only closes the dialog and opens no
     * settings screen.
     */
    public  void showDialog(){
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("权限提醒");
        dialog.setMessage("您的定位权限没有打开,请在应用管理权限管理中定位权限设置为允许");
        dialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });
        dialog.show();
    }
//==================================初始化View=======================================
    private void initView() {
        initToolBar("场地地址", true); //初始化标题栏
        iv_position = (ImageView) findViewById(R.id.iv_position);
        btn_commit=(Button)findViewById(R.id.btn_commit);
        tv_guide_mask=(TextView)findViewById(R.id.tv_guide_mask);
        tv_guide_mask.setOnClickListener(this);
        // The guide mask stays visible until the cgf_adress_guide preference is true, which
        // onClick sets on the first tap.
        tv_guide_mask.setVisibility(SharedPrefsUtils.getBooleanPreference(this,"cgf_adress_guide",false)?View.GONE:View.VISIBLE);
        tv_adress_mask=(TextView)findViewById(R.id.tv_adress_mask);
        // Clicks on tv_adress_mask reach onClick, which has no case for its id, so they have no
        // effect.
        tv_adress_mask.setOnClickListener(this);
        // 业务判断
        if (ProgectApplyActivity.is_commit_complited) {
            btn_commit.setVisibility(View.GONE);
            tv_adress_mask.setVisibility(View.VISIBLE);
        }
        progect_address = (EditText) findViewById(R.id.progect_address);
        longitude_et = (EditText) findViewById(R.id.Longitude_et);
        latitude_et = (EditText) findViewById(R.id.latitude_et);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_county = (TextView) findViewById(R.id.tv_county);
        tv_province = (TextView) findViewById(R.id.tv_province);
        area_ll=(LinearLayout)findViewById(R.id.area_ll);
        area_ll.setOnClickListener(this);
        //地图对象没有初始化时初始化一次
        if (null == aMap)
        {
            // getMap relies on mapView, which initEventAndData assigns before calling initView.
            aMap = mapView.getMap();
            //关闭旋转的手势
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            //隐藏定位按钮
            aMap.getUiSettings().setMyLocationButtonEnabled(false);

            // zoomBy is relative: it adds 6 levels to whatever zoom the map starts with.
            aMap.moveCamera(CameraUpdateFactory.zoomBy(6)); //地图放大6级
            aMap.setOnMapLongClickListener(this); //长按通知事件

            // As the LocationSource, the activity receives activate and deactivate from the map.
            // Fixes that onLocationChanged forwards to mListener draw the location icon.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true);;// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            //设置定位点样式
            //自定义精度范围的圆形边框颜色

            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
            // A transparent stroke and fill with zero width hide the accuracy circle, so only the
            // gps_point icon appears.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            //自定义精度范围圆形边框宽度
            myLocationStyle.strokeWidth(0);
            //设置圆形的填充颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        }
        // Created once. Its results arrive in onRegeocodeSearched.
        if (null == geocoderSearch)
        {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        //有标准坐标(经度longitude1纬度latitude1)
        if (latitude1!=null&&!latitude1.isEmpty()&&longitude1!=null&&!longitude1.isEmpty())
            centerLatLng = new LatLng(Double.parseDouble(latitude1), Double.parseDouble(longitude1));
        else //没有标准坐标(经度longitude纬度latitude)
           centerLatLng = new LatLng(UnitConversion.tranm2du(latitude),UnitConversion.tranm2du(longitude));

        // centerLatLng comes from the standard pair when both strings are non-empty, and otherwise
        // from the local pair through UnitConversion.tranm2du. Double.parseDouble throws on
        // non-numeric text. The update is posted, so the marker and fields are drawn after
        // initView returns.
        handler.sendEmptyMessage(UPDATE); //显示本地坐标(经度longitude纬度latitude)，标准坐标(经度longitude1纬度latitude1)在后台传输
    }
    //用于更新UI
    private void initViewValue() {
        // Copies the shared fields into the form. Only the local pair is shown; the standard pair
        // exists only in fields.
        progect_address.setText(address);
        longitude_et.setText(longitude);
        latitude_et.setText(latitude);
        tv_province.setText(province_value);
        tv_city.setText(city_value);
        tv_county.setText(county_value);
    }


//===============================================================提交地址===============================================

    public void commit(View v)
    {
        //进度条显示 显示圆圈
        createProgressBar();
        // The spinner started above is closed by toast or by the incomplete-region branch below.
        String url = AppConfig.APP_HTTP__UPLOAD_ADDRESS;
        // Form text replaces the fields, so whatever the user typed into the address or coordinate
        // boxes is sent. Province, city and county come only from the picker, a fix or the reverse
        // geocode.
        address = progect_address.getText().toString().trim();
        longitude = longitude_et.getText().toString().trim();
        latitude = latitude_et.getText().toString().trim();
        //当地址信息不完整时没法提交
        if (!(province_value.isEmpty()) && !(city_value.isEmpty()) && !(county_value.isEmpty())) {
            // longitude1 and latitude1 are whatever the last long press, fix or getNearByPointList
            // stored. They are not recomputed from the edited boxes.
            OkHttpUtils.post().url(url)
                    .addParams("project_id", memberInfo.getProject_id()) //项目id
                    .addParams("address", address)  //地址
                    .addParams("longitude", longitude) //定位经度  , 显示本地坐标，不纠正
                    .addParams("latitude", latitude) //定位纬度  , 显示本地坐标，不纠正
                    .addParams("longitude1", longitude1) //反地址经度,标准坐标
                    .addParams("latitude1", latitude1) //反地址纬度,标准坐标
                    .addParams("province", province_value)  //省份
                    .addParams("city", city_value) // 城市
                    .addParams("county", county_value) //区县
                    .addHeader("token", memberInfo.getToken()) //令牌
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // toast also dismisses the progress bar, so both the error and
                            // response paths end the spinner.
                            toast("提交失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response == null) {
                                toast("提交失败");
                                return;
                            }
                            parseReturnData(response);
                        }
                    });
        } else {
            // No request was made on this path, so the spinner is closed here directly.
            dismissProgressbar();
            Toast.makeText(this, "请完善区域信息", Toast.LENGTH_LONG).show();
        }
    }
    public void getNearByPointList(){
        // Missing standard coordinates are derived from the local pair and stored in the fields. A
        // later commit then sends these derived values as longitude1/latitude1.
        if(longitude1 == null || latitude1 == null || longitude1.isEmpty() || latitude1.isEmpty()) {
            longitude1 = Double.toString(UnitConversion.tranm2du(longitude));
            latitude1 = Double.toString(UnitConversion.tranm2du(latitude));
        }
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP_NEARBY_POINTLIST)
                .addParams("project_id", project_id)
                .addParams("latitude1",latitude1)
                .addParams("longitude1", longitude1)
                .addHeader("range","")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {}

                    @Override
                    public void onResponse(String response, int id) {
                        // A body that is not JSON, or that has no tenNearby array, throws inside
                        // parseNearByPoinData before any row or marker is removed, so the old ones
                        // remain.
                        parseNearByPoinData(response);
                    }
                });
    }

    public void parseNearByPoinData(String data){
        try {
            JSONObject object = new JSONObject(data);
            pointList = object.getJSONArray("tenNearby");
            int colorPosition;
            String name;
            // These locals shadow the string fields of the same name, so parsing here leaves the
            // activity's standard coordinates unchanged.
            double latitude1;
            double longitude1;
            linear_parent.removeAllViews();
            if (listMarker != null)
                for (Marker m : listMarker)
                    m.remove();
            // The new list starts with index 0 as selected, matching the info window opened below.
            selected_index = 0;
            listMarkerOptions = new ArrayList<>();
            for (int i = 0; i < pointList.length() ; i++) {
                JSONObject obj = pointList.getJSONObject(i);
                    // optInt returns 0 when colorPosition is absent, so such a point gets the
                    // building icon. Values other than 0 and 1 keep the default marker icon.
                    colorPosition = obj.optInt("colorPosition");
                    name = obj.optString("name");
                    latitude1 = obj.optDouble("latitude1");
                    longitude1 = obj.optDouble("longitude1");
                    //添加标点
                MarkerOptions opt = new MarkerOptions();
                    if (colorPosition == 0)
                        opt.icon(ICON_MAP_BUILDING);
                    else if (colorPosition == 1)
                        opt.icon(ICON_MAP_OPENED);
                    //设置点在地图上的层级，值越大，越可以显示在上方 防止层级重叠
                    opt.zIndex(i);
                    // optDouble yields NaN when a coordinate is missing from the point.
                    opt.position(new LatLng(latitude1,longitude1))
                       .title(name)
                       .draggable(true);
                    listMarkerOptions.add(opt);
                    // Earlier rows are cleared above, so the list holds only this response. Row i
                    // and marker i share index i.
                    linear_parent.addView(getItemView(obj,i));
            }
            // Each marker carries zIndex i, which the click listeners below use to find row i, so
            // the match does not rely on the order of the returned list.
            listMarker = aMap.addMarkers(listMarkerOptions, true);
            //定义地图默认显示
            if (listMarker != null && !listMarker.isEmpty())
                listMarker.get(0).showInfoWindow();
            // Both listeners are replaced on each response. Returning false keeps the map's
            // default marker-click handling.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    selectItem(marker.getZIndex());
                    return false;
                }
            });
            aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
                @Override   //详情信息窗口点击事件
                public void onInfoWindowClick(Marker marker) {
                    selectItem(marker.getZIndex());
                }
            });
            // An empty tenNearby array leaves the list's visibility as it was.
            if (pointList.length()>0){
                scroll_parent.setVisibility(View.VISIBLE);
                iv_close.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_map_close));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public View getItemView(JSONObject jsonObject, int view_index){
        int colorPosition;
        String name;
        colorPosition = jsonObject.optInt("colorPosition");
        name = jsonObject.optString("name");
        // Inflated without a parent; linear_parent.addView attaches it afterwards in row order.
        View convertView = inflater.inflate(R.layout.item_map_nearbyproject,null);
        TextView tv_project_name=(TextView)convertView.findViewById(R.id.tv_project_name);
        TextView tv_state=(TextView)convertView.findViewById(R.id.tv_state);
        TextView tv_address=(TextView)convertView.findViewById(R.id.tv_address);
        TextView tv_length=(TextView)convertView.findViewById(R.id.tv_length);
        tv_project_name.setText(name);
        tv_address.setText(jsonObject.optString("address"));
        // The distance text gets a "km" suffix, so "2.5" shows as "2.5km", and a missing distance
        // shows just "km".
        tv_length.setText(jsonObject.optString("distance")+"km");

        if (colorPosition == 0)
            tv_state.setText("未开业");
        else if (colorPosition == 1)
            tv_state.setText("已开业");
        // The state text is set but the view is hidden, so open or building status appears only
        // through the marker icon.
        tv_state.setVisibility(View.GONE);
        // The tag holds the row index, the same value the matching marker carries as its zIndex.
        convertView.setTag(view_index);
        return convertView;
    }
    public void selectItem(float f_index){
        // getZIndex returns the float set by opt.zIndex(i). For example, 3.0f rounds to row 3.
        int index = Math.round(f_index);
       // Returns early when the index is already selected, or when the row and point counts
       // differ. The count check keeps getChildAt below from returning null for an index from a
       // stale marker.
       if (index == selected_index || linear_parent.getChildCount() != pointList.length()) //重复点击
           return;
        View view_child = linear_parent.getChildAt(index);
        View view_selected_child = linear_parent.getChildAt(selected_index);
        // The new row turns gray_200 and the previous row is reset to white, so only one row stays
        // highlighted.
        view_child.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_200));
        view_selected_child.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        // The scroll offset treats every row as the height of the target row. A 120-pixel row at
        // index 3 scrolls to y 360.
        scroll_parent.scrollTo(0, Math.round(view_child.getHeight()*index));
        if (scroll_parent.getVisibility()==View.GONE){
            scroll_parent.setVisibility(View.VISIBLE);
            iv_close.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_map_close));
        }
        selected_index = index;

    }

    //========================== 解析做提交是否成功==============================
    private void parseReturnData(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getInt throws when "code" is missing or not numeric. The catch below then reports
            // failure.
            int code = jsonObject.getInt("code");
            // Only code 200 counts as success. A body without "code" throws and counts as failure.
            if (code == 200){
                FINISH_STATE = true;
                toast("提交成功");
                // dataTransmission sets RESULT_OK with the result extra and finishes the activity.
                dataTransmission();//提交成功数据传递
            }else{
                toast("提交失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("提交失败");
        }
    }
    /**
     * 返回提交结果
     */
    public void dataTransmission() {
        Intent intent = new Intent();
        // parseReturnData sets FINISH_STATE to true just before calling this, so the caller
        // receives true.
        intent.putExtra("result", FINISH_STATE);
        setResult(RESULT_OK, intent);
        finish();
    }
    private void toast(final String message)
    {
        // Posting through runOnUiThread lets any thread call this. The progress bar is closed
        // before each message.
        runOnUiThread(new Runnable()
        {

            @Override
            public void run()
            {
                dismissProgressbar();
                Toast.makeText(PositionInfoActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
    //================================================================导航======================================================
    /*
    * 长按监听
    * */
    @Override
    public void onMapLongClick(LatLng latLng) {
        //添加地针
        centerLatLng = latLng;
        // The reverse geocode is asynchronous. Its result later overwrites address and the region
        // fields and posts UPDATE, while the lines below update the coordinates at once. Its
        // arguments are longitude first, then latitude.
        getMapInfo(latLng.longitude, latLng.latitude);
        addCenterMarker(centerLatLng);
        latitude1=String.valueOf(latLng.latitude);
        longitude1=String.valueOf(latLng.longitude);
        //同步更新本地坐标(经度longitude,纬度latitude)
        latitude=UnitConversion.trandu2m(latLng.latitude);
        longitude=UnitConversion.trandu2m(latLng.longitude);
        initViewValue();//更新界面显示
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation)
    {
        if (aMapLocation != null)
        {
            // Error code 0 means success; only then are the fields overwritten.
            if (aMapLocation.getErrorCode() == 0)
            {
                latitude1=""+aMapLocation.getLatitude();
                longitude1=""+aMapLocation.getLongitude();
                //显示本地坐标(经度longitude,纬度latitude)
                latitude=UnitConversion.trandu2m(aMapLocation.getLatitude());
                longitude=UnitConversion.trandu2m(aMapLocation.getLongitude());
                // Address and region come from the fix itself, so no reverse geocode runs on this
                // path. initLocation asks for this data with setNeedAddress(true).
                address= aMapLocation.getAddress();
                province_value= aMapLocation.getProvince();
                city_value= aMapLocation.getCity();
                county_value= aMapLocation.getDistrict();
                handler.sendEmptyMessage(UPDATE); //更新UI
                // 有坐标时获取附近场地
                if (((longitude1!=null&&longitude1.length()>0)&&latitude1.length()>0)||(longitude!=null&&longitude.length()>0)&&latitude.length()>0) {
                    // Every successful fix sends a new nearby request, and its rows replace the
                    // list.
                    getNearByPointList();
                }
              }
            else
            {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }

        // Forwarding to the map's listener draws the location icon. mListener is null after
        // deactivate, so a fix arriving then only updates the fields.
        if (mListener != null && aMapLocation != null)
        {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": "
                        + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Stores the map's listener and builds a one-shot client if none exists. It does not start
        // locating; that waits for startLocation.
        mListener = onLocationChangedListener;
        if (mLocationClient == null)
        {
            //初始化定位
            mLocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位次数为1次
            mLocationOption.setOnceLocation(true);

            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    public void startLocation() {
        try {
            // A client kept from activate is started directly. After a deactivate it is null, and
            // initLocation builds and starts one on a new thread.
            if (mLocationClient != null) {
                //启动定位
                mLocationClient.startLocation();
            } else {
                initLocation();
            }
            // Shown in both branches, before any fix arrives.
            Toast.makeText(this, "定位中", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deactivate() {
        // Clearing mListener stops fixes from reaching the map, and nulling the client makes the
        // next startLocation build a new one.
        mListener = null;
        if (mLocationClient != null)
        {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    private void addCenterMarker(LatLng latlng){
        // The center marker is created once from markerOption and is only moved afterwards.
        if (centerMarker == null)
            centerMarker = aMap.addMarker(markerOption);
        centerMarker.setPosition(latlng);
    }
    private void initLocation() {
        // Builds the client on a new thread and starts it there. The client takes the application
        // context rather than the activity.
        new Thread() {
            public void run() {
                super.run();
                mLocationClient = new AMapLocationClient(getApplicationContext());
                //设置定位回调监听
                mLocationClient.setLocationListener(PositionInfoActivity.this);
                //初始化AMapLocationClientOption对象
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置是否返回地址信息（默认返回地址信息）
                mLocationOption.setNeedAddress(true);
                //设置是否只定位一次,默认为false
                mLocationOption.setOnceLocation(true);
                //设置是否强制刷新WIFI，默认为强制刷新
                mLocationOption.setWifiActiveScan(true);
                //设置是否允许模拟位置,默认为false，不允许模拟位置
                mLocationOption.setMockEnable(false);
                //设置定位间隔,单位毫秒,默认为2000ms
                mLocationOption.setInterval(2000);
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();
            }
        }.start();
    }

    // 根据经纬度发起逆地理编码查询
    private void getMapInfo(double lon, double lat) {

        // LatLonPoint takes latitude first, so the two parameters are passed in the opposite order
        // to how they arrive.
        LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
        // The query covers a radius of 200 around the point, with coordinates in the AMap system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        // 异步查询匹配出来的位置
        geocoderSearch.getFromLocationAsyn(query);
    }
    /**
     * 根据经纬度获得地址信息
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // On failure the toast text is the raw rCode number. A success without a formatted address
        // shows the no_result string instead.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {

            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                //位置描述
                progect_address.setText(address);
                province_value = regeocodeResult.getRegeocodeAddress().getProvince();
                city_value = regeocodeResult.getRegeocodeAddress().getCity();
                county_value = regeocodeResult.getRegeocodeAddress().getDistrict();
                //主线程更新显示
                handler.sendEmptyMessage(UPDATE);
            } else {
                Toast.makeText(PositionInfoActivity.this, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(PositionInfoActivity.this, String.valueOf(rCode), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * getMapInfo only issues reverse queries, so this callback is left empty.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }
    private void initJsonData() {//解析数据

        // province.json from assets is parsed into AreaBean provinces. DataUtil.parseData defines
        // the expected format.
        String JsonData = GsonUtils.getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<AreaBean> jsonBean = DataUtil.parseData(JsonData);//转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For example, a province whose two cities have areas [a, b] and none adds [city1, city2]
        // to level two and [[a, b], [""]] to level three.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // The empty entry gives the third wheel an index 0. Choosing it sets
                    // county_value to "", and commit then refuses to send.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) { //该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // initPickerView needs all three lists filled, so it runs after the loop.
        initPickerView();
    }
    private void initPickerView(){
        // The listener receives three indexes into the parallel lists built by initJsonData.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_province.setText(province_value = options1Items.get(options1).getPickerViewText());
                // The setText calls assign province_value, city_value and county_value inline, so
                // the choice is both shown and what commit sends. For example, indexes (2, 0, 1)
                // select province 2, its first city and that city's second area.
                tv_city.setText(city_value = options2Items.get(options1).get(options2));
                tv_county.setText(county_value = options3Items.get(options1).get(options2).get(options3));
            }
        })

                .build();
        // The three lists must have matching shapes, which the empty-area entries in initJsonData
        // ensure.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }
}
