// Stand-in for the app's backend: the endpoints of the older screens' home, search and project stages (com.renrivia.chegongfang).
// A CGF project moves through stage_status: 1 初选审核, 2 签证审核, 3 启动, 13 网发确认, 6 签约, 7 设计, 9 施工准备,
// 10 施工, 11 竣工提交, 4 and 5 竣工审核, 14 总评审, 0 done or stopped; each action checks the stage it acts on.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.StubServer.Fail;
import server.StubServer.Request;

import static server.StubServer.PROJECT;
import static server.StubServer.newId;
import static server.StubServer.ok;
import static server.StubServer.str;

/**
 * Registers handlers on the StubServer that read and change projects, members, files and weekly
 * reports held as JSON objects in its lists. Stage actions go through expect, which fails unless
 * the project's stage_status is the one required and complete_status is not 1; move then writes
 * the new stage_status. The search handler filters the projects a member can see by nav, province
 * or build name and by name, sorts them newest first by create_date and returns ten per page. File
 * queries match on project, stage, type and a set of classifications; an uploaded video or sketch
 * replaces the earlier file in the same slot.
 */
class ProjectStageRoutes {
    static final String[] SITE = {"", "", "", "自有物业", "租赁物业", "合作物业", "其他"};
    static final String[] METHOD = {"", "新建", "改建"};
    static final String[] LEVEL = {"", "", "", "", "", "", "", "A级", "B级", "C级"};
    /** Names of the build codes 0..5, as the stage filter offers them. */
    static final String[] BUILD = {"未开始", "未开始", "设计", "施工准备", "施工", "竣工"};
    static final String[] CHANGES = {"", "级别变更", "场地变更", "股权变更"};
    static final String[] CHANGE_FLAGS = {"", "lever_change", "field_change", "stock_right"};
    static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        // search and the actions on a found project
        s.route(PROJECT + "search", r -> search(s, r));
        s.route(PROJECT + "searchInfo", r -> searchInfo(s, r));
        s.route(PROJECT + "cancel", r -> stop(s, r, false, "项目已终止"));
        s.route(PROJECT + "suspend", r -> stop(s, r, true, "项目已暂停"));
        s.route(PROJECT + "changeInfo", r -> changeInfo(s, r));
        s.route(PROJECT + "changeOpenInfo", r -> changeOpenInfo(s, r));
        s.route(PROJECT + "pendingTrial/delete", r -> refuse(s, r, 13));
        s.route(PROJECT + "contract_declined", r -> refuse(s, r, 6));
        s.route(PROJECT + "pendingTrial/backUpdate", r -> sendBack(s, r, 13, 6));
        s.route(PROJECT + "pendingTrial/next", r -> move(s, r, 13, 6, -1, "已提交网发后台签约"));
        s.route(PROJECT + "visa/completion", r -> {
            JsonObject p = project(s, r);
            expect(p, 6);
            p.addProperty("batch_number", r.intParam("batch_number"));
            p.addProperty("build", 2);
            return move(s, r, 6, 7, 3, "签约完成");
        });
        s.route(PROJECT + "constructionCompleted", r -> move(s, r, 10, 11, -1, "施工完成"));

        // application (dealer)
        s.route(PROJECT + "pendingTrial/companyInfo", r -> companyInfo(s, r));
        s.route(PROJECT + "pendingTrial/trial", r -> trial(s, r));
        s.route(PROJECT + "pendingTrial/field", r -> submit(s, r));
        update(s, "contacts_name", "contacts_name", "contacts_name");
        update(s, "contacts_iphone", "contacts_iphone", "contacts_iphone");
        update(s, "contacts_email", "contacts_email", "contacts_email");
        update(s, "apply_company", "apply_company", "apply_company");
        update(s, "address", "address", "address");
        update(s, "investor_name", "investor_name", "investorName");
        update(s, "investor_iphone", "investor_iphone", "investor_iphone");
        update(s, "totalArea", "total_area", "total_area");
        update(s, "streetWidth", "street_width", "street_width");
        update(s, "storey", "storey", "storey");
        update(s, "minMiles", "minMiles", "min_miles");
        update(s, "stock_structure", "content", "stock_structure");
        update(s, "constructionDepth", "depth", "building_depth");
        update(s, "apply_type", "content", "apply_type");
        update(s, "site_properties", "site_properties", "site_properties");
        update(s, "construction_method", "construction_method", "construction_method");
        update(s, "level", "level", "level");
        s.route(PROJECT + "update/longitude", r -> {
            JsonObject p = project(s, r);
            for (String f : new String[]{"longitude", "latitude", "address"}) p.addProperty(f, r.need(f));
            return ok("修改成功");
        });

