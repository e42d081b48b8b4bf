/*
 * Keeps one site for the current project. On start it posts the project id to fetch the saved
 * site; on an editable screen with no saved site, or after a failed request, it asks the device
 * for one fix instead. A long press or a location fix rewrites the shared fields (address, raw and
 * converted coordinates, region), and showSite copies them into the form and moves the single
 * marker. A long press also starts a reverse geocode that later fills in the address and region.
 * The location client lives from startLocation until deactivate, which onDestroy calls.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.event.ApplyProjectBackEvent;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.UnitConversion;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地推地点: the dealer's site on the map. It loads the saved site, follows a long press or the
 * device location to a new point, and submits the address, coordinates and region. Opened from
 * ApplyProjectActivity with openType 1; from stage_status 3 on it only shows the site.
 */
public class PositionInfo_cgActivity extends SimpleActivity implements AMap.OnMapLongClickListener,
        LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    private MapView mapView;
    private AMap aMap;
    private Marker centerMarker;
    /**
     * Form fields; commit reads the address and the two converted coordinates back from these, so
     * whatever the user typed is what gets sent.
     */
    private EditText progect_address, longitude_et, latitude_et;
    private TextView tv_province, tv_city, tv_county;
    private GeocodeSearch geocoderSearch;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    private String project_id = "";
    /**
     * latitude1/longitude1 hold the plain decimal degrees of the chosen point as strings and drive
     * the marker. latitude/longitude hold UnitConversion.trandu2m's form of the same point and are
     * shown in the form. Empty strings mean no point yet.
     */
    private String address = "", longitude = "", latitude = "", longitude1 = "", latitude1 = "";
    /**
     * Region parts; commit refuses to send while any of them is empty.
     */
    private String province_value = "", city_value = "", county_value = "";
    /**
     * True from startLocation until a fix without error arrives, so onResume can restart a request
     * that onPause stopped or that failed.
     */
    private boolean locationPending;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is only assigned in initEventAndData, so this call relies on super.onCreate
        // having run it first; the MapView lifecycle calls below mirror the activity's.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_position_info_cg;
    }

    @Override
    protected void initEventAndData() {
        initToolBar("地推地点", true);
        // The same project as ApplyProjectActivity's: the 2S one when there is one.
        LoginBean loginInfo = App.getAppComponent().getDataManager().getLoginInfo();
        // Falls back to the main project only when the 2S project's id is null.
        project_id = loginInfo.getProject_info_2s().getProject_id() != null
                ? loginInfo.getProject_info_2s().getProject_id() : loginInfo.getProject_info().getProject_id();
        mapView = (MapView) findViewById(R.id.mapView);
        progect_address = (EditText) findViewById(R.id.progect_address);
        longitude_et = (EditText) findViewById(R.id.Longitude_et);
        latitude_et = (EditText) findViewById(R.id.latitude_et);
        tv_province = (TextView) findViewById(R.id.tv_province);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_county = (TextView) findViewById(R.id.tv_county);
        Button btn_commit = (Button) findViewById(R.id.btn_commit);
        int stage_status = getIntent().getIntExtra("stage_status", -1);
        // Editing needs openType 1 and a stage below 3. A missing stage_status defaults to -1 and
        // so counts as editable. For example, openType 1 with stage 2 can edit, stage 3 can only
        // view, and any other openType can only view.
        boolean editable = getIntent().getIntExtra("openType", 0) == 1 && stage_status < 3;
        btn_commit.setVisibility(editable ? View.VISIBLE : View.GONE);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });

        aMap = mapView.getMap();
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // zoomBy is relative to the map's current zoom, so this raises it by six levels.
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6));
        // Long press and the location layer are only wired in edit mode, so a read-only screen
        // never moves the point.
        if (editable) {
            aMap.setOnMapLongClickListener(this);
            aMap.setLocationSource(this);
            aMap.setMyLocationEnabled(true);
        }
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Runs last because its callbacks use aMap and geocoderSearch, which are set just above.
        getAddress(editable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Restarts a one-off request that onPause stopped before a fix arrived.
        if (locationPending) {
            startLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops the client but keeps it, so onResume can start it again.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and destroys the location client before the map is destroyed.
        deactivate();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Loads the saved site; with none saved yet an editable screen starts locating the device.
     */
    private void getAddress(final boolean editable) {
        createProgressBar();
        OkHttpUtils.post().url(AppConfig.GETADADDRESS_CG)
                .addParams("project_id", project_id)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressbar();
                        Toast.makeText(PositionInfo_cgActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        // A failed load is treated like a missing site: an editable screen falls
                        // back to the device location.
                        if (editable) {
                            startLocation();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissProgressbar();
                        JSONObject info = null;
                        try {
                            JSONObject json = new JSONObject(response);
                            // Any code other than 200, or unparsable JSON, leaves info null and
                            // takes the same path as an empty site.
                            if (json.optInt("code") == 200) {
                                info = json.optJSONObject("address_info");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A saved site only counts when latitude1 is non-empty; for example,
                        // {"address":"x","latitude1":""} is ignored and location starts instead.
                        if (info != null && info.optString("latitude1").length() > 0) {
                            address = info.optString("address");
                            longitude = info.optString("longitude");
                            latitude = info.optString("latitude");
                            longitude1 = info.optString("longitude1");
                            latitude1 = info.optString("latitude1");
                            province_value = info.optString("province");
                            city_value = info.optString("city");
                            county_value = info.optString("county");
                            showSite();
                        } else if (editable) {
                            startLocation();
                        }
                    }
                });
    }

    private void showSite() {
        progect_address.setText(address);
        longitude_et.setText(longitude);
        latitude_et.setText(latitude);
        tv_province.setText(province_value);
        tv_city.setText(city_value);
        tv_county.setText(county_value);
        // Without both raw coordinates only the texts change and no marker is placed; a later
        // point reuses the one marker instead of adding another.
        if (latitude1.length() > 0 && longitude1.length() > 0) {
            LatLng latLng = new LatLng(Double.parseDouble(latitude1), Double.parseDouble(longitude1));
            if (centerMarker == null) {
                // Created on first use and afterwards only moved.
                centerMarker = aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_long_touch)));
            }
            centerMarker.setPosition(latLng);
        }
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        // The coordinates update at once; address and region keep their old values until the
        // reverse geocode below answers.
        latitude1 = String.valueOf(latLng.latitude);
        longitude1 = String.valueOf(latLng.longitude);
        latitude = UnitConversion.trandu2m(latLng.latitude);
        longitude = UnitConversion.trandu2m(latLng.longitude);
        showSite();
        // Looks up the address within 200 metres of the point, read as an AMap coordinate; the
        // answer arrives in onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude),
                200, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // On failure or an empty address only a toast shows, so the new coordinates stay paired
        // with the previous address and region.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null
                && regeocodeResult.getRegeocodeAddress() != null
                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            province_value = regeocodeResult.getRegeocodeAddress().getProvince();
            city_value = regeocodeResult.getRegeocodeAddress().getCity();
            county_value = regeocodeResult.getRegeocodeAddress().getDistrict();
            showSite();
        } else {
            Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only reverse lookups are started here, so this forward-geocode callback has nothing to do.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    /**
     * Called by the map once setMyLocationEnabled(true) is set in edit mode; the stored listener
     * is how fixes reach the map's location marker in onLocationChanged.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    /**
     * Also called from onDestroy; because the client is destroyed and dropped, the next
     * startLocation builds a fresh one.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    private void startLocation() {
        // Set before starting, so a request interrupted by onPause is retried in onResume.
        locationPending = true;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            // One fix per startLocation call; needAddress lets onLocationChanged take the address
            // and region from the fix itself.
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
        }
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Failed fixes are dropped and locationPending stays true, so the next onResume asks
        // again.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        locationPending = false;
        // A fix replaces the whole site, address and region included, just as a long press does
        // once its geocode returns.
        latitude1 = "" + aMapLocation.getLatitude();
        longitude1 = "" + aMapLocation.getLongitude();
        latitude = UnitConversion.trandu2m(aMapLocation.getLatitude());
        longitude = UnitConversion.trandu2m(aMapLocation.getLongitude());
        address = aMapLocation.getAddress();
        province_value = aMapLocation.getProvince();
        city_value = aMapLocation.getCity();
        county_value = aMapLocation.getDistrict();
        showSite();
        // mListener is only set once the map has activated the source, so before that a fix fills
        // the form but not the map's location marker.
        if (mListener != null) {
            mListener.onLocationChanged(aMapLocation);
        }
    }

    /**
     * 提交地址: needs the province, city and county of the site.
     */
    public void commit() {
        // The address and converted coordinates come from the form as edited, while
        // latitude1/longitude1 stay those of the last map point or fix.
        address = progect_address.getText().toString().trim();
        longitude = longitude_et.getText().toString().trim();
        latitude = latitude_et.getText().toString().trim();
        // Region parts come only from a saved site, a fix or a reverse geocode, never from the
        // form, so a site that has none of these is refused.
        if (province_value.isEmpty() || city_value.isEmpty() || county_value.isEmpty()) {
            Toast.makeText(this, "请完善区域信息", Toast.LENGTH_LONG).show();
            return;
        }
        createProgressBar();
        OkHttpUtils.post().url(AppConfig.UPLOADADDRESS_CG)
                .addParams("project_id", project_id)
                .addParams("address", address)
                .addParams("longitude", longitude)
                .addParams("latitude", latitude)
                .addParams("longitude1", longitude1)
                .addParams("latitude1", latitude1)
                .addParams("province", province_value)
                .addParams("city", city_value)
                .addParams("county", county_value)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only hides the progress bar; the screen stays open so the user can
                        // retry.
                        dismissProgressbar();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only code 200 posts ApplyProjectBackEvent and closes the screen; any
                        // other code leaves it open.
                        if (parseJson(response) == 200) {
                            RxBus.getDefault().post(new ApplyProjectBackEvent());
                            finish();
                        }
                    }
                });
    }
}
