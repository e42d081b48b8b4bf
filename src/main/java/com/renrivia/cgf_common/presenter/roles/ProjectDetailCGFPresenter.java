/*
 * Loads the data for a project detail screen and reports it to the bound view, with one network
 * request per public method. Each request method builds a parameter map, usually with the token
 * from the stored login, and applies RxUtil's scheduler helper. It subscribes with a
 * CommonSubscriber tied to mView and registers that subscription through addSubscribe. A 200
 * response goes to a matching view callback; any other code, or a null body, shows a toast and in
 * most cases puts the view in its error state. The picture response is the only one reshaped here:
 * operateCGFPicture rebuilds the shared counters and lists and hands them to the view in one call.
 */
package com.renrivia.cgf_common.presenter.roles;

import android.text.TextUtils;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.ProjectDetailCGFContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.CGFFileBean;
import com.renrivia.cgf_common.model.bean.CGFPictureBean;
import com.renrivia.cgf_common.model.bean.CGFProjectDetailBean;
import com.renrivia.cgf_common.model.bean.CGFTechnicianBean;
import com.renrivia.cgf_common.model.bean.CGFTrainBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.MaterialBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProjectDetailCGFPresenter extends RxPresenter<ProjectDetailCGFContract.View> implements ProjectDetailCGFContract.Presenter {

    /**
     * 项目图片分类类型
     * 室外，接待，车间，展厅
     */
    private static final int OUTDOOR = 0;
    /**
     * Group codes written to ImgBrowserEntity.type to mark which picture group an entry came from;
     * OUTDOOR is 0, so the codes run 0 to 3 in group order.
     */
    private static final int RECEPTION = 1;
    private static final int WORKSHOP = 2;
    private static final int SHOWROOM = 3;

    /**
     * Values for ImgBrowserEntity.fileType; they are distinct from the group codes 0 to 3, so type
     * and fileType values never coincide.
     */
    private static final int TYPE_IMAGE = 4;
    private static final int TYPE_VIDEO = 5;

    /**
     * Injected through the constructor and used by every request, both to read the stored login
     * and to issue the network calls.
     */
    private DataManager dataManager;

    /**
     * Image and video counts per group, filled by operateCGFPicture and reset to zero at its start
     * so a repeated load does not add onto the previous one.
     */
    private int outdoorPicsSize, outdoorVideoSize, receptionPicsSize, receptionVideosSize, workshopPicsSize, workshopVideosSize;

    /**
     * Filled in step with allList: every entity added to allList has exactly one entry added here
     * at the same index, the image address for a picture and the cover image address for a video.
     */
    private ArrayList<String> topUrls = new ArrayList<>();
    private ArrayList<ImgBrowserEntity> allList = new ArrayList<>();
    /**
     * Holds only the picture entries of allList, in the same order, so videos are skipped when
     * browsing images alone.
     */
    private ArrayList<ImgBrowserEntity> imgList = new ArrayList<>();

    @Inject
    public ProjectDetailCGFPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getCGFProjectDetail(String projectId) {
        // Needs a stored login; the token and member id are read from it on every call rather than
        // kept in the presenter.
        LoginBean loginInfo = dataManager.getLoginInfo();
        String token = loginInfo.getToken();
        // Only this request sends member_id, taken from the login's member info alongside the
        // token.
        String memberId = loginInfo.getMember_info().getId();
        Map<String, Object> map = new HashMap<>();
        map.put("project_id", projectId);
        map.put("member_id", memberId);
        map.put("token", token);

        addSubscribe(dataManager.fetchCGFProjectDetailInfo(map)
                .compose(RxUtil.<CGFProjectDetailBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFProjectDetailBean>(mView) {
                    @Override
                    public void onNext(CGFProjectDetailBean cgfProjectDetailCGFBean) {
                        // A 200 code counts as success; another code shows the server's message
                        // and a null body shows a fixed message, and both put the view in its
                        // error state.
                        if (cgfProjectDetailCGFBean != null) {
                            if (cgfProjectDetailCGFBean.getCode() == 200) {
                                mView.getCGFProjectDetailSuccess(cgfProjectDetailCGFBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(cgfProjectDetailCGFBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    @Override
    public void getCGFPicture(String projectId) {
        LoginBean loginInfo = dataManager.getLoginInfo();
        String token = loginInfo.getToken();
        Map<String, Object> map = new HashMap<>();
        map.put("project_id", projectId);
        map.put("project_stage", "1");
        map.put("token", token);

        addSubscribe(dataManager.fetchCGFPictureInfo(map)
                .compose(RxUtil.<CGFPictureBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFPictureBean>(mView) {
                    @Override
                    public void onNext(CGFPictureBean cgfPictureBean) {
                        if (cgfPictureBean != null) {
                            if (cgfPictureBean.getCode() == 200) {
                                // Only a successful response rebuilds the lists; on failure the
                                // counters and lists from the previous load stay as they were.
                                operateCGFPicture(cgfPictureBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(cgfPictureBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    /**
     * 处理图片显示
     */
    private void operateCGFPicture(CGFPictureBean cgfPictureBean) {
        // New lists are assigned rather than cleared, so lists handed to the view on an earlier
        // load are not changed by this call.
        outdoorPicsSize = outdoorVideoSize = receptionPicsSize = receptionVideosSize = workshopPicsSize = workshopVideosSize = 0;
        topUrls = new ArrayList<>();
        allList = new ArrayList<>();
        imgList = new ArrayList<>();
        // Groups are read in a fixed order, outdoor, reception, workshop, showroom, each as its
        // images followed by at most one video, and this is the order of topUrls and allList.
        // Example: two outdoor images, an outdoor video and one reception image give topUrls of
        // four entries (two image addresses, the video cover, the reception image), four entities
        // in allList, three in imgList, outdoor counts 2 and 1, reception counts 1 and 0.
        List<CGFPictureBean.FileList1Bean> file_list1 = cgfPictureBean.getFile_list1();
        if (file_list1 != null && file_list1.size() > 0) {
            for (CGFPictureBean.FileList1Bean fileList1Bean : file_list1) {
                outdoorPicsSize++;
                String address = fileList1Bean.getAddress();
                topUrls.add(address);

                ImgBrowserEntity entity = new ImgBrowserEntity();
                // Only outdoor images take a label from their own classification; images in the
                // other groups get the fixed group name.
                entity.typeName = setImageType(fileList1Bean.getClassification());
                entity.url = address;
                entity.type = OUTDOOR;
                entity.fileType = TYPE_IMAGE;
                // The same entity object goes into both allList and imgList.
                allList.add(entity);
                imgList.add(entity);
            }
        }
        CGFPictureBean.FileList5Bean file_list5 = cgfPictureBean.getFile_list5();
        // A video is added only when its address is non-empty; the entity's url is the video
        // address while topUrls gets the cover image address, keeping topUrls aligned with
        // allList.
        if (file_list5 != null && !TextUtils.isEmpty(Utils.checkIfNull(file_list5.getAddress()))) {
            ImgBrowserEntity entity = new ImgBrowserEntity();
            entity.url = Utils.checkIfNull(file_list5.getAddress());
            topUrls.add(Utils.checkIfNull(file_list5.getImg_address()));
            entity.typeName = "室外";
            entity.type = OUTDOOR;
            entity.fileType = TYPE_VIDEO;
            allList.add(entity);
            outdoorVideoSize++;
        }


        List<CGFPictureBean.FileList1Bean> file_list2 = cgfPictureBean.getFile_list2();
        if (file_list2 != null && file_list2.size() > 0) {
            for (CGFPictureBean.FileList1Bean fileList1Bean : file_list2) {

                receptionPicsSize++;

                String address = fileList1Bean.getAddress();
                topUrls.add(address);

                ImgBrowserEntity entity = new ImgBrowserEntity();
                entity.typeName = "接待";
                entity.url = address;
                entity.type = RECEPTION;
                entity.fileType = TYPE_IMAGE;
                allList.add(entity);
                imgList.add(entity);
            }
        }
        CGFPictureBean.FileList6Bean file_list6 = cgfPictureBean.getFile_list6();
        // Same video rule as for the outdoor group, counted in receptionVideosSize.
        if (file_list6 != null && !TextUtils.isEmpty(Utils.checkIfNull(file_list6.getAddress()))) {
            ImgBrowserEntity entity = new ImgBrowserEntity();
            entity.url = Utils.checkIfNull(file_list6.getAddress());
            topUrls.add(Utils.checkIfNull(file_list6.getImg_address()));
            entity.typeName = "接待";
            entity.type = RECEPTION;
            entity.fileType = TYPE_VIDEO;
            allList.add(entity);
            receptionVideosSize++;
        }


        List<CGFPictureBean.FileList1Bean> file_list3 = cgfPictureBean.getFile_list3();
        if (file_list3 != null && file_list3.size() > 0) {
            for (CGFPictureBean.FileList1Bean fileList1Bean : file_list3) {

                workshopPicsSize++;

                String address = fileList1Bean.getAddress();
                topUrls.add(address);

                ImgBrowserEntity entity = new ImgBrowserEntity();
                entity.typeName = "车间";
                entity.url = address;
                entity.type = WORKSHOP;
                entity.fileType = TYPE_IMAGE;
                allList.add(entity);
                imgList.add(entity);
            }
        }
        CGFPictureBean.FileList7Bean file_list7 = cgfPictureBean.getFile_list7();
        // Same video rule again, counted in workshopVideosSize.
        if (file_list7 != null && !TextUtils.isEmpty(Utils.checkIfNull(file_list7.getAddress()))) {
            ImgBrowserEntity entity = new ImgBrowserEntity();
            entity.url = Utils.checkIfNull(file_list7.getAddress());
            topUrls.add(Utils.checkIfNull(file_list7.getImg_address()));
            entity.typeName = "车间";
            entity.type = WORKSHOP;
            entity.fileType = TYPE_VIDEO;
            allList.add(entity);
            workshopVideosSize++;
        }

        // Showroom images and the showroom video are added to the lists but increase no counter,
        // so the six counts passed to the view cover only the first three groups.
        List<CGFPictureBean.FileList1Bean> file_list4 = cgfPictureBean.getFile_list4();
        if (file_list4 != null && file_list4.size() > 0) {
            for (CGFPictureBean.FileList1Bean fileList1Bean : file_list4) {
                String address = fileList1Bean.getAddress();
                topUrls.add(address);

                ImgBrowserEntity entity = new ImgBrowserEntity();
                entity.typeName = "展厅";
                entity.url = address;
                entity.type = SHOWROOM;
                entity.fileType = TYPE_IMAGE;
                allList.add(entity);
                imgList.add(entity);
            }
        }
        CGFPictureBean.FileList8Bean file_list8 = cgfPictureBean.getFile_list8();
        if (file_list8 != null && !TextUtils.isEmpty(Utils.checkIfNull(file_list8.getAddress()))) {
            ImgBrowserEntity entity = new ImgBrowserEntity();
            entity.url = Utils.checkIfNull(file_list8.getAddress());
            topUrls.add(Utils.checkIfNull(file_list8.getImg_address()));
            entity.typeName = "展厅";
            entity.type = SHOWROOM;
            entity.fileType = TYPE_VIDEO;
            allList.add(entity);
        }

        // The view gets all counts and lists in one call, only after every group has been
        // processed.
        mView.getCGFPictureSuccess(outdoorPicsSize,
                outdoorVideoSize,
                receptionPicsSize,
                receptionVideosSize,
                workshopPicsSize,
                workshopVideosSize, topUrls, allList, imgList);
    }

    /**
     * 根据分类返回室外图片的类型名称
     */
    private String setImageType(int classification) {
        // Classification codes 12 to 15 map to the four outdoor angle labels; any other code
        // returns an empty string, never null.
        String s = "";
        switch (classification) {
            case 12:
                s = "室外左侧45度";
                break;
            case 13:
                s = "室外右侧45度";
                break;
            case 14:
                s = "室外正面";
                break;
            case 15:
                s = "室外对面";
                break;
        }
        return s;
    }


    @Override
    public void getCGFTrain(String projectId) {
        LoginBean loginInfo = dataManager.getLoginInfo();
        String token = loginInfo.getToken();
        Map<String, Object> map = new HashMap<>();
        // This endpoint takes the key projectId, unlike the project_id key used by the other
        // requests here.
        map.put("projectId", projectId);
        map.put("type", "2");
        map.put("token", token);

        addSubscribe(dataManager.fetchCGFTrainInfo(map)
                .compose(RxUtil.<CGFTrainBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFTrainBean>(mView) {
                    @Override
                    public void onNext(CGFTrainBean cgfTrainBean) {
                        if (cgfTrainBean != null) {
                            if (cgfTrainBean.getCode() == 200) {
                                mView.getCGFTrainSuccess(cgfTrainBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(cgfTrainBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    @Override
    public void getCGFFile(String projectId, final String classification) {
        LoginBean loginInfo = dataManager.getLoginInfo();
        String token = loginInfo.getToken();
        Map<String, Object> map = new HashMap<>();
        map.put("project_id", projectId);
        map.put("classification", classification);
        // type is put as an Integer here, while the other methods put their fixed values as
        // strings.
        map.put("type", 1);
        map.put("token", token);

        addSubscribe(dataManager.fetchCGFFileInfo(map)
                .compose(RxUtil.<CGFFileBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFFileBean>(mView) {
                    @Override
                    public void onNext(CGFFileBean cgfFileBean) {
                        if (cgfFileBean != null) {
                            if (cgfFileBean.getCode() == 200) {
                                mView.getCGFFileSuccess(cgfFileBean, classification);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(cgfFileBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    @Override
    public void getCGFPicAndVideo(String projectId, final int index) {
        LoginBean loginInfo = dataManager.getLoginInfo();
        String token = loginInfo.getToken();
        Map<String, Object> map = new HashMap<>();
        map.put("project_id", projectId);
        map.put("project_stage", "1");
        map.put("token", token);

        addSubscribe(dataManager.fetchCGFPictureInfo(map)
                .compose(RxUtil.<CGFPictureBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFPictureBean>(mView) {
                    @Override
                    public void onNext(CGFPictureBean cgfPictureBean) {
                        if (cgfPictureBean != null) {
                            if (cgfPictureBean.getCode() == 200) {
                                // The raw bean and the caller's index go straight to the view; the
                                // counters and lists used by operateCGFPicture are not touched.
                                mView.getCGFPicAndVideoSuccess(cgfPictureBean, index);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(cgfPictureBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    @Override
    public void getCGFTechnicianList() {
        // Sends no parameters and reads nothing from the stored login.
        addSubscribe(dataManager.fetchCGFTechnicianInfo()
                .compose(RxUtil.<CGFTechnicianBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFTechnicianBean>(mView) {
                    @Override
                    public void onNext(CGFTechnicianBean cgfTechnicianBean) {
                        if (cgfTechnicianBean != null) {
                            if (cgfTechnicianBean.getCode() == 200) {
                                mView.getCGFTechnicianListSuccess(cgfTechnicianBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(cgfTechnicianBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    @Override
    public void changeTech(String projectId, String technicianId, final String technicianName) {

        // The project and technician ids are passed directly with no token from the login;
        // technicianName is not sent and is only handed back to the view on success.
        addSubscribe(dataManager.fetchCGFUpdateTech(projectId, technicianId)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody response) {
                        if (response != null) {
                            if (response.getCode() == 200) {
                                mView.changeTechSuccess(technicianName);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(response.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));
    }

    @Override
    public void getMaterialInfo(String projectId) {
        // Unlike the other methods, no response code is checked here: onNext receives a
        // MaterialBean after RxUtil.handleResult, so a null value is the only failure handled in
        // this callback.
        addSubscribe(dataManager.fetchMaterialInfo(projectId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<MaterialBean>handleResult())
                .subscribeWith(new CommonSubscriber<MaterialBean>(mView) {
                    @Override
                    public void onNext(MaterialBean materialBean) {
                        if (materialBean != null) {
                            mView.getMaterialInfoSuccess(materialBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取参数异常");
                        }
                    }
                }));
    }


    /**
     * 修改授权经销商状态
     */
    @Override
    public void changeIsShangqi(String projectId, final int code) {
        // The requested code is handed back to the view on success, so the view can show the state
        // that was just sent.
        addSubscribe(dataManager.fetchUpdateAuthorizeDistributorReq(projectId, code)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody emptyBody) {
                        if (emptyBody != null) {
                            if (emptyBody.getCode() == 200) {
                                mView.changeIsShangqiSuccess(code);
                            } else {
                                // A non-200 code here only shows the server's message and does not
                                // call stateError, unlike the other requests in this presenter.
                                ToastUtil.shortShow(emptyBody.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取参数异常");
                        }
                    }
                }));

    }
}
