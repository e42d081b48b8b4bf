/*
 * Displays an applicant's company, contact, investor and shareholding details taken from a JSON
 * string. newInstance stores the string in the fragment's arguments, and onCreate copies it into
 * data. onCreateView inflates the layout, and initView then finds the text views, parses data and
 * fills seven fields. Tapping the shareholding row opens ModifyInfoShowActivity_WF with a fixed
 * title and the shown shareholding text, but only when that text is non-empty.
 */
package com.renrivia.chegongfang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ModifyInfoShowActivity_WF;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyInfoFrament_WF extends Fragment implements View.OnClickListener {

    private static final String TAG = "ApplyInfoFrament_WF";

    /**
     * Raw JSON copied from the arguments in onCreate; initView parses it, so it must be set before
     * onCreateView runs.
     */
    public String data;
    public View rootView;
    private TextView tv_apply_company;//申请公司
    private TextView tv_contacts_iphone;//联系人手机
    private TextView tv_contacts_name;//联系人
    private TextView tv_contacts_email;//联系人邮箱
    private TextView tv_investor_name;//投资者
    private TextView tv_investor_iphone;//投资者电话
    private TextView tv_stock_structure;//股份结构
    private RelativeLayout rl_stock_structure;//股份结构

    /**
     * Keeping the string in the arguments Bundle rather than a field lets it come back when the
     * system recreates the fragment.
     */
    public static Fragment newInstance(String data) {
        Fragment myFragment = new ApplyInfoFrament_WF();
        Bundle args = new Bundle();
        args.putString("data", data);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects creation through newInstance; with no arguments set, getArguments() returns null
        // and this line throws.
        data = getArguments().getString("data");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_project_tag1, container, false);

        initView();
        return rootView;
    }

    public void initView() {
        rl_stock_structure = (RelativeLayout) rootView.findViewById(R.id.rl_stock_structure);
        tv_apply_company = (TextView) rootView.findViewById(R.id.tv_apply_company);
        tv_contacts_iphone = (TextView) rootView.findViewById(R.id.tv_contacts_iphone);
        tv_contacts_name = (TextView) rootView.findViewById(R.id.tv_contacts_name);
        tv_contacts_email = (TextView) rootView.findViewById(R.id.tv_contacts_email);
        tv_investor_name = (TextView) rootView.findViewById(R.id.tv_investor_name);
        tv_investor_iphone = (TextView) rootView.findViewById(R.id.tv_investor_iphone);
        tv_stock_structure = (TextView) rootView.findViewById(R.id.tv_stock_structure);
        // The listener is registered before parsing, so the row stays clickable even when the JSON
        // cannot be read.
        rl_stock_structure.setOnClickListener(this);
        try {
            // All setText calls share one try, and getString throws JSONException for a missing
            // key. With {"apply_company":"A","contacts_iphone":"1"} and no "contacts_email", only
            // the first two fields are filled; the rest keep their layout text.
            JSONObject jsondata = new JSONObject(data);

            tv_apply_company.setText(jsondata.getString("apply_company"));
            tv_contacts_iphone.setText(jsondata.getString("contacts_iphone"));
            tv_contacts_email.setText(jsondata.getString("contacts_email"));
            tv_contacts_name.setText(jsondata.getString("contacts_name"));
            tv_investor_name.setText(jsondata.getString("investor_name"));
            tv_investor_iphone.setText(jsondata.getString("investor_iphone"));
            tv_stock_structure.setText(jsondata.getString("stock_structure"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only rl_stock_structure has this fragment as its listener, so other ids never reach this
        // switch.
        switch (v.getId()) {
            case R.id.rl_stock_structure:
                // The text comes from the view rather than the JSON, so it is empty when parsing
                // stopped before the shareholding field or the value was empty. In either case the
                // tap does nothing.
                String content = tv_stock_structure.getText().toString();
                if (content.length() > 0) {
                    Intent show_info = new Intent(getActivity(), ModifyInfoShowActivity_WF.class);
                    // The extra key is "tile" exactly, and the receiving activity has to read that
                    // same key.
                    show_info.putExtra("tile", "股份结构");
                    show_info.putExtra("content", tv_stock_structure.getText().toString());
                    startActivity(show_info);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
