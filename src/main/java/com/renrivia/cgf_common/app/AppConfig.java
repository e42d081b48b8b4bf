/*
 * Holds the app's server endpoints, storage paths and preference key names as static fields. A
 * helper, at(), swaps the scheme, host and port of a fixed address for a server named in the
 * cgf.server system property. The constant addresses and the fixed addresses inside initUrl both
 * pass through it. The endpoint fields start as null until initServerType picks a base address by
 * server type and calls initUrl, which builds each endpoint by appending a path to that base. The
 * path fields and constant addresses are computed once, when the class is initialized.
 */
package com.renrivia.cgf_common.app;

import android.os.Environment;

import com.renrivia.chegongfang.R;

import java.io.File;

/**
 * There is no instance state; everything is static, and the non-final fields are shared, writable
 * globals. Class initialization runs the static initializers from top to bottom, including
 * App.getInstance().getCacheDir() for PATH_DATA. So App.getInstance() must return a non-null
 * object by the first access to any non-constant field. Otherwise initialization fails with an
 * ExceptionInInitializerError, and the class stays unusable for the rest of the process.
 */
public class AppConfig {

    /**
     * With the system property cgf.server (e.g. http://127.0.0.1:8080) set, a fixed address keeps
     * its path on that server; without it the address stays as written.
     */
    static String at(String address) {
        // The property is read on every call and never cached. Each address therefore uses the
        // value set at the moment it is computed: at class initialization for the static fields,
        // and at each initServerType or initUrl call for the addresses built there.
        String server = System.getProperty("cgf.server");
        return server == null ? address : address.replaceFirst("^https?://[^/]+", server);
    }

    //版本名
    public static final String VERSION_NAME_KEY = "FIRST";
    //数据库版本
    public static final int AREADB_VERSION = 1;


    /**
     * These keys, and the other static final String or int fields set to plain literals, are
     * compile-time constants. Other classes get them inlined, so reading them does not trigger
     * this class's initialization. Fields built with at() or from storage paths do trigger it.
     */
    public static final String KEY_ACCOUNT = "account";
    public static final String ACCOUNT_PASSWORD = "account_password";

    //数据库版本Key
    public static final String DB_VERSION_KEY  = "dbversion";

    //登录状标识
    public static final String LOGIN_STATE_KEY ="login_state";

    //车功坊基础URL地址
    public static final String BASE_URL = at("http://203.0.113.10:9581/chegongfang-v3/webservice/project/cg/");

    /**
     * BASE_URL is this value plus 'project/cg/'. Both end in '/', so relative paths are appended
     * without a leading slash. Both are computed once at class initialization, so cgf.server must
     * already be set at that point to affect them.
     */
    public static final String BASE_URL_V2 = at("http://203.0.113.10:9581/chegongfang-v3/webservice/");

    /**
     * 服务器类型
     */
    /**
     * 正式服务器
     */
    public static final int SERVER_TYPE_RELEASE = 1;
    /**
     * 测试服务器
     */
    public static final int SERVER_TYPE_BETA = 2;

    // 数据库名字
    public static final String DB_NAME = "sys_region.db";

    /**
     * Base address for initUrl, with no trailing slash, because every appended path begins with
     * '/'. It is null until initServerType sets it. If initUrl runs while it is null, string
     * concatenation produces endpoints such as 'null/project/login'.
     */
    public static String SERVER_PLATFORM_HTTP_IP = null;

