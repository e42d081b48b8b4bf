// Stand-in for the app's backend: the endpoints of the dealer screens (cgf_common ui/distributor):
// DistributorApi, the V2 calls of the dealer's CGF home, the site screen's OkHttpUtils addresses and
// the training and opening pages they link to.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import server.StubServer.Fail;
import server.StubServer.Request;

import static server.StubServer.CG;
import static server.StubServer.PROJECT;
import static server.StubServer.newId;
import static server.StubServer.ok;
import static server.StubServer.str;

class DealerRoutes {
    /** The step of the 2S timeline and the role acting on it, by project_stage (0 to 11). */
    private static final int[] OPERATION = {0, 1, 2, 3, 4, 13, 5, 7, 8, 8, 11, 12};
    private static final String[] OPERATOR = {"6", "1", "1", "1", "8", "5", "5", "6", "2", "3", "7", "7"};
    /** File classifications: 1 outdoor, 4 showroom, 20 after-sales, 3 workshop, 22 design drawing, 27 drive. */
    private static final int[] SITE_IMAGES = {1, 4, 3};
    private static final int[] SITE_VIDEOS = {27, 1, 4, 3};
    private static final int[] WEEKLY_FILES = {1, 4, 20, 3};
    private static final int[] HISTORY_IMAGES = {1, 4, 20, 3, 22};
    private static final int PAGE_SIZE = 10;
    private static final long WEEK = 7L * 24 * 3600 * 1000;

    static void register(StubServer s) {
        // 2S application and home
        s.route(CG + "pendingContract/companyInfo", r -> s.okBody("获取成功", process(s, project(s, r.need("project_id")))));
        s.route(CG + "pendingContract/refresh_status", r -> s.okBody("获取成功", field("project_info", home(s, own(s, r, "project_id", "member_id")))));
        s.route(CG + "pendingContract/getCheckInfo", r -> s.okBody("获取成功", basicInfo(s, project(s, r.need("project_id")))));
        s.route(CG + "pendingContract/trial", r -> updateBasicInfo(s, r));
        s.route(CG + "pendingContract/field", r -> applyCommit(s, project(s, r.need("project_id"))));
        s.route(CG + "pendingContract/findAddress", r -> site(project(s, r.need("project_id"))));
        s.route(CG + "pendingContract/uploadAddress", r -> saveSite(s, r));
        // notices
        s.route(CG + "getCGNoticeListPage", r -> notices(s, r.need("member_id"), r.intParam("currentPage")));
        s.route(CG + "readCGNotice", r -> readNotice(s, r.need("task_id")));
        // site pictures and videos
        s.route(CG + "searchFieldFile", r -> s.okBody("获取成功", siteFiles(s, r.need("project_id"), r.intParam("project_stage"))));
        s.route(CG + "uploadFile", r -> upload(s, r, false));
        s.route(CG + "deleteProjectFile", r -> deleteFile(s, r.need("fileId")));
        s.route(CG + "kindofcolumn", r -> s.okBody("获取成功", s.db.get("ground_examples")));
        // weekly pictures and completion data
        s.route(CG + "brand/weekly/uploadFile", r -> upload(s, r, true));
        s.route(CG + "brand/deleteWeeklyFile", r -> deleteFile(s, r.need("fileId")));
        s.route(CG + "brand/getConstructionWeekly", r -> s.okBody("获取成功", weeklyInfo(s, project(s, r.need("project_id")), new int[0])));
        s.route(CG + "brand/saveConstructionWeekly", r -> submit(s, r, null));
        s.route(CG + "brand/getExamineData", r -> s.okBody("获取成功", weeklyInfo(s, project(s, r.need("project_id")), WEEKLY_FILES)));
        s.route(CG + "brand/examineDataSubmit", r -> submit(s, r, r.need("remark")));
        s.route(CG + "brand/getWeeklyHistory", r -> s.okBody("获取成功", history(s, project(s, r.need("project_id")))));
        // training and opening pages
        s.route(CG + "cgTrainManage/lookTrainData", r -> s.okBody("获取成功", page(s, "getTrainData/", project(s, r.need("projectId")), r.need("type"))));
        s.route(CG + "openInfo/lookCGProjectOpenInfo", r -> s.okBody("获取成功", page(s, "openInfo/page/", own(s, r, "projectId", "memberId"), null)));
        s.route(PROJECT + "getTrainData/", r -> html(s, r, "培训信息"));
        s.route(PROJECT + "openInfo/page/", r -> html(s, r, "开业上线"));
        // the CGF home of a dealer with both kinds of project (V2Api)
        s.route(PROJECT + "pendingTrial/refresh_status", r -> ok("获取成功", field("project_info", home(s, own(s, r, "project_id", "member_id")))));
        s.route(PROJECT + "lookTrainData", r -> ok("获取成功", page(s, "getTrainData/", project(s, r.need("projectId")), r.need("type"))));
        s.route(PROJECT + "openInfo/lookProjectOpenInfo", r -> ok("获取成功", field("body", page(s, "openInfo/page/", project(s, r.need("projectId")), null))));
    }

