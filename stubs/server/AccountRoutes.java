// Stand-in for the app's backend: the start, login, registration, password and version endpoints
// (MainApi, V2Api.getVersionReq and the OkHttpUtils addresses of the register and password screens).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.StubServer.Fail;
import server.StubServer.Request;

import static server.StubServer.CG;
import static server.StubServer.PROJECT;
import static server.StubServer.newId;
import static server.StubServer.ok;
import static server.StubServer.str;

class AccountRoutes {
    /** AppConfig.APP_HTTP_URL_APKDOWNLOAD's path. */
    static final String APK = "/upload/file_download/app-release.apk";

    static void register(StubServer s) {
        s.route(CG + "login", r -> login(s, r));
        s.route(CG + "checkAccount", r -> {
            if (s.find("members", "account", r.need("account")) != null) throw new Fail("该账号已被注册");
            return ok("账号可以使用");
        });
        s.route(CG + "technician", r -> s.okBody("获取成功", roleList(s, r.intParam("brandcode"))));
        s.route(PROJECT + "technician", r -> ok("获取成功", roleList(s, 1)));
        s.route(CG + "technicianBrand", r -> brands(s, r.need("member_id")));
        s.route(CG + "dotType", r -> dotTypes(s, r.need("brandType")));
        s.route(CG + "register", r -> register(s, r));
        s.route(PROJECT + "register", r -> register(s, r));
        s.route(PROJECT + "get_password", r -> sendPassword(s, r.need("account_email")));
        s.route(PROJECT + "getSystemVersion", r -> version(s));
        s.route(APK, r -> apk(s));
    }

    private static Object login(StubServer s, Request r) {
        JsonObject member = s.find("members", "account", r.need("account"));
        String password = r.need("password");
        if (member == null) throw new Fail("账号不存在");
        if (!password.equals(str(member, "password"))) throw new Fail("密码错误");
        String token = newId();
        member.addProperty("token", token);
        JsonObject info = member.deepCopy();
        info.addProperty("userSig", token);

        JsonObject cgf = projectInfo(s, member, 1);
        JsonObject twoS = projectInfo(s, member, 2);
        JsonObject none = new JsonObject();
        none.addProperty("contacts_name", str(member, "name"));
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("expires_in", 7200);
        body.add("member_info", info);
        body.add("project_info", cgf != null ? cgf : twoS != null ? twoS : none);
        body.add("project_info_2s", twoS != null ? twoS : new JsonObject());
        return s.okBody("登录成功", body);
    }

    /** The member's project of one kind (member_brandcate 1: the CGF project, 2: the 2S one) as LoginBean reads it. */
    private static JsonObject projectInfo(StubServer s, JsonObject member, int kind) {
        for (JsonObject p : s.all("projects", "member_id", str(member, "id"))) {
            if (p.get("member_brandcate").getAsInt() != kind) continue;
            JsonObject info = p.deepCopy();
            info.addProperty("project_id", str(p, "id"));
            int unread = 0;
            for (JsonObject notice : s.all("notices", "project_id", str(p, "id"))) {
                if (notice.get("readStatus").getAsInt() == 0) unread++;
            }
            info.addProperty("notice_count", unread);
            return info;
        }
        return null;
    }

    /** The network managers (roleId 1) serving a member kind: {"role_list":[{id,name}]}. */
    private static JsonObject roleList(StubServer s, int brandcode) {
        JsonArray list = new JsonArray();
        for (JsonObject m : s.all("members", "roleId", "1")) {
            int serves = m.get("brand_type").getAsInt();
            if (serves == brandcode || serves == 3) list.add(nameAndId(m));
        }
        JsonObject o = new JsonObject();
        o.add("role_list", list);
        return o;
    }

