/*
 * Loads one project's details and shows them as a header plus a five-page tabbed pager.
 * initEventAndData reads the project id from the intent and the member id, sizes each tab to a
 * fifth of the screen width and binds the views. It then calls getData, whose response goes to
 * parseReturnData. That method stores six JSON sections in fields and calls setView, which fills
 * the header and then builds the pager so each page's fragment gets one section as a JSON string.
 * Tab clicks and page swipes both set select_index and recolour the labels through selectView;
 * swipes also slide the indicator line. project_id, member_id and projcetNameString are public
 * static, so they hold the values of the most recently loaded project.
 */
package com.renrivia.chegongfang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.util.LogUtils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.fragment.AllstageInfoFrament_WF;
import com.renrivia.chegongfang.fragment.ApplyInfoFrament_WF;
import com.renrivia.chegongfang.fragment.FacilitiesInfoFrament_WF;
import com.renrivia.chegongfang.fragment.ProInfoFrament_WF;
import com.renrivia.chegongfang.fragment.RoleInfoFragment_WF;
import com.renrivia.chegongfang.utils.DensityUtil;
import com.renrivia.chegongfang.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目详情
 */
public class ProjectDetailedActivity extends SimpleActivity implements View.OnClickListener {

    private static final String TAG ="ProjectDetailedActivity" ;
    /** 项目id  申报人 */
    public  static  String  project_id="";
    public static   String member_id="";
    /**
     * Filled only by a successful detail response, so it stays null until then; the address-row
     * click reads it inside a try that catches any exception.
     */
    private JSONObject project_info;
    /** 申报信息*/
    private JSONObject  apply_info;
    /** 项目* */
    private JSONObject pro_info;
    /** 角色信息 */
    private JSONObject role_info;
    /**
     * These two sections feed pager pages 4 and 0.
     */
    private JSONObject facilities_info;
    private JSONObject allstage_info;

    private  TextView tv_project_name;
    private Context mcontext;
    private  TextView  tv_complete_create;
    private  TextView tv_project_address;
    private TextView tv_project_stage,tv_build;
    private RelativeLayout rl_train,adress_rl;
    private TextView tv_train;
    private TextView  tv_train_status;
    private TextView tv_build_status;
    /**
     * Set by setView to the project name, or to the applicant company when the name is empty.
     */
    public static String projcetNameString;
    /**
     * 文件下载地址
     */
    private String fileUrl;
    /**
     * 申报区域 放在base 中地址
     */
    private TextView area_tv;
    //ViewPaper
    private FragmentPagerAdapter mAdapter;
    private ViewPager mViewPager;
    /**
     * The five tab labels in page order, so list index, select_index and pager position all agree.
     */
    private List<TextView> tv_tabs;//tab上的文本
    private LinearLayout ll_tab1,ll_tab2,ll_tab3, ll_tab4,ll_tab5;
    private ImageView iv_line;
    /**
     * Screen width divided by 5. For example, a 1080 px screen gives 216, which sets both the
     * indicator width and its per-page offset.
     */
    private int tab_width;
    /**
     * Always 0..4; it is the index of the highlighted tab and the page to show.
     */
    int select_index=0;//选择
    private App myApp;

