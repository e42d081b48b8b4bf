// Stand-in for the app's backend: the endpoints of the staff screens (cgf_common ui/roles): RolesApi
// (project/cg/...) and the V2Api calls no other area serves. A brand project (brand_type 5, 6, 7) moves
// through stage_status: 2 签约, 3 启动, 7 设计, 9 施工准备, 10 施工, 11 竣工资料审核, 4 竣工审核, 5 FED验收,
// 12 开业; complete_status 1 stopped, 5 refused. Its weekly reports are the dealer's "dealer_weeklies" records
// (see DealerRoutes), their pictures the "files" with that weeklyId; management companies are seed-staff.json's
// "manage_companies".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import server.StubServer.Fail;
import server.StubServer.Request;

import static server.StubServer.CG;
import static server.StubServer.PROJECT;
import static server.StubServer.newId;
import static server.StubServer.ok;
import static server.StubServer.str;

class StaffRoutes {
    static final int PAGE_SIZE = 10;
    static final String[] AREAS = {"室外", "展厅", "项目后期", "工坊"};
    /** The classifications of a weekly's pictures, in the order of the screens' file_list1 to file_list4. */
    static final int[] WEEKLY_AREAS = {1, 4, 20, 3};
    /** Classification of the design drawings uploaded on the design finish screen. */
    static final int DESIGN = 22;

    static void register(StubServer s) {
        s.route(CG + "cgHomePage", r -> home(s, member(s, r.need("member_id"))));
        s.route(CG + "searchInfo", r -> s.okBody("获取成功", tabs(s, member(s, r.need("member_id")))));
        s.route(CG + "search", r -> search(s, r));
        s.route(CG + "brand/detail", r -> s.okBody("获取成功", detail(s, project(s, r))));
        s.route(CG + "materielSchedule/lookMateriel", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("projectId", str(project(s, r.need("projectId")), "id"));
            o.addProperty("ipAdress", s.url() + CG + "materielSchedule/page/" + r.need("projectId"));
            return s.okBody("获取成功", o);
        });
        s.route(CG + "materielSchedule/page/", r -> materialPage(s, project(s, r.path.substring(r.path.lastIndexOf('/') + 1))));

        // the task actions
        s.route(CG + "sign/signingCompleted", r -> {
            JsonObject p = expect(s, r, 2);
            p.addProperty("batchNumber", r.need("batchNumber"));
            p.addProperty("signTime", r.need("signTime"));
            return move(p, 3, 2, "签约完成");
        });
        s.route(CG + "sign/decline", r -> {
            JsonObject p = expect(s, r, 2);
            p.addProperty("remark", r.params.getOrDefault("remark", ""));
            return stop(p, 5, "已谢绝");
        });
        s.route(CG + "sign/stopProject", r -> stop(open(s, r), 1, "已终止"));
        s.route(CG + "sign/backUpdate", r -> {
            JsonObject p = expect(s, r, 2);
            p.addProperty("remark", r.params.getOrDefault("remark", ""));
            p.addProperty("backUpdate", 0);
            return move(p, 1, 1, "已退回经销商修改");
        });
        s.route(CG + "brand/constructionStart", r -> move(expect(s, r, 9), 10, 6, "已开工"));
        s.route(CG + "brand/constructionComplete", r -> move(expect(s, r, 10), 11, 7, "施工完成"));

