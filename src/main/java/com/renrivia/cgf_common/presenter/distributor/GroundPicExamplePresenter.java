/*
 * Serves the dealer ground-data picture screen in two ways. First, it fetches the example data
 * through the scheduler helper and handleResult, giving the view either the bean or stateError on
 * null. Second, it merges three lists of picture URLs into one labelled image list for the view.
 * The picture merge is synchronous and touches no DataManager state, so it can be called
 * independently of the fetch.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.GroundPicExampleContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.GroundDataExampleBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

public class GroundPicExamplePresenter extends RxPresenter<GroundPicExampleContract.View> implements GroundPicExampleContract.Presenter {
    /**
     * Used only by the example-data fetch; the picture merge does not need it.
     */
    private DataManager dataManager;

    @Inject
    public GroundPicExamplePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 经销商端-地面数据-获取样例数据
     */
    @Override
    public void getGroundDataExample() {
        // This is the same request the video example presenter makes, and it is handled the same
        // way: a non-null bean goes to the view's success callback.
        addSubscribe(dataManager.fetchGroundDataExampleReq()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<GroundDataExampleBean>handleResult())
                .subscribeWith(new CommonSubscriber<GroundDataExampleBean>(mView) {
                    @Override
                    public void onNext(GroundDataExampleBean groundDataExampleBean) {
                        if (groundDataExampleBean != null){
                            mView.getGroundDataExampleSuccess(groundDataExampleBean);
                        }else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    /**
     * Concatenates outdoor, then showroom, then workshop URLs into one list, tagging each entry
     * with its category label, and passes position through unchanged. For example, 2 outdoor, 1
     * showroom and 3 workshop URLs give 6 entries: the showroom entry is at index 2 and the
     * workshop entries are at indices 3 to 5. An empty list adds nothing, and a null list throws
     * NullPointerException in its for-each loop.
     */
    @Override
    public void operatePicture(ArrayList<String> outdoorSelects ,
                               ArrayList<String> showroomSelects ,
                               ArrayList<String> workshopSelects , int position) {
        ArrayList<ImgBrowserEntity> imgList = new ArrayList<>();
        for (String url : outdoorSelects){
            ImgBrowserEntity browserEntity = new ImgBrowserEntity();
            browserEntity.url = url;
            // The typeName label is stored with each entry so the image browser can show which
            // category a picture belongs to.
            browserEntity.typeName = "室外";
            imgList.add(browserEntity);
        }
        for (String url : showroomSelects){
            ImgBrowserEntity browserEntity = new ImgBrowserEntity();
            browserEntity.url = url;
            browserEntity.typeName = "展厅";
            imgList.add(browserEntity);
        }
        for (String url : workshopSelects){
            ImgBrowserEntity browserEntity = new ImgBrowserEntity();
            browserEntity.url = url;
            browserEntity.typeName = "车间";
            imgList.add(browserEntity);
        }
        // The view always receives the merged list, even when all three inputs are empty and the
        // list has no entries.
        mView.operatePictureSuccess(imgList , position);
    }
}
