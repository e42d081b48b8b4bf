package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.entity.WeeklyEntity;

import java.util.ArrayList;

/**
 * The presenter loads weekly history by project id, and the view receives it as a list of
 * WeeklyEntity.
 */
public interface WeekHistoryContract {
    interface View extends BaseView{
        void getWeeklyHistorySuccess(ArrayList<WeeklyEntity> weeklyEntities);
    }
    interface Presenter extends BasePresenter<View>{
        void getWeeklyHistory(String projectId);
    }
}
