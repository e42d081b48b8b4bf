package com.renrivia.cgf_common.base.contract.distributor;

import android.content.Context;
import android.graphics.Bitmap;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The presenter saves a screenshot Bitmap, copies an image file by path, and checks permissions
 * via RxPermissions.
 */
public interface WXQRContract {
    interface View extends BaseView {
        /**
         * Takes the same path and type parameters as checkPermission.
         */
        void checkPermissionSuccess(String path, int type);
    }

    interface Presenter extends BasePresenter<View> {
        void screenShot(Context context, Bitmap bitmap);

        void checkPermission(RxPermissions rxPermissions, String path, int type);

        void getImageFileAndCopy(Context context, String path);
    }
}
