/*
 * Shows a QR image loaded from the "url" intent extra and, on a long press, offers two ways to
 * save it. The chosen option goes to the presenter's permission check together with a type code.
 * The presenter then reports back through checkPermissionSuccess, which sends COPY to an image
 * download-and-copy and any other code to saving a stored bitmap. For the screenshot option the
 * bitmap is captured before the permission request starts.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.WXQRContract;
import com.renrivia.cgf_common.presenter.distributor.WXQRPresenter;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class WXQRActivity extends BaseActivity<WXQRPresenter> implements WXQRContract.View {
    /**
     * Type codes passed into the permission check; checkPermissionSuccess compares the code it
     * receives against COPY to choose the action.
     */
    private static final int COPY = 1;
    private static final int SCREEN_SHOT = 2;

    @BindView(R.id.iv_wx_qr_close)
    ImageView ivWxQrClose;
    @BindView(R.id.iv_wx_qr_icon)
    ImageView ivWxQrIcon;
    @BindView(R.id.iv_wx_qr)
    ImageView ivWxQr;
    @BindView(R.id.tv_wx_qr_title)
    TextView tvWxQrTitle;
    @BindView(R.id.tv_wx_qr_content)
    TextView tvWxQrContent;

    /**
     * Screenshot taken when the second dialog item is picked and read later in
     * checkPermissionSuccess, so it always holds the most recent capture.
     */
    private Bitmap bitmap;
    String url;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wx_qr_dialog;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        // With no intent, a failure toast is shown and the activity finishes without loading
        // anything; url stays null, so a long press then does nothing.
        if (intent == null) {
            ToastUtil.shortShow("获取数据失败");
            finish(); //关闭界面
        } else {
            url = intent.getStringExtra("url");
            Glide.with(this).load(url).placeholder(R.drawable.image_default).thumbnail(0.1f).dontAnimate().into(ivWxQr);
        }
    }

    @OnClick(R.id.iv_wx_qr_close)
    public void onQRCloseClick() {
        finish();
    }

    /**
     * Returns false for a null or empty url so the long press is not consumed; otherwise it shows
     * the option dialog and returns true.
     */
    @OnLongClick(R.id.iv_wx_qr)
    public boolean onQRImageClick() {
        if (url == null || url.length() == 0) {
            return false;
        }
        new MaterialDialog.Builder(this)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .items("二维码下载", "截屏保存")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position 0 is the first item (QR download); any other position is
                        // treated as the screenshot item.
                        if (position == 0) {
                            mPresenter.checkPermission(new RxPermissions(mContext), url, COPY);
                        } else {
                            // Captured here, before the permission check, so the bitmap shows the
                            // screen as it was when the item was chosen.
                            bitmap = Utils.screenShot(WXQRActivity.this);
                            mPresenter.checkPermission(new RxPermissions(mContext), url, SCREEN_SHOT);
                        }
                    }
                }).show();
        return true;
    }

    @Override
    public void checkPermissionSuccess(String url, int type) {
        // Any type other than COPY falls through to saving the bitmap stored at selection time.
        if (type == COPY) {
            mPresenter.getImageFileAndCopy(this, url);
        } else {
            mPresenter.screenShot(mContext, bitmap);
        }
    }
}
