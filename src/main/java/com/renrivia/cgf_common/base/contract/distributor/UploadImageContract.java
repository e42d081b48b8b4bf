package com.renrivia.cgf_common.base.contract.distributor;

import android.content.Context;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.FileUploadBean;
import com.renrivia.cgf_common.model.bean.UploadFileWeeklyBean;

import java.util.ArrayList;

/**
 * The presenter compresses and uploads the listed pictures for a project; the call also takes a
 * flag, an index and a size.
 */
public interface UploadImageContract {
    interface View extends BaseView {
        void uploadImgsSuccess(FileUploadBean bean);

        /**
         * Separate success callback for weekly-file uploads, carrying an UploadFileWeeklyBean.
         */
        void uploadWeeklyFileSuccess(UploadFileWeeklyBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void compressAndUploadPic(Context context, ArrayList<String> list, int flag, String projectId, int index, int size);
    }
}
