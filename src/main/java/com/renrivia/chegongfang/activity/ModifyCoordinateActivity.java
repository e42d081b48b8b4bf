/*
 * Edits a project's longitude, latitude and address. The coordinate extras prefill two text
 * fields. commit converts them with UnitConversion.tranm2du and, if both parse, starts an
 * asynchronous AMap reverse geocode; onRegeocodeSearched writes the result into the address field.
 * Saving from the OK menu item reads all three fields as typed and posts them with project_id and
 * the token, and the screen closes when parseJson returns 200. The geocode uses its own
 * ProgressDialog, separate from the base class progress bar used while saving.
 */
package com.renrivia.chegongfang.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.UnitConversion;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ModifyCoordinateActivity extends SimpleActivity implements
        GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener {
    /**
     * Created in initMap with this activity as its listener, so results arrive in
     * onRegeocodeSearched.
     */
    private GeocodeSearch geocoderSearch;
    private ProgressDialog progDialog = null;
    /**
     * Overwritten from address_et in save. The geocode result never sets it directly; that result
     * only reaches the text field.
     */
    private String address = "";
    private EditText longitude_et, latitude_et;
    private String longitude, latitude;
    private String project_id;
    private EditText address_et;

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_coordinate;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        longitude = bundle.getString("longitude");
        latitude = bundle.getString("latitude");
        project_id=bundle.getString("project_id");
        initView();
        initMap();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_default_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.set_default_ok:
                save();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**保存提交*/
    private void save() {
        createProgressBar();
        // The values sent are the trimmed field texts at the moment of saving. Whatever address_et
        // holds is sent, whether it came from a geocode lookup or was typed.
        longitude = longitude_et.getText().toString().trim();
        latitude = latitude_et.getText().toString().trim();
        address = address_et.getText().toString().trim();
        String url= AppConfig.APP_HTTP__PROJECT_UPDATE_LONGITUDE;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id",project_id)
                .addParams("longitude",longitude)
                .addParams("latitude",latitude)
                .addParams("address",address)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("提交失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response == null) {
                            toast("提交失败");
                        } else {
                            // Only a parseJson value of 200 finishes the screen; any other result
                            // leaves the edits in place.
                            if(parseJson(response)==200){//提交成功
                                finish();
                                overridePendingTransition(R.anim.level_back_in, R.anim.level_back_out);
                            }
                        }
                    }
                });
    }

    private void initMap() {
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 布局初始化
     */
    private void initView() {
        initToolBar("修改信息", true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this);
        longitude_et = (EditText) findViewById(R.id.longitude_et);
        latitude_et = (EditText) findViewById(R.id.latitude_et);
        address_et = (EditText) findViewById(R.id.address_et);//项目地址
        longitude_et.setText(longitude);
        latitude_et.setText(latitude);
        progDialog = new ProgressDialog(this);
    }

    /**
     * 将经纬度转换成地址
     */
    public void commit(View v) {
        longitude = longitude_et.getText().toString().trim();
        latitude = latitude_et.getText().toString().trim();
        // tranm2du turns the degree-minute-second text into a number. A return of -1000 is treated
        // as unparseable input and shows the matching format hint, with longitude checked before
        // latitude.
        double longi = UnitConversion.tranm2du(longitude);//计算经度
        double lati = UnitConversion.tranm2du(latitude);//计算纬度
        if (longi == -1000) {
            Toast.makeText(this, "请输入例如120度30分30秒格式的经度坐标", Toast.LENGTH_SHORT).show();
        } else if ((lati == -1000)) {
            Toast.makeText(this, "请输入例如120度30分30秒格式的纬度坐标", Toast.LENGTH_SHORT).show();
        } else {
            showDialog();
            // LatLonPoint takes latitude first and then longitude, the reverse of the field order
            // above.
            LatLonPoint latLonPoint = new LatLonPoint(lati, longi);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            geocoderSearch.getFromLocationAsyn(query);// 设置查询参数
        }
    }

    /**
     * 地址转经纬度
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {
    }

    /**
     * 经纬度转地址
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // The dialog is closed before any branch, so it does not stay up on failure or on an empty
        // result.
        dismissDialog();
        // Success with a formatted address fills the address field for the user to review before
        // saving. Success with no address shows no_result, and any other code is shown as its raw
        // number.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress();
                address_et.setText(addressName);
            } else {
                Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, String.valueOf(rCode), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 显示Progress弹框
     */
    public void showDialog() {
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        // The user can dismiss the spinner with back. Nothing here cancels the lookup, so a later
        // result still fills the field.
        progDialog.setCancelable(true);
        progDialog.setMessage("正在获取地址");
        progDialog.show();
    }

    /**
     * 隐藏Progress弹框
     */
    public void dismissDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    /**
     * Runs on the UI thread because the network callback calls it; it also hides the save progress
     * bar.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(ModifyCoordinateActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.level_back_in, R.anim.level_back_out);
    }
}