    // ---- projects ----

    private static JsonObject project(StubServer s, String id) {
        JsonObject p = s.find("projects", "id", id);
        if (p == null) throw new Fail("项目不存在");
        return p;
    }

    /** The project named by one field, which must belong to the member named by another. */
    private static JsonObject own(StubServer s, Request r, String projectField, String memberField) {
        JsonObject p = project(s, r.need(projectField));
        if (!r.need(memberField).equals(str(p, "member_id"))) throw new Fail("无权查看该项目");
        return p;
    }

    private static int num(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    private static JsonObject field(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The application's progress (ProjectProcessBean): each step is done once its data is there. */
    private static JsonObject process(StubServer s, JsonObject p) {
        int stage = num(p, "project_stage");
        JsonObject manager = s.find("members", "id", str(p, "technician"));
        JsonObject info = new JsonObject();
        info.addProperty("name", str(p, "name"));
        info.addProperty("technician", str(manager, "name"));
        info.addProperty("projectStage", stage);
        info.addProperty("stage_status", num(p, "stage_status"));
        info.addProperty("read_status", num(p, "read_status"));
        info.addProperty("trialStatus", num(p, "trialStatus"));
        info.addProperty("addressStatus", num(p, "addressStatus"));
        info.addProperty("imageStatus", files(s, str(p, "id"), stage, 1).isEmpty() ? 0 : 1);
        info.addProperty("videoStatus", files(s, str(p, "id"), stage, 2).isEmpty() ? 0 : 1);
        return field("project_info", info);
    }

    /** The dealer home's view of a project: its record with the step, its operator and what is due. */
    private static JsonObject home(StubServer s, JsonObject p) {
        int stage = Math.min(Math.max(num(p, "project_stage"), 0), OPERATION.length - 1);
        JsonObject info = p.deepCopy();
        info.addProperty("project_id", str(p, "id"));
        info.addProperty("Operation_status", OPERATION[stage]);
        info.addProperty("role_id", OPERATOR[stage]);
        info.addProperty("notice_count", unread(s, str(p, "id")));
        info.addProperty("constructionStatus", stage == 5 || stage == 6 ? due(s, p, WEEK) : 0);
        info.addProperty("examineStatus", stage >= 7 && stage <= 10 ? due(s, p, Long.MAX_VALUE) : 0);
        info.addProperty("weixinAdress", str(s.db.getAsJsonObject("dealer_support"), "weixinAdress"));
        return info;
    }

    /** BasicInfoBean: the applicant's data with the manager, brand and branch type named. */
    private static JsonObject basicInfo(StubServer s, JsonObject p) {
        JsonObject info = new JsonObject();
        for (String f : new String[]{"apply_company", "clique", "contacts_name", "contacts_iphone", "contacts_email"}) {
            info.addProperty(f, str(p, f));
        }
        JsonObject manager = s.find("members", "id", str(p, "technician"));
        info.add("technician", codeAndName("id", str(p, "technician"), str(manager, "name")));
        String brand = str(p, "brand_type");
        info.add("brand_type", codeAndName("code", brand, str(s.find("brands", "code", brand), "name")));
        String nature = str(p, "exhibitionNature");
        String natureName = null;
        for (JsonObject t : s.all("dot_types", "brandType", brand)) {
            if (t.get("code").getAsString().equals(nature)) natureName = str(t, "name");
        }
        info.add("exhibitionNature", codeAndName("code", nature, natureName));
        return info;
    }

    private static JsonObject codeAndName(String key, String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty(key, code);
        o.addProperty("name", name);
        return o;
    }

    private static Object updateBasicInfo(StubServer s, Request r) {
        JsonObject p = project(s, r.need("project_id"));
        if (num(p, "stage_status") >= 3) throw new Fail("项目已提交申请，不能修改");
        JsonObject manager = s.find("members", "id", r.need("technician"));
        if (manager == null || !"1".equals(str(manager, "roleId"))) throw new Fail("网发经理不存在");
        String brand = r.need("brandCode");
        if (s.find("brands", "code", brand) == null) throw new Fail("品牌不存在");
        for (String f : new String[]{"apply_company", "clique", "contacts_name", "contacts_iphone", "contacts_email", "technician"}) {
            p.addProperty(f, r.need(f));
        }
        p.addProperty("brand_type", Integer.parseInt(brand));
        p.addProperty("exhibitionNature", r.need("exhibitionNature"));
        p.addProperty("trialStatus", 1);
        return ok("修改成功");
    }

    /** Sends the application to the network manager once all four steps are done. */
    private static Object applyCommit(StubServer s, JsonObject p) {
        if (num(p, "stage_status") >= 3) throw new Fail("项目已提交申请");
        JsonObject progress = process(s, p).getAsJsonObject("project_info");
        for (String step : new String[]{"trialStatus", "imageStatus", "videoStatus", "addressStatus"}) {
            if (num(progress, step) == 0) throw new Fail("请先完成全部申请资料");
        }
        p.addProperty("stage_status", 3);
        p.addProperty("project_stage", 1);
        p.addProperty("read_status", 0);
        return ok("提交成功");
    }

    /** The site as the older screens read it: {"code":200,"address_info":{...}}. */
    private static Object site(JsonObject p) {
        JsonObject info = new JsonObject();
        for (String f : new String[]{"address", "longitude", "latitude", "longitude1", "latitude1", "province", "city", "county"}) {
            info.addProperty(f, str(p, f) == null ? "" : str(p, f));
        }
        return ok("获取成功", field("address_info", info));
    }

    private static Object saveSite(StubServer s, Request r) {
        JsonObject p = project(s, r.need("project_id"));
        if (num(p, "stage_status") >= 3) throw new Fail("项目已提交申请，不能修改");
        for (String f : new String[]{"latitude1", "longitude1", "province", "city", "county"}) {
            p.addProperty(f, r.need(f));
        }
        for (String f : new String[]{"address", "longitude", "latitude"}) {
            p.addProperty(f, r.param(f));
        }
        p.addProperty("addressStatus", 1);
        return ok("地址提交成功");
    }

    // ---- notices ----

    private static int unread(StubServer s, String projectId) {
        int unread = 0;
        for (JsonObject n : s.all("notices", "project_id", projectId)) {
            if (num(n, "readStatus") == 0) unread++;
        }
        return unread;
    }

    /** One page (NotifyBean) of the notices of the member's projects, newest first. */
    private static Object notices(StubServer s, String memberId, int page) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : s.all("projects", "member_id", memberId)) {
            all.addAll(s.all("notices", "project_id", str(p, "id")));
        }
        all.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        page = Math.min(Math.max(page, 1), pages);
        JsonArray list = new JsonArray();
        for (JsonObject n : all.subList((page - 1) * PAGE_SIZE, Math.min(all.size(), page * PAGE_SIZE))) {
            JsonObject item = n.deepCopy();
            item.addProperty("message", str(n, "content"));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("allPages", pages);
        result.addProperty("currentPage", page);
        result.addProperty("pageSize", PAGE_SIZE);
        JsonObject body = field("page_result", result);
        body.add("noticeList", list);
        return s.okBody("获取成功", body);
    }

    private static Object readNotice(StubServer s, String id) {
        JsonObject n = s.find("notices", "id", id);
        if (n == null) throw new Fail("通知不存在");
        n.addProperty("readStatus", 1);
        return s.okBody("已读", new JsonObject());
    }

    // ---- files ----

    /** A project's site files (outside any weekly) of one stage and type (1 image, 2 video). */
    private static List<JsonObject> files(StubServer s, String projectId, int stage, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : s.all("files", "project_id", projectId)) {
            if (num(f, "project_stage") == stage && num(f, "type") == type && str(f, "weeklyId") == null) found.add(f);
        }
        return found;
    }

