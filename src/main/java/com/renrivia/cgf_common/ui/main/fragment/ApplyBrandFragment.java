/*
 * First registration step, where three cards choose the brand category. The click handler stores
 * 1, 2 or 3 on the host Register2Activity and pushes the next fragment: AuthorityFragment for the
 * general category, or SetAccountFragment for 4S and 2S. The toolbar back arrow hands off to the
 * activity's back handling.
 */
package com.renrivia.cgf_common.ui.main.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrivia.cgf_common.base.SimpleFragment;
import com.renrivia.cgf_common.ui.main.activity.Register2Activity;
import com.renrivia.chegongfang.R;

public class ApplyBrandFragment extends SimpleFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.cv_cgf)
    CardView cvCgf;
    @BindView(R.id.cv_4S)
    CardView cv4S;
    @BindView(R.id.cv_2S_cgf)
    CardView cv2SCgf;

    @OnClick({R.id.cv_cgf, R.id.cv_4S, R.id.cv_2S_cgf})
    public void onClick(View view) {
        // The cast assumes Register2Activity is the host, and any other host throws
        // ClassCastException.
        Register2Activity activity = (Register2Activity) getActivity();
        switch (view.getId()) {
            // Only category 1 asks about authorised-distributor status. Categories 2 and 3 skip
            // straight to the account step, leaving authorizeDistributor at its default of 2.
            case R.id.cv_cgf:
                activity.setMember_brandcate(1);
                start(new AuthorityFragment());
                break;
            case R.id.cv_4S:
                activity.setMember_brandcate(2);
                start(new SetAccountFragment());
                break;
            case R.id.cv_2S_cgf:
                activity.setMember_brandcate(3);
                start(new SetAccountFragment());
                break;
            default:
                break;
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_brand;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation goes through the hosting activity, so the fragment stack pops as
                // it would for the system back key.
                _mActivity.onBackPressed();
            }
        });
        toolbarTitleTv.setText("申请品牌");
    }

}
