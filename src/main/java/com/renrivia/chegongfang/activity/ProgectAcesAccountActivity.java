/*
 * Shows the signed-in member's ACES account and password inside one explanatory sentence.
 */
package com.renrivia.chegongfang.activity;

import android.widget.TextView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;

public class ProgectAcesAccountActivity extends SimpleActivity{
    private TextView  aces_account_tv;
    private String account,password ;
    @Override
    protected int getLayout() {
        return R.layout.activity_aces_account;
    }

    @Override
    protected void initEventAndData() {
        initToolBar("ACES账号", true);
        //获取账号和密码
        account = memberInfo.getAccount();
        password =  memberInfo.getPassword();
        initView();
    }
    /**
     * 初始化组件
     */
    private void initView() {
        aces_account_tv = (TextView) findViewById(R.id.aces_account_tv);
        String[] acesAccountArray= getResources().getStringArray(R.array.aces_account_explain);
        // The string array must hold at least three parts; the text reads part 0, account, part 1,
        // password, part 2.
        aces_account_tv.setText(acesAccountArray[0]+account+acesAccountArray[1]+password+acesAccountArray[2]);
    }
}