    private static JsonArray ofClass(List<JsonObject> files, int classification) {
        JsonArray list = new JsonArray();
        for (JsonObject f : files) {
            if (num(f, "classification") == classification) list.add(f);
        }
        return list;
    }

    /** UploadedBean: lists 1 to 3 the site's images, 4 to 7 its videos, by classification. */
    private static JsonObject siteFiles(StubServer s, String projectId, int stage) {
        project(s, projectId);
        JsonObject body = new JsonObject();
        int n = 1;
        for (int c : SITE_IMAGES) body.add("file_list_" + n++, ofClass(files(s, projectId, stage, 1), c));
        for (int c : SITE_VIDEOS) body.add("file_list_" + n++, ofClass(files(s, projectId, stage, 2), c));
        return body;
    }

    /**
     * Stores the parts "file" (each an image, or the video) and "file1" (the video's frame) as the
     * project's files; a weekly upload adds them to the open weekly of that stage (the completion
     * data's from stage 7). replaceFileId names a file the new one takes the place of.
     */
    private static Object upload(StubServer s, Request r, boolean weekly) {
        JsonObject p = project(s, r.need("project_id"));
        int stage = r.intParam("project_stage");
        int type = r.intParam("type");
        int classification = r.intParam("classification");
        List<String> uploaded = r.uploads.get("file");
        if (uploaded == null || uploaded.isEmpty()) throw new Fail("请选择上传的文件");
        if (r.param("replaceFileId") != null) deleteFile(s, r.param("replaceFileId"));
        String weeklyId = weekly ? str(openWeekly(s, p, stage, true), "id") : null;
        if (weeklyId != null && stage >= 7) {
            // The completion data holds one set of each kind: a new upload takes the old one's place.
            for (JsonObject f : s.all("files", "weeklyId", weeklyId)) {
                if (num(f, "type") == type && num(f, "classification") == classification) s.list("files").remove(f);
            }
        }
        List<String> frames = r.uploads.get("file1");
        JsonArray added = new JsonArray();
        for (String address : type == 2 ? uploaded.subList(0, 1) : uploaded) {
            JsonObject f = new JsonObject();
            f.addProperty("id", newId());
            f.addProperty("project_id", str(p, "id"));
            f.addProperty("project_stage", stage);
            f.addProperty("type", type);
            f.addProperty("classification", classification);
            f.addProperty("address", address);
            f.addProperty("thumbnailAddress", type == 2 ? (frames == null ? "" : frames.get(0)) : address);
            f.addProperty("weeklyId", weeklyId);
            f.addProperty("create_date", now());
            s.list("files").add(f);
            added.add(f);
        }
        return s.okBody("上传成功", field("file_list", added));
    }

