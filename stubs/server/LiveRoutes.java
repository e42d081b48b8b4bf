// Stand-in for the app's backend: the endpoints of the live video rooms (com.renrivia.live), at the
// AppConfig.LIVE_* addresses. It keeps the rooms ("live_rooms", with their members and heartbeats),
// the recordings the live service made ("live_recordings", by file name) and the projects' site
// videos by area ("field_videos"), where a confirmed recording's play info is saved.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.StubServer.Fail;
import server.StubServer.Request;

import static server.StubServer.PROJECT;
import static server.StubServer.ok;
import static server.StubServer.str;

class LiveRoutes {
    static final String LIVE = PROJECT + "directSeeding/";
    /** The areas of a project's site videos, in the order of the live screen's four tabs (LiveActivity). */
    static final int[] AREAS_CGF = {1, 2, 3, 4};
    static final int[] AREAS_2S = {27, 1, 4, 3};
    static final int[] AREAS_LATE = {1, 4, 20, 3};
    static final int MAX_VIDEOS = 3;
    static final String RECORDED_CLIP = "/files/info/place.mp4";

    static void register(StubServer s) {
        s.route(LIVE + "createRoom", r -> createRoom(s, r));
        s.route(LIVE + "roomList", r -> roomList(s, r));
        s.route(LIVE + "reportRoomMemberCmd", r -> reportMember(s, r));
        s.route(LIVE + "heartBeatCmd", r -> heartBeat(s, r));
        s.route(LIVE + "getRoomMemberList", r -> memberList(s, r));
        s.route(LIVE + "exitLiveRoomCmd", r -> exitRoom(s, r));
        s.route(LIVE + "describeVodPlayInfo", r -> describeRecording(s, r));
        s.route(LIVE + "saveVodPlayInfo", r -> savePlayInfo(s, r));
        s.route(LIVE + "searchFieldVideoFile", r -> fieldVideos(s, r));
    }

    /** The member whose login token the request carries. */
    private static JsonObject caller(StubServer s, Request r) {
        JsonObject member = s.find("members", "token", r.need("token"));
        if (member == null) throw new Fail("登录已失效，请重新登录");
        return member;
    }

    private static JsonObject project(StubServer s, String id) {
        JsonObject project = s.find("projects", "id", id);
        if (project == null) throw new Fail("项目不存在");
        return project;
    }

    private static JsonObject room(StubServer s, Request r) {
        JsonObject room = s.find("live_rooms", "roomnum", r.need("roomnum"));
        if (room == null) throw new Fail("直播间不存在");
        return room;
    }

    /** The host's own room for its project (made on the first call): {"roomnum":n}. */
    private static Object createRoom(StubServer s, Request r) {
        JsonObject host = caller(s, r);
        JsonObject project = project(s, r.need("project_id"));
        JsonObject room = s.find("live_rooms", "uid", str(host, "id"));
        if (room == null) {
            int roomnum = 10000;
            for (JsonElement e : s.list("live_rooms")) roomnum = Math.max(roomnum, e.getAsJsonObject().get("roomnum").getAsInt());
            room = new JsonObject();
            room.addProperty("roomnum", roomnum + 1);
            room.addProperty("uid", str(host, "id"));
            room.add("members", new JsonArray());
            s.list("live_rooms").add(room);
        }
        room.addProperty("type", r.need("type"));
        room.addProperty("project_id", str(project, "id"));
        JsonObject body = new JsonObject();
        body.add("roomnum", room.get("roomnum"));
        return s.okBody("创建成功", body);
    }

    /** The rooms of a type, as RoomInfo: {"roomList":[{uid, roomnum, memsize, projectInfo}]}. */
    private static Object roomList(StubServer s, Request r) {
        caller(s, r);
        JsonArray list = new JsonArray();
        for (JsonObject room : s.all("live_rooms", "type", r.need("type"))) {
            JsonObject p = project(s, str(room, "project_id"));
            int members = room.getAsJsonArray("members").size();
            JsonObject info = new JsonObject();
            info.addProperty("projectId", str(p, "id"));
            info.add("name", p.get("name"));
            info.add("address", p.get("address"));
            info.addProperty("build", p.has("build") ? str(p, "build") : "正常");
            JsonObject brand = s.find("brands", "code", str(p, "brand_type"));
            info.addProperty("nameCategory", p.get("member_brandcate").getAsInt() == 1 ? "车功坊" : brand == null ? "" : str(brand, "name"));
            JsonObject picture = s.find("files", "project_id", str(p, "id"));
            info.addProperty("fileId", picture == null ? "" : str(picture, "thumbnailAddress"));
            info.addProperty("count", members);
            info.add("brand_type", p.get("brand_type"));
            info.add("projectStage", p.get("project_stage"));
            JsonObject o = new JsonObject();
            o.add("uid", room.get("uid"));
            o.add("roomnum", room.get("roomnum"));
            o.addProperty("memsize", members);
            o.add("projectInfo", info);
            list.add(o);
        }
        JsonObject body = new JsonObject();
        body.add("roomList", list);
        return s.okBody("获取成功", body);
    }

