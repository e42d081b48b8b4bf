// Stand-in for the app's backend: the endpoints of the brand project screens (com.renrivia.brand).
// Brand projects are the "projects" records with member_brandcate 0; their management companies,
// staff, natures and categories, weekly reports and files are the brand_* lists of seed-brand.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import server.StubServer.Fail;
import server.StubServer.Request;

import static server.StubServer.PROJECT;
import static server.StubServer.newId;
import static server.StubServer.ok;
import static server.StubServer.str;

class BrandRoutes {
    static final String BRAND = PROJECT + "brand/";
    static final int PAGE_SIZE = 10;
    /** The classification of each of the six photo slots, in the order of file_list1..6 and file_1..6. */
    static final List<String> SLOTS = Arrays.asList("1", "4", "18", "19", "20", "21");
    /** The classification of the design company's drawings (file_7..9). */
    static final String DESIGN = "22";
    /** stage_status values that wait for an action: examine (4, 5), design weekly (7), weekly (9), completion (11). */
    static final List<Integer> PENDING = Arrays.asList(4, 5, 7, 9, 11);

    static void register(StubServer s) {
        s.route(BRAND + "search", r -> search(s, r, false));
        s.route(BRAND + "mytask/search", r -> search(s, r, true));
        s.route(BRAND + "getNatureAndCategory", r -> ok("获取成功", natureAndCategory(s, r.need("brandType"))));
        s.route(BRAND + "getManageCompany", r -> companies(s, r.need("brandType")));
        s.route(BRAND + "search/distributor", r -> distributors(s, r));
        s.route(BRAND + "create", r -> create(s, r));
        s.route(BRAND + "detail", r -> detail(s, project(s, r)));
        s.route(BRAND + "search/detail/weekly/history", r -> history(s, project(s, r)));
        s.route(BRAND + "search/manage/personnel", r -> staffList(s, r.param("code"), "manager"));
        s.route(BRAND + "search/designer", r -> staffList(s, r.param("code"), "designer"));
        s.route(BRAND + "manage/personnel/update", r -> assign(s, r, "manager"));
        s.route(BRAND + "designer/update", r -> assign(s, r, "designer"));
        s.route(BRAND + "search/manage/updatefed", r -> assignFed(s, r));
        s.route(BRAND + "search/manage/updatedealer", r -> {
            JsonObject p = project(s, r);
            p.addProperty("contactsName", r.need("name"));
            p.addProperty("contactsIphone", r.need("phone"));
            return ok("保存成功");
        });
        s.route(BRAND + "natureUpdate", r -> setCode(s, r, "nature", "brand_natures", "dotType"));
        s.route(BRAND + "categoryUpdate", r -> setCode(s, r, "category", "brand_categories", "exhibitionCategory"));
        s.route(BRAND + "designerManage", r -> changeCompany(s, r));
        s.route(BRAND + "uploadFile", r -> upload(s, r));
        s.route(BRAND + "weekly/uploadFile", r -> upload(s, r));
        s.route(BRAND + "searchFieldFile", r -> {
            JsonObject p = project(s, r);
            JsonObject o = new JsonObject();
            fileLists(s, p, r.need("project_stage"), o);
            return ok("获取成功", o);
        });
        s.route(BRAND + "weekly/examineDataSubmit", r -> {
            JsonObject p = project(s, r);
            weekly(s, p, r.need("member_id"), r.need("remark"), num(p, "project_stage"));
            return ok("提交成功");
        });
        s.route(BRAND + "examineDataSubmit", r -> {
            JsonObject p = project(s, r);
            weekly(s, p, r.need("member_id"), r.need("remark"), 7);
            p.addProperty("project_stage", 7);
            p.addProperty("stage_status", num(p, "backUpdate") > 0 ? 5 : 4);
            return ok("提交成功");
        });
        s.route(BRAND + "completeExamine", r -> examine(s, r));
        s.route(BRAND + "backUpdate", r -> backUpdate(s, r));
        s.route(BRAND + "getDesignWeekly", r -> designWeekly(s, project(s, r)));
        s.route(BRAND + "designSubmint", r -> designSubmit(s, r));
    }

