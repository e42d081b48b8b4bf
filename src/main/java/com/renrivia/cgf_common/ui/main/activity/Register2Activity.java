/*
 * Hosts the registration flow. It loads ApplyBrandFragment into fl_content and keeps the choices
 * made across the following fragments in plain fields: brand category, authorised-distributor
 * flag, account and password. Those fragments read and write them through the getters and setters,
 * so the values last only as long as this activity.
 */
package com.renrivia.cgf_common.ui.main.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.ui.main.fragment.ApplyBrandFragment;
import com.renrivia.chegongfang.R;

public class Register2Activity extends SimpleActivity {

    @BindView(R.id.fl_content)
    FrameLayout flContent;


    /**
     * Stays 2 unless AuthorityFragment records a choice. In ApplyBrandFragment the 4S and 2S
     * choices go straight to SetAccountFragment without passing AuthorityFragment.
     */
    private int authorizeDistributor = 2; // 是否是授权经销商 1 是 2 不是
    private int member_brandcate; // 1 车公房(通用) 2 4S     3 2S车公房
    private String account;
    private String password;


    @Override
    protected int getLayout() {
        return R.layout.activity_new_register;
    }

    @Override
    protected void initEventAndData() {
        // ApplyBrandFragment is the first screen, and it and the later fragments cast their host
        // to this class to store choices.
        loadRootFragment(R.id.fl_content, new ApplyBrandFragment(), true, true);

    }

    public int getMember_brandcate() {
        return member_brandcate;
    }

    public void setMember_brandcate(int member_brandcate) {
        this.member_brandcate = member_brandcate;
    }


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getAuthorizeDistributor() {
        return authorizeDistributor;
    }

    public void setAuthorizeDistributor(int authorizeDistributor) {
        this.authorizeDistributor = authorizeDistributor;
    }
}
