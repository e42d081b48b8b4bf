/*
 * Contract for filling in build-start information. The presenter loads a default company and
 * default people, lists the companies, designers and managers to choose from, then commits a
 * ProjectStartEntity for a project. Each load has its own success callback on the View.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.DesignerListBean;
import com.renrivia.cgf_common.model.bean.DesignerManagerBean;
import com.renrivia.cgf_common.model.bean.ManagerCompanyBean;
import com.renrivia.cgf_common.model.bean.ManagerListBean;
import com.renrivia.cgf_common.model.bean.StartInfoBean;
import com.renrivia.cgf_common.model.entity.ProjectStartEntity;

/**
 * 建站信息填写相关契约
 */

public interface ProjectStartContract {
    /**
     * getDefaultPersons needs a group level and a company string in addition to the token. The
     * designer and manager lists share the same int groupId and tag parameters, while
     * getProjectCompany takes a String id and an int level.
     */
    interface Presenter extends BasePresenter<View> {
        //请求默认公司
        void getDefaultCompany(String token);

        //请求默认设计师和品经
        void getDefaultPersons(String token,int groupLevel,String company);

        //请求公司列表
        void getProjectCompany(String id, int level);

        //请求设计师列表
        void getProjectDesigner(int groupId, String tag);

        //请求品经列表
        void getProjectManager(int groupId, String tag);

        //建站信息填写提交
        void projectStartCommit(String projectId, ProjectStartEntity project);
    }

    /**
     * startCommitSuccess carries no data, while each lookup callback carries its own bean type.
     */
    interface View extends BaseView {
        //请求默认公司
        void getDefaultCompanySuccess(StartInfoBean bean);

        //请求默认设计师和品经
        void getDefaultPersonsSuccess(DesignerManagerBean bean);

        //请求公司列表
        void getCompanySuccess(ManagerCompanyBean bean);

        //请求设计师列表
        void getDesignerListSuccess(DesignerListBean bean);

        //请求品经列表
        void getManagerListSuccess(ManagerListBean bean);

        //建站信息填写提交成功
        void startCommitSuccess();
    }
}
