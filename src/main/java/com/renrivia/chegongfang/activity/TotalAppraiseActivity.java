/*
 * Loads one project's acceptance data, splits the reply into four tab fragments, and lets the user
 * pass the project or send it back. initEventAndData reads project_id from the intent and wires
 * both buttons before getData runs, so every request carries that id. parseReturnData builds the
 * pager only for a code 200 reply and hands any other reply to parseJson. Both decision dialogs
 * end in examine, which finishes with RESULT_OK only when parseJson returns 200 for the reply.
 */
package com.renrivia.chegongfang.activity;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.fragment.AcceptancePhotoFragment_WF;
import com.renrivia.chegongfang.fragment.FragmrntStartBusiness_WF;
import com.renrivia.chegongfang.fragment.ProBaseInfoFrament_WF;
import com.renrivia.chegongfang.fragment.TrainingListFragment_WF;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 总评审: shows a project's base info, opening papers, trainees and acceptance photos in four
 * tabs, then passes the project or sends it back with a reason. Returns RESULT_OK once the server
 * has taken the decision.
 */
public class TotalAppraiseActivity extends SimpleActivity {

    /**
     * Indexed by pager position, so the order must match the order in which parseReturnData adds
     * the fragments.
     */
    private static final List<String> TABS = Arrays.asList("基本信息", "开业资料", "培训人员", "验收照片");

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String project_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_total_appraise;
    }

    @Override
    protected void initEventAndData() {
        initToolBar("总评审", true);
        // Null when the caller passes no "project_id" extra; the value is sent as given in both
        // requests.
        project_id = getIntent().getStringExtra("project_id");
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        findViewById(R.id.btn_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPass();
            }
        });
        findViewById(R.id.btn_correction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askReason();
            }
        });
        // The buttons are wired before loading, so pass and send-back work from project_id alone,
        // even if the tabs never load.
        getData();
    }

    public void getData() {
        createProgressBar();
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP_PROJECT_ACCEPTANCEINFO)
                .addParams("project_id", project_id)
                .addParams("member_id", memberInfo.getId())
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the progress bar goes away, and the pager stays empty.
                        dismissProgressbar();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissProgressbar();
                        if (response != null) {
                            parseReturnData(response);
                        }
                    }
                });
    }

    private void parseReturnData(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // An early return keeps a non-200 reply from reaching the fragment setup below.
            if (json.getInt("code") != 200) {
                parseJson(response);
                return;
            }
            // Any missing key or wrong type throws JSONException, which is caught below, and the
            // pager then gets no adapter.
            final List<Fragment> fragments = new ArrayList<>();
            fragments.add(ProBaseInfoFrament_WF.newInstance(json.getJSONObject("project_info").toString()));
            fragments.add(FragmrntStartBusiness_WF.newInstance(json.getJSONObject("opening_data").toString()));
            fragments.add(TrainingListFragment_WF.newInstance(json.getJSONArray("train_people_list").toString()));
            fragments.add(AcceptancePhotoFragment_WF.newInstance(json.getJSONArray("file_list").toString(),
                    json.getJSONArray("drewo_list").toString(), json.getJSONArray("video_list").toString()));
            // A limit equal to the page count (4) keeps every page alive, so swiping between tabs
            // does not recreate them.
            viewPager.setOffscreenPageLimit(fragments.size());
            // The adapter hands back the instances built above rather than creating fragments on
            // demand.
            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return TABS.get(position);
                }
            });
            // Tab labels come from getPageTitle, which means from TABS.
            tabLayout.setupWithViewPager(viewPager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void confirmPass() {
        new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("确认总评审通过？")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Passing sends an empty remark.
                        examine("1", "");
                    }
                })
                .show();
    }

    private void askReason() {
        new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("确认退回修改？")
                .negativeText("取消")
                .positiveText("确定")
                .input("请输入退回原因", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        examine("0", input.toString());
                    }
                })
                .show();
    }

    /**
     * examine_status "1" passes the project, "0" sends it back with the remark.
     */
    public void examine(String examine_status, String remark) {
        createProgressBar();
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP_PROJECT_ACCEPTANCEEXAMINE)
                .addParams("project_id", project_id)
                .addParams("member_id", memberInfo.getId())
                .addParams("examine_status", examine_status)
                .addParams("remark", remark)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressbar();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // On a network error or a non-200 code the screen stays open, so the user
                        // can decide again.
                        dismissProgressbar();
                        // The null check short-circuits, so parseJson never sees a null body.
                        if (response != null && parseJson(response) == 200) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