        // project start
        s.route(CG + "startUpInfor", r -> {
            JsonObject company = defaultCompany(s, project(s, r));
            if (company == null) throw new Fail("没有可选的管理公司");
            JsonObject o = new JsonObject();
            o.add("default_manage", codeAndName(company));
            return s.okBody("获取成功", o);
        });
        s.route(CG + "getManageCompany", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : companies(s, r.intParam("brand_type"))) list.add(codeAndName(c));
            JsonObject o = new JsonObject();
            o.add("manageCompany", list);
            return s.okBody("获取成功", o);
        });
        s.route(CG + "designerManager", r -> {
            JsonObject c = company(s, r.need("code"));
            JsonObject o = new JsonObject();
            o.add("designer", person(s, first(c, "designers"), false));
            o.add("manage", person(s, first(c, "managers"), false));
            return s.okBody("获取成功", o);
        });
        s.route(CG + "search/designer", r -> s.okBody("获取成功", persons(s, company(s, r.need("code")), "designers")));
        s.route(CG + "search/managePersonnel", r -> s.okBody("获取成功", persons(s, company(s, r.need("code")), "managers")));
        s.route(CG + "startUp", r -> {
            JsonObject p = expect(s, r, 3);
            JsonObject c = company(s, r.need("company_code"));
            String designer = r.need("designe_id");
            String manager = r.need("manege_id");
            if (!contains(c, "designers", designer) || !contains(c, "managers", manager)) throw new Fail("人员不属于该管理公司");
            p.addProperty("name", r.need("name"));
            p.addProperty("company_code", str(c, "code"));
            p.addProperty("designer", designer);
            p.addProperty("manager", manager);
            move(p, 7, 3, "");
            return s.okBody("启动成功", new JsonObject());
        });

        // project detail: roles and managing company
        s.route(CG + "brand/detail/personUpate", r -> {
            JsonObject p = project(s, r);
            String[] field = {"1", "technician", "2", "fed", "8", "designer", "9", "manager"};
            String role = r.need("role_id");
            String person = r.need("person_id");
            for (int i = 0; i < field.length; i += 2) {
                if (!field[i].equals(role)) continue;
                if (member(s, person) == null) throw new Fail("人员不存在");
                p.addProperty(field[i + 1], person);
                return ok("替换成功");
            }
            throw new Fail("角色错误");
        });
        s.route(CG + "brand/detail/designerManager", r -> {
            JsonObject p = project(s, r);
            JsonObject c = company(s, r.need("code"));
            p.addProperty("company_code", str(c, "code"));
            p.addProperty("designer", first(c, "designers"));
            p.addProperty("manager", first(c, "managers"));
            JsonObject o = new JsonObject();
            o.add("desiger", person(s, first(c, "designers"), true));
            o.add("manager", person(s, first(c, "managers"), true));
            o.add("desigerList", persons(s, c, "designers").get("member_list"));
            o.add("managerList", persons(s, c, "managers").get("member_list"));
            return s.okBody("更换成功", o);
        });

        // weekly reports, design and completion
        s.route(CG + "brand/saveConstructionPreparation", r -> {
            JsonObject p = expect(s, r, 9);
            p.addProperty("operateTime", r.need("operateTime"));
            weekly(s, p, 4, r.need("remark"), r.need("member_id"));
            return ok("提交成功");
        });
        s.route(CG + "brand/saveDesignWeekly", r -> {
            JsonObject p = expect(s, r, 7);
            p.addProperty("project_code", r.need("projectCode"));
            weekly(s, p, 3, r.need("remark"), r.need("member_id"));
            return ok("提交成功");
        });
        s.route(CG + "brand/getNewDesignWeekly", r -> {
            JsonObject o = new JsonObject();
            o.add("designList", designs(s, project(s, r)));
            return s.okBody("获取成功", o);
        });
        s.route(CG + "brand/designSubmint", r -> {
            JsonObject p = expect(s, r, 7);
            if (designs(s, p).size() == 0) throw new Fail("请上传图纸");
            p.addProperty("project_code", r.need("projectCode"));
            p.addProperty("remark", r.need("remark"));
            p.addProperty("exhibitionArea", r.need("exhibitionArea"));
            return move(p, 9, 4, "设计完成");
        });
        s.route(CG + "brand/getCheckConstructionWeekly", r -> s.okBody("获取成功", weeklyFiles(pending(s, project(s, r), 6), s, 4)));
        s.route(CG + "brand/checkWeekly", r -> {
            JsonObject p = project(s, r);
            JsonObject w = check(s, p, 6, r);
            p.addProperty("weekly", 0);
            return ok(str(w, "checkStatus").equals("1") ? "周报已通过" : "周报已退回");
        });
        s.route(CG + "brand/getCheckExamineData", r -> s.okBody("获取成功", completion(s, expect(s, r, 11))));
        s.route(CG + "brand/checkCompletionMaterial", r -> verify(s, r, 11, 4));
        s.route(CG + "brand/getCheckFED", r -> s.okBody("获取成功", completion(s, project(s, r))));
        s.route(CG + "brand/checkFED", r -> num(project(s, r), "stage_status") == 4 ? verify(s, r, 4, 5) : verify(s, r, 5, 12));

        // the report pages of the report tab and the problem page of the my tab
        s.route(PROJECT + "toReport_stage", r -> report(s, "阶段报表", "stage_status"));
        s.route(PROJECT + "toReport_wrong", r -> report(s, "问题报表", "complete_status"));
        s.route(PROJECT + "toReport_satisfaction", r -> report(s, "满意度报表", "satisfaction"));
        s.route("/chegongfang-v2/webservice/project/problem", r -> {
            if (r.param("content") != null) {
                JsonObject problem = new JsonObject();
                problem.addProperty("content", r.need("content"));
                problem.addProperty("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                s.list("problems").add(problem);
            }
            return html("问题反馈", "<p>已收到 " + s.list("problems").size() + " 条反馈</p><form method=\"post\">"
                    + "<textarea name=\"content\"></textarea><button type=\"submit\">提交</button></form>");
        });

        // the CGF task actions that the older screens' routes leave out
        s.route(PROJECT + "continued", r -> {
            JsonObject p = project(s, r);
            if (num(p, "suspend") != 1) throw new Fail("项目未暂停");
            p.addProperty("suspend", 0);
            p.addProperty("complete_status", 0);
            p.addProperty("continued", 0);
            return ok("项目已恢复");
        });
        s.route(PROJECT + "exchange", r -> {
            JsonObject p = project(s, r);
            p.addProperty("field_change", 0);
            p.addProperty("stage_status", 1);
            p.addProperty("project_stage", 1);
            return ok("转移地理完成");
        });
        s.route(PROJECT + "levelEdit", r -> {
            JsonObject p = project(s, r);
            p.addProperty("levelEdit", 0);
            p.addProperty("lever_change", 0);
            return ok("等级已修改");
        });
        s.route(PROJECT + "greyList", r -> stop(project(s, r), 6, "已加入灰名单"));
        s.route(PROJECT + "updateAuthorizeDistributor", r -> {
            JsonObject p = project(s, r.need("projectId"));
            int value = r.intParam("authorize_distributor");
            if (value != 1 && value != 2) throw new Fail("参数错误: authorize_distributor");
            p.addProperty("authorize_distributor", value);
            return ok("修改成功");
        });
    }

    // ---- home and task lists ----

    /** The brand codes a member works on: 1 车工坊, 2 to 4 the brands' upgrades, 5 to 7 the brands. */
    static List<Integer> codes(JsonObject m) {
        String role = str(m, "roleId");
        List<Integer> codes = new ArrayList<>();
        if (role.equals("1") || role.equals("7")) {
            if (num(m, "brand_type") != 2) codes.add(1);
            if (!m.has("brands")) return Arrays.asList(1, 5, 6, 7);
            for (JsonElement b : m.getAsJsonArray("brands")) codes.add(b.getAsInt());
            return codes;
        }
        if (role.equals("2") || role.equals("3")) codes.add(1);
        codes.addAll(Arrays.asList(2, 3, 4));
        if (!role.equals("5")) codes.addAll(Arrays.asList(5, 6, 7));
        return codes;
    }

    /** The stage_status values a role acts on (the row button of the task list). */
    static boolean task(String role, JsonObject p) {
        int stage = num(p, "stage_status");
        if (num(p, "complete_status") != 0) return false;
        switch (role) {
            case "1":
            case "7":
                return stage == 2 || num(p, "trainExamine") == 1;
            case "2":
                return stage == 3 || stage == 4;
            case "3":
                return stage == 5;
            case "8":
                return stage == 7;
            case "9":
                return stage == 7 || stage == 9 || stage == 10 || stage == 11;
            default:
                return false;
        }
    }

    /** Whether a brand project is in a home grid's state (nav_condition); 0 and others take all. */
    static boolean nav(JsonObject p, int nav) {
        int stage = num(p, "stage_status");
        int done = num(p, "complete_status");
        if (nav == 7) return done != 0;
        if (nav == 10) return num(p, "field_change") == 1;
        if (done != 0 && nav != 0) return false;
        switch (nav) {
            case 11: return stage <= 2;
            case 2: return stage == 3;
            case 3: return stage == 7 || stage == 8;
            case 4: return stage == 9;
            case 5: return stage == 10;
            case 6: return stage == 11 || stage == 4 || stage == 5;
            case 9: return stage == 12;
            default: return true;
        }
    }

    static List<JsonObject> brandProjects(StubServer s, int brandType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "brand_type") == brandType && num(p, "member_brandcate") != 1) found.add(p);
        }
        found.sort((a, b) -> text(b, "create_date").compareTo(text(a, "create_date")));
        return found;
    }

    static boolean hasTasks(StubServer s, JsonObject m, int code) {
        String role = str(m, "roleId");
        if (code == 1) {
            for (JsonObject p : ProjectStageRoutes.visible(s, str(m, "id"))) {
                if (num(p, "complete_status") == 0 && num(p, "stage_status") != 0) return true;
            }
            return false;
        }
        String id = str(m, "id");
        for (JsonObject p : brandProjects(s, code)) {
            if (code >= 5 ? task(role, p) : Arrays.asList(4, 5, 7, 9, 11).contains(num(p, "stage_status"))
                    && (id.equals(str(p, "manager_id")) || id.equals(str(p, "designer_id")) || id.equals(str(p, "fed_id")))) {
                return true;
            }
        }
        return false;
    }

    static Object home(StubServer s, JsonObject m) {
        String[] keys = {"", "cgfCount", "sjbkCount", "sjxflCount", "sjkdlkCount", "cgbkCount", "cgxflCount", "cgkdlkCount"};
        JsonArray homePage = new JsonArray();
        JsonObject body = new JsonObject();
        int redDot = 0;
        for (int code : codes(m)) {
            homePage.add(keys[code]);
            if (hasTasks(s, m, code)) redDot = 1;
        }
        String[] cg = {"SignUpProject", "11", "SignProject", "2", "DesigeProject", "3", "ConstructionPreparationProject", "4",
                "ConstructionProject", "5", "FinishedProject", "6", "OpenProject", "9", "CancelProject", "7", "change_count", "10"};
        for (int code = 5; code <= 7; code++) {
            JsonObject counts = new JsonObject();
            for (int i = 0; i < cg.length; i += 2) {
                int n = 0;
                for (JsonObject p : brandProjects(s, code)) {
                    if (nav(p, Integer.parseInt(cg[i + 1]))) n++;
                }
                counts.addProperty(cg[i], n);
            }
            body.add(keys[code], counts);
        }
        String[] sj = {"design", "3", "preparation", "4", "construction", "6", "complete", "7"};
        for (int code = 2; code <= 4; code++) {
            List<JsonObject> projects = brandProjects(s, code);
            JsonObject counts = new JsonObject();
            counts.addProperty("all_count", projects.size());
            for (int i = 0; i < sj.length; i += 2) {
                int n = 0;
                for (JsonObject p : projects) {
                    if (text(p, "project_stage").equals(sj[i + 1])) n++;
                }
                counts.addProperty(sj[i], n);
            }
            int changes = 0;
            for (JsonObject p : projects) changes += num(p, "change_status");
            counts.addProperty("change_count", changes);
            body.add(keys[code], counts);
        }
        String[] cgf = {"wait_signed_count", "2", "signed_count", "3", "signed_build_count", "4", "completed_count", "5",
                "the_opening_count", "9", "cancel_count", "6", "declined_count", "7"};
        JsonObject counts = new JsonObject();
        List<JsonObject> cgfProjects = ProjectStageRoutes.visible(s, str(m, "id"));
        for (int i = 0; i < cgf.length; i += 2) {
            int n = 0;
            for (JsonObject p : cgfProjects) {
                if (ProjectStageRoutes.navMatches(p, Integer.parseInt(cgf[i + 1]))) n++;
            }
            counts.addProperty(cgf[i], n);
        }
        body.add(keys[1], counts);
        body.addProperty("redDot", redDot);
        JsonObject o = ok("获取成功");
        o.add("homePage", homePage);
        o.add("body", body);
        return o;
    }

    static JsonObject tabs(StubServer s, JsonObject m) {
        String[] names = {"", "车工坊", "别克升级", "雪佛兰升级", "凯迪拉克升级", "别克", "雪佛兰", "凯迪拉克"};
        JsonArray list = new JsonArray();
        for (int code : codes(m)) {
            JsonObject tab = new JsonObject();
            tab.addProperty("code", code);
            tab.addProperty("value", names[code]);
            tab.addProperty("redDisplay", hasTasks(s, m, code) ? "1" : "0");
            list.add(tab);
        }
        JsonObject o = new JsonObject();
        o.add("order_type_list", list);
        return o;
    }

    /** The task list (nav_condition 1) and the project search of a brand (nav_condition, province, name). */
    static Object search(StubServer s, Request r) {
        JsonObject m = member(s, r.need("member_id"));
        String role = str(m, "roleId");
        int nav = r.param("nav_condition") == null ? 0 : r.intParam("nav_condition");
        String province = r.params.getOrDefault("province", "");
        String name = r.params.getOrDefault("name", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : brandProjects(s, r.intParam("brandType"))) {
            if (nav == 1 ? !task(role, p) : !nav(p, nav)) continue;
            if (!province.isEmpty() && !text(p, "address").startsWith(province)) continue;
            if (!name.isEmpty() && !text(p, "name").contains(name) && !text(p, "apply_company").contains(name)) continue;
            found.add(p);
        }
        int size = r.param("pageSize") == null ? PAGE_SIZE : Math.max(1, r.intParam("pageSize"));
        int allPages = Math.max(1, (found.size() + size - 1) / size);
        int page = r.param("currentPage") == null ? 1 : Math.min(Math.max(1, r.intParam("currentPage")), allPages);
        JsonObject pages = new JsonObject();
        pages.addProperty("allPages", allPages);
        pages.addProperty("pageSize", size);
        pages.addProperty("currentPage", page);
        pages.addProperty("rows", found.size());
        JsonArray list = new JsonArray();
        for (JsonObject p : found.subList((page - 1) * size, Math.min(found.size(), page * size))) list.add(row(p));
        JsonObject o = new JsonObject();
        o.add("page_result", pages);
        o.add("project_list", list);
        return s.okBody("获取成功", o);
    }

    static JsonObject row(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "name", "apply_company", "address", "remark", "create_date", "file", "project_code"}) {
            o.addProperty(f, text(p, f));
        }
        for (String f : new String[]{"complete_status", "stage_status", "build_status", "backUpdate", "build", "project_stage",
                "continued", "levelEdit", "train", "train_status", "weekly", "field_change", "stock_right", "suspend", "cancel",
                "trainExamine"}) {
            o.addProperty(f, num(p, f));
        }
        return o;
    }

    // ---- project detail ----

    static JsonObject detail(StubServer s, JsonObject p) {
        JsonObject info = new JsonObject();
        String[] texts = {"approver", "approver", "address", "address", "signTime", "signTime", "operateTime", "operateTime",
                "latitude", "latitude", "longitude", "longitude", "latitude1", "latitude1", "longitude1", "longitude1",
                "investorName", "investorName", "contactsName", "contacts_name", "contactsIphone", "contacts_iphone",
                "contactsEmail", "contacts_email", "projectCode", "project_code", "exhibitionArea", "exhibitionArea",
                "completeCreate", "complete_create", "batchNumber", "batchNumber"};
        for (int i = 0; i < texts.length; i += 2) info.addProperty(texts[i], text(p, texts[i + 1]));
        int brandType = num(p, "brand_type");
        JsonObject company = company(s, p);
        JsonObject members = new JsonObject();
        members.addProperty("technician", nameAndPhone(s, str(p, "technician")));
        members.addProperty("feder", nameAndPhone(s, str(p, "fed")));
        members.addProperty("projectDesigner", nameAndPhone(s, str(p, "designer")));
        members.addProperty("manager", nameAndPhone(s, str(p, "manager")));
        members.add("managerCompany", company == null ? codeAndName(new JsonObject()) : codeAndName(company));
        JsonArray technicians = new JsonArray();
        JsonArray feds = new JsonArray();
        for (JsonElement e : s.list("members")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "roleId").equals("1") && codes(m).contains(brandType)) technicians.add(person(s, str(m, "id"), true));
            if (str(m, "roleId").equals("2") || str(m, "roleId").equals("3")) feds.add(person(s, str(m, "id"), true));
        }
        members.add("technicianList", technicians);
        members.add("fedList", feds);
        JsonArray designers = new JsonArray();
        JsonArray managers = new JsonArray();
        if (company != null) {
            for (JsonElement id : company.getAsJsonArray("designers")) designers.add(person(s, id.getAsString(), true));
            for (JsonElement id : company.getAsJsonArray("managers")) managers.add(person(s, id.getAsString(), true));
        }
        members.add("projectDesignerList", designers);
        members.add("managerList", managers);
        JsonArray companyList = new JsonArray();
        for (JsonObject c : companies(s, brandType)) companyList.add(codeAndName(c));
        members.add("companyList", companyList);

        JsonObject weekly = new JsonObject();
        JsonObject last = null;
        for (JsonObject w : s.all("dealer_weeklies", "projectId", str(p, "id"))) {
            if (last == null || text(w, "createDate").compareTo(text(last, "createDate")) >= 0) last = w;
        }
        weekly.addProperty("remark", last == null ? "" : text(last, "remark"));
        for (int area = 0; area < 4; area++) {
            JsonObject group = new JsonObject();
            group.addProperty("file_listName", AREAS[area]);
            group.add("file_list", last == null ? new JsonArray() : files(s, last, 0, WEEKLY_AREAS[area]));
            weekly.add("file_list" + (area + 1), group);
        }
        JsonObject o = new JsonObject();
        o.add("project_info", info);
        o.add("member_info", members);
        o.add("weekly", weekly);
        o.add("designList", designs(s, p));
        return o;
    }

    static byte[] materialPage(StubServer s, JsonObject p) {
        JsonObject c = company(s, p);
        return html("物料 - " + name(p), "<p>管理公司: " + (c == null ? "" : text(c, "name")) + "</p><p>展厅面积: "
                + text(p, "exhibitionArea") + "</p><p>开工时间: " + text(p, "operateTime") + "</p>");
    }

    /** A table of the projects that have the field (a stage, a stop or refusal, a dealer's rating). */
    static byte[] report(StubServer s, String title, String field) {
        String[] brands = {"车工坊", "别克升级", "雪佛兰升级", "凯迪拉克升级", "别克", "雪佛兰", "凯迪拉克"};
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : s.list("projects")) {
            JsonObject p = e.getAsJsonObject();
            JsonElement value = p.get(field);
            if (value == null || value.isJsonNull() || (field.equals("complete_status") && num(p, field) == 0)) continue;
            int brand = num(p, "brand_type");
            rows.append("<tr><td>").append(name(p)).append("</td><td>").append(brand >= 1 && brand <= 7 ? brands[brand - 1] : "")
                    .append("</td><td>").append(value.isJsonPrimitive() ? value.getAsString() : value.toString()).append("</td></tr>");
        }
        return html(title, "<table>" + rows + "</table>");
    }

    static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    // ---- companies and persons ----

    static List<JsonObject> companies(StubServer s, int brandType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("manage_companies")) {
            for (JsonElement b : e.getAsJsonObject().getAsJsonArray("brand_types")) {
                if (b.getAsInt() == brandType) found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    static JsonObject defaultCompany(StubServer s, JsonObject p) {
        JsonObject c = company(s, p);
        if (c != null) return c;
        List<JsonObject> all = companies(s, num(p, "brand_type"));
        return all.isEmpty() ? null : all.get(0);
    }

    static JsonObject company(StubServer s, JsonObject p) {
        return s.find("manage_companies", "code", str(p, "company_code"));
    }

    static JsonObject company(StubServer s, String code) {
        JsonObject c = s.find("manage_companies", "code", code);
        if (c == null) throw new Fail("管理公司不存在");
        return c;
    }

    static String first(JsonObject company, String list) {
        JsonArray ids = company.getAsJsonArray(list);
        if (ids.size() == 0) throw new Fail("该管理公司没有人员");
        return ids.get(0).getAsString();
    }

    static boolean contains(JsonObject company, String list, String id) {
        for (JsonElement e : company.getAsJsonArray(list)) {
            if (e.getAsString().equals(id)) return true;
        }
        return false;
    }

    static JsonObject persons(StubServer s, JsonObject company, String list) {
        JsonArray found = new JsonArray();
        for (JsonElement id : company.getAsJsonArray(list)) found.add(person(s, id.getAsString(), true));
        JsonObject o = new JsonObject();
        o.add("member_list", found);
        return o;
    }

    static JsonObject person(StubServer s, String id, boolean phone) {
        JsonObject m = member(s, id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", text(m, "name"));
        if (phone) o.addProperty("iphone", text(m, "iphone"));
        return o;
    }

    static String nameAndPhone(StubServer s, String id) {
        JsonObject m = id == null ? null : s.find("members", "id", id);
        return m == null ? "" : (text(m, "name") + " " + text(m, "iphone")).trim();
    }

    static JsonObject codeAndName(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("code", text(c, "code"));
        o.addProperty("name", text(c, "name"));
        return o;
    }

    // ---- weekly reports and files ----

    static JsonObject weekly(StubServer s, JsonObject p, int projectStage, String remark, String memberId) {
        JsonObject w = new JsonObject();
        w.addProperty("id", newId());
        w.addProperty("projectId", str(p, "id"));
        w.addProperty("projectStage", projectStage);
        w.addProperty("remark", remark);
        w.addProperty("memberId", memberId);
        w.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        w.addProperty("status", 1);
        w.addProperty("checkStatus", 1);
        s.list("dealer_weeklies").add(w);
        return w;
    }

    /** The submitted, not yet checked weekly of a project stage. */
    static JsonObject pending(StubServer s, JsonObject p, int projectStage) {
        for (JsonObject w : s.all("dealer_weeklies", "projectId", str(p, "id"))) {
            if (num(w, "projectStage") == projectStage && num(w, "status") == 1 && num(w, "checkStatus") == 0) return w;
        }
        throw new Fail("没有待审核的周报");
    }

    static JsonObject check(StubServer s, JsonObject p, int projectStage, Request r) {
        JsonObject w = pending(s, p, projectStage);
        if (!str(w, "id").equals(r.need("weeklyId"))) throw new Fail("周报已更新，请刷新");
        int status = r.intParam("checkStatus");
        w.addProperty("checkStatus", status == 1 ? 1 : 2);
        w.addProperty("checkReason", r.params.getOrDefault("remark", ""));
        return w;
    }

    static JsonObject weeklyFiles(JsonObject w, StubServer s, int lists) {
        JsonObject o = new JsonObject();
        JsonObject weekly = new JsonObject();
        for (String f : new String[]{"id", "projectId", "remark", "createDate", "checkReason", "memberId"}) weekly.addProperty(f, text(w, f));
        for (String f : new String[]{"projectStage", "status", "checkStatus"}) weekly.addProperty(f, num(w, f));
        o.add("weekly", weekly);
        for (int n = 0; n < lists; n++) o.add("file_list" + (n + 1), files(s, w, n < 4 ? 1 : 2, WEEKLY_AREAS[n % 4]));
        return o;
    }

    /** A weekly's files of one classification, of one type (1 picture, 2 video) or of any (0). */
    static JsonArray files(StubServer s, JsonObject w, int type, int classification) {
        JsonArray list = new JsonArray();
        for (JsonObject f : s.all("files", "weeklyId", str(w, "id"))) {
            if ((type == 0 || num(f, "type") == type) && num(f, "classification") == classification) list.add(file(f));
        }
        return list;
    }

    static JsonObject completion(StubServer s, JsonObject p) {
        JsonObject o = weeklyFiles(pending(s, p, 7), s, 8);
        o.addProperty("name", name(p));
        o.addProperty("submitStatus", 1);
        return o;
    }

    /** Passes the completion materials on to the next check (to) or sends them back to the dealer (stage 10). */
    static Object verify(StubServer s, Request r, int from, int to) {
        JsonObject p = expect(s, r, from);
        JsonObject w = check(s, p, 7, r);
        if (num(w, "checkStatus") != 1) return move(p, 10, 6, "已退回经销商");
        if (to != 12) w.addProperty("checkStatus", 0);
        return move(p, to, to == 12 ? 8 : 7, "审核通过");
    }

    static JsonArray designs(StubServer s, JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonObject f : s.all("files", "project_id", str(p, "id"))) {
            if (num(f, "classification") == DESIGN) list.add(file(f));
        }
        return list;
    }

    static JsonObject file(JsonObject f) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "address", "thumbnailAddress"}) o.addProperty(k, text(f, k));
        o.addProperty("weeklyId", text(f, "weeklyId"));
        o.addProperty("classification", num(f, "classification"));
        o.addProperty("type", num(f, "type"));
        o.addProperty("projectStage", num(f, "project_stage"));
        return o;
    }

    // ---- state ----

    static JsonObject member(StubServer s, String id) {
        JsonObject m = s.find("members", "id", id);
        if (m == null) throw new Fail("用户不存在");
        return m;
    }

    static JsonObject project(StubServer s, Request r) {
        return project(s, r.need("project_id"));
    }

    static JsonObject project(StubServer s, String id) {
        JsonObject p = s.find("projects", "id", id);
        if (p == null) throw new Fail("项目不存在");
        return p;
    }

    /** The project, which must not be stopped. */
    static JsonObject open(StubServer s, Request r) {
        JsonObject p = project(s, r);
        if (num(p, "complete_status") != 0) throw new Fail("项目已停止");
        return p;
    }

    /** The project, which must be at the given stage_status. */
    static JsonObject expect(StubServer s, Request r, int stage) {
        JsonObject p = open(s, r);
        if (num(p, "stage_status") != stage) throw new Fail("项目当前阶段不能进行此操作");
        return p;
    }

    static JsonObject move(JsonObject p, int stage, int projectStage, String message) {
        p.addProperty("stage_status", stage);
        p.addProperty("project_stage", projectStage);
        return ok(message);
    }

    static JsonObject stop(JsonObject p, int completeStatus, String message) {
        p.addProperty("complete_status", completeStatus);
        return ok(message);
    }

    static int num(JsonObject o, String field) {
        try {
            return text(o, field).isEmpty() ? 0 : Integer.parseInt(text(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(JsonObject o, String field) {
        String v = str(o, field);
        return v == null ? "" : v;
    }

    static String name(JsonObject p) {
        return text(p, "name").isEmpty() ? text(p, "apply_company") : text(p, "name");
    }
}
