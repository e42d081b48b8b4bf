/*
 * Project detail contract for the CGF part. The presenter offers nine requests, most keyed by a
 * projectId string: detail, technicians, files, drawings, training, pictures and videos, a
 * technician change, material info and the isShangqi switch. The View has nine matching success
 * callbacks.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.CGFFileBean;
import com.renrivia.cgf_common.model.bean.CGFPictureBean;
import com.renrivia.cgf_common.model.bean.CGFProjectDetailBean;
import com.renrivia.cgf_common.model.bean.CGFTechnicianBean;
import com.renrivia.cgf_common.model.bean.CGFTrainBean;
import com.renrivia.cgf_common.model.bean.MaterialBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;

import java.util.ArrayList;

/**
 * 项目详情-CGF填入相关契约
 */
public interface ProjectDetailCGFContract {
    /**
     * getCGFTechnicianList is the only request here without a projectId. getCGFFile adds a tab
     * string, getCGFPicAndVideo takes an int picType, changeIsShangqi takes its flag as an int,
     * and changeTech sends both the technician's name and id.
     */
    interface Presenter extends BasePresenter<View>{
        //获取CGF详情信息
        void getCGFProjectDetail(String projectId);
        //获取CGF员工及切换
        void getCGFTechnicianList();
        //获取CGF调整资料信息
        void getCGFFile(String projectId,String tab);
        //获取CGF图纸信息
        void getCGFPicture(String projectId);
        //获取CGF培训信息
        void getCGFTrain(String projectId);
        //获取项目图片
        void getCGFPicAndVideo(String projectId, int picType);
        //CGF领证切换技术员
        void changeTech(String projectId, String tecName, String tecId);
        //获取有无上期信息
        void getMaterialInfo(String projectId);
        //切换有无上期
        void changeIsShangqi(String projectId, int isShangqi);

    }
    /**
     * getCGFPictureSuccess delivers six int counts, an id list and two ImgBrowserEntity lists
     * (urls and shortPics) as separate arguments instead of one bean. getCGFPicAndVideoSuccess and
     * changeIsShangqiSuccess carry an int picType or isShangqi alongside, and changeTechSuccess
     * passes only the technician name.
     */
    interface View extends BaseView{
        //获取CGF详情信息
        void getCGFProjectDetailSuccess(CGFProjectDetailBean bean);
        //获取CGF员工及切换
        void getCGFTechnicianListSuccess(CGFTechnicianBean bean);
        //获取CGF调整资料信息
        void getCGFFileSuccess(CGFFileBean bean, String name);
        //获取CGF图纸信息
        void getCGFPictureSuccess(int cgfAngleCount, int cgfConcreteNum, int cgfOwnerCount, int standardCount, int domeCount, int flatCount, ArrayList<String> ids, ArrayList<ImgBrowserEntity> urls, ArrayList<ImgBrowserEntity> shortPics);
        //获取CGF培训信息
        void getCGFTrainSuccess(CGFTrainBean bean);
        //获取项目图片
        void getCGFPicAndVideoSuccess(CGFPictureBean picBean, int picType);
        //CGF领证切换技术员
        void changeTechSuccess(String techName);
        //获取有无上期信息
        void getMaterialInfoSuccess(MaterialBean bean);
        //切换有无上期
        void changeIsShangqiSuccess(int isShangqi);
    }
}