        // first audit and visa (network manager)
        s.route(PROJECT + "pendingTrial", r -> {
            JsonObject p = project(s, r);
            p.addProperty("read_status", 1);
            return auditInfo(s, p);
        });
        s.route(PROJECT + "visa", r -> auditInfo(s, project(s, r)));
        s.route(PROJECT + "aces", r -> {
            JsonObject p = project(s, r);
            expect(p, 1);
            p.addProperty("aces_account", r.need("account"));
            p.addProperty("aces_password", r.params.getOrDefault("password", ""));
            p.addProperty("build", 1);
            return move(s, r, 1, 2, 2, "初选通过");
        });
        s.route(PROJECT + "declined", r -> refuse(s, r, 1));
        s.route(PROJECT + "trial/refresh", r -> sendBack(s, r, 1, 4));
        s.route(PROJECT + "visa/examine/refusal", r -> sendBack(s, r, 2, 5));
        s.route(PROJECT + "visa/examine", r -> {
            if (r.intParam("examine_status") != 1) throw new Fail("审核状态错误");
            return move(s, r, 2, 3, -1, "签证审核通过");
        });
        s.route(PROJECT + "visa/startup", r -> startupInfo(s, project(s, r)));
        s.route(PROJECT + "visa/startupSubmit", r -> {
            JsonObject company = s.find("members", "id", r.need("company_id"));
            if (company == null || !"5".equals(str(company, "roleId"))) throw new Fail("请选择项目管理公司");
            JsonObject p = project(s, r);
            expect(p, 3);
            p.addProperty("company", str(company, "id"));
            if (!r.params.getOrDefault("name", "").trim().isEmpty()) p.addProperty("name", r.param("name").trim());
            return move(s, r, 3, 13, -1, "启动成功");
        });

        // design, construction and completion
        s.route(PROJECT + "design/submit", r -> weekly(s, r, 7, 3, "设计周报"));
        s.route(PROJECT + "preparation/submit", r -> weekly(s, r, 9, 4, "施工准备周报"));
        s.route(PROJECT + "constructionSubmit", r -> weekly(s, r, 10, 6, "施工周报"));
        s.route(PROJECT + "designComplete", r -> {
            JsonObject p = project(s, r);
            expect(p, 7);
            for (String f : new String[]{"repair_station", "reception_area", "street_width", "spray_station", "exhibition_area",
                    "door_header", "identification", "prop", "clothing", "intelligent_management_system", "office_equipment",
                    "common_equipment", "renovation"}) {
                p.addProperty(f, r.need(f));
            }
            p.addProperty("build", 3);
            return move(s, r, 7, 9, 4, "设计完成");
        });
        s.route(PROJECT + "constructionStart", r -> {
            JsonObject p = project(s, r);
            expect(p, 9);
            p.addProperty("complete_create", r.need("complete_create"));
            p.addProperty("build", 4);
            return move(s, r, 9, 10, 6, "开工成功");
        });
        s.route(PROJECT + "examineDataSubmit", r -> {
            JsonObject p = project(s, r);
            expect(p, 11);
            for (String f : new String[]{"doorSettlement", "identificationSettlement", "propSettlement", "clothingSettlement",
                    "intelligentSettlement", "workSettlement", "commonSettlement", "renovationSettlement"}) {
                p.addProperty(f, r.need(f));
            }
            p.addProperty("remark", r.params.getOrDefault("remark", ""));
            p.addProperty("build", 5);
            return move(s, r, 11, 4, 7, "竣工资料已提交");
        });
        s.route(PROJECT + "completeExamine", r -> {
            JsonObject p = project(s, r);
            int stage = num(p, "stage_status");
            if (stage != 4 && stage != 5) throw new Fail("项目不在竣工审核阶段");
            if (r.intParam("examine_status") == 1) return move(s, r, stage, stage == 4 ? 5 : 14, -1, "竣工审核通过");
            p.addProperty("remark", r.params.getOrDefault("remark", ""));
            return move(s, r, stage, 11, -1, "已退回整改");
        });
        s.route(PROJECT + "checkAcceptanceInfo", r -> acceptanceInfo(s, project(s, r)));
        s.route(PROJECT + "checkAcceptanceExamine", r -> {
            JsonObject p = project(s, r);
            expect(p, 14);
            if (r.intParam("examine_status") == 1) {
                p.addProperty("open_examine", 1);
                p.addProperty("complete_status", 2);
                return move(s, r, 14, 0, -1, "总评审通过");
            }
            p.addProperty("remark", r.need("remark"));
            return move(s, r, 14, 11, -1, "已退回修改");
        });

