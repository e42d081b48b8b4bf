/*
 * Second step on the general-category path. The radio buttons rbShangqi and rbDeke are kept
 * mutually exclusive by hand, and their backgrounds swap between checked and normal drawables. The
 * next button requires one of them to be checked, then stores the answer on Register2Activity and
 * moves on to SetAccountFragment.
 */
package com.renrivia.cgf_common.ui.main.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrivia.cgf_common.base.SimpleFragment;
import com.renrivia.cgf_common.ui.main.activity.Register2Activity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;

public class AuthorityFragment extends SimpleFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.rb_shangqi)
    RadioButton rbShangqi;
    @BindView(R.id.rb_deke)
    RadioButton rbDeke;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authority;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        toolbarTitleTv.setText("选择入口");
    }

    @OnClick({R.id.rb_shangqi, R.id.rb_deke, R.id.btn_authority_next})
    public void onClick(View view) {
        // Same host cast as ApplyBrandFragment, so this fragment only works inside
        // Register2Activity.
        Register2Activity activity = (Register2Activity) getActivity();
        switch (view.getId()) {
            case R.id.rb_shangqi:
                // Clearing the other button and forcing this one checked leaves exactly one
                // selected after either click.
                if (rbDeke.isChecked()) { rbDeke.setChecked(false); }
                if (!rbShangqi.isChecked()) { rbShangqi.setChecked(true); }
                // Backgrounds show the state: icon01 drawables belong to rbDeke and icon02 to
                // rbShangqi, with _checked on the selected button and _normal on the other.
                rbDeke.setBackground(getResources().getDrawable(R.drawable.icon01_normal));
                rbShangqi.setBackground(getResources().getDrawable(R.drawable.icon02_checked));
                break;
            case R.id.rb_deke:
                if (rbShangqi.isChecked()) { rbShangqi.setChecked(false); }
                if (!rbDeke.isChecked()) { rbDeke.setChecked(true); }
                rbShangqi.setBackground(getResources().getDrawable(R.drawable.icon02_normal));
                rbDeke.setBackground(getResources().getDrawable(R.drawable.icon01_checked));
                break;
            case R.id.btn_authority_next:
                // If neither is checked, a toast asks for a choice and the flow stays on this
                // screen.
                if (!rbShangqi.isChecked() && !rbDeke.isChecked()) {
                    ToastUtil.shortShow("请选择是否为上汽通用授权经销商");
                } else {
                    // If rbShangqi is checked, 1 is stored; otherwise rbDeke must be checked and 2
                    // is stored, matching the 1/2 meaning of Register2Activity's field.
                    activity.setAuthorizeDistributor(rbShangqi.isChecked() ? 1 : 2);
                    start(new SetAccountFragment());
                }
                break;
        }
    }
}
