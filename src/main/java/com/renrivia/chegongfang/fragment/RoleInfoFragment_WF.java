/*
 * Shows a project's dealer account, password, technician name, company and fed-charge name, all
 * parsed from the "data" JSON argument, and lets a member with role id 1 replace the technician.
 * onCreate reads the arguments and member, then onCreateView fills the fields and starts a request
 * for the candidate list. Its callback builds the picker; a tap on the technician row shows it. A
 * different choice opens a confirm dialog, and updateTechnician posts the change. pvOptions is
 * shared between that async callback and onClick.
 */
package com.renrivia.chegongfang.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.MemberInfo;
import com.renrivia.chegongfang.utils.MyStringCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoleInfoFragment_WF extends Fragment implements View.OnClickListener{
    public String data;

    public String project_info;

    public View rootView;

    private App baseApplication;

    private TextView tv_dealer_account;

    private TextView tv_dealer_password;

    private TextView tv_technician_name;

    private TextView tv_company;

    private TextView tv_fed;

    private RelativeLayout rel_technician;

    public MemberInfo memberInfo;

    private static final String TAG = "RoleInfoFragment_WF";

    /**
     * 网发经理选项
     */
    private OptionsPickerView pvOptions;

    /**
     * Both raw JSON strings go into the argument bundle so onCreate can read them back, also when
     * the system recreates the fragment.
     */
    public static Fragment newInstance(String data,String project_info) {
        Fragment myFragment = new RoleInfoFragment_WF();
        Bundle args = new Bundle();
        args.putString("data", data);
        args.putString("project_info", project_info);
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
        // Read before onCreateView because initView parses data and updateTechnician parses
        // project_info; memberInfo must also be set now since initView checks its role id.
        data = getArguments().getString("data");
        project_info = getArguments().getString("project_info");
        baseApplication = App.getInstance();
        memberInfo = baseApplication.getMemberInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_project_tag3, container, false);
        // initView runs before the request so tv_technician_name is assigned by the time the
        // picker's selection compares against it.
        initView();
        getWangfaList();
        return rootView;
    }

    public void initView(){
        tv_dealer_account = (TextView) rootView.findViewById(R.id.tv_dealer_account);
        tv_dealer_password = (TextView) rootView.findViewById(R.id.tv_dealer_password);
        tv_technician_name = (TextView) rootView.findViewById(R.id.tv_technician_name);
        tv_company = (TextView) rootView.findViewById(R.id.tv_company);
        tv_fed = (TextView) rootView.findViewById(R.id.tv_fed);
        rel_technician = (RelativeLayout) rootView.findViewById(R.id.rel_technician);
        // Only role id 1 gets a click listener on the row; for any other role all compound
        // drawables are removed from the name text.
        if (memberInfo.getRoleId() == 1) {
            rel_technician.setOnClickListener(this);
        } else {
            tv_technician_name.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        // getString throws on a missing key, so every later field stays unset; e.g. with "company"
        // absent, company and fed-charge name stay empty while the first three are filled.
        try {
            JSONObject data_json = new JSONObject(data);
            tv_dealer_account.setText(data_json.getString("dealer_account"));
            tv_dealer_password.setText(data_json.getString("dealer_password"));
            tv_technician_name.setText(data_json.getString("technician_name"));
            tv_company.setText(data_json.getString("company"));
            tv_fed.setText(data_json.getString("fed_charge_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取网发经理列表
     */
    private void getWangfaList() {
        // Posts with no parameters; the reply is read as JSON with an integer "code" and, on 200,
        // a "role_list" array whose objects carry "name" and "id".
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP_MANAGER_WANGFA)
                .build().execute(new MyStringCallback(getContext(), new MyStringCallback.CallBack() {
            @Override
            public void backString(String backdata) {
                try{
                    JSONObject data = new JSONObject(backdata);
                    // The picker is built only on code 200, while the fragment is still on its
                    // screen. Otherwise pvOptions stays null and onClick skips showing it.
                    if (data.getInt("code") == 200 && isAdded()) {
                        JSONArray optionsArray = data.getJSONArray("role_list");
                        setOptionsView(optionsArray);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void afterResponse(int id) {

            }
        }));
    }

    /**
     * One picker column holds each entry's "name" in array order, so the selected index maps
     * straight back to the full object. An entry without "name" aborts before the picker is built,
     * leaving pvOptions as it was.
     */
    public void setOptionsView(final JSONArray optionsArray){
        try {
            ArrayList<String> itemArray = new ArrayList<String>();
            for (int i = 0; i < optionsArray.length(); i++) {
                itemArray.add(optionsArray.getJSONObject(i).getString("name"));
            }
            pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    try {
                        // options1 is the chosen row index, e.g. picking the third name gives 2
                        // and reads optionsArray[2]; picking the name already shown opens no
                        // dialog.
                        JSONObject selobj = optionsArray.getJSONObject(options1);
                        if (!selobj.getString("name").equals(tv_technician_name.getText().toString())){
                            showDialog(selobj);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).build();
            pvOptions.setPicker(itemArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showDialog(final JSONObject data){
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage("确定更换网发经理吗？");
        // The confirm label sits in the neutral slot and runs the update with the chosen entry;
        // the positive slot only dismisses, and nothing on screen changes until the server
        // replies.
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        updateTechnician(data);
                    }
                });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_technician:
                // the picker exists only once the manager list has loaded
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * 更换网发经理
     * @param jsondata
     */
    private void updateTechnician(final JSONObject jsondata) {
        JSONObject getProject = null;
        try {
            getProject = new JSONObject(project_info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the project's "id" from project_info and the chosen entry's "id"; optString gives
        // an empty string for a missing key instead of throwing.
        OkHttpUtils.post()
                .url(AppConfig.APP_UPDATE_TECHNICIAN)
                .addParams("projectId",getProject.optString("id"))
                .addParams("technician",jsondata.optString("id"))
                .build().execute(new MyStringCallback(getContext(), new MyStringCallback.CallBack() {
            @Override
            public void backString(String backdata) {
                try {
                    JSONObject data = new JSONObject(backdata);
                    // The label changes only on code 200, so it follows the server's result; any
                    // other code, including 0 from a missing key, shows the server's "message" in
                    // a long toast and keeps the old name.
                    if (data.optInt("code") == 200) {
                        tv_technician_name.setText(jsondata.optString("name"));
                    } else {
                        Toast.makeText(getContext(),data.optString("message"),Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterResponse(int id) {

            }
        }));
    }
}
