/*
 * Renders a project's stage timeline from a JSON string passed in through the fragment arguments,
 * then lets the user open files for some stages. newInstance stores the string under "data" and
 * onCreate reads it back. onCreateView inflates the layout and runs initView, which parses each
 * stage object (trial, visa, design, preparation, construction, completion), colours its labels
 * and icons, and hides most stage rows that are absent or not marked done, collecting them in
 * unfinishedList. A "not started" row toggles those collected rows open or closed. Taps on certain
 * status labels post to the server using the project id held statically in
 * ProjectDetailedActivity, and start a viewer activity when the reply carries code 200.
 */
package com.renrivia.chegongfang.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ConstructStateFiles;
import com.renrivia.chegongfang.activity.DesignCompleteActivity;
import com.renrivia.chegongfang.activity.ProjectDetailedActivity;
import com.renrivia.chegongfang.activity.SearchweeklyActivity;
import com.renrivia.chegongfang.activity.ShowCompletedActivity_WF;
import com.renrivia.chegongfang.activity.ShowPlaceImgsActivity_WF;
import com.renrivia.chegongfang.bean.MemberInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 展示全部节点信息
 */

public class AllstageInfoFrament_WF extends SupportFragment implements View.OnClickListener{

    private static final String TAG = "AllstageInfoFrament_WF";
    private Context mContext;
    public  View rootView;
    /**
     * Raw JSON text taken from the arguments in onCreate; initView parses it into jsonData.
     */
    public String data;
    private App mApplication;
    private MemberInfo memberInfo;
    /**
     * Parsed once in initView and read again by onClick, which checks the design status before
     * opening the design screen.
     */
    private JSONObject jsonData;
    /**
     * Stage rows that initView hid because their stage is absent or unfinished. setVisible shows
     * or hides them together, and a non-empty list is what makes the "not started" toggle row
     * appear.
     */
    private List<RelativeLayout> unfinishedList;

    private RelativeLayout rel_complete,rel_construction,rel_preparation,rel_design,rel_visa,rel_trial,rel_no_started;
    private TextView tv_trial_tag,tv_trial_status,tv_trial_date,tv_examine_status,tv_examine_date,tv_visa_sign_status,tv_visa_sign_date;
    private TextView tv_visa_tag,tv_visa_file_status,tv_visa_file_date,tv_visa_examine_status,tv_visa_examine_date,tv_visa_startup_status,tv_visa_startup_date;
    private TextView tv_design_tag,tv_design_status,tv_design_date,tv_preparation_tag,tv_preparation_status,tv_preparation_date;
    private TextView tv_construction_tag,tv_construction_status,tv_construction_date,tv_completed_tag,tv_completed_status,tv_completed_date;
    private TextView tv_fed_status,tv_fed_date,tv_completed_examine_status,tv_completed_examine_date;
    private ImageView iv_trial,iv_visa,iv_design,iv_preparation,iv_construction,iv_completed,iv_rightTag;
    private NestedScrollView scrollview_parent;

    boolean scroll_bottom = false;


