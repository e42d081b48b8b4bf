/*
 * Shows one of two help pages in a web view, chosen from the host activity's type: type 1 loads
 * AppConfig.APP_HTTP_PROBLEM and any other type loads AppConfig.CG_PROBLEAM. The page loads once
 * on view setup. It reloads when the fragment is shown again only if the host's type differs from
 * the one used for the last load, which lastType records. The presenter callback and the web view
 * listener methods are empty.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.graphics.Bitmap;

import butterknife.BindView;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.distributor.DealerHelpContract;
import com.renrivia.cgf_common.model.bean.DealerHelpBean;
import com.renrivia.cgf_common.presenter.distributor.DealerHelpPresenter;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.CostomerWebview;

public class DealerHelpFragment extends BaseFragment<DealerHelpPresenter> implements DealerHelpContract.View, CostomerWebview.Listener{

    @BindView(R.id.webView_costomer)
    CostomerWebview webViewCostomer;
    private int homeType;
    /**
     * Starts at -1, so the first comparison in onHiddenChanged differs from any type the host
     * returns other than -1.
     */
    private int lastType = -1;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dealer_help;
    }

    @Override
    protected void initEventAndData() {

        // homeType is read from the host before the first load.
        homeType = getHomeType();
        judgeAndRefreshPage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            homeType = getHomeType();
            // When the type is unchanged, nothing is reloaded and whatever the web view shows
            // stays in place.
            if (lastType !=homeType) judgeAndRefreshPage();
        }
    }

    private void judgeAndRefreshPage() {
        if (homeType == 1){

            webViewCostomer.loadUrl(AppConfig.APP_HTTP_PROBLEM);
        }else {

            webViewCostomer.loadUrl(AppConfig.CG_PROBLEAM);
        }
        // Recorded after each load so onHiddenChanged can tell whether the host type has changed
        // since.
        lastType = homeType;
    }

    private int getHomeType() {
        // The cast requires the host to be a DealerHomeActivity; any other host throws
        // ClassCastException here.
        DealerHomeActivity activity = (DealerHomeActivity) getActivity();
        return activity.getType();
    }

    @Override
    public void getHelpInfoSuccess(DealerHelpBean dealerHelpBean) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