        // files
        s.route(PROJECT + "uploadFile", r -> upload(s, r));
        s.route(PROJECT + "searchFieldFile", r -> fieldFiles(s, r.need("project_id"), r.intParam("project_stage")));
        s.route(PROJECT + "searchFile", r -> {
            project(s, r);
            JsonArray list = new JsonArray();
            for (JsonObject f : files(s, r.param("project_id"), -1, -1, classGroup(r.intParam("classification")))) list.add(fileItem(f));
            JsonObject o = new JsonObject();
            o.add("file_list", list);
            return ok("获取成功", o);
        });
        s.route(PROJECT + "del_file", r -> {
            List<JsonObject> found = files(s, r.need("project_id"), r.intParam("project_stage"), r.intParam("type"),
                    new int[]{r.intParam("classification")});
            if (found.isEmpty()) throw new Fail("文件不存在");
            for (JsonObject f : found) s.list("files").remove(f);
            return ok("删除成功");
        });
    }

    // ---- state ----

    static JsonObject project(StubServer s, Request r) {
        return project(s, r.need("project_id"));
    }

    static JsonObject project(StubServer s, String id) {
        JsonObject p = s.find("projects", "id", id);
        if (p == null) throw new Fail("项目不存在");
        return p;
    }

    static int num(JsonObject o, String field) {
        String v = str(o, field);
        try {
            return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(JsonObject o, String field) {
        String v = str(o, field);
        return v == null ? "" : v;
    }

    static String label(String[] names, int code) {
        return code >= 0 && code < names.length ? names[code] : "";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static void expect(JsonObject p, int stage) {
        if (num(p, "stage_status") != stage || num(p, "complete_status") == 1) throw new Fail("项目当前阶段不能进行此操作");
    }

    /** Moves the project from stage_status {@code from} to {@code to} (and project_stage, unless -1). */
    static JsonObject move(StubServer s, Request r, int from, int to, int projectStage, String message) {
        JsonObject p = project(s, r);
        expect(p, from);
        p.addProperty("stage_status", to);
        if (projectStage >= 0) p.addProperty("project_stage", projectStage);
        return ok(message);
    }

    /** 谢绝: the project goes to the refused pool. */
    static JsonObject refuse(StubServer s, Request r, int from) {
        JsonObject p = project(s, r);
        expect(p, from);
        p.addProperty("complete_status", 5);
        p.addProperty("remark", r.params.getOrDefault("remark", ""));
        return move(s, r, from, 0, -1, "项目已谢绝");
    }

    /** 退回: the dealer edits the application again (step_status tells why). */
    static JsonObject sendBack(StubServer s, Request r, int from, int stepStatus) {
        JsonObject p = project(s, r);
        expect(p, from);
        p.addProperty("step_status", stepStatus);
        p.addProperty("remark", r.params.getOrDefault("remark", ""));
        return move(s, r, from, 0, 0, "已退回经销商修改");
    }

    /** 终止 or 暂停 with a reason type (1 场地, 2 资金, 3 意向, 4 其他). */
    static JsonObject stop(StubServer s, Request r, boolean suspend, String message) {
        JsonObject p = project(s, r);
        int type = r.intParam("type");
        if (type < 1 || type > 4) throw new Fail("请选择原因");
        if (num(p, "complete_status") == 1) throw new Fail("项目已停止");
        p.addProperty("complete_status", 1);
        p.addProperty("type", type);
        p.addProperty("suspend", suspend ? 1 : 0);
        p.addProperty("cancel", 0);
        return ok(message);
    }

    static void update(StubServer s, String path, String param, String field) {
        s.route(PROJECT + "update/" + path, r -> {
            JsonObject p = project(s, r);
            String value = r.need(param);
            if (field.equals("site_properties") || field.equals("construction_method") || field.equals("level")) {
                p.addProperty(field, r.intParam(param));
            } else {
                p.addProperty(field, value);
            }
            return ok("修改成功");
        });
    }

    static String name(JsonObject p) {
        return text(p, "name").isEmpty() ? text(p, "apply_company") : text(p, "name");
    }

    // ---- search ----

    /** The CGF projects a member sees: a dealer its own, a network manager those it serves, a company those it runs. */
    static List<JsonObject> visible(StubServer s, String memberId) {
        JsonObject member = s.find("members", "id", memberId);
        if (member == null) throw new Fail("用户不存在");
        String role = text(member, "roleId");
        String field = role.equals("6") ? "member_id" : role.equals("1") ? "technician" : role.equals("5") ? "company" : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "member_brandcate") == 1 && (field == null || memberId.equals(str(p, field)))) found.add(p);
        }
        return found;
    }

    static boolean navMatches(JsonObject p, int nav) {
        int stage = num(p, "project_stage");
        int done = num(p, "complete_status");
        switch (nav) {
            case 2: return done == 0 && stage <= 1;
            case 3: return done == 0 && stage >= 2 && stage <= 4;
            case 4: return done == 0 && stage == 6;
            case 5: return done == 0 && stage == 7;
            case 6: return done == 1;
            case 7: return done == 5;
            case 9: return num(p, "open_examine") == 1;
            default: return true;
        }
    }

    static Object search(StubServer s, Request r) {
        int nav = r.param("nav_condition") == null ? -1 : r.intParam("nav_condition");
        int key = r.param("search_key") == null ? -1 : r.intParam("search_key");
        String value = r.params.getOrDefault("search_value", "");
        String name = r.params.getOrDefault("name", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : visible(s, r.need("member_id"))) {
            if (!navMatches(p, nav)) continue;
            if (key == 1 && !value.equals(text(p, "province"))) continue;
            if (key == 2 && !value.equals(label(BUILD, num(p, "build")))) continue;
            if (!name.isEmpty() && !name(p).contains(name) && !text(p, "apply_company").contains(name)) continue;
            found.add(p);
        }
        found.sort((a, b) -> text(b, "create_date").compareTo(text(a, "create_date")));
        int page = r.param("currentPage") == null ? 1 : Math.max(1, r.intParam("currentPage"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) list.add(row(s, found.get(i)));
        JsonObject pages = new JsonObject();
        pages.addProperty("allPages", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        pages.addProperty("pageSize", PAGE_SIZE);
        pages.addProperty("currentPage", page);
        pages.addProperty("rows", found.size());
        JsonObject o = new JsonObject();
        o.add("page_result", pages);
        o.add("project_list", list);
        return ok("获取成功", o);
    }

    static JsonObject row(StubServer s, JsonObject p) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "name", "apply_company", "address", "remark", "create_date"}) o.addProperty(f, text(p, f));
        for (String f : new String[]{"complete_status", "build", "project_stage", "change1", "suspend", "cancel", "stage_status",
                "continued", "type", "build_status", "open_examine", "levelEdit"}) {
            o.addProperty(f, num(p, f));
        }
        o.addProperty("train", num(p, "trainStatus"));
        o.addProperty("level", label(LEVEL, num(p, "level")));
        List<JsonObject> images = files(s, str(p, "id"), 1, 1, new int[]{1, 2, 3, 4});
        o.addProperty("file", images.isEmpty() ? "" : text(images.get(0), "address"));
        return o;
    }

    static Object searchInfo(StubServer s, Request r) {
        Set<String> provinces = new LinkedHashSet<>();
        for (JsonObject p : visible(s, r.need("member_id"))) {
            if (!text(p, "province").isEmpty()) provinces.add(text(p, "province"));
        }
        JsonArray stages = new JsonArray();
        for (int code = 0; code < BUILD.length; code++) {
            if (code > 0 && BUILD[code].equals(BUILD[code - 1])) continue;
            JsonObject stage = new JsonObject();
            stage.addProperty("code", code);
            stage.addProperty("value", BUILD[code]);
            stages.add(stage);
        }
        JsonObject o = new JsonObject();
        o.add("stage_list", stages);
        JsonArray province = new JsonArray();
        provinces.forEach(province::add);
        o.add("province_list", province);
        return ok("获取成功", o);
    }

    /** The changes a project may still ask for; posted with changeOpenInfo's fields (the brand list's dialog), it records them. */
    static Object changeInfo(StubServer s, Request r) {
        if (r.param("projectId") == null && r.param("code") != null) return changeOpenInfo(s, r);
        JsonObject p = project(s, r.need("projectId"));
        JsonArray body = new JsonArray();
        for (int code = 1; code < CHANGES.length; code++) {
            if (num(p, CHANGE_FLAGS[code]) == 1) continue;
            JsonObject item = new JsonObject();
            item.addProperty("code", code);
            item.addProperty("value", CHANGES[code]);
            body.add(item);
        }
        if (body.size() == 0) throw new Fail("没有可申请的变更");
        return s.okBody("获取成功", body);
    }

    static Object changeOpenInfo(StubServer s, Request r) {
        JsonObject p = project(s, r);
        List<String> codes = Arrays.asList(r.need("code").split(","));
        for (String code : codes) {
            int c = Integer.parseInt(code.trim());
            if (c < 1 || c >= CHANGES.length) throw new Fail("变更类型错误");
        }
        for (String code : codes) p.addProperty(CHANGE_FLAGS[Integer.parseInt(code.trim())], 1);
        return ok("变更已提交");
    }

    // ---- application ----

    static Object companyInfo(StubServer s, Request r) {
        JsonObject p = project(s, r);
        String id = str(p, "id");
        JsonObject info = new JsonObject();
        String[][] texts = {{"name", "name"}, {"address", "address"}, {"applyCompany", "apply_company"}, {"investorName", "investorName"},
                {"investorIphone", "investor_iphone"}, {"contactsName", "contacts_name"}, {"contactsIphone", "contacts_iphone"},
                {"contactsEmail", "contacts_email"}, {"company", "company"}, {"minMiles", "min_miles"}, {"totalArea", "total_area"},
                {"streetWidth", "street_width"}, {"storey", "storey"}, {"longitude", "longitude"}, {"latitude", "latitude"},
                {"longitude1", "longitude1"}, {"latitude1", "latitude1"}, {"processid", "id"}, {"exhibitionStorey", "exhibition_storey"},
                {"receptionStorey", "reception_storey"}, {"stockStructure", "stock_structure"}, {"buildingDepth", "building_depth"},
                {"applyType", "apply_type"}, {"province", "province"}, {"city", "city"}, {"county", "county"},
                {"repairStation", "repair_station"}, {"receptionArea", "reception_area"}, {"sprayStation", "spray_station"},
                {"exhibitionArea", "exhibition_area"}};
        for (String[] t : texts) info.addProperty(t[0], text(p, t[1]));
        String[][] nums = {{"projectStage", "project_stage"}, {"siteProperties", "site_properties"},
                {"constructionMethod", "construction_method"}, {"stepStatus", "step_status"}, {"completeStatus", "complete_status"},
                {"trialStatus", "trial_status"}};
        for (String[] n : nums) info.addProperty(n[0], num(p, n[1]));
        info.addProperty("readStatus", num(p, "step_status") == 3 ? num(p, "read_status") : -1);
        info.addProperty("addressStatus", text(p, "longitude").isEmpty() ? 0 : 1);
        info.addProperty("imageStatus", filled(s, id, 1) ? 1 : 0);
        info.addProperty("videoStatus", filled(s, id, 2) ? 1 : 0);
        info.addProperty("territoryFileStatus", files(s, id, -1, -1, classGroup(8)).isEmpty() ? 0 : 1);
        JsonObject account = new JsonObject();
        account.addProperty("account", text(p, "aces_account"));
        account.addProperty("password", text(p, "aces_password"));
        info.add("member", account);
        JsonObject o = new JsonObject();
        JsonObject technician = s.find("members", "id", str(p, "technician"));
        o.addProperty("taskRole", text(p, "contacts_name"));
        o.addProperty("technicianName", text(technician, "name"));
        o.add("project_info", info);
        return ok("获取成功", o);
    }

    /** The site's first three areas (outdoor, reception, workshop) each hold a stage-1 file of this type. */
    static boolean filled(StubServer s, String projectId, int type) {
        for (int area = 1; area <= 3; area++) {
            if (files(s, projectId, 1, type, new int[]{area}).isEmpty()) return false;
        }
        return true;
    }

    static boolean submitted(JsonObject p) {
        int step = num(p, "step_status");
        return step == 3 || step >= 7;
    }

    static Object trial(StubServer s, Request r) {
        JsonObject p = project(s, r);
        if (submitted(p)) throw new Fail("项目已提交，不能修改");
        int site = r.intParam("site_properties");
        int method = r.intParam("construction_method");
        if (label(SITE, site).isEmpty()) throw new Fail("请选择拟选场地性质");
        if (label(METHOD, method).isEmpty()) throw new Fail("请选择建设方式");
        p.addProperty("site_properties", site);
        p.addProperty("construction_method", method);
        p.addProperty("investorName", r.need("investor_name"));
        for (String f : new String[]{"contacts_name", "contacts_iphone", "contacts_email", "investor_iphone", "total_area",
                "street_width", "min_miles", "building_depth"}) {
            p.addProperty(f, r.need(f));
        }
        p.addProperty("stock_structure", r.params.getOrDefault("stock_structure", ""));
        p.addProperty("apply_type", r.params.getOrDefault("apply_type", ""));
        p.addProperty("trial_status", 1);
        return ok("初审信息已保存");
    }

    static Object submit(StubServer s, Request r) {
        JsonObject p = project(s, r);
        String id = str(p, "id");
        if (submitted(p)) throw new Fail("项目已提交");
        if (num(p, "trial_status") != 1) throw new Fail("请填写项目初审信息");
        if (text(p, "longitude").isEmpty()) throw new Fail("请获取场地地址");
        if (!filled(s, id, 1)) throw new Fail("请上传场地图片");
        if (!filled(s, id, 2)) throw new Fail("请上传场地视频");
        p.addProperty("step_status", 3);
        p.addProperty("project_stage", 1);
        p.addProperty("stage_status", 1);
        p.addProperty("read_status", 0);
        return ok("项目申请已提交");
    }

    // ---- audit and startup ----

    static JsonObject auditFields(StubServer s, JsonObject p) {
        JsonObject info = new JsonObject();
        for (String f : new String[]{"id", "name", "address", "apply_company", "investor_iphone", "contacts_name", "contacts_iphone",
                "contacts_email", "street_width", "total_area", "longitude", "latitude", "min_miles", "exhibition_storey",
                "stock_structure", "reception_storey", "building_depth", "apply_type"}) {
            info.addProperty(f, text(p, f));
        }
        info.addProperty("investor_name", text(p, "investorName"));
        info.addProperty("build_status", num(p, "build_status"));
        info.addProperty("project_stage", num(p, "project_stage"));
        info.addProperty("site_properties_name", label(SITE, num(p, "site_properties")));
        info.addProperty("construction_method_name", label(METHOD, num(p, "construction_method")));
        info.addProperty("level", label(LEVEL, num(p, "level")));
        info.addProperty("company", text(s.find("members", "id", str(p, "company")), "name"));
        info.addProperty("technician", text(s.find("members", "id", str(p, "technician")), "name"));
        return info;
    }

    static Object auditInfo(StubServer s, JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("project_info", auditFields(s, p));
        List<JsonObject> images = files(s, str(p, "id"), 1, 1, new int[]{1, 2, 3, 4});
        o.addProperty("file", images.isEmpty() ? "" : text(images.get(0), "address"));
        return ok("获取成功", o);
    }

    static Object startupInfo(StubServer s, JsonObject p) {
        JsonArray companies = new JsonArray();
        for (JsonObject m : s.all("members", "roleId", "5")) {
            JsonObject c = new JsonObject();
            c.addProperty("id", str(m, "id"));
            c.addProperty("name", str(m, "name"));
            companies.add(c);
        }
        JsonObject info = auditFields(s, p);
        info.addProperty("member_name", text(s.find("members", "id", str(p, "member_id")), "name"));
        JsonObject o = new JsonObject();
        o.add("role_list", companies);
        o.add("project_info", info);
        return ok("获取成功", o);
    }

    // ---- weekly reports and acceptance ----

    /**
     * A weekly report, listed by search_weekly under the stage it was written in (3 design, 4 preparation, 6 construction);
     * a construction report carries the pictures uploaded for it since the last one.
     */
    static Object weekly(StubServer s, Request r, int stage, int projectStage, String kind) {
        JsonObject p = project(s, r);
        expect(p, stage);
        JsonObject w = new JsonObject();
        w.addProperty("id", newId());
        w.addProperty("project_id", str(p, "id"));
        w.addProperty("project_stage", projectStage);
        w.addProperty("member_name", text(s.find("members", "id", r.need("member_id")), "name"));
        w.addProperty("build_status", r.param("build_status") == null ? 1 : r.intParam("build_status"));
        w.addProperty("remark", r.params.getOrDefault("remark", ""));
        List<JsonObject> added = new ArrayList<>();
        for (JsonObject f : files(s, str(p, "id"), 6, 1, new int[]{11})) {
            if (stage == 10 && !f.has("weekly_id")) added.add(f);
        }
        if (stage == 10 && added.isEmpty()) throw new Fail("请添加图片");
        for (JsonObject f : added) f.addProperty("weekly_id", str(w, "id"));
        w.add("file_list", items(added));
        w.addProperty("create_date", now());
        s.list("weeklies").add(w);
        return ok(kind + "已提交");
    }

    static Object acceptanceInfo(StubServer s, JsonObject p) {
        String id = str(p, "id");
        JsonObject info = auditFields(s, p);
        info.addProperty("project_stage", label(BUILD, num(p, "build")));
        info.addProperty("technician_name", info.get("technician").getAsString());
        JsonObject opening = new JsonObject();
        opening.add("opening_data_repair", paths(files(s, id, 8, -1, new int[]{1})));
        opening.add("opening_data_stock_right", paths(files(s, id, 8, -1, new int[]{2})));
        JsonArray trainees = new JsonArray();
        for (JsonObject t : s.all("trainees", "project_id", id)) trainees.add(t);
        JsonArray images = new JsonArray();
        JsonArray videos = new JsonArray();
        for (int area = 1; area <= 4; area++) {
            JsonObject slot = new JsonObject();
            slot.add("file_list" + area, items(files(s, id, 7, 1, new int[]{area})));
            images.add(slot);
            JsonObject video = new JsonObject();
            video.add("file_list" + (area + 4), paths(files(s, id, 7, 2, new int[]{area})));
            videos.add(video);
        }
        JsonObject drawings = new JsonObject();
        drawings.add("file_list0", items(files(s, id, -1, -1, classGroup(6))));
        JsonArray drewo = new JsonArray();
        drewo.add(drawings);
        JsonObject o = new JsonObject();
        o.add("project_info", info);
        o.add("opening_data", opening);
        o.add("train_people_list", trainees);
        o.add("file_list", images);
        o.add("drewo_list", drewo);
        o.add("video_list", videos);
        return ok("获取成功", o);
    }

    // ---- files ----

    /** A query's classification names a group: 6 the three sketches (5 to 7), 8 the site's papers (8 to 10). */
    static int[] classGroup(int classification) {
        if (classification == 6) return new int[]{5, 6, 7};
        if (classification == 8) return new int[]{8, 9, 10};
        return new int[]{classification};
    }

    /** The project's files of a stage and type (-1: any) whose classification is one of the given. */
    static List<JsonObject> files(StubServer s, String projectId, int stage, int type, int[] classes) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : s.all("files", "project_id", projectId)) {
            if (stage >= 0 && num(f, "project_stage") != stage) continue;
            if (type >= 0 && num(f, "type") != type) continue;
            if (Arrays.stream(classes).anyMatch(c -> c == num(f, "classification"))) found.add(f);
        }
        return found;
    }

    static JsonObject fileItem(JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("address", text(f, "address"));
        o.addProperty("classification", num(f, "classification"));
        o.addProperty("projectStage", num(f, "project_stage"));
        o.addProperty("type", num(f, "type"));
        return o;
    }

    static JsonArray items(List<JsonObject> files) {
        JsonArray list = new JsonArray();
        for (JsonObject f : files) list.add(fileItem(f));
        return list;
    }

    static JsonArray paths(List<JsonObject> files) {
        JsonArray list = new JsonArray();
        for (JsonObject f : files) {
            JsonObject o = new JsonObject();
            o.addProperty("path", text(f, "address"));
            o.addProperty("thumbnailAddress", text(f, "thumbnailAddress"));
            list.add(o);
        }
        return list;
    }

    /** file_list1..4: the stage's pictures of each area; file_list5..8: its video of each area. */
    static Object fieldFiles(StubServer s, String projectId, int stage) {
        project(s, projectId);
        JsonObject o = new JsonObject();
        for (int area = 1; area <= 4; area++) {
            o.add("file_list" + area, items(files(s, projectId, stage, 1, new int[]{area})));
            List<JsonObject> videos = files(s, projectId, stage, 2, new int[]{area});
            JsonObject video = new JsonObject();
            video.addProperty("address", videos.isEmpty() ? "" : text(videos.get(0), "address"));
            video.addProperty("img_address", videos.isEmpty() ? "" : text(videos.get(0), "thumbnailAddress"));
            o.add("file_list" + (area + 4), video);
        }
        return ok("获取成功", o);
    }

    /**
     * Stores an uploaded picture (type 1, added to its area; a sketch, classification 5 to 7, replaces its slot's) or video
     * (type 2, replacing its area's, with its cover in file1).
     */
    static Object upload(StubServer s, Request r) {
        JsonObject p = project(s, r);
        List<String> stored = r.uploads.get("file");
        if (stored == null || stored.isEmpty()) throw new Fail("请选择文件");
        int stage = r.intParam("project_stage");
        int type = r.intParam("type");
        int classification = r.intParam("classification");
        if (type == 2 || (classification >= 5 && classification <= 7)) {
            for (JsonObject old : files(s, str(p, "id"), stage, type, new int[]{classification})) s.list("files").remove(old);
        }
        List<String> covers = r.uploads.get("file1");
        JsonObject f = new JsonObject();
        f.addProperty("id", newId());
        f.addProperty("project_id", str(p, "id"));
        f.addProperty("project_stage", stage);
        f.addProperty("classification", classification);
        f.addProperty("type", type);
        f.addProperty("address", stored.get(0));
        f.addProperty("thumbnailAddress", covers == null ? "" : covers.get(0));
        f.addProperty("create_date", now());
        s.list("files").add(f);
        JsonObject o = new JsonObject();
        o.addProperty("address", stored.get(0));
        return ok("上传成功", o);
    }
}
