/*
 * Lets the user pick one reason for pausing a project and submit it. The reasons come from a
 * string array shown in a list. onItemClick marks the tapped row's icon and stores type as
 * position + 1, so 0 means nothing has been chosen yet. commit refuses type 0; otherwise it posts
 * the project id, member id, type and token. A code 200 reply toasts the server message and closes
 * the screen. Every result path goes through toast, which also dismisses the progress bar.
 */
package com.renrivia.chegongfang.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.ProjectStopReasonAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暂停原因界面
 */
public class ProjectStopReasonActivity extends SimpleActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    private ProjectStopReasonAdapter adapter;
    private String[] stopReasonArray;

    private int type;
    private String project_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_projiect_stop_reason;
    }

    @Override
    protected void initEventAndData() {
        // The array's order defines the type codes sent to the server.
        stopReasonArray = getResources().getStringArray(R.array.select_problem_3);
        // Requires a "project_id" extra in the launching intent.
        project_id = getIntent().getExtras().getString("project_id");
        initView();
    }

    private void initView() {
        initToolBar("暂停原因", true);

        listView = (ListView) findViewById(R.id.listview);
        adapter = new ProjectStopReasonAdapter(this, stopReasonArray);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.listview) {
            // Gives the tapped row the pressed icon and every other row the default icon, so only
            // one row looks selected.
            for (int i = 0; i < stopReasonArray.length; i++) {
                if (position == i) {
                    listView.getChildAt(i).findViewById(R.id.imageview).
                            setBackgroundResource(R.drawable.icon_choose_press);
                } else {
                    listView.getChildAt(i).findViewById(R.id.imageview).
                            setBackgroundResource(R.drawable.icon_choose_default);
                }
            }

            // For example, the third row (position 2) is sent as type "3".
            type = position + 1;
        }
    }

    public void commit(View v) {
        // Still 0 means no row was tapped.
        if (type == 0) {
            toast("请选择暂停项目原因");
        } else {
            createProgressBar();
            String url = AppConfig.APP_HTTP__PROJECT_SUSPEND;
            OkHttpUtils.post()
                    .url(url)
                    .addParams("project_id", project_id)
                    .addParams("member_id", memberInfo.getId())
                    .addParams("type", type + "")
                    .addHeader("token", memberInfo.getToken())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    toast("提交失败");

                }

                @Override
                public void onResponse(String response, int id) {
                    if (response == null) {
                        toast("提交失败");
                    } else {
                        parseReturnData(response);
                    }
                }
            });
        }
    }

    private void parseReturnData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("message");
            // Both branches show the server message, but only code 200 closes the screen.
            if (code == 200) {
                toast(msg);
                finish();
            } else {
                toast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply shows the same failure text as a network error.
            toast("提交失败");
        }
    }

    /**
     * Dismisses the progress bar before every toast, which clears the bar that commit shows on
     * each outcome.
     */
    public void toast(String string) {
        dismissProgressbar();
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }
}
