/*
 * Hosts the dealer home screen: a radio group switches among four fragments stacked in one
 * container, a search box opens SearchActivity, and a version check runs once at start. initView
 * builds all four fragments up front but adds only the first. onCheckedChanged maps the checked
 * button to a tab index and a title. changeTab then adds the target fragment the first time it is
 * picked and afterwards only shows it, hiding the one recorded in currentTabIndex. findNewVersion
 * posts to the server and passes a code-200 reply to checkNewVersion, and the back key exits only
 * on a second press within one second.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerCGFFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerMyFragment;
import com.renrivia.cgf_common.ui.main.activity.Login2Activity;
import com.renrivia.chegongfang.R;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerDataDownloadFragment;
import com.renrivia.chegongfang.fragment.HelpDealerFragment_CGF;
import com.renrivia.chegongfang.utils.AppManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends SimpleActivity implements RadioGroup.OnCheckedChangeListener {
    private FragmentManager fragmentManager;
    private boolean HOMEFRAGEMT_TAG = true;
    private RelativeLayout select_rl;
    private RadioButton    my_progect_btn, help_btn, setting_btn;
    private EditText       ed_search;
    private FragmentTransaction transaction;
    /**
     * Tab order is 0 home, 1 help, 2 data download, 3 my page; onCheckedChanged writes these
     * indices and changeTab reads them.
     */
    private Fragment[] fragments;
    /**
     * Starts at 0 because initView adds fragments[0] as the visible tab; changeTab compares it
     * with index so that reselecting the shown tab does nothing.
     */
    private int currentTabIndex = 0; // 当前fragment的index
    /**
     * Target tab set by onCheckedChanged; a button id that matches no case leaves the previous
     * value, so changeTab then does nothing.
     */
    private int index;
    private static final String TAG = "MainActivity";
    private SearchView mSearchView;
    private Fragment fragment0, fragment1, fragment2, fragment3;
    private ImageView iv_brand_icon;
    private String toolbar_title;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        initView();
        // Runs after the views are set up; the server reply arrives later through the callback.
        findNewVersion();
    }

    /**
     * The body is empty and super is not called, so this activity writes nothing into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    private void initView() {
        initToolBar("首页", false);
        iv_brand_icon = (ImageView) findViewById(R.id.iv_brand_icon);
        select_rl = (RelativeLayout) findViewById(R.id.select_rl);
        my_progect_btn = (RadioButton) findViewById(R.id.my_progect_btn);
        help_btn = (RadioButton) findViewById(R.id.help_btn);
        setting_btn = (RadioButton) findViewById(R.id.setting_btn);
        ed_search = (EditText) findViewById(R.id.ed_search);
        // The search row is hidden on launch, although ed_search and its listeners are still set
        // up below.
        select_rl.setVisibility(View.GONE);
        fragment0 = new DealerCGFFragment();
        fragment1 = new HelpDealerFragment_CGF();
        fragment2 = new DealerDataDownloadFragment();
        fragment3 = new DealerMyFragment();
        // All four fragments exist from the start, so changeTab can keep each one's state across
        // switches by hiding it rather than replacing it.
        fragments = new Fragment[]{fragment0, fragment1, fragment2, fragment3};

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Only the home fragment is added now; the other fragments are added on their first
        // selection in changeTab.
        transaction.add(R.id.layout_content, fragments[0]);
        transaction.commit();

        RadioGroup radio_group = (RadioGroup) findViewById(R.id.radio_group);
        radio_group.setOnCheckedChangeListener(this);
        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action opens SearchActivity, passing the trimmed text
                // as the name extra, which may be empty; returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String name = ed_search.getText().toString().trim();
                    Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                    intent.putExtra("name", name);
                    startActivity(intent);
                }
                return false;
            }
        });
        ed_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes are only logged.
                Log.i(TAG, "onFocusChange: ---" + hasFocus);
            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // For example, tapping help_btn sets index 1 and the help title; changeTab then adds
        // fragments[1] on first use and hides fragments[0].
        switch (checkedId) {
            case R.id.my_progect_btn://首页
                index = 0;
                toolbar_title = getResources().getString(R.string.home_page);
                break;
            case R.id.help_btn://帮助
                index = 1;
                toolbar_title = getResources().getString(R.string.help);
                break;
            case R.id.download_btn://下载数据
                index = 2;
                toolbar_title = getResources().getString(R.string.download_data);
                break;
            case R.id.setting_btn://我的
                index = 3;
                toolbar_title = getResources().getString(R.string.my);
                break;
        }
        // The title is set before switching; if no case matched, toolbar_title keeps its previous
        // value, which is null before the first match.
        setTitle(toolbar_title);
        changeTab();

    }

    public void changeTab() {
        try {
            if (currentTabIndex != index) {
                transaction = fragmentManager.beginTransaction();
                // A fragment is added once and afterwards only shown, so it keeps its views and
                // state when the user switches back to it.
                if (!fragments[index].isAdded()) {
                    transaction.add(R.id.layout_content, fragments[index]);
                } else {
                    transaction.show(fragments[index]);
                }
                // The outgoing fragment is hidden in the same transaction, so only one tab is
                // visible after the commit.
                transaction.hide(fragments[currentTabIndex]);
                transaction.commit();
                // Updated only after the commit, so the next switch hides the fragment that is now
                // shown.
                currentTabIndex = index;
            }
        } catch (Exception e) {
            // A failure is printed, and if it happens before the index update, currentTabIndex
            // stays at the old tab.
            e.printStackTrace();
        }
    }

    /**
     * 设置toolbar title
     *
     * @param title
     */
    public void setTitle(String title) {
        // Rebuilds the toolbar through the inherited initToolBar with the same false flag that
        // initView uses.
        initToolBar(title, false);
    }

    /**
     * 获取服务器新版本信息
     */
    public void findNewVersion() {
        // Network errors are ignored and malformed JSON is only printed, so a failed check leaves
        // the screen as it is.
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP__GET_NEWVERSION)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {

                            try {
                                JSONObject res = new JSONObject(response);
                                // Only a reply code of 200 continues to the version comparison.
                                if (res.getInt("code") == 200) {
                                    //获取本地版本
                                    checkNewVersion(res);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 比较本地版本和服务器版本
     */
    public void checkNewVersion(JSONObject obj) {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            int localCode = packageInfo.versionCode;
            //从服务器返回的消息中得到版本号
            int resCode = obj.getInt("msg");
            // Example: installed versionCode 5 and a msg of 6 give 6 > 5, so Login2Activity is
            // started; an equal or lower server value does nothing.
            if (resCode > localCode) {
                //有新版本需要更新
                startActivity(new Intent(MainActivity.this, Login2Activity.class));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uptime of the last back press that showed the exit hint; it starts at 0.
     */
    private long system_time_flag;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:    //监控返回键
                // Example: a first press at uptime 50000 ms gives 50000 - 0 > 1000, so the hint
                // shows and 50000 is stored. A second press at 50600 gives 600, which closes all
                // activities through AppManager, while a press at 51200 would show the hint again.
                if (SystemClock.uptimeMillis() - system_time_flag > 1000) {
                    Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    system_time_flag = SystemClock.uptimeMillis();
                } else {
                    AppManager.getAppManager().finishAllActivity();
                }
                // The back key is always consumed, so the default back handling never runs for it.
                flag = true;
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }
}