    private static JsonObject nameAndId(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(m, "id"));
        o.addProperty("name", str(m, "name"));
        return o;
    }

    /** The brands a network manager handles. */
    private static Object brands(StubServer s, String managerId) {
        JsonObject manager = manager(s, managerId);
        JsonArray list = new JsonArray();
        for (JsonElement code : manager.getAsJsonArray("brands")) {
            list.add(s.find("brands", "code", code.getAsString()));
        }
        JsonObject body = new JsonObject();
        body.add("brandList", list);
        return s.okBody("获取成功", body);
    }

    private static JsonObject manager(StubServer s, String id) {
        JsonObject manager = s.find("members", "id", id);
        if (manager == null || !"1".equals(str(manager, "roleId"))) throw new Fail("网发经理不存在");
        return manager;
    }

    /** The branch (dot) types of one brand. */
    private static Object dotTypes(StubServer s, String brandType) {
        if (s.find("brands", "code", brandType) == null) throw new Fail("品牌不存在");
        JsonArray list = new JsonArray();
        for (JsonObject t : s.all("dot_types", "brandType", brandType)) list.add(t);
        JsonObject body = new JsonObject();
        body.add("dotTypeList", list);
        return s.okBody("获取成功", body);
    }

    /**
     * A new dealer (roleId 6) with member_brandcate as brand_type (1 CGF, 2 2S, 3 both) and its
     * project of each kind, at the first stage.
     */
    private static Object register(StubServer s, Request r) {
        String account = r.need("account");
        int kind = r.param("member_brandcate") == null ? 1 : r.intParam("member_brandcate");
        for (String field : new String[]{"password", "apply_company", "contacts_name", "contacts_iphone", "contacts_email", "technician"}) {
            r.need(field);
        }
        if (kind != 1 && s.find("brands", "code", r.need("brandCode")) == null) throw new Fail("品牌不存在");
        if (kind != 1) r.need("exhibitionNature");
        if (s.find("members", "account", account) != null) throw new Fail("该账号已被注册");
        manager(s, r.param("technician"));

        JsonObject member = new JsonObject();
        member.addProperty("id", newId());
        member.addProperty("account", account);
        member.addProperty("password", r.param("password"));
        member.addProperty("name", r.param("contacts_name"));
        member.addProperty("email", r.param("contacts_email"));
        member.addProperty("roleId", "6");
        member.addProperty("brand_type", kind);
        s.list("members").add(member);
        for (int projectKind : kind == 3 ? new int[]{1, 2} : new int[]{kind}) {
            JsonObject p = new JsonObject();
            p.addProperty("id", newId());
            p.addProperty("member_id", str(member, "id"));
            p.addProperty("member_brandcate", projectKind);
            p.addProperty("brand_type", projectKind == 1 ? 1 : r.intParam("brandCode"));
            for (String field : new String[]{"apply_company", "clique", "investorName", "contacts_name", "contacts_iphone",
                    "contacts_email", "technician", "exhibitionNature", "authorize_distributor"}) {
                if (r.param(field) != null) p.addProperty(field, r.param(field));
            }
            for (String field : new String[]{"project_stage", "step_status", "stage_status", "complete_status", "trainStatus"}) {
                p.addProperty(field, 0);
            }
            p.addProperty("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.list("projects").add(p);
        }
        JsonObject body = new JsonObject();
        body.addProperty("member_id", str(member, "id"));
        body.addProperty("account", account);
        return s.okBody("注册成功", body);
    }

    /** Sends the account's details to its e-mail address (kept in the "mails" list). */
    private static Object sendPassword(StubServer s, String accountOrEmail) {
        JsonObject member = s.find("members", "account", accountOrEmail);
        if (member == null) member = s.find("members", "email", accountOrEmail);
        if (member == null) throw new Fail("账号或邮箱不存在");
        JsonObject mail = new JsonObject();
        mail.addProperty("to", str(member, "email"));
        mail.addProperty("text", "账号: " + str(member, "account") + " 密码: " + str(member, "password"));
        s.list("mails").add(mail);
        return ok("账号信息已发送到 " + str(member, "email"));
    }

    /** VersionBean: the newest version code in "msg", and the apk's address. */
    private static Object version(StubServer s) {
        JsonObject v = s.db.getAsJsonObject("version");
        JsonObject o = new JsonObject();
        o.addProperty("msg", str(v, "code"));
        o.add("update", v.get("update"));
        o.add("updateMessage", v.get("updateMessage"));
        o.addProperty("url", s.url() + APK);
        return ok("获取成功", o);
    }

    /** The seed's version as a package file: a zip naming the version. */
    private static byte[] apk(StubServer s) throws IOException {
        JsonObject v = s.db.getAsJsonObject("version");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(0); // the same version gives the same bytes
            zip.putNextEntry(entry);
            zip.write((str(v, "code") + " " + str(v, "name")).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}