    private static JsonObject member(JsonObject room, String id) {
        for (JsonElement e : room.getAsJsonArray("members")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A member enters (operate 0) or leaves (operate 1) the room, with its role (1 host, 2 viewer). */
    private static Object reportMember(StubServer s, Request r) {
        JsonObject who = caller(s, r);
        JsonObject room = room(s, r);
        JsonArray members = room.getAsJsonArray("members");
        JsonObject member = member(room, str(who, "id"));
        if (member != null) members.remove(member);
        if (r.intParam("operate") == 0) {
            member = new JsonObject();
            member.add("id", who.get("id"));
            member.add("name", who.get("name"));
            member.addProperty("role", r.intParam("role"));
            members.add(member);
            return ok("进入直播间");
        }
        return ok("退出直播间");
    }

    /** A member still in the room: its last heartbeat is now. */
    private static Object heartBeat(StubServer s, Request r) {
        JsonObject member = member(room(s, r), str(caller(s, r), "id"));
        if (member == null) throw new Fail("不在直播间");
        member.addProperty("heartbeat", System.currentTimeMillis());
        return ok("心跳成功");
    }

    /** The room's members as MemberID: {"idlist":[{id, name, role}]}. */
    private static Object memberList(StubServer s, Request r) {
        caller(s, r);
        JsonArray list = new JsonArray();
        for (JsonElement e : room(s, r).getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", m.get("id"));
            o.add("name", m.get("name"));
            o.add("role", m.get("role"));
            list.add(o);
        }
        JsonObject body = new JsonObject();
        body.add("idlist", list);
        return s.okBody("获取成功", body);
    }

    /** The host closes its room. */
    private static Object exitRoom(StubServer s, Request r) {
        caller(s, r);
        JsonObject room = room(s, r);
        if (!r.need("id").equals(str(room, "uid"))) throw new Fail("只有主播可以关闭直播间");
        s.list("live_rooms").remove(room);
        return ok("直播已结束");
    }

    /**
     * A recording made in a room, by its file name: FileRecorded's {"body":{videoId, url}}. A name
     * that is not kept yet is the recording that the host of the caller's room made under it (the
     * live service is not rebuilt here: its file is a served clip).
     */
    private static Object describeRecording(StubServer s, Request r) {
        JsonObject who = caller(s, r);
        String fileName = r.need("file_name");
        JsonObject recording = s.find("live_recordings", "file_name", fileName);
        if (recording == null && inRoom(s, str(who, "id"))) {
            recording = new JsonObject();
            recording.addProperty("file_name", fileName);
            recording.addProperty("videoId", "vod-" + StubServer.newId());
            recording.addProperty("url", s.url() + RECORDED_CLIP);
            recording.addProperty("thumbnailAddress", s.url() + "/files/sample.png");
            s.list("live_recordings").add(recording);
        }
        if (recording == null) throw new Fail("录制文件不存在");
        JsonObject body = new JsonObject();
        body.add("videoId", recording.get("videoId"));
        body.add("url", recording.get("url"));
        return s.okBody("获取成功", body);
    }

    private static boolean inRoom(StubServer s, String memberId) {
        for (JsonElement e : s.list("live_rooms")) {
            if (member(e.getAsJsonObject(), memberId) != null) return true;
        }
        return false;
    }

    /**
     * Keeps a confirmed recording among the project's site videos of its area (file_type); with
     * oldVideoId it takes that video's place, as an area holds at most three.
     */
    private static Object savePlayInfo(StubServer s, Request r) {
        JsonObject recording = s.find("live_recordings", "videoId", r.need("videoId"));
        if (recording == null) throw new Fail("视频不存在");
        String projectId = str(project(s, r.need("projectId")), "id");
        int area = r.intParam("file_type");
        JsonObject video = null;
        String oldId = r.param("oldVideoId");
        if (oldId != null && !oldId.isEmpty()) {
            video = s.find("field_videos", "id", oldId);
            if (video == null || !projectId.equals(str(video, "project_id"))) throw new Fail("要更换的视频不存在");
        } else {
            if (videos(s, projectId, area).size() >= MAX_VIDEOS) throw new Fail("最多只允许有" + MAX_VIDEOS + "个视频");
            video = new JsonObject();
            s.list("field_videos").add(video);
        }
        video.add("id", recording.get("videoId"));
        video.addProperty("project_id", projectId);
        video.addProperty("classification", area);
        video.add("address", recording.get("url"));
        video.add("thumbnailAddress", recording.get("thumbnailAddress"));
        return ok("保存成功");
    }

    private static List<JsonObject> videos(StubServer s, String projectId, int area) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : s.all("field_videos", "project_id", projectId)) {
            if (v.get("classification").getAsInt() == area) found.add(v);
        }
        return found;
    }

    /** The project's site videos of the four areas its live screen shows: FileInfo's {list1..list4}. */
    private static Object fieldVideos(StubServer s, Request r) {
        JsonObject p = project(s, r.need("project_id"));
        int[] areas = p.get("project_stage").getAsInt() > 6 ? AREAS_LATE : "1".equals(r.need("brand_type")) ? AREAS_CGF : AREAS_2S;
        JsonObject body = new JsonObject();
        for (int i = 0; i < areas.length; i++) {
            JsonArray list = new JsonArray();
            for (JsonObject v : videos(s, str(p, "id"), areas[i])) list.add(v);
            body.add("list" + (i + 1), list);
        }
        return s.okBody("获取成功", body);
    }
}