    /**
     * This field, like the other endpoint fields initUrl assigns, stays null until initUrl runs.
     * Reading one earlier gives null, not a default address.
     */
    public static String APP_HTTP_USER_REGISTER = null;// 注册
    public static String APP_HTTP_USER_LOGIN = null;// 登录
    public static String APP_HTTP__FEED_BACK = null;//意见反馈
    public static String APP_HTTP__PICTURE_CYCLE_1 = null;//广告图片1
    public static String APP_HTTP__PICTURE_CYCLE_2 = null;//广告图片2
    public static String APP_HTTP__PICTURE_CYCLE_3 = null;//广告图片3
    public static String APP_HTTP__PASSWORD_RESET = null;//密码重置
    public static String APP_HTTP__PROJECT_APPLY = null;//申请公司信息
    public static String APP_HTTP__PASSWORD_GET = null;//密码获取
    public static String APP_HTTP__SATISFACTION_SURVEY = null;//获取满意度调查
    public static String APP_HTTP__TRAIN_REGISTER = null;//获取培训时间
    public static String APP_HTTP__DATA_DOWNLOAD = null;//下载文件
    public static String APP_HTTP__FILE_UPLOAD = null;//上传文件
    public static String APP_HTTP__FILE_GETDATA = null;//获取上传文件
    public static String APP_HTTP__UPDATE_CONTACTS_NAME = null;//联系人修改
    public static String APP_HTTP__UPDATE_CONTACTS_PHONE = null;//联系人联系电话修改
    public static String APP_HTTP__UPDATE_CONTACTS_EMAIL = null;//联系人邮件修改
    public static String APP_HTTP__UPDATE_PROGET_STATE = null;//状态修改成为待广复
    public static String APP_HTTP__SEARCH_NOTICE = null;//搜索通知
    public static String APP_HTTP__READ_NOTICE = null;//阅读通知
    public static String APP_HTTP__VISA_TRAIN = null;//预约培训
    public static String APP_HTTP__UPLOAD_ADDRESS = null;//上传经纬度信息（地址）
    public static String APP_HTTP__EMAIL_PROVINCE = null;//邮件省
    public static String APP_HTTP__HISTORY_MESSAGE = null;//历史消息
    public static String APP_HTTP__SEND_MESSAGE = null;//发送消息
    public static String APP_HTTP__TRIAL = null;//待广复审核通过
    public static String APP_HTTP__DELETE_FILE = null;//删除文件
    public static String APP_HTTP__FILED = null;//退回县广
    public static String APP_HTTP__FILE_GET = null;//搜索文件
    public static String APP_HTTP__RESUBMIT = null;//重新提交
    public static String APP_HTTP__UPDATE_MEMBER_INFO = null;//修改用户信息
    public static String APP_HTTP__UPDATE_MANAGER = null;//修改区域经理
    public static String APP_HTTP__PROJECT_MESSAGE_LISTING = null;//项目消息列表
    /**
     * Computed once at class initialization as the external storage root, then a package-named
     * folder, then 'uploadImage'. It is not final, so a reassignment anywhere changes it for every
     * later reader. Nothing here creates the directory.
     */
    public static String CompressPath = Environment.getExternalStorageDirectory().getPath() +
            File.separator + "com.renrivia.chegongfang" +File.separator + "uploadImage";//压缩图片存储路径
    /**
     * initUrl sets these four to the base plus '/project/searchSatisfaction', '/project/detailed',
     * '/project/search' and '/project/search_weekly'.
     */
    public static String APP_HTTP__SEARCH_SATISFACTION = null;
    public static String APP_HTTP__PROJCET_DETAILED = null;
    public static String APP_HTTP__SEARCH_PROJECT = null;//待办事宜的item
    public static String APP_HTTP__SEARCH_WEEKLY = null;
    public static String APP_HTTP__PROJECT_SUSPEND = null;//项目暂停
    public static String APP_HTTP__PROJECT_CONTINUED = null;//项目继续
    public static String APP_HTTP__PROJECT_CANCLE = null;//项目取消
    public static String APP_HTTP__PROJECT_EXCHANGE = null;//项目折复
    public static String APP_HTTP__PROJECT_LEVELEDIT = null;//项目级别修改
    public static String APP_HTTP__PROJECT_VISA_EXAMINE_REFUSAL = null;//到签审核驳回
    public static String APP_HTTP__PROJECT_VISA_STARTUPSUBMIT= null;//开业提报到签页面数据提交
    public static String APP_HTTP__PROJECT_PENDINGTRAIL= null;//广复审核执行
    public static String APP_HTTP__PROJECT_UPDATE_ADDRESS= null;//广复审核详情发送数据提交
    public static String APP_HTTP__PROJECT_UPDATE_APPLY_COMPANY= null;//广复申请单位信息修改
    public static String APP_HTTP__PROJECT_UPDATE_INVESTOR_NAME= null;//广复投资人信息修改
    public static String APP_HTTP__PROJECT_UPDATE_INVESTOR_IPHONE= null;//广复投资人信息修改
    public static String APP_HTTP__PROJECT_UPDATE_TOTAL_AREA= null;//广复总面积修改
    public static String APP_HTTP__PROJECT_UPDATE_STREET_WIDTH= null;//广复街道宽度修改
    public static String APP_HTTP__PROJECT_UPDATE_STOREY= null;//广复楼层信息修改
    public static String APP_HTTP__PROJECT_UPDATE_MIN_MILES= null;//广复最小里程修改
    public static String APP_HTTP__PROJECT_UPDATE_STOCK_STRUCTURE= null;//广复股权结构修改
    public static String APP_HTTP__PROJECT_UPDATE_BUILDING_DEPTH= null;//广复建筑进深修改
    public static String APP_HTTP__PROJECT_UPDATE_RECEPTION_STOREY= null;//广复接待楼层修改
    public static String APP_HTTP__PROJECT_UPDATE_EXHIBITION_STOREY= null;//广复展厅楼层修改
    public static String APP_HTTP__PROJECT_UPDATE_SITE_PROPERTIES= null;//广复地段性质修改
    public static String APP_HTTP__PROJECT_UPDATE_CONSTRUCTION_METHOD= null;//广复建造方式修改
    public static String APP_HTTP__PROJECT_UPDATE_LONGITUDE= null;//广复经纬度修改
    public static String APP_HTTP__PROJECT_UPDATE_APPLY_TYPE= null;//申请项目类型修改
    public static String APP_HTTP__PROJECT_TRIAL_REFRESH= null;//待广复刷新
    public static String APP_HTTP__PROJECT_DECLINED= null;//待广复第一步条件不齐全
    public static String APP_HTTP__PROJECT_ACES= null;//待广复第一步条件不齐全进行信息完善
    public static String APP_HTTP__PROJECT_UPDATE_LEVEL= null;//业务级别修改
    public static String APP_HTTP__PROJECT_EXAMINE= null;//已到签
    public static String APP_HTTP__PROJECT_COMPLETEEXAMINE= null;//已施工完成审核
    public static String APP_HTTP__GET_NEWVERSION = null;//获取服务器最近版本号
    /**
     * Unlike most endpoints, initUrl sets this from a fixed address passed through at(), so the
     * chosen server type does not change it.
     */
    public static String APP_HTTP_URL_APKDOWNLOAD = null;//apk下载地址
    public static String APP_HTTP_PROJECT_VISA_COMPLETION= null;//开业提报到签页面数据后台第一条项目数据显示
    public static String APP_HTTP_PROJECT_CONTRACT_DECLINED= null;//签约信息条件不全
    public static String APP_HTTP_PROJECT_DESIGN_SUBMIT= null;//签约施工信息完善并保存
    public static String APP_HTTP_PROJECT_CONSTRUCTION_SUBMIT= null;//施工信息条件不全并保存
    public static String APP_HTTP_PROJECT_PREPARATION_SUBMIT= null;//装备范围建议价修改
    public static String APP_HTTP_PROJECT_DESIGN_COMPLETE= null;//设计完成
    public static String APP_HTTP_PROJECT_CONSTRUCTION_START= null;//施工开始
    public static String APP_HTTP_PROJECT_CONSTRUCTION_FILE= null;//施工过程信息文件
    public static String APP_HTTP_PROJECT_EXAMINE_SUBMIT= null;//到签预算审核
    public static String APP_HTTP_PROJECT_VISA_STARTUP= null;//开业提报到签页面数据
    public static String APP_HTTP_PROJECT_UPDATE_COMPANY= null;//修改公司名
    public static String APP_HTTP_PROJECT_VISA_STARTUPSUBMIT= null;//开业提报到签页面数据提交
    public static String APP_HTTP_PROJECT_VISA= null;//开业提报到签
    public static String APP_HTTP_PROJECT_CONSTRUCTION_COMPLETE= null;//施工完成
    public static String APP_HTTP_PROJECT_GREYLIST= null;//获取灰名单信息
    public static String APP_HTTP_MANAGER_WANGFA= null;//获取合作技师对应的区域经理
    public static String APP_HTTP__PROJECT_WORKTODU_COUNT= null;//工作待办数量
    public static String APP_HTTP_PROJECT_PROCESSES_DELETE= null;//项目进展的删除接口
    public static String APP_HTTP_PROJECT_PROCESSES_BACKUPDATE= null;//项目进展的申请返修接口
    public static String APP_HTTP_PROJECT_PROCESSES_NEXTSTEP= null;//项目进展的推进下一步接口
    public static String APP_HTTP_PROJECT_ACCEPTANCEINFO= null;//获取预算审批表信息
    public static String APP_HTTP_PROGRAMMEBUDGET= null;//获取最新的预算审批表信息
    public static String APP_HTTP_PROJECT_ACCEPTANCEEXAMINE = null;//预算审批表的审批提交
    public static String APP_HTTP_PROJECT_GETADDRESS = null;//获取高德地址信息
    public static String APP_HTTP_PROJECT_FILTER_INFO = null;//搜索项目信息


