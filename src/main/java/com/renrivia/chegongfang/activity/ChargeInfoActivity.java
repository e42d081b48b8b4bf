/*
 * Shows the contact person's name and phone, taken from the inherited memberInfo, in two
 * pre-filled EditTexts under a toolbar with back navigation. Nothing in this class reads the
 * edited text back.
 */
package com.renrivia.chegongfang.activity;

import android.widget.EditText;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;

/**
 * 负责人资料Activity
 */

public class ChargeInfoActivity extends SimpleActivity {

    private EditText et_name;
    private EditText et_phone;
    private String phone;
    private String email;

    @Override
    protected int getLayout() {
        return R.layout.activity_charge_info;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }


    private void initView() {
        initToolBar("负责人资料", true);

        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);

        et_name.setText(memberInfo.getContacts_name());
        et_phone.setText(memberInfo.getContacts_iphone());
    }

}