    // ---- lists ----

    /** The brand projects of one brand; brandType 0: of every brand. */
    private static List<JsonObject> projects(StubServer s, String brandType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "member_brandcate") == 0 && ("0".equals(brandType) || brandType.equals(val(p, "brand_type")))) found.add(p);
        }
        return found;
    }

    private static boolean assigned(JsonObject p, String memberId) {
        return memberId.equals(str(p, "manager_id")) || memberId.equals(str(p, "designer_id")) || memberId.equals(str(p, "fed_id"));
    }

    /**
     * One page of a brand's projects (or of the member's tasks) filtered by name, province and
     * stage, with the counts of each stage before the stage filter.
     */
    private static Object search(StubServer s, Request r, boolean mine) {
        String memberId = r.need("member_id");
        String name = r.param("name");
        String province = r.param("province");
        String stage = r.param("project_stage");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : projects(s, r.need("brandType"))) {
            if (mine && !(assigned(p, memberId) && PENDING.contains(num(p, "stage_status")))) continue;
            if (name != null && !val(p, "name").contains(name) && !val(p, "apply_company").contains(name)) continue;
            if (province != null && !province.equals(val(p, "province"))) continue;
            found.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("all_count", found.size());
        String[] counts = {"design", "preparation", "construction", "complete"};
        int[] stages = {3, 4, 6, 7};
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            int n = 0;
            for (JsonObject p : found) {
                if (num(p, "project_stage") == stages[i]) n++;
            }
            o.addProperty(counts[i], n);
        }
        for (JsonObject p : found) {
            if (stage == null || stage.equals(val(p, "project_stage"))) rows.add(p);
        }
        rows.sort(Comparator.comparing((JsonObject p) -> val(p, "create_date")).reversed());
        int allPages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page = r.param("currentPage") == null ? 1 : Math.max(1, r.intParam("currentPage"));
        JsonObject pageResult = new JsonObject();
        pageResult.addProperty("allPages", allPages);
        pageResult.addProperty("pageSize", PAGE_SIZE);
        pageResult.addProperty("currentPage", page);
        pageResult.addProperty("rows", rows.size());
        o.add("page_result", pageResult);
        JsonArray list = new JsonArray();
        for (JsonObject p : rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE))) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "name", "apply_company", "address", "remark", "create_date", "file"}) {
                row.addProperty(f, val(p, f));
            }
            for (String f : new String[]{"project_stage", "build_status", "build", "stage_status", "complete_status", "type",
                    "change_status", "backUpdate", "marker"}) {
                row.addProperty(f, num(p, f));
            }
            list.add(row);
        }
        o.add("project_list", list);
        return ok("查询成功", o);
    }

    /** The natures (natureList) and categories (categorylist) a brand's projects can take. */
    private static JsonObject natureAndCategory(StubServer s, String brandType) {
        JsonObject o = new JsonObject();
        o.add("natureList", codes(s, "brand_natures", brandType));
        o.add("categorylist", codes(s, "brand_categories", brandType));
        return o;
    }

    private static JsonArray codes(StubServer s, String list, String brandType) {
        JsonArray found = new JsonArray();
        for (JsonElement e : s.list(list)) {
            JsonObject c = e.getAsJsonObject();
            if (c.getAsJsonArray("brands").contains(new JsonPrimitive(brandType))) found.add(codeAndName(c));
        }
        return found;
    }

    private static JsonObject codeAndName(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("code", str(c, "code"));
        o.addProperty("name", str(c, "name"));
        return o;
    }

    private static String nameOf(StubServer s, String list, String code) {
        JsonObject c = s.find(list, "code", code);
        return c == null ? "" : str(c, "name");
    }

    /** The management companies of a brand, and its default one. */
    private static Object companies(StubServer s, String brandType) {
        JsonArray all = codes(s, "brand_companies", brandType);
        if (all.size() == 0) throw new Fail("该品牌没有管理公司");
        JsonArray defaults = new JsonArray();
        for (JsonElement e : all) {
            JsonObject c = s.find("brand_companies", "code", str(e.getAsJsonObject(), "code"));
            if (c.has("defaultFor") && c.getAsJsonArray("defaultFor").contains(new JsonPrimitive(brandType))) {
                defaults.add(e);
            }
        }
        JsonObject o = new JsonObject();
        o.add("manageCompany", all);
        o.add("defaultManageCompany", defaults.size() > 0 ? defaults : all);
        return ok("获取成功", o);
    }

    /** The brand's existing dealers (projects) whose name holds the key, as the create form reads them. */
    private static Object distributors(StubServer s, Request r) {
        String key = r.param("name") == null ? "" : r.param("name");
        JsonArray list = new JsonArray();
        for (JsonObject p : projects(s, r.need("brandType"))) {
            if (!val(p, "name").contains(key)) continue;
            JsonObject d = new JsonObject();
            for (String f : new String[]{"name", "province", "city", "address", "contactsName", "contactsIphone", "salesCode",
                    "aftermarketCode", "investorName"}) {
                d.addProperty(f, val(p, f));
            }
            d.addProperty("project_id", str(p, "id"));
            d.addProperty("dotTypeCode", val(p, "dotType"));
            d.addProperty("dotType", nameOf(s, "brand_natures", val(p, "dotType")));
            d.addProperty("exhibitionCategoryCode", val(p, "exhibitionCategory"));
            d.addProperty("exhibitionCategory", nameOf(s, "brand_categories", val(p, "exhibitionCategory")));
            list.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("distributor_list", list);
        return ok("查询成功", o);
    }

    // ---- create and detail ----

    /** A new brand project at the design stage, or the fields of the existing one that project_id names. */
    private static Object create(StubServer s, Request r) {
        String brandType = r.need("brandType");
        JsonObject company = s.find("brand_companies", "code", r.need("memberCompanyId"));
        if (company == null || !company.getAsJsonArray("brands").contains(new JsonPrimitive(brandType))) throw new Fail("管理公司不存在");
        String[] fields = {"name", "province", "city", "address", "contactsName", "contactsIphone", "salesCode",
                "aftermarketCode", "dotType", "exhibitionCategory", "investorName"};
        for (String f : fields) r.need(f);
        JsonObject p = r.param("project_id") == null || r.param("project_id").isEmpty() ? null : project(s, r);
        boolean created = p == null;
        if (created) {
            p = new JsonObject();
            p.addProperty("id", newId());
            p.addProperty("member_brandcate", 0);
            p.addProperty("brand_type", r.intParam("brandType"));
            p.addProperty("creator_id", r.need("member_id"));
            p.addProperty("project_stage", 3);
            p.addProperty("stage_status", 7);
            p.addProperty("create_date", now("yyyy-MM-dd HH:mm:ss"));
            s.list("projects").add(p);
        }
        for (String f : fields) p.addProperty(f, r.param(f));
        p.addProperty("county", val(r.params, "county"));
        p.addProperty("apply_company", r.param("name"));
        setCompany(s, p, str(company, "code"));
        return ok(created ? "创建成功" : "保存成功");
    }

    private static String val(java.util.Map<String, String> params, String name) {
        return params.get(name) == null ? "" : params.get(name);
    }

    /** The company manages the project: its first manager and designer take it over. */
    private static void setCompany(StubServer s, JsonObject p, String code) {
        p.addProperty("manage_company", code);
        p.addProperty("manager_id", str(first(s, code, "manager"), "id"));
        p.addProperty("designer_id", str(first(s, code, "designer"), "id"));
    }

    private static JsonObject first(StubServer s, String company, String kind) {
        for (JsonObject m : s.all("brand_staff", "company", company)) {
            if (kind.equals(str(m, "kind"))) return m;
        }
        return null;
    }

    private static JsonObject project(StubServer s, Request r) {
        JsonObject p = s.find("projects", "id", r.need("project_id"));
        if (p == null) throw new Fail("项目不存在");
        return p;
    }

    private static Object detail(StubServer s, JsonObject p) {
        String brandType = val(p, "brand_type");
        JsonObject o = new JsonObject();
        fileLists(s, p, null, o);

        JsonObject member = new JsonObject();
        JsonArray feds = new JsonArray();
        for (JsonElement e : s.list("members")) {
            JsonObject m = e.getAsJsonObject();
            if ("2".equals(str(m, "roleId")) || "3".equals(str(m, "roleId"))) feds.add(person(m));
        }
        member.add("fedList", feds);
        member.add("brandMemberList", codes(s, "brand_companies", brandType));
        JsonObject company = s.find("brand_companies", "code", str(p, "manage_company"));
        if (company != null) member.add("managerCompany", codeAndName(company));
        member.addProperty("manager", contact(s.find("brand_staff", "id", str(p, "manager_id"))));
        member.addProperty("projectDesigner", contact(s.find("brand_staff", "id", str(p, "designer_id"))));
        member.addProperty("feder", contact(s.find("members", "id", str(p, "fed_id"))));
        member.addProperty("dealer", (val(p, "contactsName") + " " + val(p, "contactsIphone")).trim());
        o.add("member_info", member);

        JsonObject time = new JsonObject();
        time.addProperty("createTime", val(p, "create_date"));
        if (p.has("completeCreate")) time.addProperty("completeCreate", str(p, "completeCreate"));
        o.add("time_info", time);

        JsonObject construction = natureAndCategory(s, brandType);
        construction.addProperty("exhibitionNature", nameOf(s, "brand_natures", val(p, "dotType")));
        construction.addProperty("exhibitionCategory", nameOf(s, "brand_categories", val(p, "exhibitionCategory")));
        for (String f : new String[]{"exhibitionArea", "exhibitionStorey", "exhibitionWide"}) construction.addProperty(f, val(p, f));
        o.add("construction_info", construction);

        JsonObject info = new JsonObject();
        for (String f : new String[]{"address", "province", "city", "salesCode", "aftermarketCode", "investorName"}) {
            info.addProperty(f, val(p, f));
        }
        info.addProperty("distributor", val(p, "name"));
        o.add("project_info", info);
        return ok("获取成功", o);
    }

    private static JsonObject person(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(m, "id"));
        o.addProperty("name", str(m, "name"));
        o.addProperty("iphone", val(m, "iphone"));
        return o;
    }

    private static String contact(JsonObject m) {
        return m == null ? "" : (val(m, "name") + " " + val(m, "iphone")).trim();
    }

    /** file_list1..6: the project's files (of one stage, or all) by photo slot. */
    private static void fileLists(StubServer s, JsonObject p, String stage, JsonObject into) {
        for (int i = 0; i < SLOTS.size(); i++) {
            JsonArray list = new JsonArray();
            for (JsonObject f : s.all("brand_files", "project_id", str(p, "id"))) {
                if (!SLOTS.get(i).equals(str(f, "classification")) || stage != null && !stage.equals(str(f, "project_stage"))) continue;
                JsonObject file = new JsonObject();
                file.addProperty("address", str(f, "address"));
                file.addProperty("type", "1");
                file.addProperty("classification", Integer.parseInt(SLOTS.get(i)));
                list.add(file);
            }
            into.add("file_list" + (i + 1), list);
        }
    }

    private static Object history(StubServer s, JsonObject p) {
        List<JsonObject> weeklies = new ArrayList<>();
        for (JsonObject w : s.all("brand_weeklies", "project_id", str(p, "id"))) {
            if (w.has("date")) weeklies.add(w);
        }
        weeklies.sort(Comparator.comparing((JsonObject w) -> str(w, "date")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject w : weeklies) list.add(w);
        JsonObject o = new JsonObject();
        o.add("weekly_list", list);
        return ok("获取成功", o);
    }

    // ---- edits ----

    private static Object staffList(StubServer s, String company, String kind) {
        if (company == null || s.find("brand_companies", "code", company) == null) throw new Fail("请先选择管理公司");
        JsonArray list = new JsonArray();
        for (JsonObject m : s.all("brand_staff", "company", company)) {
            if (kind.equals(str(m, "kind"))) list.add(person(m));
        }
        JsonObject o = new JsonObject();
        o.add("member_list", list);
        return ok("获取成功", o);
    }

    /** The project's manager or designer: one of the staff of its management company. */
    private static Object assign(StubServer s, Request r, String kind) {
        JsonObject p = project(s, r);
        JsonObject m = s.find("brand_staff", "id", r.need("member_id"));
        if (m == null || !kind.equals(str(m, "kind")) || !str(m, "company").equals(str(p, "manage_company"))) {
            throw new Fail("该人员不属于项目的管理公司");
        }
        p.addProperty(kind + "_id", str(m, "id"));
        return ok("保存成功");
    }

    private static Object assignFed(StubServer s, Request r) {
        JsonObject p = project(s, r);
        JsonObject m = s.find("members", "id", r.need("member_id"));
        if (m == null || !"2".equals(str(m, "roleId")) && !"3".equals(str(m, "roleId"))) throw new Fail("扶持部经理不存在");
        p.addProperty("fed_id", str(m, "id"));
        return ok("保存成功");
    }

    private static Object setCode(StubServer s, Request r, String param, String list, String field) {
        JsonObject p = project(s, r);
        String code = r.need(param);
        boolean known = false;
        for (JsonElement e : codes(s, list, val(p, "brand_type"))) known |= code.equals(str(e.getAsJsonObject(), "code"));
        if (!known) throw new Fail("选项不存在");
        p.addProperty(field, code);
        return ok("保存成功");
    }

    /** A new management company: its manager and designer take the project over and are answered. */
    private static Object changeCompany(StubServer s, Request r) {
        JsonObject p = project(s, r);
        String code = r.need("code");
        JsonObject company = s.find("brand_companies", "code", code);
        if (company == null) throw new Fail("管理公司不存在");
        setCompany(s, p, code);
        JsonObject o = new JsonObject();
        o.add("designer", person(orEmpty(s.find("brand_staff", "id", str(p, "designer_id")))));
        o.add("manage", person(orEmpty(s.find("brand_staff", "id", str(p, "manager_id")))));
        return ok("保存成功", o);
    }

    private static JsonObject orEmpty(JsonObject o) {
        return o == null ? new JsonObject() : o;
    }

    // ---- photos, weekly reports and examination ----

    /** Stores the uploaded photo; it waits for the project's next weekly report. */
    private static Object upload(StubServer s, Request r) {
        JsonObject p = project(s, r);
        List<String> stored = r.uploads.get("file");
        if (stored == null || stored.isEmpty()) throw new Fail("缺少文件");
        JsonObject f = new JsonObject();
        f.addProperty("id", newId());
        f.addProperty("project_id", str(p, "id"));
        f.addProperty("project_stage", r.need("project_stage"));
        f.addProperty("classification", r.need("classification"));
        f.addProperty("address", stored.get(0));
        s.list("brand_files").add(f);
        JsonObject o = new JsonObject();
        o.addProperty("address", stored.get(0));
        return ok("上传成功", o);
    }

    /** The open weekly report of a project, made when there is none. */
    private static JsonObject openWeekly(StubServer s, JsonObject p) {
        for (JsonObject w : s.all("brand_weeklies", "project_id", str(p, "id"))) {
            if (!w.has("date")) return w;
        }
        JsonObject w = new JsonObject();
        w.addProperty("id", newId());
        w.addProperty("project_id", str(p, "id"));
        s.list("brand_weeklies").add(w);
        return w;
    }

    /** Closes the open weekly report with the remark and the photos uploaded since the last one. */
    private static void weekly(StubServer s, JsonObject p, String memberId, String remark, int stage) {
        JsonObject w = openWeekly(s, p);
        w.addProperty("member_id", memberId);
        w.addProperty("date", now("yyyy-MM-dd"));
        w.addProperty("remark", remark);
        w.addProperty("projectStage", stage);
        int design = 7;
        String cover = "";
        for (JsonObject f : s.all("brand_files", "project_id", str(p, "id"))) {
            if (f.has("weekly_id")) continue;
            f.addProperty("weekly_id", str(w, "id"));
            int slot = SLOTS.indexOf(str(f, "classification"));
            if (slot >= 0) w.addProperty("file_" + (slot + 1), str(f, "address"));
            if (DESIGN.equals(str(f, "classification")) && design <= 9) w.addProperty("file_" + design++, str(f, "address"));
            if (cover.isEmpty()) cover = str(f, "address");
        }
        p.addProperty("remark", remark);
        if (!cover.isEmpty()) p.addProperty("file", cover);
        p.addProperty("marker", 1);
    }

    private static Object examine(StubServer s, Request r) {
        JsonObject p = project(s, r);
        r.need("member_id");
        if (num(p, "stage_status") != 4 && num(p, "stage_status") != 5) throw new Fail("项目不在审核中");
        if ("1".equals(r.need("examine_status"))) {
            p.addProperty("stage_status", 9);
            if (num(p, "project_stage") == 7) {
                p.addProperty("complete_status", 1);
                p.addProperty("completeCreate", now("yyyy-MM-dd HH:mm:ss"));
            }
        } else {
            p.addProperty("stage_status", 11);
        }
        return ok("审核成功");
    }

    /** Returns a project under examination for rework, with the reason as its remark. */
    private static Object backUpdate(StubServer s, Request r) {
        JsonObject p = project(s, r);
        r.need("member_id");
        String reason = r.need("remark");
        if (num(p, "stage_status") != 4 && num(p, "stage_status") != 5) throw new Fail("项目不在审核中");
        p.addProperty("stage_status", num(p, "project_stage") == 3 ? 7 : 11);
        p.addProperty("backUpdate", num(p, "backUpdate") + 1);
        p.addProperty("remark", reason);
        return ok("已申请返修");
    }

    /** This period's design weekly: the project's parameters, the options and the open report. */
    private static Object designWeekly(StubServer s, JsonObject p) {
        JsonObject parameter = natureAndCategory(s, val(p, "brand_type"));
        for (String f : new String[]{"exhibitionArea", "exhibitionStorey", "exhibitionWide"}) parameter.addProperty(f, val(p, f));
        parameter.addProperty("natureCode", val(p, "dotType"));
        parameter.addProperty("categoryCode", val(p, "exhibitionCategory"));
        parameter.addProperty("exhibitionNature", nameOf(s, "brand_natures", val(p, "dotType")));
        parameter.addProperty("exhibitionCategory", nameOf(s, "brand_categories", val(p, "exhibitionCategory")));
        JsonObject w = openWeekly(s, p);
        JsonObject o = new JsonObject();
        o.add("parameter", parameter);
        o.addProperty("weeklyId", str(w, "id"));
        o.addProperty("remark", val(w, "remark"));
        return ok("获取成功", o);
    }

    private static Object designSubmit(StubServer s, Request r) {
        JsonObject p = project(s, r);
        JsonObject w = s.find("brand_weeklies", "id", r.need("weeklyId"));
        if (w == null || w.has("date") || !str(p, "id").equals(str(w, "project_id"))) throw new Fail("本期周报已提交");
        String remark = r.need("remark");
        String[][] fields = {{"exhibitionArea", "exhibitionArea"}, {"exhibitionWide", "exhibitionWide"},
                {"exhibitionStorey", "exhibitionStorey"}, {"exhibitionNature", "dotType"}, {"exhibitionCategory", "exhibitionCategory"}};
        for (String[] f : fields) {
            if (!val(r.params, f[0]).isEmpty()) p.addProperty(f[1], r.param(f[0]));
        }
        weekly(s, p, r.need("memberId"), remark, num(p, "project_stage"));
        return ok("提交成功");
    }

    // ---- helpers ----

    private static String val(JsonObject o, String field) {
        String v = str(o, field);
        return v == null ? "" : v;
    }

    private static int num(JsonObject o, String field) {
        String v = str(o, field);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