    public static String APP_HTTP_SEARCH_DEALER = null;//获取广复提交经销商
    public static String APP_HTTP_SEARCH_FED = null;//获取广复提交扶持部经理
    public static String APP_HTTP_UPDATE_FED_DEALER = null;//扶持部跟经销商关联


    public static String APP_HTTP_UPDATE_FED = null;//修改扶持部经理

    public static String APP_HTTP_PROJECT_DETAIL_BRAND = null;//品牌项目-详情信息

    public static String APP_HTTP_HISTORY_BRAND = null;//品牌项目项目进展历史信息

    public static String APP_HTTP_PROJECT_BRAND_SEARCH= null;//品牌项目搜索

    public  static  String APP_HTTP_PROJECT_MYTASK = null;//品牌项目按钮进入我的任务条件筛选

    public static String APP_HTTP_PROJECT_BRAND_DISTRIBUTOR= null;//品牌项目的经销商分销商信息；

    public static String APP_HTTP_PROJECT_BRAND_COMPANY= null;//品牌项目公司名的历史记录；

    public  static String APP_HTTP_PROJECT_BRAND_CREATE= null;//品牌项目增加项目；

    public static String APP_HTTP_SEARCH_MANAGE_PERSONNEL= null;//获取经理人员/管理人员；
    public static String APP_HTTP_SEARCH_DESIGNER_PERSONNEL= null;//设计师信息检索；

    public static String APP_HTTP_SEARCH_DESIGNER_PERSONNEL_UPDATE= null;//设计师联系方式修改；
    public static String APP_HTTP_SEARCH_MANAGE_PERSONNEL_UPDATE= null;//经理人员联系方式修改；
    public  static String APP_HTTP_PROJECT_BRAND_SEARCHFILE = null;//进展照片的请求；

    public static String APP_HTTP_PROJECT_WEEKDATASUBMIT= null;//进展上报--按钮确定；
    public static String APP_HTTP_PROJECT_EXAMINEDATASUBMIT= null;//进展审核--按钮确定；
    public static String APP_HTTP_PROJECT_COMPLETEEXAMINE= null;//品牌施工审核--按钮确定；

    public static String APP_HTTP_SEARCH_GETWEEKEXAMINEDATA= null;//进展审核信息获取；
    public static String APP_HTTP_PROJECT_COMPLETE_FILEUPLAD = null;//品牌施工审核—上传照片
    public static String APP_HTTP_PROJECT_WEEK_FILEUPLOAD = null;//品牌项目进展—上传照片

    public static String APP_HTTP_PROJECT_DESIGNER_UPDAT = null;//修改设计师；
    public static String APP_HTTP_PROJECT_DEALER_UPDAT = null;//修改经销商；
    public static String APP_HTTP_PROJECT_NATURE_UPDATE = null;//修改项目性质；
    public static String APP_HTTP_PROJECT_CATEGORY_UPDATE = null;//修改项目级别；
    public static String APP_HTTP_PROJECT_COMPANY_UPDATE = null;//修改设计公司；

    public static String APP_HTTP_SEARCH_GETDESIGNWEEKLY = null;//获取设计公司进展信息；
    public static String APP_HTTP_SEARCH_DESIGNSUBMINT = null;//点击设计公司进展上报确定按钮；

    public static String APP_HTTP_SEARCH_BACKUPDATE = null;//申请返修设计公司
    public static String APP_HTTP_NATUREANDCATEGORY = null;//查询品牌项目搜索是的项目性质级别等；

    public static String APP_HTTP_NEARBY_POINTLIST = null;//服务人员地图上展示工地信息

    public static String APP_HTTP_PROBLEM = null;//上报用户APP使用中出现的问题

    //访问接口，行驶该操作（获取培训数据）
    public static String APP_HTTP_TRAIN_CLICK = null;//点击培训时接口
    /**
     * initUrl gives this endpoint a trailing '/', so callers append the training identifier
     * directly. APP_HTTP_TRAIN_CLICK has no trailing slash.
     */
    public static String APP_HTTP_TRAIN_URL = null;//获取培训内容接口

    /**
     * Both are set by initUrl, to '/project/updateTechnician' and '/project/changeOpenInfo' under
     * the base.
     */
    public static String APP_UPDATE_TECHNICIAN=null;
    public static String APP_CHANGEOPENINFO=null;
    //项目列表更改信息
    public static String APP_CHANGEINFO=null;
    //查看开业信息
    public static String APP_PROJECTOPENINFO=null;

    /****************************直播间服务端接口*****************************/
    //创建直播间
    public static String LIVE_CREATEROOM = null;
    //房间列表
    public static  String LIVE_ROOMLIST = null;
    //导入创建直播间(自己手动抓拍)
    public static  String LIVE_IMPORTCREATEROOM = null;
    //获取房间人员列表
    public static  String LIVE_GETROOMMEMBERLIST = null;
    //上报直播间人员cmd
    public static  String LIVE_REPORTROOMMEMBERCMD = null;
    //退出直播间cmd
    public static  String LIVE_EXITLIVEROOMCMD = null;
    //心跳cmd服务
    public static  String LIVE_HEARTBEATCMD = null;
    //获取视频文件信息
    public static  String LIVE_GET_VIDEO_INFO = null;
    //保存点播播放信息
    public static  String LIVE_SAVEVODPLAYINFO = null;
    //观看录播信息提交接口
    public static  String LIVE_RECORDINGPLAYINFO = null;
    //搜索项目现场视频文件集合
    public static  String LIVE_SEARCHFIELDVIDEOFILE = null;


//############################################################# 抓拍视频链接 ###############################################################

