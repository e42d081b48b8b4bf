/*
 * Shows a CostomerWebview that loads the address in AppConfig.APP_HTTP_PROBLEM. Extending
 * BaseFragment gives it the login lookup and progress overlay. ButterKnife binds the web view in
 * onCreateView before the page loads, and onDestroyView releases the binding.
 */
package com.renrivia.chegongfang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.CostomerWebview;

public class HelpDealerFragment_CGF extends BaseFragment {
    Unbinder unbinder;

    private View rootView;
    private Context context;
    @BindView(R.id.webView_costomer)
    CostomerWebview webViewCostomer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dealer_help, container, false);
        context = getContext();
        // The returned Unbinder is kept for onDestroyView, and binding must come before initView,
        // which uses the bound view.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * @Description: 初始化界面
     */
    void initView() {
        webViewCostomer.loadUrl(AppConfig.APP_HTTP_PROBLEM);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears webViewCostomer after the view is destroyed; a later onCreateView binds again.
        unbinder.unbind();
    }
}
