// Stand-in for the app's backend: the endpoints of the older screens' project detail, messages, my pages and viewers (com.renrivia.chegongfang).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import server.StubServer.Fail;
import server.StubServer.Request;

import static server.StubServer.PROJECT;
import static server.StubServer.ok;
import static server.StubServer.str;

class ProjectInfoRoutes {
    static void register(StubServer s) {
        s.route(PROJECT + "detailed", r -> detailed(s, project(s, r.need("project_id"))));
        s.route(PROJECT + "visa/train", r -> trainList(s, project(s, r.need("project_id"))));
        s.route(PROJECT + "visa/trainSubmit", r -> trainSubmit(s, project(s, r.need("project_id")), r.need("arrList")));
        s.route(PROJECT + "visa/trainChange", r -> trainChange(s, project(s, r.need("project_id")), r.need("card")));
        s.route(PROJECT + "updateTechnician", r -> {
            JsonObject p = project(s, r.need("projectId"));
            JsonObject manager = s.find("members", "id", r.need("technician"));
            if (manager == null || !"1".equals(str(manager, "roleId"))) throw new Fail("网发经理不存在");
            p.addProperty("technician", str(manager, "id"));
            return ok("网发经理已更换为" + str(manager, "name"));
        });
        s.route(PROJECT + "search_weekly", r -> weekly(s, project(s, r.need("project_id")), r.intParam("project_stage")));
        s.route(PROJECT + "searchNotice", r -> notices(s, member(s, r.need("member_id"))));
        s.route(PROJECT + "readNotice", r -> readNotice(s, r.need("task_id")));
        s.route(PROJECT + "feedback", r -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("member_id", str(member(s, r.need("member_id")), "id"));
            feedback.addProperty("remark", r.need("remark"));
            feedback.addProperty("create_date", now());
            s.list("feedbacks").add(feedback);
            return ok("感谢您的反馈");
        });
        s.route(PROJECT + "reset_password", r -> {
            JsonObject member = s.find("members", "account", r.need("account"));
            if (member == null) throw new Fail("账号不存在");
            member.addProperty("password", r.need("password"));
            return ok("密码重置成功");
        });
        s.route(PROJECT + "update/member_info", r -> updateMember(s, member(s, r.need("member_id")), r.need("iphone"), r.need("email")));
        s.route(PROJECT + "searchSatisfaction", r -> searchSatisfaction(project(s, r.need("project_id"))));
        s.route(PROJECT + "dealerSatisfaction", r -> satisfaction(s, r));
        s.route(PROJECT + "send_path", r -> sendData(s, r.need("email"), r.need("path")));
        s.route(PROJECT + "map", r -> nearby(s, r));
        s.route(PROJECT + "pendingTrial/uploadAddress", r -> uploadAddress(s, r));
    }

    private static JsonObject project(StubServer s, String id) {
        JsonObject p = s.find("projects", "id", id);
        if (p == null) throw new Fail("项目不存在");
        return p;
    }

    private static JsonObject member(StubServer s, String id) {
        JsonObject m = s.find("members", "id", id);
        if (m == null) throw new Fail("用户不存在");
        return m;
    }

    /** A member's name by id, "" for none. */
    private static String name(StubServer s, String memberId) {
        JsonObject m = s.find("members", "id", memberId);
        return m == null ? "" : str(m, "name");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static int num(JsonObject o, String field) {
        String value = str(o, field);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** The named fields of a record, "" where it has none. */
    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String field : fields) {
            o.addProperty(field, str(from, field) == null ? "" : str(from, field));
        }
        return o;
    }

    // ---- project detail: the record in the tabs' groups, and each stage's state from project_stage ----

    private static Object detailed(StubServer s, JsonObject p) {
        int stage = num(p, "project_stage");
        JsonObject member = s.find("members", "id", str(p, "member_id"));

        JsonObject apply = pick(p, "apply_company", "contacts_iphone", "contacts_email", "contacts_name", "investor_iphone", "stock_structure");
        apply.addProperty("investor_name", str(p, "investorName") == null ? "" : str(p, "investorName"));
        JsonObject role = new JsonObject();
        role.addProperty("company", name(s, str(p, "company")));
        role.addProperty("fed_charge_name", name(s, str(p, "fed")));
        role.addProperty("dealer_account", member == null ? "" : str(member, "account"));
        role.addProperty("dealer_password", member == null ? "" : str(member, "password"));
        role.addProperty("technician_name", name(s, str(p, "technician")));

        JsonObject info = p.deepCopy();
        JsonObject shown = pick(p, "name", "complete_create", "address", "province", "city", "county", "latitude", "longitude", "latitude1", "longitude1");
        for (String field : shown.keySet()) info.add(field, shown.get(field));
        info.addProperty("projectStage_status", stage);
        info.addProperty("build_status", p.has("build_status") ? num(p, "build_status") : 1);
        info.addProperty("build", p.has("build") ? num(p, "build") : stage <= 1 ? 0 : stage <= 4 ? stage - 1 : stage <= 6 ? 4 : 5);
        info.addProperty("train", num(p, "trainStatus"));

        JsonObject answer = new JsonObject();
        answer.add("apply_info", apply);
        JsonObject pro = pick(p, "apply_type", "screenshotFile", "longitude", "latitude", "min_miles", "dealer_code", "openingCode", "batch_number");
        pro.addProperty("level", ProjectStageRoutes.label(ProjectStageRoutes.LEVEL, num(p, "level")));
        pro.addProperty("site_properties_name", ProjectStageRoutes.label(ProjectStageRoutes.SITE, num(p, "site_properties")));
        pro.addProperty("construction_method_name", ProjectStageRoutes.label(ProjectStageRoutes.METHOD, num(p, "construction_method")));
        answer.add("pro_info", pro);
        answer.add("role_info", role);
        answer.add("facilities_info", pick(p, "spray_station", "total_area", "exhibition_area", "repair_station", "building_depth",
                "street_width", "reception_area"));
        answer.add("allstage_info", stages(s, p, stage));
        answer.add("project_info", info);
        return ok("获取成功", answer);
    }

    /** Stages 1 trial, 2 visa, 3 design, 4 preparation, 5-6 construction, 7 completion: reached ones are listed, passed ones done. */
    private static JsonObject stages(StubServer s, JsonObject p, int stage) {
        JsonObject all = new JsonObject();
        all.addProperty("step_status", num(p, "step_status"));
        if (stage >= 1) all.add("trial_info", stage(stage > 1, "trial_status", "trial_date", "examine_status", "examine_date", "visa_sign_status", "visa_sign_date"));
        if (stage >= 2) all.add("visa_info", stage(stage > 2, "visa_file_status", "visa_file_date", "visa_examine_status", "visa_examine_date", "visa_startup_status", "visa_startup_date"));
        if (stage >= 3) all.add("design_info", stage(stage > 3, "design_status", "design_date"));
        if (stage >= 4) all.add("preparation_info", stage(stage > 4, "preparation_status", "preparation_date"));
        if (stage >= 5) all.add("construction_info", stage(stage > 6, "construction_status", "construction_date"));
        if (stage >= 7) {
            boolean examined = num(p, "complete_status") == 1;
            JsonObject completed = stage(true, "completed_status", "completed_date");
            completed.addProperty("examine_status", examined ? "完成" : "未完成");
            completed.addProperty("examine_date", "");
            completed.addProperty("fed_status", examined ? "完成" : "未完成");
            completed.addProperty("fed_date", "");
            completed.addProperty("fed_charge_name", name(s, str(p, "fed")));
            all.add("completed_info", completed);
        }
        return all;
    }

    /** Pairs of status and date fields: "完成" or "未完成", and no date recorded. */
    private static JsonObject stage(boolean done, String... statusAndDate) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < statusAndDate.length; i += 2) {
            o.addProperty(statusAndDate[i], done ? "完成" : "未完成");
            o.addProperty(statusAndDate[i + 1], "");
        }
        return o;
    }

    // ---- training ----

    private static List<JsonObject> trainees(StubServer s, JsonObject p) {
        return s.all("trainees", "project_id", str(p, "id"));
    }

    private static Object trainList(StubServer s, JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonObject t : trainees(s, p)) list.add(t);
        JsonObject o = new JsonObject();
        o.addProperty("specialStatus", num(p, "member_brandcate") == 2 ? 3 : 2);
        o.add("train_list", list);
        return ok("获取成功", o);
    }

    /** The submitted list replaces the project's trainees; a known card keeps its progress, result and account. */
    private static Object trainSubmit(StubServer s, JsonObject p, String arrList) {
        List<JsonObject> old = trainees(s, p);
        JsonArray fresh = new JsonArray();
        for (JsonElement e : new JsonParser().parse(arrList).getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            JsonObject t = pick(row, "name", "iphone", "card", "email");
            for (String field : new String[]{"name", "card"}) {
                if (str(t, field).isEmpty()) throw new Fail("培训人员信息不完整");
            }
            t.addProperty("project_id", str(p, "id"));
            t.addProperty("type", num(row, "type"));
            t.addProperty("percent", "0");
            t.addProperty("examine_status", 0);
            t.addProperty("account", "");
            for (JsonObject known : old) {
                if (str(known, "card").equals(str(t, "card"))) {
                    for (String kept : new String[]{"percent", "examine_status", "account"}) t.add(kept, known.get(kept));
                }
            }
            fresh.add(t);
        }
        JsonArray all = s.list("trainees");
        for (JsonObject known : old) all.remove(known);
        all.addAll(fresh);
        return ok("保存成功");
    }

    /** Changing the store manager drops the current one, so that another can be entered. */
    private static Object trainChange(StubServer s, JsonObject p, String card) {
        for (JsonObject t : trainees(s, p)) {
            if (num(t, "type") == 1 && card.equals(str(t, "card"))) {
                s.list("trainees").remove(t);
                return ok("店长已移除，请填写新店长");
            }
        }
        throw new Fail("店长不存在");
    }

    // ---- weekly reports ----

    private static Object weekly(StubServer s, JsonObject p, int stage) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject w : s.all("weeklies", "project_id", str(p, "id"))) {
            if (num(w, "project_stage") == stage) found.add(w);
        }
        found.sort(Comparator.comparing((JsonObject w) -> str(w, "create_date")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject w : found) list.add(w);
        JsonObject o = new JsonObject();
        o.add("weekly_list", list);
        return ok("获取成功", o);
    }

    // ---- notices ----

    private static Object notices(StubServer s, JsonObject member) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : s.all("projects", "member_id", str(member, "id"))) {
            found.addAll(s.all("notices", "project_id", str(p, "id")));
        }
        found.sort(Comparator.comparing((JsonObject n) -> str(n, "createDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject n : found) {
            JsonObject row = pick(n, "id", "title", "createDate");
            row.addProperty("memberId", str(member, "id"));
            row.addProperty("readStatus", num(n, "readStatus"));
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("message_list", list);
        return ok("获取成功", o);
    }

    private static Object readNotice(StubServer s, String id) {
        JsonObject n = s.find("notices", "id", id);
        if (n == null) throw new Fail("通知不存在");
        n.addProperty("readStatus", 1);
        JsonObject notice = pick(n, "id", "title", "createDate");
        notice.addProperty("message", str(n, "content"));
        notice.addProperty("readStatus", 1);
        JsonObject o = new JsonObject();
        o.add("notice", notice);
        return ok("获取成功", o);
    }

    // ---- my pages ----

    /** The member's phone is the contact phone of its projects. */
    private static Object updateMember(StubServer s, JsonObject member, String iphone, String email) {
        member.addProperty("iphone", iphone);
        member.addProperty("email", email);
        for (JsonObject p : s.all("projects", "member_id", str(member, "id"))) {
            p.addProperty("contacts_iphone", iphone);
            p.addProperty("contacts_email", email);
        }
        return ok("个人资料已修改");
    }

    /** Code 1 with the scores when the project was rated already, 200 when not yet. */
    private static Object searchSatisfaction(JsonObject p) {
        if (!p.has("satisfaction")) return ok("尚未评价");
        JsonObject o = new JsonObject();
        o.add("satisfaction_info", p.get("satisfaction"));
        JsonObject answer = ok("已评价", o);
        answer.addProperty("code", 1);
        return answer;
    }

    /** The dealer rates the management company of its login's project: the CGF one, else the 2S one. */
    private static Object satisfaction(StubServer s, Request r) {
        JsonObject member = member(s, r.need("member_id"));
        JsonObject p = null;
        for (JsonObject own : s.all("projects", "member_id", str(member, "id"))) {
            if (p == null || num(own, "member_brandcate") == 1) p = own;
        }
        if (p == null) throw new Fail("没有可评价的项目");
        JsonObject scores = new JsonObject();
        for (String field : new String[]{"design_score", "manager_score", "talk_score", "service_score"}) {
            int score = r.intParam(field);
            if (score < 1 || score > 5) throw new Fail("评分应为1到5分");
            scores.addProperty(field, score);
        }
        scores.addProperty("remark", r.param("remark") == null ? "" : r.param("remark"));
        scores.addProperty("create_date", now());
        p.add("satisfaction", scores);
        return ok("提交成功");
    }

    /** Mails the address of a data file to an e-mail address, or to the e-mail of an account (kept in "mails"). */
    private static Object sendData(StubServer s, String emailOrAccount, String name) {
        String to = emailOrAccount;
        if (!to.contains("@")) {
            JsonObject member = s.find("members", "account", to);
            if (member == null) throw new Fail("账号不存在");
            to = str(member, "email");
        }
        JsonObject file = s.find("data_files", "name", name);
        if (file == null) throw new Fail("资料文件不存在");
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("text", name + ": " + str(file, "address"));
        s.list("mails").add(mail);
        return ok("资料文件已发送到 " + to);
    }

    // ---- maps ----

    /** The ten projects nearest to the given point (or to the project's own), with their distance in km. */
    private static Object nearby(StubServer s, Request r) {
        JsonObject self = project(s, r.need("project_id"));
        double lat = degrees(r.param("latitude1"));
        double lng = degrees(r.param("longitude1"));
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            lat = degrees(str(self, "latitude1"));
            lng = degrees(str(self, "longitude1"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("projects")) {
            JsonObject p = e.getAsJsonObject();
            double plat = degrees(str(p, "latitude1"));
            double plng = degrees(str(p, "longitude1"));
            if (p == self || Double.isNaN(plat) || Double.isNaN(plng) || Double.isNaN(lat) || Double.isNaN(lng)) continue;
            JsonObject row = pick(p, "name", "address");
            row.addProperty("latitude1", plat);
            row.addProperty("longitude1", plng);
            row.addProperty("colorPosition", num(p, "open_status"));
            row.addProperty("km", km(lat, lng, plat, plng));
            found.add(row);
        }
        found.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonObject row : found.subList(0, Math.min(10, found.size()))) {
            row.addProperty("distance", String.format("%.1f", row.remove("km").getAsDouble()));
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("tenNearby", list);
        return ok("获取成功", o);
    }

    /** Decimal degrees, or NaN for none (the app sends -1000 for a position it could not read). */
    private static double degrees(String value) {
        try {
            double d = Double.parseDouble(value);
            return Math.abs(d) > 180 ? Double.NaN : d;
        } catch (NullPointerException | NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Object uploadAddress(StubServer s, Request r) {
        JsonObject p = project(s, r.need("project_id"));
        for (String field : new String[]{"address", "province", "city", "county"}) {
            p.addProperty(field, r.need(field));
        }
        for (String field : new String[]{"longitude", "latitude", "longitude1", "latitude1"}) {
            if (r.param(field) != null) p.addProperty(field, r.param(field));
        }
        return ok("地址已提交");
    }
}