    //上线的服务器地址
    public static String[] videoFileUrl = {
            at("http://203.0.113.10:10080/chegongfang-v2/upload/file/video/shiwai.mp4"),
            at("http://203.0.113.10:10080/chegongfang-v2/upload/file/video/chejian.mp4"),
            at("http://203.0.113.10:10080/chegongfang-v2/upload/file/video/jiedai.mp4")
    };

//############################################################# ID ###############################################################

    //广复项目中经销商图片
    public static int[] iconBrandArray = { R.drawable.brand_bk,R.drawable.brand_xfl,
            R.drawable.brand_kdlk };

//############################################################# Path ###############################################################

   // APP Path
    public static final String PATH_DATA = App.getInstance().getCacheDir()
            .getAbsolutePath()
            + File.separator + "data";
    /**
     * Built from PATH_DATA with a literal '/' instead of File.separator; both are '/' on Android,
     * giving '<cache dir>/data/NetCache'. Neither this directory nor PATH_DATA is created here.
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";

    /**
     * Evaluated once at class initialization as '<external root>/cgf/cgf_common'. FILE_FRAME_PATH
     * below appends 'file_frame' to it.
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory()
            .getAbsolutePath()
            + File.separator
            + "cgf"
            + File.separator
            + "cgf_common";


    /**
     * A fixed absolute string, not derived from any Context or from PATH_DATA.
     */
    public static final String FILE_DATA="/data/data/com.renrivia.chegongfang/databases";

    // 考务系统资源存放路径
    public static final String FILE_FRAME_PATH = PATH_SDCARD + File.separator
            + "file_frame";


    /**
     * Two literals, joined at compile time, form a fixed address ending in a token segment. It
     * goes through at() once, at class initialization. initServerType never changes it, unlike
     * APP_HTTP_TRAIN_URL, which is rebuilt from the chosen base.
     */
    public static String CGF_TRAIN_PAGE_ADDRESS = at("http://192.168.1.43:8080/chegongfang/webservice/project/getTrainData/" +
            "db6dc2d2ddab4c09b4c17472cbe5768e");
    /**
     * This address and the two below are set once at class initialization. They follow the
     * cgf.server property as it stood then, not the server type later chosen in initServerType.
     */
    public static String CG_PROBLEAM = at("http://203.0.113.10:9581/chegongfang-v3/webservice/project/cgproblem");

    /**
     * Uses the same prefix as BASE_URL followed by 'pendingContract'. It is a separate address
     * from APP_HTTP__UPLOAD_ADDRESS, which initUrl builds under '/project/pendingTrial'.
     */
    public static String UPLOADADDRESS_CG = at("http://203.0.113.10:9581/chegongfang-v3/webservice/project/cg/pendingContract/uploadAddress");

    public static String  GETADADDRESS_CG = at("http://203.0.113.10:9581/chegongfang-v3/webservice/project/cg/pendingContract/findAddress");

    /**
     * Only 1 and 2 are recognised. Any other value leaves SERVER_PLATFORM_HTTP_IP as it was, yet
     * initUrl still runs. For example, a first call with 3 leaves the base null, so
     * APP_HTTP_USER_LOGIN becomes 'null/project/login'. Calling again with another type rebuilds
     * the endpoints from the new base.
     */
    public static void initServerType(int serverType) {
        if (AppConfig.SERVER_TYPE_RELEASE == serverType) {
            // Passed through at() now, at call time, so a cgf.server value set after class loading
            // still applies here. The property replaces the host and port and keeps the release
            // context path.
            SERVER_PLATFORM_HTTP_IP = at("http://203.0.113.10:9581/chegongfang-v3/webservice");
        } else if (AppConfig.SERVER_TYPE_BETA == serverType) {
            // The beta base differs from release in host, port and context path. With cgf.server
            // set, only the host and port are replaced, so the two types still point at different
            // context paths on the same server.
            SERVER_PLATFORM_HTTP_IP = at("http://203.0.113.20:8083/chegongfang-v2/webservice");
        }
        // Must come after the base is assigned. Each endpoint is a string concatenated from the
        // base at the moment initUrl runs, so changing the base without calling initUrl leaves
        // every endpoint on the old server.
        initUrl();

    }