    private static Object deleteFile(StubServer s, String id) {
        JsonObject f = s.find("files", "id", id);
        if (f == null) throw new Fail("文件不存在");
        s.list("files").remove(f);
        return ok("删除成功");
    }

    // ---- weeklies (construction weeklies at stages 5 and 6, completion data from stage 7) ----

    private static List<JsonObject> weeklies(StubServer s, JsonObject p, int stage) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject w : s.all("dealer_weeklies", "projectId", str(p, "id"))) {
            if (stage < 0 || num(w, "projectStage") == stage) found.add(w);
        }
        found.sort((a, b) -> str(a, "createDate").compareTo(str(b, "createDate")));
        return found;
    }

    /** The weekly still being filled at a stage (not sent, or sent back by its check). */
    private static JsonObject openWeekly(StubServer s, JsonObject p, int stage, boolean create) {
        for (JsonObject w : weeklies(s, p, stage)) {
            if (num(w, "status") == 0 || num(w, "checkStatus") == 2) return w;
        }
        if (!create) return null;
        JsonObject w = new JsonObject();
        w.addProperty("id", newId());
        w.addProperty("projectId", str(p, "id"));
        w.addProperty("projectStage", stage);
        w.addProperty("memberId", str(p, "member_id"));
        w.addProperty("status", 0);
        w.addProperty("checkStatus", 0);
        w.addProperty("createDate", now());
        s.list("dealer_weeklies").add(w);
        return w;
    }

    /** 1 while the stage still wants a weekly: none sent and not sent back within the period. */
    private static int due(StubServer s, JsonObject p, long period) {
        for (JsonObject w : weeklies(s, p, num(p, "project_stage"))) {
            if (num(w, "status") == 1 && num(w, "checkStatus") != 2 && age(w) < period) return 0;
        }
        return 1;
    }

    private static long age(JsonObject w) {
        try {
            return System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(w, "createDate")).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    private static JsonArray weeklyFiles(StubServer s, JsonObject w, int type, int classification) {
        JsonArray list = new JsonArray();
        for (JsonObject f : s.all("files", "weeklyId", str(w, "id"))) {
            if (num(f, "type") == type && num(f, "classification") == classification) list.add(f);
        }
        return list;
    }

    /**
     * WeeklyUploadBean / CompletionDataBean: the weekly being filled at the project's stage, else
     * the one awaiting its check (then submitStatus 0: it can only be viewed); images in lists 1
     * to 4, the given video classifications after them.
     */
    private static JsonObject weeklyInfo(StubServer s, JsonObject p, int[] videos) {
        int stage = num(p, "project_stage");
        JsonObject shown = openWeekly(s, p, stage, false);
        boolean waiting = false;
        if (shown == null) {
            for (JsonObject w : weeklies(s, p, stage)) {
                if (num(w, "status") == 1 && num(w, "checkStatus") == 0) shown = w;
            }
            waiting = shown != null;
        }
        JsonObject body = new JsonObject();
        body.addProperty("name", str(p, "name"));
        body.addProperty("submitStatus", waiting ? 0 : 1);
        body.add("weekly", shown == null ? new JsonObject() : shown);
        int n = 1;
        for (int c : WEEKLY_FILES) body.add("file_list" + n++, shown == null ? new JsonArray() : weeklyFiles(s, shown, 1, c));
        for (int c : videos) body.add("file_list" + n++, shown == null ? new JsonArray() : weeklyFiles(s, shown, 2, c));
        return body;
    }

    /** Sends the weekly being filled for its check; the completion data also carries its description. */
    private static Object submit(StubServer s, Request r, String remark) {
        JsonObject p = project(s, r.need("project_id"));
        JsonObject w = openWeekly(s, p, num(p, "project_stage"), false);
        if (w == null || s.all("files", "weeklyId", str(w, "id")).isEmpty()) throw new Fail("请先上传照片");
        w.addProperty("memberId", r.need("member_id"));
        w.addProperty("status", 1);
        w.addProperty("checkStatus", 0);
        w.addProperty("createDate", now());
        if (remark != null) w.addProperty("remark", remark);
        return ok("提交成功");
    }

    /** WeeklyHistoryBean: the project's sent weeklies, newest first. */
    private static JsonObject history(StubServer s, JsonObject p) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = weeklies(s, p, -1);
        Collections.reverse(all);
        for (JsonObject w : all) {
            if (num(w, "status") != 1) continue;
            JsonObject item = field("weekly", w);
            int n = 1;
            for (int c : HISTORY_IMAGES) item.add("file_list" + n++, weeklyFiles(s, w, 1, c));
            for (int c : WEEKLY_FILES) item.add("file_list" + n++, weeklyFiles(s, w, 2, c));
            list.add(item);
        }
        return field("list", list);
    }

    // ---- pages ----

    /** The address of a project's training (with its type) or opening page. */
    private static JsonObject page(StubServer s, String path, JsonObject p, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("projectId", str(p, "id"));
        o.addProperty("ipAdress", s.url() + PROJECT + path + str(p, "id") + (type == null ? "" : "?type=" + type));
        return o;
    }

    private static byte[] html(StubServer s, Request r, String title) {
        JsonObject p = project(s, r.path.substring(r.path.lastIndexOf('/') + 1));
        String body = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + "<p>项目：" + str(p, "name") + "</p><p>地址：" + str(p, "address") + "</p>"
                + "<p>培训状态：" + (num(p, "trainStatus") == 0 ? "未报名" : "已报名") + "</p>"
                + "<p>项目阶段：" + num(p, "project_stage") + "</p></body></html>";
        return body.getBytes(StandardCharsets.UTF_8);
    }
}