    /**
     * Stores the JSON under the same "data" key that onCreate reads, so the fragment must be built
     * here; otherwise getArguments returns null in onCreate.
     */
    public static AllstageInfoFrament_WF newInstance(String data) {

        AllstageInfoFrament_WF myFragment = new AllstageInfoFrament_WF();

        Bundle args = new Bundle();

        args.putString("data", data);

        myFragment.setArguments(args);


        return myFragment;

    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework hands the same Bundle back when it re-creates the fragment, so the JSON
        // survives re-creation without extra saving.
        data = getArguments().getString("data");
    }
    @Override
    public View onCreateView(LayoutInflater inflater,final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_project_tag0, container, false);
        mApplication = App.getInstance();
        // The cached member info supplies the token for getCompleteFile and doPostHttp;
        // getConstructionFile reads the token from App again on each call.
        memberInfo = mApplication.getMemberInfo();
        // initView does all binding and JSON parsing synchronously, so the view is fully filled in
        // before it is returned.
        initView();
        mContext = getContext();
        return rootView;
    }
    /**
     * Finds every stage view, then walks the stages in screen order. A stage is treated as present
     * only when its key exists and its text is longer than two characters. Present stages get a
     * black tag and their status colours and dates. Stages that are absent or not done are hidden
     * and added to unfinishedList.
     */
    public void initView(){
        // A fresh list on each call means a re-created view does not carry rows over from a
        // destroyed one.
        unfinishedList = new ArrayList<>();
        //父类ScrollView
        scrollview_parent = (NestedScrollView) rootView.findViewById(R.id.scrollview_parent);

        iv_trial = (ImageView) rootView.findViewById(R.id.iv_trial);
        iv_visa = (ImageView) rootView.findViewById(R.id.iv_visa);
        iv_design = (ImageView) rootView.findViewById(R.id.iv_design);
        iv_preparation = (ImageView) rootView.findViewById(R.id.iv_preparation);
        iv_construction = (ImageView) rootView.findViewById(R.id.iv_construction);
        iv_completed = (ImageView) rootView.findViewById(R.id.iv_completed);
        iv_rightTag = (ImageView) rootView.findViewById(R.id.iv_rightTag);

        rel_no_started = (RelativeLayout) rootView.findViewById(R.id.rel_no_started);
        // Only this row and the four status labels below get this fragment as listener, and
        // onClick switches on exactly these ids.
        rel_no_started.setOnClickListener(this);
        rel_complete = (RelativeLayout) rootView.findViewById(R.id.rel_complete);
        rel_construction = (RelativeLayout) rootView.findViewById(R.id.rel_construction);
        rel_preparation = (RelativeLayout) rootView.findViewById(R.id.rel_preparation);
        rel_design = (RelativeLayout) rootView.findViewById(R.id.rel_design);
        rel_visa = (RelativeLayout) rootView.findViewById(R.id.rel_visa);
        rel_trial = (RelativeLayout) rootView.findViewById(R.id.rel_trial);
        //尖调
        tv_trial_tag = (TextView) rootView.findViewById(R.id.tv_trial_tag);
        tv_trial_status = (TextView) rootView.findViewById(R.id.tv_trial_status);
        tv_trial_date = (TextView) rootView.findViewById(R.id.tv_trial_date);
        tv_examine_status = (TextView) rootView.findViewById(R.id.tv_examine_status);
        tv_examine_date = (TextView) rootView.findViewById(R.id.tv_examine_date);
        tv_visa_sign_status = (TextView) rootView.findViewById(R.id.tv_visa_sign_status);
        tv_visa_sign_date = (TextView) rootView.findViewById(R.id.tv_visa_sign_date);
        //签证
        tv_visa_tag = (TextView) rootView.findViewById(R.id.tv_visa_tag);
        tv_visa_file_status = (TextView) rootView.findViewById(R.id.tv_visa_file_status);
        tv_visa_file_date = (TextView) rootView.findViewById(R.id.tv_visa_file_date);
        tv_visa_examine_status = (TextView) rootView.findViewById(R.id.tv_visa_examine_status);
        tv_visa_examine_date = (TextView) rootView.findViewById(R.id.tv_visa_examine_date);
        tv_visa_startup_status = (TextView) rootView.findViewById(R.id.tv_visa_startup_status);
        tv_visa_startup_date = (TextView) rootView.findViewById(R.id.tv_visa_startup_date);
        //设计
        tv_design_tag = (TextView) rootView.findViewById(R.id.tv_design_tag);
        tv_design_status = (TextView) rootView.findViewById(R.id.tv_design_status);
        tv_design_status.setOnClickListener(this);
        tv_design_date = (TextView) rootView.findViewById(R.id.tv_design_date);
        //备货
        tv_preparation_tag = (TextView) rootView.findViewById(R.id.tv_preparation_tag);
        tv_preparation_status = (TextView) rootView.findViewById(R.id.tv_preparation_status);
        tv_preparation_status.setOnClickListener(this);
        tv_preparation_date = (TextView) rootView.findViewById(R.id.tv_preparation_date);
        //施工
        tv_construction_tag = (TextView) rootView.findViewById(R.id.tv_construction_tag);
        tv_construction_status = (TextView) rootView.findViewById(R.id.tv_construction_status);
        tv_construction_status.setOnClickListener(this);
        tv_construction_date = (TextView) rootView.findViewById(R.id.tv_construction_date);
        //完工
        tv_completed_tag = (TextView) rootView.findViewById(R.id.tv_completed_tag);
        tv_completed_status = (TextView) rootView.findViewById(R.id.tv_completed_status);
        tv_completed_status.setOnClickListener(this);
        tv_completed_date = (TextView) rootView.findViewById(R.id.tv_completed_date);
        tv_fed_status = (TextView) rootView.findViewById(R.id.tv_fed_status);
        tv_fed_date = (TextView) rootView.findViewById(R.id.tv_fed_date);
        tv_completed_examine_status = (TextView) rootView.findViewById(R.id.tv_completed_examine_status);
        tv_completed_examine_date = (TextView) rootView.findViewById(R.id.tv_completed_examine_date);

        // getString and getJSONObject throw JSONException when a key is missing. Such a throw
        // inside any present stage abandons the remaining stages and also skips the visibility
        // update for the toggle row at the end.
        try {
            jsonData = new JSONObject(data);
            // getString on a nested object returns its JSON text, so an empty object "{}" (two
            // characters) is treated as absent. For example, {"a":1} is seven characters and
            // passes.
            if(jsonData.has("trial_info") && jsonData.getString("trial_info").length() > 2) {

                //尖调
                tv_trial_tag.setTextColor(getResources().getColor(R.color.black));
                JSONObject trial_info_json = jsonData.getJSONObject("trial_info");
                setTextViewStatus(tv_trial_status,trial_info_json.getString("trial_status"));
                tv_trial_date.setText(dateFormat(trial_info_json.getString("trial_date")));
                setTextViewStatus(tv_examine_status,trial_info_json.getString("examine_status"));
                tv_examine_date.setText(dateFormat(trial_info_json.getString("examine_date")));
                String trial_status = trial_info_json.getString("trial_status");
                setTextViewStatus(tv_visa_sign_status,trial_info_json.getString("visa_sign_status"));

                /*步骤一：尖调*/
                if(trial_status.equals("完成")){
                    iv_trial.setBackground(getResources().getDrawable(R.drawable.allstage_done));
                }else if(trial_info_json.getString("trial_status").length() > 0) {
                    if(trial_status.equals("")){
                        iv_trial.setBackground(getResources().getDrawable(R.drawable.allstage_ing));
                        rel_trial.setVisibility(View.GONE);
                        unfinishedList.add(rel_trial);
                    }
                }
                tv_visa_sign_date.setText(dateFormat(trial_info_json.getString("visa_sign_date")));

            }
            // The visa icon depends on visa_startup_status alone, even though three visa statuses
            // are shown.
            if(jsonData.has("visa_info") && jsonData.getString("visa_info").length() > 2){

                //签证
                tv_visa_tag.setTextColor(getResources().getColor(R.color.black));
                JSONObject visa_info_json = jsonData.getJSONObject("visa_info");
                setTextViewStatus(tv_visa_file_status,visa_info_json.getString("visa_file_status"));
                tv_visa_file_date.setText(dateFormat(visa_info_json.getString("visa_file_date")));
                setTextViewStatus(tv_visa_examine_status,visa_info_json.getString("visa_examine_status"));
                tv_visa_examine_date.setText(dateFormat(visa_info_json.getString("visa_examine_date")));
                String visa_startup_status = visa_info_json.getString("visa_startup_status");
                setTextViewStatus(tv_visa_startup_status,visa_startup_status);

                /*步骤二：签证*/
                if(visa_startup_status.equals("完成")){
                    iv_visa.setBackground(getResources().getDrawable(R.drawable.allstage_done));
                }else if(visa_info_json.getString("visa_file_status").length() > 0){
                    if(visa_startup_status.equals("")){
                        iv_visa.setBackground(getResources().getDrawable(R.drawable.allstage_ing));
                        rel_visa.setVisibility(View.GONE);
                        unfinishedList.add(rel_visa);
                    }
                }
                tv_visa_startup_date.setText(dateFormat(visa_info_json.getString("visa_startup_date")));

            }else{
                // A missing or empty visa_info hides the visa row and collects it, so it appears
                // only after the toggle row is expanded.
                rel_visa.setVisibility(View.GONE);
                unfinishedList.add(rel_visa);
            }
            if(jsonData.has("design_info") && jsonData.getString("design_info").length() > 2){

                //设计
                tv_design_tag.setTextColor(getResources().getColor(R.color.black));
                JSONObject design_info_json = jsonData.getJSONObject("design_info");
                setTextViewStatus(tv_design_status,design_info_json.getString("design_status"));
                tv_design_date.setText(dateFormat(design_info_json.getString("design_date")));
                /*步骤三：设计*/
                // A status other than done, such as "未完成", shows the in-progress icon and folds
                // the row among the unfinished ones.
                if(design_info_json.getString("design_status").equals("完成")){
                    iv_design.setBackground(getResources().getDrawable(R.drawable.allstage_done));
                }else if(design_info_json.getString("design_status").length() > 0) {
                    if(!design_info_json.getString("design_status").equals("")){
                        iv_design.setBackground(getResources().getDrawable(R.drawable.allstage_ing));
                        rel_design.setVisibility(View.GONE);
                        unfinishedList.add(rel_design);
                    }
                }
            }else{
                rel_design.setVisibility(View.GONE);
                unfinishedList.add(rel_design);
            }
            // Any preparation status that is not exactly "完成", including an empty string, hides
            // the row and collects it.
            if(jsonData.has("preparation_info") && jsonData.getString("preparation_info").length() > 2){

                tv_preparation_tag.setTextColor(getResources().getColor(R.color.black));
                JSONObject preparation_info_json = jsonData.getJSONObject("preparation_info");
                String preparation_status = preparation_info_json.getString("preparation_status");
                setTextViewStatus(tv_preparation_status,preparation_status);

                /*步骤四：备货*/
                if(preparation_status.equals("完成")){
                    iv_preparation.setBackground(getResources().getDrawable(R.drawable.allstage_done));
                }else{
                    rel_preparation.setVisibility(View.GONE);
                    unfinishedList.add(rel_preparation);
                }
                // The date is filled in even when the row was just hidden, so the row is complete
                // when the toggle reveals it.
                tv_preparation_date.setText(dateFormat(preparation_info_json.getString("preparation_date")));
            }else{
                rel_preparation.setVisibility(View.GONE);
                unfinishedList.add(rel_preparation);
            }
            if(jsonData.has("construction_info") && jsonData.getString("construction_info").length() > 2){

                //施工
                tv_construction_tag.setTextColor(getResources().getColor(R.color.black));
                JSONObject construction_info_json = jsonData.getJSONObject("construction_info");
                String construction_status = construction_info_json.getString("construction_status");
                setTextViewStatus(tv_construction_status,construction_status);

                /*步骤五：施工*/
                if(construction_status.equals("完成")){
                    iv_construction.setBackground(getResources().getDrawable(R.drawable.allstage_done));
                }else{
                    rel_construction.setVisibility(View.GONE);
                    unfinishedList.add(rel_construction);
                }
                tv_construction_date.setText(dateFormat(construction_info_json.getString("construction_date")));
            }else{
                rel_construction.setVisibility(View.GONE);
                unfinishedList.add(rel_construction);
            }
            // The completion icon and the hide decision both key on the "fed_status" value read
            // into examine_status below.
            if(jsonData.has("completed_info") && jsonData.getString("completed_info").length() > 2){
                //完工
                tv_completed_tag.setTextColor(getResources().getColor(R.color.black));
                JSONObject completed_info_json = jsonData.getJSONObject("completed_info");
                setTextViewStatus(tv_completed_status,completed_info_json.getString("completed_status"));
                tv_completed_date.setText(dateFormat(completed_info_json.getString("completed_date")));
                setTextViewStatus(tv_fed_status,completed_info_json.getString("examine_status"));
                tv_fed_date.setText(dateFormat(completed_info_json.getString("examine_date")));
                tv_completed_examine_date.setText(dateFormat(completed_info_json.getString("fed_date")));
                String examine_status = completed_info_json.getString("fed_status");
                setTextViewStatus(tv_completed_examine_status,examine_status);
                /*完工*/
                if(examine_status.equals("完成")){
                    iv_completed.setBackground(getResources().getDrawable(R.drawable.allstage_done));
                }else if(completed_info_json.getString("completed_status").length() > 0) {
                    if(examine_status.equals("")){
                        iv_completed.setBackground(getResources().getDrawable(R.drawable.allstage_ing));
                        rel_complete.setVisibility(View.GONE);
                        unfinishedList.add(rel_complete);
                    }
                }
            }else{
                rel_complete.setVisibility(View.GONE);
                unfinishedList.add(rel_complete);
            }

            // The toggle row appears only when at least one stage row was collected. The collected
            // rows start hidden, so the initial state is collapsed.
            rel_no_started.setVisibility(unfinishedList.size() > 0?View.VISIBLE:View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*  设置节点状态的颜色 */
    public void setTextViewStatus(TextView tv,String status){
        if(status.equals("完成")){
            tv.setTextColor(getResources().getColor(R.color.black));
        }else if(status.equals("未完成")){
            tv.setTextColor(getResources().getColor(R.color.orange));
        }

    }

    @Override
    public void onClick(View v) {
        // Each case matches a listener registered in initView.
        switch (v.getId()){
            case R.id.rel_no_started:
                openStageList();
                break;
            case R.id.tv_completed_status:

                // getCompleteFile opens a screen only for stage codes "7" and "4"; for any other
                // code it posts the request but starts nothing.
                getCompleteFile("7");

                break;
            case R.id.tv_construction_status:

                getConstructionFile();
                break;
            case R.id.tv_preparation_status:
                getCompleteFile("4");
                break;
            case R.id.tv_design_status:
                // The design screen opens only when the design status is "完成"; tapping the label
                // in any other state does nothing.
                if(jsonData.has("design_info")){
                    try {
                        if(jsonData.getJSONObject("design_info").getString("design_status").equals("完成")){

                            Intent intent = new Intent(getActivity(), DesignCompleteActivity.class);
                            intent.putExtra("from","AllstageInfoFrament_WF");
                            intent.putExtra("project_id", ProjectDetailedActivity.project_id);
                            intent.putExtra("project_name",ProjectDetailedActivity.projcetNameString);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    /**
     * Asks the file endpoint for classification "11" of the current project. On code 200 it
     * forwards the whole response body, unparsed beyond the code check, to ConstructStateFiles
     * under "data".
     */
    public void getConstructionFile(){
        String token = App.getInstance().getMemberInfo().getToken();
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP__FILE_GET)
                .addParams("project_id", ProjectDetailedActivity.project_id)
                .addParams("classification", "11")
                .addHeader("token", token)
                .build()    // 得到RequestCall对象
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {

                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 try {
                                     // The reply can arrive after the fragment has left its
                                     // activity. Checking isAdded avoids calling startActivity on
                                     // a detached fragment, which would throw
                                     // IllegalStateException.
                                     if (response != null && isAdded()) {
                                         JSONObject res_json = new JSONObject(response);
                                         // A reply without an integer "code" throws here and is
                                         // caught below, so nothing opens.
                                         int code = res_json.getInt("code");

                                         if (code == 200) {

                                             Intent goConstructFiles = new Intent(getContext(), ConstructStateFiles.class);

                                             goConstructFiles.putExtra("data", response);

                                             startActivity(goConstructFiles);

                                         }
                                     }
                                 }catch (JSONException e) {
                                     e.printStackTrace();
                                 }
                             }
                         });
    }

    /**
     * Posts the stage code to the file-data endpoint. The final parameter lets the callback choose
     * the viewer once the server answers with 200.
     */
    public void getCompleteFile(final String project_stage){
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP__FILE_GETDATA)
                .addParams("project_id", ProjectDetailedActivity.project_id)
                .addParams("project_stage", project_stage)
                .addHeader("token", memberInfo.getToken())
                .build()    // 得到RequestCall对象
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {

                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 try {
                                     if (response != null && isAdded()) {
                                         JSONObject res_json = new JSONObject(response);
                                         int code = res_json.getInt("code");

                                         if (code == 200) {

                                             // Stage "4" sends the raw reply as "imgdata" to the
                                             // image viewer. Stage "7" sends it as "data" to the
                                             // completion viewer, along with a "from" marker
                                             // naming this fragment.
                                             if(project_stage.equals("4")){

                                                 Intent goWeekly = new Intent(getContext(), ShowPlaceImgsActivity_WF.class);

                                                 goWeekly.putExtra("imgdata", response);

                                                 startActivity(goWeekly);

                                             }else if(project_stage.equals("7")){

                                                 Intent goWeekly = new Intent(getContext(), ShowCompletedActivity_WF.class);

                                                 goWeekly.putExtra("data", response);
                                                 goWeekly.putExtra("from", "AllstageInfoFrament_WF");
                                                 startActivity(goWeekly);

                                             }


                                         }
                                     }
                                 } catch (JSONException e) {
                                     e.printStackTrace();
                                 }
                             }
                         });
    }


    /**
     * Posts the stage code to the weekly search endpoint. On code 200 it passes the reply's
     * "weekly_list" text and the stage code to SearchweeklyActivity.
     */
    public void doPostHttp(final String project_stage){
        String url = AppConfig.APP_HTTP__SEARCH_WEEKLY;

        OkHttpUtils.post()
                .url(url)
                .addParams("project_id", ProjectDetailedActivity.project_id)
                .addParams("project_stage", project_stage)
                .addHeader("token", memberInfo.getToken())
                .build()    // 得到RequestCall对象
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {

                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 if (response!=null && isAdded()) {
                                     JSONObject res_json = null;
                                     try {

                                         res_json = new JSONObject(response);
                                         int code = res_json.getInt("code");
                                         // weekly_list is read before the code is checked, so a
                                         // reply missing that key throws and is caught, and
                                         // nothing opens even when the code is 200.
                                         String weekly_list = res_json.getString("weekly_list");
                                         if (code == 200) {

                                             Intent goWeekly = new Intent(getContext(), SearchweeklyActivity.class);

                                             goWeekly.putExtra("week_data", weekly_list);
                                             goWeekly.putExtra("project_stage", project_stage);

                                             startActivity(goWeekly);
                                         }
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 }

                             }
                         });
    }


    /**
     * Replaces an empty date with the placeholder "- -"; any non-empty text is shown unchanged.
     * For example, "" becomes "- -".
     */
    public String dateFormat(String date){
        return date.length() > 0 ?date:"- -";
    }

    /** 显示或隐藏未开始的节点 */
    public void openStageList(){
        if(unfinishedList.size() > 0) {
            // The tag may be an Integer set here or text from the layout, so it goes through
            // toString before parsing. A missing or non-numeric tag would throw.
            if (Integer.parseInt(rel_no_started.getTag().toString()) == 1) {   //tag 记录当前是展开还是收起
                setVisible(View.VISIBLE);
                rel_no_started.setTag(0);
                iv_rightTag.setImageResource(R.drawable.icon_up);
                rel_no_started.setBackgroundResource(R.drawable.allstage_item_bg01);
            } else {
                setVisible(View.GONE);
                rel_no_started.setTag(1);
                iv_rightTag.setImageResource(R.drawable.icon_down);
                rel_no_started.setBackgroundResource(R.drawable.allstage_item_bg);
            }
        }
    }
    /**
     * Applies the same visibility to every collected row and leaves all other rows alone.
     */
    public void setVisible(int v){
        for(int i = 0; i<unfinishedList.size();i++){
            unfinishedList.get(i).setVisibility(v);
        }
    }

}