    /**
     * Public, so it can also be called directly after setting SERVER_PLATFORM_HTTP_IP by hand.
     * Each assignment overwrites its field, so a second call simply replaces the earlier values. A
     * few fields get fixed addresses through at() instead of the base, and so ignore the server
     * type.
     */
    public static void initUrl() {
        // The base has no trailing slash and each path starts with one: a base B gives B +
        // '/project/register'. Adding a slash to the base would double it in every endpoint.
        APP_HTTP_USER_REGISTER = SERVER_PLATFORM_HTTP_IP + "/project/register";
        APP_HTTP_USER_LOGIN = SERVER_PLATFORM_HTTP_IP + "/project/login";
        APP_HTTP__FEED_BACK  = SERVER_PLATFORM_HTTP_IP+"/project/feedback";
        // These three image addresses are fixed through at() rather than built from the base.
        // Switching between release and beta leaves them unchanged; only cgf.server moves them.
        APP_HTTP__PICTURE_CYCLE_1 = at("http://203.0.113.20/upload/33ff5d3f-2366-4048-83b9-d0c1e968f24c/feec8d19-43cd-4648-904e-76e7935f6073.jpg");
        APP_HTTP__PICTURE_CYCLE_2 = at("http://203.0.113.20/upload/33ff5d3f-2366-4048-83b9-d0c1e968f24c/c8a4765f-e24e-4cd5-8f7f-d4ca9b21da66.jpg");
        APP_HTTP__PICTURE_CYCLE_3 = at("http://203.0.113.20/upload/33ff5d3f-2366-4048-83b9-d0c1e968f24c/b6b6201b-353f-4168-a206-c55d34d956be.jpg");
        APP_HTTP__PASSWORD_RESET = SERVER_PLATFORM_HTTP_IP+"/project/reset_password";
        APP_HTTP__PROJECT_APPLY= SERVER_PLATFORM_HTTP_IP+"/project/pendingTrial/companyInfo";
        APP_HTTP__PASSWORD_GET = SERVER_PLATFORM_HTTP_IP+"/project/get_password";
        APP_HTTP__SATISFACTION_SURVEY = SERVER_PLATFORM_HTTP_IP+"/project/dealerSatisfaction";
        APP_HTTP__TRAIN_REGISTER = SERVER_PLATFORM_HTTP_IP+"/project/visa/trainSubmit";
        APP_HTTP__DATA_DOWNLOAD = SERVER_PLATFORM_HTTP_IP+"/project/send_path";
        APP_HTTP__UPDATE_CONTACTS_NAME = SERVER_PLATFORM_HTTP_IP+"/project/update/contacts_name";
        APP_HTTP__UPDATE_CONTACTS_PHONE = SERVER_PLATFORM_HTTP_IP+"/project/update/contacts_iphone";
        APP_HTTP__UPDATE_CONTACTS_EMAIL = SERVER_PLATFORM_HTTP_IP+"/project/update/contacts_email";
        // Same path as APP_HTTP_PROJECT_CONSTRUCTION_FILE, assigned separately below. Editing one
        // line does not change the other.
        APP_HTTP__FILE_UPLOAD = SERVER_PLATFORM_HTTP_IP+"/project/uploadFile";
        APP_HTTP__FILE_GETDATA = SERVER_PLATFORM_HTTP_IP+"/project/searchFieldFile";
        APP_HTTP__UPDATE_PROGET_STATE= SERVER_PLATFORM_HTTP_IP+"/project/pendingTrial/refresh_status";
        APP_HTTP__SEARCH_NOTICE= SERVER_PLATFORM_HTTP_IP+"/project/searchNotice";
        APP_HTTP__READ_NOTICE= SERVER_PLATFORM_HTTP_IP+"/project/readNotice";
        APP_HTTP__VISA_TRAIN= SERVER_PLATFORM_HTTP_IP+"/project/visa/train";
        APP_HTTP__UPLOAD_ADDRESS= SERVER_PLATFORM_HTTP_IP+"/project/pendingTrial/uploadAddress";
        APP_HTTP__TRIAL= SERVER_PLATFORM_HTTP_IP+"/project/pendingTrial/trial";
        APP_HTTP__FILE_GET = SERVER_PLATFORM_HTTP_IP+"/project/searchFile";
        APP_HTTP__DELETE_FILE = SERVER_PLATFORM_HTTP_IP+"/project/del_file";
        APP_HTTP__HISTORY_MESSAGE = SERVER_PLATFORM_HTTP_IP+"/project/findOldMessage";
        APP_HTTP__SEND_MESSAGE = SERVER_PLATFORM_HTTP_IP+"/project/sendMessage";
        APP_HTTP__EMAIL_PROVINCE = SERVER_PLATFORM_HTTP_IP+"/project/emailProvince";
        APP_HTTP__FILED = SERVER_PLATFORM_HTTP_IP+"/project/pendingTrial/field";
        APP_HTTP__RESUBMIT = SERVER_PLATFORM_HTTP_IP+"/project/pendingTrial/project/resubmit";
        APP_HTTP__UPDATE_MEMBER_INFO = SERVER_PLATFORM_HTTP_IP+"/project/update/member_info";
        APP_HTTP__SEARCH_SATISFACTION = SERVER_PLATFORM_HTTP_IP+"/project/searchSatisfaction";
        APP_HTTP__UPDATE_MANAGER = SERVER_PLATFORM_HTTP_IP+"/project/visa/trainChange";
        APP_HTTP__PROJECT_WORKTODU_COUNT = SERVER_PLATFORM_HTTP_IP+"/project/cgfjggCount";//工作待办任务数
        APP_HTTP__PROJECT_MESSAGE_LISTING = SERVER_PLATFORM_HTTP_IP+"/project/search_message";
        APP_HTTP__PROJCET_DETAILED= SERVER_PLATFORM_HTTP_IP+"/project/detailed";//项目详细信息
        APP_HTTP__SEARCH_PROJECT = SERVER_PLATFORM_HTTP_IP+"/project/search";//待办事宜的item
        APP_HTTP__PROJECT_SUSPEND= SERVER_PLATFORM_HTTP_IP+"/project/suspend";//项目暂停
        APP_HTTP__PROJECT_CONTINUED= SERVER_PLATFORM_HTTP_IP+"/project/continued";//项目继续
        APP_HTTP__PROJECT_CANCLE= SERVER_PLATFORM_HTTP_IP+"/project/cancel";//项目取消
        APP_HTTP__PROJECT_EXCHANGE= SERVER_PLATFORM_HTTP_IP+"/project/exchange";//项目折复
        APP_HTTP__PROJECT_LEVELEDIT= SERVER_PLATFORM_HTTP_IP+"/project/levelEdit"; //级别修改
        APP_HTTP__PROJECT_VISA_EXAMINE_REFUSAL= SERVER_PLATFORM_HTTP_IP+"/project/visa/examine/refusal";//到签审核驳回
        APP_HTTP__PROJECT_VISA_EXAMINE_REFUSAL= SERVER_PLATFORM_HTTP_IP+"/project/visa/examine/refusal";//到签审核驳回
        // Same path as APP_HTTP_PROJECT_VISA_STARTUPSUBMIT, whose name differs only by a single
        // underscore. Both are set in this method, each on its own line.
        APP_HTTP__PROJECT_VISA_STARTUPSUBMIT= SERVER_PLATFORM_HTTP_IP+"/project/visa/startupSubmit";//到签审核通过
        APP_HTTP__PROJCET_DETAILED= SERVER_PLATFORM_HTTP_IP+"/project/detailed";
        APP_HTTP__SEARCH_WEEKLY = SERVER_PLATFORM_HTTP_IP+"/project/search_weekly";
        APP_HTTP__PROJECT_PENDINGTRAIL= SERVER_PLATFORM_HTTP_IP+"/project/pendingTrial";//广复审核执行
        APP_HTTP__PROJECT_UPDATE_ADDRESS= SERVER_PLATFORM_HTTP_IP+"/project/update/address";
        // Same path as APP_HTTP_PROJECT_UPDATE_COMPANY, set further down. The two fields are
        // independent copies of one address.
        APP_HTTP__PROJECT_UPDATE_APPLY_COMPANY= SERVER_PLATFORM_HTTP_IP+"/project/update/apply_company";//广复申请单位信息修改
        APP_HTTP__PROJECT_UPDATE_INVESTOR_NAME= SERVER_PLATFORM_HTTP_IP+"/project/update/investor_name";//广复投资人姓名修改
        APP_HTTP__PROJECT_UPDATE_INVESTOR_IPHONE= SERVER_PLATFORM_HTTP_IP+"/project/update/investor_iphone";//广复投资人联系电话修改
        APP_HTTP__PROJECT_UPDATE_TOTAL_AREA= SERVER_PLATFORM_HTTP_IP+"/project/update/totalArea";//广复总面积修改
        APP_HTTP__PROJECT_UPDATE_STREET_WIDTH= SERVER_PLATFORM_HTTP_IP+"/project/update/streetWidth";//广复街道宽度修改
        APP_HTTP__PROJECT_UPDATE_STOREY= SERVER_PLATFORM_HTTP_IP+"/project/update/storey";//广复楼层信息修改
        APP_HTTP__PROJECT_UPDATE_MIN_MILES= SERVER_PLATFORM_HTTP_IP+"/project/update/minMiles";//广复通达最小里程修改
        APP_HTTP__PROJECT_UPDATE_STOCK_STRUCTURE= SERVER_PLATFORM_HTTP_IP+"/project/update/stock_structure";//广复股权结构修改
        APP_HTTP__PROJECT_UPDATE_BUILDING_DEPTH= SERVER_PLATFORM_HTTP_IP+"/project/update/constructionDepth";//广复建筑进深修改
        APP_HTTP__PROJECT_UPDATE_RECEPTION_STOREY= SERVER_PLATFORM_HTTP_IP+"/project/update/reception_storey";//广复楼层接待修改
        APP_HTTP__PROJECT_UPDATE_EXHIBITION_STOREY= SERVER_PLATFORM_HTTP_IP+"/project/update/exhibition_storey";//广复展厅楼层修改
        APP_HTTP__PROJECT_UPDATE_SITE_PROPERTIES= SERVER_PLATFORM_HTTP_IP+"/project/update/site_properties";//广复地段性质修改
        APP_HTTP__PROJECT_UPDATE_CONSTRUCTION_METHOD= SERVER_PLATFORM_HTTP_IP+"/project/update/construction_method";//广复建造方式修改
        APP_HTTP__PROJECT_UPDATE_LONGITUDE= SERVER_PLATFORM_HTTP_IP+"/project/update/longitude";//广复经纬度修改
        APP_HTTP__PROJECT_UPDATE_APPLY_TYPE= SERVER_PLATFORM_HTTP_IP+"/project/update/apply_type";//广复申请项目类型修改
        APP_HTTP__PROJECT_TRIAL_REFRESH = SERVER_PLATFORM_HTTP_IP+"/project/trial/refresh";//刷新广复
        APP_HTTP__PROJECT_DECLINED= SERVER_PLATFORM_HTTP_IP+"/project/declined";//广复第一步条件不全
        APP_HTTP__PROJECT_ACES= SERVER_PLATFORM_HTTP_IP+"/project/aces";//广复第一步条件不全信息完善
        APP_HTTP__PROJECT_UPDATE_LEVEL= SERVER_PLATFORM_HTTP_IP+"/project/update/level";//业务级别修改
        APP_HTTP__PROJECT_EXAMINE= SERVER_PLATFORM_HTTP_IP+"/project/visa/examine";//开业提报到签后带签接口
        APP_HTTP__PROJECT_COMPLETEEXAMINE= SERVER_PLATFORM_HTTP_IP+"/project/completeExamine";//带施工审核接口
        APP_HTTP__GET_NEWVERSION = SERVER_PLATFORM_HTTP_IP+"/project/getSystemVersion";//获取服务器apk版本
        // Fixed through at() and not built from the base. With cgf.server set, only its path under
        // '/upload' is kept.
        APP_HTTP_URL_APKDOWNLOAD = at("http://203.0.113.10:9581/upload/file_download/app-release.apk");//获取服务器apk下载地址地址
        APP_HTTP_PROJECT_VISA_COMPLETION= SERVER_PLATFORM_HTTP_IP+"/project/visa/completion";//开业提报到签后台第一条项目信息接口
        APP_HTTP_PROJECT_CONTRACT_DECLINED= SERVER_PLATFORM_HTTP_IP+"/project/contract_declined";//签约信息条件不全接口
        APP_HTTP_PROJECT_DESIGN_SUBMIT= SERVER_PLATFORM_HTTP_IP+"/project/design/submit";//签约施工信息完善接口
        APP_HTTP_PROJECT_CONSTRUCTION_SUBMIT= SERVER_PLATFORM_HTTP_IP+"/project/constructionSubmit";//施工信息条件不全接口
        APP_HTTP_PROJECT_PREPARATION_SUBMIT= SERVER_PLATFORM_HTTP_IP+"/project/preparation/submit";//装备范围建议价修改接口
        APP_HTTP_PROJECT_DESIGN_COMPLETE= SERVER_PLATFORM_HTTP_IP+"/project/designComplete";//设计完成接口
        APP_HTTP_PROJECT_CONSTRUCTION_START= SERVER_PLATFORM_HTTP_IP+"/project/constructionStart";//点击开始施工接口
        APP_HTTP_PROJECT_CONSTRUCTION_FILE= SERVER_PLATFORM_HTTP_IP+"/project/uploadFile";//施工过程中的文件传输接口
        APP_HTTP_PROJECT_EXAMINE_SUBMIT = SERVER_PLATFORM_HTTP_IP+"/project/examineDataSubmit";
        APP_HTTP_PROJECT_VISA_STARTUP=SERVER_PLATFORM_HTTP_IP+"/project/visa/startup";//开业提报到签后台第一条项目信息接口
        APP_HTTP_PROJECT_UPDATE_COMPANY=SERVER_PLATFORM_HTTP_IP+"/project/update/apply_company";//修改公司名
        APP_HTTP_PROJECT_VISA_STARTUPSUBMIT=SERVER_PLATFORM_HTTP_IP+"/project/visa/startupSubmit";//开业提报到签数据提交
        APP_HTTP_PROJECT_VISA=SERVER_PLATFORM_HTTP_IP+"/project/visa";//开业提报到签
        APP_HTTP_PROJECT_CONSTRUCTION_COMPLETE=SERVER_PLATFORM_HTTP_IP+"/project/constructionCompleted";//点击完成施工后刷新当前接口
        APP_HTTP_PROJECT_GREYLIST=SERVER_PLATFORM_HTTP_IP+"/project/greyList";//获取灰名单的接口
        APP_HTTP_MANAGER_WANGFA=SERVER_PLATFORM_HTTP_IP+"/project/technician";//获取合作技师对应的区域经理接口
        APP_HTTP_PROJECT_PROCESSES_DELETE=SERVER_PLATFORM_HTTP_IP+"/project/pendingTrial/delete";//项目进展的删除接口
        APP_HTTP_PROJECT_PROCESSES_BACKUPDATE=SERVER_PLATFORM_HTTP_IP+"/project/pendingTrial/backUpdate";//项目进展的申请返修接口
        APP_HTTP_PROJECT_PROCESSES_NEXTSTEP=SERVER_PLATFORM_HTTP_IP+"/project/pendingTrial/next";//项目进展的推进下一步接口
        APP_HTTP_PROJECT_ACCEPTANCEINFO=SERVER_PLATFORM_HTTP_IP+"/project/checkAcceptanceInfo";//获取预算审批表信息
        // Ends in '/', so callers append an identifier without a separator. APP_HTTP_TRAIN_URL is
        // the only other endpoint in this method with a trailing slash.
        APP_HTTP_PROGRAMMEBUDGET= SERVER_PLATFORM_HTTP_IP+"/project/programmeBudget/";//获取最新的预算审批表信息
        APP_HTTP_PROJECT_ACCEPTANCEEXAMINE = SERVER_PLATFORM_HTTP_IP + "/project/checkAcceptanceExamine";//预算审批表的审批提交
        APP_HTTP_PROJECT_GETADDRESS = SERVER_PLATFORM_HTTP_IP + "/project/searchGaodeAddress";//获取高德地址信息
        APP_HTTP_PROJECT_FILTER_INFO = SERVER_PLATFORM_HTTP_IP + "/project/searchInfo";//搜索项目信息

        // Most brand endpoints sit under '/project/brand/', but APP_HTTP_SEARCH_FED and
        // APP_HTTP_UPDATE_FED_DEALER use '/project/search/manage/' without it. APP_HTTP_UPDATE_FED
        // differs from APP_HTTP_UPDATE_FED_DEALER only by that '/brand' segment.
        APP_HTTP_SEARCH_DEALER = SERVER_PLATFORM_HTTP_IP + "/project/brand/search/manage/dealer";//获取广复提交经销商
        APP_HTTP_SEARCH_FED = SERVER_PLATFORM_HTTP_IP + "/project/search/manage/fed";//获取广复扶持部经理
        APP_HTTP_UPDATE_FED_DEALER = SERVER_PLATFORM_HTTP_IP + "/project/search/manage/updatefed";//修改扶持部经理

        APP_HTTP_UPDATE_FED = SERVER_PLATFORM_HTTP_IP + "/project/brand/search/manage/updatefed";//修改扶持部经理

        APP_HTTP_PROJECT_DETAIL_BRAND = SERVER_PLATFORM_HTTP_IP + "/project/brand/detail";//品牌项目-详情信息

        APP_HTTP_HISTORY_BRAND = SERVER_PLATFORM_HTTP_IP + "/project/brand/search/detail/weekly/history";//品牌项目项目进展历史信息
        APP_HTTP_PROJECT_BRAND_SEARCH = SERVER_PLATFORM_HTTP_IP + "/project/brand/search";//品牌项目
        APP_HTTP_PROJECT_MYTASK = SERVER_PLATFORM_HTTP_IP + "/project/brand/mytask/search";//品牌项目按钮进入我的任务条件筛选
        APP_HTTP_PROJECT_BRAND_DISTRIBUTOR = SERVER_PLATFORM_HTTP_IP + "/project/brand/search/distributor";//品牌项目的经销商分销商信息；
        APP_HTTP_PROJECT_BRAND_COMPANY = SERVER_PLATFORM_HTTP_IP + "/project/brand/getManageCompany";//品牌项目公司名的历史记录；
        APP_HTTP_PROJECT_BRAND_CREATE = SERVER_PLATFORM_HTTP_IP + "/project/brand/create";//品牌项目增加项目；
        APP_HTTP_SEARCH_MANAGE_PERSONNEL = SERVER_PLATFORM_HTTP_IP + "/project/brand/search/manage/personnel";//获取经理人员信息；
        APP_HTTP_SEARCH_DESIGNER_PERSONNEL = SERVER_PLATFORM_HTTP_IP + "/project/brand/search/designer";//设计师信息检索；
        // Same path as APP_HTTP_PROJECT_DESIGNER_UPDAT, set below. The two fields are separate
        // copies of one address.
        APP_HTTP_SEARCH_DESIGNER_PERSONNEL_UPDATE = SERVER_PLATFORM_HTTP_IP + "/project/brand/designer/update";//设计师联系方式修改；

        APP_HTTP_SEARCH_MANAGE_PERSONNEL_UPDATE= SERVER_PLATFORM_HTTP_IP + "/project/brand/manage/personnel/update";//经理人员联系方式修改；
        APP_HTTP_PROJECT_BRAND_SEARCHFILE= SERVER_PLATFORM_HTTP_IP + "/project/brand/searchFieldFile";//进展照片的请求；
        APP_HTTP_PROJECT_WEEKDATASUBMIT= SERVER_PLATFORM_HTTP_IP + "/project/brand/weekly/examineDataSubmit";//进展上报--按钮确定；
        APP_HTTP_PROJECT_EXAMINEDATASUBMIT= SERVER_PLATFORM_HTTP_IP + "/project/brand/examineDataSubmit";//进展审核--按钮确定；

        APP_HTTP_PROJECT_COMPLETEEXAMINE= SERVER_PLATFORM_HTTP_IP + "/project/brand/completeExamine";//品牌施工审核--按钮确定；
        APP_HTTP_SEARCH_GETWEEKEXAMINEDATA= SERVER_PLATFORM_HTTP_IP + "/project/brand/getWeekExamineData";//进展审核信息获取；
        APP_HTTP_PROJECT_COMPLETE_FILEUPLAD= SERVER_PLATFORM_HTTP_IP + "/project/brand/uploadFile";//品牌施工审核—上传照片
        APP_HTTP_PROJECT_WEEK_FILEUPLOAD= SERVER_PLATFORM_HTTP_IP + "/project/brand/weekly/uploadFile";//品牌项目进展—上传照片

        APP_HTTP_PROJECT_DESIGNER_UPDAT= SERVER_PLATFORM_HTTP_IP + "/project/brand/designer/update";//修改设计师；
        APP_HTTP_PROJECT_DEALER_UPDAT= SERVER_PLATFORM_HTTP_IP + "/project/brand/search/manage/updatedealer";//修改经销商；
        APP_HTTP_PROJECT_NATURE_UPDATE= SERVER_PLATFORM_HTTP_IP + "/project/brand/natureUpdate";//修改项目性质；
        APP_HTTP_PROJECT_CATEGORY_UPDATE= SERVER_PLATFORM_HTTP_IP + "/project/brand/categoryUpdate";//修改项目级别；
        APP_HTTP_PROJECT_COMPANY_UPDATE= SERVER_PLATFORM_HTTP_IP + "/project/brand/designerManage";//修改设计公司；

        APP_HTTP_SEARCH_GETDESIGNWEEKLY= SERVER_PLATFORM_HTTP_IP + "/project/brand/getDesignWeekly";//获取设计公司进展信息；
        APP_HTTP_SEARCH_DESIGNSUBMINT= SERVER_PLATFORM_HTTP_IP + "/project/brand/designSubmint";//设计公司进展上报提交；

        APP_HTTP_SEARCH_BACKUPDATE= SERVER_PLATFORM_HTTP_IP + "/project/brand/backUpdate";//申请返修设计公司；
        APP_HTTP_NATUREANDCATEGORY=SERVER_PLATFORM_HTTP_IP + "/project/brand/getNatureAndCategory";//查询品牌项目搜索是的项目性质级别等；

        // Fixed through at() rather than built from the base, so it is the same for both server
        // types. It is also a different field from CG_PROBLEAM, which is fixed at class
        // initialization.
        APP_HTTP_PROBLEM = at("http://203.0.113.20:8083/chegongfang-v2/webservice/project/problem");

        APP_HTTP_NEARBY_POINTLIST = SERVER_PLATFORM_HTTP_IP + "/project/map";//服务人员地图上展示工地信息

        APP_HTTP_TRAIN_CLICK = SERVER_PLATFORM_HTTP_IP + "/project/lookTrainData";//点击BWB监控页面培训按钮时接口
        // The trailing '/' lets the training identifier be appended directly. APP_HTTP_TRAIN_CLICK
        // above has none.
        APP_HTTP_TRAIN_URL = SERVER_PLATFORM_HTTP_IP + "/project/getTrainData/";//获取培训内容接口

        APP_UPDATE_TECHNICIAN= SERVER_PLATFORM_HTTP_IP + "/project/updateTechnician";
        APP_CHANGEOPENINFO= SERVER_PLATFORM_HTTP_IP + "/project/changeOpenInfo";

        APP_CHANGEINFO= SERVER_PLATFORM_HTTP_IP + "/project/changeInfo";
        APP_PROJECTOPENINFO= SERVER_PLATFORM_HTTP_IP+"/project/openInfo/lookProjectOpenInfo";

        /********************************直播间相关接口***********************************/
        //创建直播间
        LIVE_CREATEROOM = SERVER_PLATFORM_HTTP_IP + "/project/directSeeding/createRoom";
        // Every live-room endpoint from here on sits under '/project/directSeeding/' on the same
        // base, so they switch servers together with the rest of initUrl.
        LIVE_ROOMLIST = SERVER_PLATFORM_HTTP_IP+"/project/directSeeding/roomList";
        //导入创建直播间 /project/directSeeding/importCreateRoom
        LIVE_IMPORTCREATEROOM = SERVER_PLATFORM_HTTP_IP+"/project/directSeeding/importCreateRoom";
        //获取房间人员列表
        LIVE_GETROOMMEMBERLIST = SERVER_PLATFORM_HTTP_IP+"/project/directSeeding/getRoomMemberList";
        //上报房间人员cmd
        LIVE_REPORTROOMMEMBERCMD = SERVER_PLATFORM_HTTP_IP+"/project/directSeeding/reportRoomMemberCmd";
        //退出直播间cmd
        LIVE_EXITLIVEROOMCMD = SERVER_PLATFORM_HTTP_IP+"/project/directSeeding/exitLiveRoomCmd";
        //心跳cmd服务
        LIVE_HEARTBEATCMD = SERVER_PLATFORM_HTTP_IP+"/project/directSeeding/heartBeatCmd";
        //获取点播文件信息
        LIVE_GET_VIDEO_INFO = SERVER_PLATFORM_HTTP_IP+"/project/directSeeding/describeVodPlayInfo";
        //保存点播的播放信息
        LIVE_SAVEVODPLAYINFO = SERVER_PLATFORM_HTTP_IP+"/project/directSeeding/saveVodPlayInfo";
        //点击录播信息后提交给服务器
        LIVE_RECORDINGPLAYINFO = SERVER_PLATFORM_HTTP_IP+"/project/directSeeding/recordingPlayInfo";
        //查询视频文件集合
        LIVE_SEARCHFIELDVIDEOFILE = SERVER_PLATFORM_HTTP_IP+"/project/directSeeding/searchFieldVideoFile";
    }


}
