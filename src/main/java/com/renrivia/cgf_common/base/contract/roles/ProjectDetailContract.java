/*
 * Contract for the details of a project the user is responsible for. The presenter loads detail,
 * drawing and training info and the network manager list, and switches roles or the managing
 * company. The View receives one success callback for each of these requests.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.DesignerAndManagerBean;
import com.renrivia.cgf_common.model.bean.MaterialBean;
import com.renrivia.cgf_common.model.bean.ProjectDetailBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;

/**
 * 我负责的项目详情 网络分析相关契约
 */

public interface ProjectDetailContract {
        /**
         * getTrainInfo and getWFManager both take an int groupId. changeRoles covers both the
         * manager and the designer switch, with the desOrMan_statrt string as its last argument.
         * changeManageCompany passes the new company's name and id.
         */
        interface Presenter extends BasePresenter<View>{
                //请求项目详情
                void getProjectDetail(String projectId);
                //请求图纸信息
                void getMaterialInfo(String projectId);
                //请求培训信息
                void getTrainInfo(String projectId, int groupId);
                //请求网分经理
                void getWFManager(int groupId, String companyName);
                //切换网分经理、网分设计师
                void changeRoles(String projectId, String name, String id, String desOrMan_statrt);
                //切换综合管理
                void changeManageCompany(String projectId, String name, String id);

        }

        /**
         * changeRolesSuccess carries a title name and a person name, so one callback serves both
         * role switches. changeManageCompanySuccess carries a DesignerAndManagerBean plus the
         * company name.
         */
        interface View extends BaseView{
                //请求项目详情
                void getProjectDetailSuccess(ProjectDetailBean bean);
                //请求图纸信息
                void getMaterialInfoSuccess(MaterialBean bean);
                //请求培训信息
                void getTrainInfoSuccess(TrainInfoBean bean);
                //请求网分经理
                void getWFManagerSuccess(WFManagerBean bean);
                //切换网分经理成功
                void changeRolesSuccess(String titleName, String name);
                //切换综合管理成功
                void changeManageCompanySuccess(DesignerAndManagerBean dstManager, String companyName);

        }
}