    public  static  final  int   HAND_CASE_TOST=1;
    /**
     * Built on the thread that constructs the activity. For HAND_CASE_TOST it shows msg.obj, which
     * must be a String, as a short toast; getTrainData uses it for non-200 messages.
     */
    Handler  mainHander=new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what){
                case HAND_CASE_TOST:
                    String show_value=(String) msg.obj;
                    Toast.makeText(ProjectDetailedActivity.this,show_value,Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_project_detailed;
    }

    @Override
    protected void initEventAndData() {
        // Kept for StringUtil.getHashMapResource in setView.
        mcontext=this;
        myApp=(App)this.getApplication();
        project_id=getIntent().getStringExtra("project_id");
        member_id=memberInfo.getId();
        // Computed before initView, because initView sizes the indicator line from it.
        tab_width = myApp.getScreenWidth()  / 5;
        initView();
        // Runs after initView because the response callback writes into the views bound there.
        getData();
    }
    private NestedScrollView scrollview;
    public void initView() {

        /** 屏幕滚动 */
        scrollview= (NestedScrollView) findViewById(R.id.scrollview);
        // The immediate fullScroll below runs before the first layout, and this delayed copy
        // repeats it 100 ms later so the page still starts at the top once content is measured.
        scrollview.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(View.FOCUS_UP);
            }
        }, 100);
        scrollview.fullScroll(View.FOCUS_UP);

        /** 申报区域,在baseBean中的地址 */
        area_tv=(TextView) findViewById(R.id.area_tv);

        rl_train = (RelativeLayout) findViewById(R.id.rl_train);
        adress_rl = (RelativeLayout) findViewById(R.id.adress_rl);
        rl_train.setOnClickListener(this);
        adress_rl.setOnClickListener(this);
        tv_project_name=(TextView) findViewById(R.id.tv_project_name);
        tv_project_stage=(TextView) findViewById(R.id.tv_project_stage);
        tv_build=(TextView) findViewById(R.id.tv_build);
        tv_build_status=(TextView) findViewById(R.id.tv_build_status);
        tv_complete_create=(TextView) findViewById(R.id.tv_complete_create);
        /** 培训 */
        tv_train=(TextView) findViewById(R.id.tv_train);
        tv_train_status=(TextView) findViewById(R.id.tv_train_status);
        tv_project_address=(TextView) findViewById(R.id.tv_project_address);


    /*ViewPaper部分*/
        mViewPager = (ViewPager) findViewById(R.id.vper_projcet);
        iv_line=(ImageView) findViewById(R.id.iv_line);



        // The indicator is 3 px narrower than a tab and 3 dp tall; onPageScrolled moves it only
        // through leftMargin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(tab_width-3, DensityUtil.dip2px(this,3));
        iv_line.setLayoutParams(lp);

        ll_tab1=(LinearLayout) findViewById(R.id.ll_tab1);
        ll_tab2=(LinearLayout) findViewById(R.id.ll_tab2);
        ll_tab3=(LinearLayout) findViewById(R.id.ll_tab3);
        ll_tab4=(LinearLayout) findViewById(R.id.ll_tab4);
        ll_tab5=(LinearLayout) findViewById(R.id.ll_tab5);
        ll_tab1.setOnClickListener(this);
        ll_tab2.setOnClickListener(this);
        ll_tab3.setOnClickListener(this);
        ll_tab4.setOnClickListener(this);
        ll_tab5.setOnClickListener(this);
        tv_tabs=new ArrayList<>();
        tv_tabs.add((TextView)findViewById(R.id.text1));
        tv_tabs.add((TextView)findViewById(R.id.text2));
        tv_tabs.add((TextView)findViewById(R.id.text3));
        tv_tabs.add((TextView)findViewById(R.id.text4));
        tv_tabs.add((TextView)findViewById(R.id.text5));
        initToolBar("项目详情",true);
    }


    @Override
    public void onClick(View v) {
        // The tab cases only set select_index. selectView and setCurrentItem run after the switch
        // for every click, so clicks on the train and address rows just reapply the current index.
        switch (v.getId()){
            case R.id.rl_train:
                //报名直接跳回web页面
                OkHttpUtils.post().url(AppConfig.APP_HTTP_TRAIN_CLICK)
                        .addParams("projectId",project_id)
                        .addParams("type","2")
                        .addHeader("token", memberInfo.getToken())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ProjectDetailedActivity.this, "网络请求失败", Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response!=null){
                            try {
                                JSONObject resData=new JSONObject(response);
                                int  code=resData.optInt("code");
                                String message=resData.optString("message");
                                if (code==200){
                                    Intent goEst = new Intent(ProjectDetailedActivity.this, CostomerBrowserActivity.class);
                                    goEst.putExtra("url",resData.optString("ipAdress"));
                                    goEst.putExtra("title","培训");
                                    startActivity(goEst);

                                }else {
                                    Toast.makeText(ProjectDetailedActivity.this, message,Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }
                });
                break;
            case R.id.adress_rl:
                try {
                    // optString gives "" for missing keys, so the map screen always receives four
                    // strings, possibly empty.
                    Intent  intent=new Intent(ProjectDetailedActivity.this,MapActivity.class);
                    intent.putExtra("address",project_info.optString("address"));
                    intent.putExtra("cityname",project_info.optString("city"));
                    intent.putExtra("latitude",project_info.optString("latitude"));
                    intent.putExtra("longitude",project_info.optString("longitude"));
                    intent.putExtra("project_id",project_id);
                    startActivity(intent);

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.ll_tab1:
                select_index=0;
                break;
            case R.id.ll_tab2:
                select_index=1;
                break;
            case R.id.ll_tab3:
                select_index=2;

                break;
            case R.id.ll_tab4:
                select_index=3;
                break;
            case R.id.ll_tab5:
                select_index=4;
                break;
        }
        selectView();
        mViewPager.setCurrentItem(select_index);
    }

    /**
     * 改变选择的颜色
     */
    public   void  selectView(){
        // Only the label at select_index turns orange; every other label is set to black.
        for (int i = 0; i < tv_tabs.size(); i++) {
            if (select_index==(i)) {
                tv_tabs.get(i).setTextColor(getResources().getColor(R.color.orange));
            } else {
                tv_tabs.get(i).setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * 获取数据
     */
    public  void getData(){
        // The progress bar is dismissed when a non-null response arrives or the request fails.
        createProgressBar();
        String url=AppConfig.APP_HTTP__PROJCET_DETAILED;
        // Sends project_id and member_id with the token; the response is handled by
        // parseReturnData on the callback.
        OkHttpUtils.post().url(url).addParams("project_id",project_id).addParams("member_id",member_id).addHeader("token", memberInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressbar();
                Toast.makeText(ProjectDetailedActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Both parsing and dismissing the progress bar happen only for a non-null body.
                if (response!=null){
                    dismissProgressbar();
                    parseReturnData(response);
                }
            }
        });
    }

    /**
     * 请求签证培训数据
     */
    public  void getTrainData(){
        // On code 200 the whole raw response is passed on as "traindata"; any other code sends the
        // message through mainHander.
        createProgressBar();
        OkHttpUtils.post().url(AppConfig.APP_HTTP__VISA_TRAIN).addParams("project_id",project_id).addHeader("token", memberInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response!=null){
                    try {
                        dismissProgressbar();
                        JSONObject res_json=new JSONObject(response);
                        // getInt and getString throw when a key is missing; the catch only prints,
                        // and the progress bar has already been dismissed.
                        int code=res_json.getInt("code");
                        String msg= res_json.getString("message");
                        if (code==200){
                            Intent  showTrain= new Intent(ProjectDetailedActivity.this,ShowTrainingRegistrationActivity.class);
                            showTrain.putExtra("traindata",response);
                            startActivity(showTrain);
                        }else {
                            Message msg_sender=new Message();
                            msg_sender.what=HAND_CASE_TOST;
                            msg_sender.obj=msg;
                            mainHander.sendMessage(msg_sender);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 解析返回的数据
     */
    public  void  parseReturnData(String data){
        try {
            JSONObject  res_data=new JSONObject(data);
            // Each getInt and getJSONObject throws on a missing key. If any of the six sections is
            // absent, the ones already assigned stay set and setView is skipped.
            int   code=res_data.getInt("code");
            String msg=res_data.getString("message");
            if (code==200){
                apply_info= res_data.getJSONObject("apply_info");
                pro_info=res_data.getJSONObject("pro_info");
                role_info =res_data.getJSONObject("role_info");
                facilities_info=res_data.getJSONObject("facilities_info");
                allstage_info=res_data.getJSONObject("allstage_info");
                project_info=res_data.getJSONObject("project_info");
                LogUtils.d(project_info.toString());
                // Called only after all six sections are assigned, because the pager pages read
                // every one of them.
                setView();
            }else {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置界面
     */
    public  void setView(){
        try {
            // Falls back to apply_info's apply_company when the project name is exactly "".
            projcetNameString =project_info.getString("name").equals("")?apply_info.getString("apply_company"): project_info.getString("name");
            tv_project_name.setText(projcetNameString);
            tv_project_stage.setText(project_info.getString("project_stage"));
            // 0 gives a red background and 1 gives green; any other value leaves the background
            // from the layout.
            int build_status= project_info.getInt("build_status");
            if (build_status==0){
                tv_build_status.setBackgroundColor(getResources().getColor(R.color.build_red));
            }else  if (build_status==1){
                tv_build_status.setBackgroundColor(getResources().getColor(R.color.green));
            }
            // R.xml.build maps a build code to its label. A code missing from the map passes null
            // to setText, which leaves the view empty.
            Map<String,String> build=StringUtil.getHashMapResource(mcontext,R.xml.build);
            tv_build.setText(build.get(project_info.getString("build")));
            /** train字段解析 */
           String train= project_info.getString("train");
            // Only the string "1" gives the dark red background; every other value, including "",
            // gives green.
            if (train.equals("1")){
                tv_train.setBackgroundColor(getResources().getColor(R.color.cpb_red_dark));
            }else {
                tv_train.setBackgroundColor(getResources().getColor(R.color.green));
            }
            Map<String,String> trainmap=StringUtil.getHashMapResource(mcontext,R.xml.train);
            tv_train_status.setText(trainmap.get(train));

            String  complete_create=project_info.getString("complete_create");
            // A value such as "X" becomes "预 X", and an empty value becomes just "预 ".
            if (complete_create.length()>0){
                complete_create ="预 "+complete_create;
            }else {
                complete_create="预 ";
            }
            tv_complete_create.setText( complete_create);
            tv_project_address.setText(project_info.getString("address"));
            // Province, city and county are joined with no separator and then trimmed.
            area_tv.setText((project_info.getString("province")+project_info.getString("city") + project_info.getString("county")).trim());
            // The pager is built only after the header succeeds, so a JSONException above leaves
            // the pager without pages.
            initViewPaper();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加入Viewpaper
     */
    public  void initViewPaper(){
        // getItem builds each fragment from the section fields when it is asked for a page. The
        // order is 0 allstage, 1 apply, 2 pro, 3 role together with project_info, and 4
        // facilities, matching the tab order.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                Fragment itemFrame=null;
                switch (position){
                    case 0:
                        itemFrame= AllstageInfoFrament_WF.newInstance(allstage_info.toString());
                        break;
                    case 1:
                        itemFrame= ApplyInfoFrament_WF.newInstance(apply_info.toString());
                        break;
                    case 2:
                        itemFrame= ProInfoFrament_WF.newInstance(pro_info.toString());
                        break;
                    case 3:
                        itemFrame= RoleInfoFragment_WF.newInstance(role_info.toString(),project_info.toString());
                        break;
                    case 4:
                        itemFrame= FacilitiesInfoFrament_WF.newInstance(facilities_info.toString());
                        break;
                }
                // Null only for positions outside 0..4, which getCount of 5 never requests.
                return itemFrame;
            }

            @Override
            public int getCount() {
                return 5;
            }
        };

        mViewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_line.getLayoutParams();
                // For example, with tab_width 216, dragging halfway from page 1 (offset 0.5) gives
                // 216 + 108 = 324 px, so the line tracks the finger.
                lp.leftMargin = tab_width * position + (int) (tab_width * positionOffset) ;
                iv_line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Maps each position one-to-one onto select_index so swipes and tab clicks share
                // the same highlight state.
                switch (position){
                    case 0:
                        select_index=0;
                        break;
                    case 1:
                        select_index=1;
                        break;
                    case 2:
                        select_index=2;
                        break;
                    case 3:
                        select_index=3;
                        break;
                    case 4:
                        select_index=4;
                        break;
                }
                selectView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is attached after the listener, so the listener is already in place when the
        // first pages appear.
        mViewPager.setAdapter(mAdapter);
    }
}
