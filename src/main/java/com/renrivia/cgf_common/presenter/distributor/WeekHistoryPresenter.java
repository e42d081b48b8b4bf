/*
 * Loads a project's weekly-report history through DataManager and turns the response into a list
 * of WeeklyEntity objects for the view. getWeeklyHistory picks the project id, starts the request
 * and registers its subscription with addSubscribe. A non-null result goes to operateData, which
 * builds one entity per list item, gathers its attachments from nine separate file lists, and
 * hands the whole list to mView.getWeeklyHistorySuccess. A null result instead puts the view into
 * its error state and shows a toast. The only state kept here is the injected DataManager; the
 * view reference comes from RxPresenter.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.WeekHistoryContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.WeeklyHistoryBean;
import com.renrivia.cgf_common.model.entity.WeeklyEntity;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WeekHistoryPresenter extends RxPresenter<WeekHistoryContract.View> implements WeekHistoryContract.Presenter {

    /**
     * Injected source of both the stored login info and the weekly-history request.
     */
    private DataManager dataManager;

    @Inject
    public WeekHistoryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getWeeklyHistory(String project_id) {
        // The stored login info is read on every call, even when the caller passes an id and the
        // fallbacks below are never used.
        LoginBean loginBean = dataManager.getLoginInfo();
        LoginBean.ProjectInfoBean project_info = loginBean.getProject_info();
        LoginBean.ProjectInfo2sBean project_info_2s = loginBean.getProject_info_2s();
        // Fallback order is the explicit argument, then the id in project_info_2s, then the one in
        // project_info. For example, with project_id null and project_info_2s holding "7", the
        // request uses "7"; only when that id is also null does project_info's id apply.
        String projectId = (project_id !=null) ? project_id : (project_info_2s.getProject_id() != null ? project_info_2s.getProject_id() : project_info.getProject_id());

        // The request passes through RxUtil.rxSchedulerHelper and then RxUtil.handleResult before
        // subscribing. The Disposable from subscribeWith is given to addSubscribe so the presenter
        // keeps track of it. CommonSubscriber receives mView, so any handling beyond onNext is
        // left to that class.
        addSubscribe(dataManager.fetchWeeklyHistoryInfo(projectId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WeeklyHistoryBean>(mView) {
                    @Override
                    public void onNext(WeeklyHistoryBean weeklyHistoryBean) {
                        // Only a non-null bean reaches operateData; otherwise the view gets
                        // stateError plus a toast, and getWeeklyHistorySuccess is not called for
                        // this request.
                        if (weeklyHistoryBean != null) {
                            operateData(weeklyHistoryBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));
    }

    /**
     * Converts the response into view entities in the same order as getList(). A null or empty
     * list is not skipped: it reaches the view as an empty list.
     */
    private void operateData(WeeklyHistoryBean weeklyHistoryBean) {
        ArrayList<WeeklyEntity> weeklies = new ArrayList<>();
        List<WeeklyHistoryBean.ListBean> listBeanList = weeklyHistoryBean.getList();

        if (listBeanList != null && listBeanList.size()>0) {
            for (WeeklyHistoryBean.ListBean listBean : listBeanList) {
                WeeklyEntity weekly = new WeeklyEntity();
                WeeklyHistoryBean.ListBean.WeeklyBean weeklyBean = listBean.getWeekly();
                // A missing remark becomes an empty string, so the content set here is never null.
                weekly.setWeeklyContent(weeklyBean.getRemark() == null ? "" :weeklyBean.getRemark());
                String createDate1 = weeklyBean.getCreateDate();
                // The year is everything before the first '-'. createDate must contain a '-',
                // because indexOf returns -1 otherwise and substring(0, -1) throws
                // StringIndexOutOfBoundsException.
                weekly.setYear(createDate1.substring(0,createDate1.indexOf("-")));
                // The month is the five characters right after the first '-': for a value
                // "ab-cdefghi" the year is "ab" and the month "cdefg". At least five characters
                // must follow the '-', or substring throws.
                weekly.setMonth(createDate1.substring(createDate1.indexOf("-")+1,createDate1.indexOf("-")+6));
                // Attachments from file lists 1 to 9 are appended to this one list in that fixed
                // order; a null or empty list adds nothing.
                ArrayList<WeeklyEntity.WeeklyDetailEntity> weeklyDetails = new ArrayList<>();

                List<WeeklyHistoryBean.ListBean.FileList1Bean> fileList1Beans = listBean.getFile_list1();
                if (fileList1Beans != null && fileList1Beans.size()>0) {
                    for (WeeklyHistoryBean.ListBean.FileList1Bean fileList1Bean : fileList1Beans) {
                        WeeklyEntity.WeeklyDetailEntity weeklyDetail = new WeeklyEntity.WeeklyDetailEntity();
                        weeklyDetail.setUrl(fileList1Bean.getAddress());
                        weeklyDetail.setType(fileList1Bean.getClassification());
                        // Lists 1 to 5 all get type1 1 and reuse the file address as their
                        // thumbnail.
                        weeklyDetail.setType1(1);
                        weeklyDetail.setThumbnailAddress(fileList1Bean.getAddress());
                        weeklyDetails.add(weeklyDetail);
                    }
                }

                List<WeeklyHistoryBean.ListBean.FileList2Bean> fileList2Beans = listBean.getFile_list2();
                if (fileList2Beans != null && fileList2Beans.size()>0) {
                    for (WeeklyHistoryBean.ListBean.FileList2Bean fileList2Bean : fileList2Beans) {
                        WeeklyEntity.WeeklyDetailEntity weeklyDetail = new WeeklyEntity.WeeklyDetailEntity();
                        weeklyDetail.setUrl(fileList2Bean.getAddress());
                        weeklyDetail.setType(fileList2Bean.getClassification());
                        weeklyDetail.setType1(1);
                        weeklyDetail.setThumbnailAddress(fileList2Bean.getAddress());
                        weeklyDetails.add(weeklyDetail);
                    }
                }

                List<WeeklyHistoryBean.ListBean.FileList3Bean> fileList3Beans = listBean.getFile_list3();
                if (fileList3Beans != null && fileList3Beans.size()>0) {
                    for (WeeklyHistoryBean.ListBean.FileList3Bean fileList3Bean : fileList3Beans) {
                        WeeklyEntity.WeeklyDetailEntity weeklyDetail = new WeeklyEntity.WeeklyDetailEntity();
                        weeklyDetail.setUrl(fileList3Bean.getAddress());
                        weeklyDetail.setType(fileList3Bean.getClassification());
                        weeklyDetail.setType1(1);
                        weeklyDetail.setThumbnailAddress(fileList3Bean.getAddress());
                        weeklyDetails.add(weeklyDetail);
                    }
                }

                List<WeeklyHistoryBean.ListBean.FileList4Bean> fileList4Beans = listBean.getFile_list4();
                if (fileList4Beans != null && fileList4Beans.size()>0) {
                    for (WeeklyHistoryBean.ListBean.FileList4Bean fileList4Bean : fileList4Beans) {
                        WeeklyEntity.WeeklyDetailEntity weeklyDetail = new WeeklyEntity.WeeklyDetailEntity();
                        weeklyDetail.setUrl(fileList4Bean.getAddress());
                        weeklyDetail.setType(fileList4Bean.getClassification());
                        weeklyDetail.setType1(1);
                        weeklyDetail.setThumbnailAddress(fileList4Bean.getAddress());
                        weeklyDetails.add(weeklyDetail);
                    }
                }

                List<WeeklyHistoryBean.ListBean.FileList5Bean> fileList5Beans = listBean.getFile_list5();
                if (fileList5Beans != null && fileList5Beans.size()>0) {
                    for (WeeklyHistoryBean.ListBean.FileList5Bean fileList5Bean : fileList5Beans) {
                        WeeklyEntity.WeeklyDetailEntity weeklyDetail = new WeeklyEntity.WeeklyDetailEntity();
                        weeklyDetail.setType(fileList5Bean.getClassification());
                        weeklyDetail.setUrl(fileList5Bean.getAddress());
                        weeklyDetail.setType1(1);
                        weeklyDetail.setThumbnailAddress(fileList5Bean.getAddress());
                        weeklyDetails.add(weeklyDetail);
                    }
                }

                List<WeeklyHistoryBean.ListBean.FileList6Bean> fileList6Beans = listBean.getFile_list6();
                if (fileList6Beans != null && fileList6Beans.size()>0) {
                    for (WeeklyHistoryBean.ListBean.FileList6Bean fileList6Bean : fileList6Beans) {
                        WeeklyEntity.WeeklyDetailEntity weeklyDetail = new WeeklyEntity.WeeklyDetailEntity();
                        weeklyDetail.setType(fileList6Bean.getClassification());
                        weeklyDetail.setUrl(fileList6Bean.getAddress());
                        // From list 6 on, entries get type1 2 and take their thumbnail from
                        // getThumbnailAddress rather than from the file address; lists 7 to 9
                        // repeat this.
                        weeklyDetail.setType1(2);
                        weeklyDetail.setThumbnailAddress(fileList6Bean.getThumbnailAddress());
                        weeklyDetails.add(weeklyDetail);
                    }
                }

                List<WeeklyHistoryBean.ListBean.FileList7Bean> fileList7Beans = listBean.getFile_list7();
                if (fileList7Beans != null && fileList7Beans.size()>0) {
                    for (WeeklyHistoryBean.ListBean.FileList7Bean fileList7Bean : fileList7Beans) {
                        WeeklyEntity.WeeklyDetailEntity weeklyDetail = new WeeklyEntity.WeeklyDetailEntity();
                        weeklyDetail.setType(fileList7Bean.getClassification());
                        weeklyDetail.setUrl(fileList7Bean.getAddress());
                        weeklyDetail.setType1(2);
                        weeklyDetail.setThumbnailAddress(fileList7Bean.getThumbnailAddress());
                        weeklyDetails.add(weeklyDetail);
                    }
                }

                List<WeeklyHistoryBean.ListBean.FileList8Bean> fileList8Beans = listBean.getFile_list8();
                if (fileList8Beans != null && fileList8Beans.size()>0) {
                    for (WeeklyHistoryBean.ListBean.FileList8Bean fileList8Bean : fileList8Beans) {
                        WeeklyEntity.WeeklyDetailEntity weeklyDetail = new WeeklyEntity.WeeklyDetailEntity();
                        weeklyDetail.setType(fileList8Bean.getClassification());
                        weeklyDetail.setUrl(fileList8Bean.getAddress());
                        weeklyDetail.setType1(2);
                        weeklyDetail.setThumbnailAddress(fileList8Bean.getThumbnailAddress());
                        weeklyDetails.add(weeklyDetail);
                    }
                }

                List<WeeklyHistoryBean.ListBean.FileList9Bean> fileList9Beans = listBean.getFile_list9();
                if (fileList9Beans != null && fileList9Beans.size()>0) {
                    for (WeeklyHistoryBean.ListBean.FileList9Bean fileList9Bean : fileList9Beans) {
                        WeeklyEntity.WeeklyDetailEntity weeklyDetail = new WeeklyEntity.WeeklyDetailEntity();
                        weeklyDetail.setType(fileList9Bean.getClassification());
                        weeklyDetail.setUrl(fileList9Bean.getAddress());
                        weeklyDetail.setType1(2);
                        weeklyDetail.setThumbnailAddress(fileList9Bean.getThumbnailAddress());
                        weeklyDetails.add(weeklyDetail);
                    }
                }
                // The detail list is attached before the entity is added. Each list item yields
                // exactly one entity, even when it has no attachments.
                weekly.setWeeklys(weeklyDetails);
                weeklies.add(weekly);
            }
        }

        // Called once per non-null response, outside the loop, with the complete list.
        mView.getWeeklyHistorySuccess(weeklies);
    }

}
