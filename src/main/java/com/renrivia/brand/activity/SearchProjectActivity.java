/*
 * Searches distributor projects by name and hands the picked one to listeners on the event bus.
 * The search box is prefilled from the "value" extra, and the keyboard's search action calls
 * searchList, which posts the name and brandType. parseReturnData fills the adapter from
 * "distributor_list" and wires item taps. A tap posts an IntentAction tagged
 * "SearchProjectActivity" carrying that item's JSON, then closes the screen.
 */
package com.renrivia.brand.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrivia.brand.adapter.SearchProjectAdapter_Brand;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.utils.MyStringCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchProjectActivity extends SimpleActivity {


    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.edittext_layout)
    LinearLayout edittextLayout;
    @BindView(R.id.select_rl)
    RelativeLayout selectRl;
    @BindView(R.id.list_project)
    ListView listProject;

    private SearchProjectAdapter_Brand adapter;
    /**
     * Sent with each search; 0 when the intent has no "brandType".
     */
    private int brandType = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_project;
    }

    @Override
    protected void initEventAndData() {
        brandType = getIntent().getIntExtra("brandType", 0);
        // Keeps the keyboard from opening on its own when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Starts with an empty array, so the list shows nothing until a search returns.
        adapter = new SearchProjectAdapter_Brand(this, new JSONArray());
        listProject.setAdapter(adapter);
        initClick();
    }

    @OnClick(R.id.tv_cancle)
    public void viewClick(View view) {
        // Only the cancel text is bound to this handler, and it just closes the screen.
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
        }


    }

    public void initClick() {
        listProject.setDivider(null);
        edSearch.setText(getIntent().getStringExtra("value"));
        edSearch.setFocusable(true);
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a request; returning true consumes it, and
                // other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchList(edSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

    }

    public void searchList(String parm) {
        // The progress bar is dismissed in parseReturnData, so it stays up until a reply arrives;
        // brandType is sent as decimal text, so 3 becomes "3".
        createProgressBar();
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP_PROJECT_BRAND_DISTRIBUTOR)
                .addParams("name", parm)
                .addParams("brandType", brandType + "")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new MyStringCallback(this, new MyStringCallback.CallBack() {
                    @Override
                    public void backString(String backdata) {
                        parseReturnData(backdata);
                    }

                    @Override
                    public void afterResponse(int id) {
                    }
                }));
    }

    public void parseReturnData(String backdata) {
        try {
            dismissProgressbar();
            JSONObject data = new JSONObject(backdata);
            // A non-200 reply leaves the previous results on screen; a missing "code" or
            // "distributor_list" throws, and the exception is only logged.
            if (data.getInt("code") == 200) {
                final JSONArray list = data.getJSONArray("distributor_list");
                if (list.length() > 0) {
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                    // The listener is set again on each non-empty result and captures that
                    // result's array, so position indexes the same data the adapter shows.
                    listProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            try {
                                IntentAction action = new IntentAction();
                                action.setCallfrom("SearchProjectActivity");
                                // On Android, getString coerces an object element to its JSON
                                // text, so subscribers receive the whole item serialised.
                                action.setCallParameter(list.getString(position));
                                BusProvider.getInstance().post(action);
                                SearchProjectActivity.this.finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // An empty result clears the shown list.
                    adapter.setData(new JSONArray());
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
