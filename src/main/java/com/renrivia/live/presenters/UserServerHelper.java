package com.renrivia.live.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.chegongfang.utils.HttpData;
import com.renrivia.live.model.CurLiveInfo;
import com.renrivia.live.model.FileRecorded;
import com.renrivia.live.model.MemberID;
import com.renrivia.live.model.MySelfInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app server's part of live rooms: the host's room number, who is in the current room, and
 * the recordings made there. Every call blocks, so it runs off the main thread; the token goes
 * with each call as a parameter, like the room list request.
 */
public class UserServerHelper {

    private static final UserServerHelper instance = new UserServerHelper();

    public static UserServerHelper getInstance() {
        return instance;
    }

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("token", MySelfInfo.getInstance().getToken());
        params.put("id", MySelfInfo.getInstance().getId());
        return params;
    }

    private JSONObject post(String url, Map<String, String> params) {
        String response = HttpData.httpPost(url, params);
        if (response == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(response);
            return json.optInt("code") == 200 ? json : null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates (or finds) this member's own room for the project and returns its number, or -1.
     */
    public int createRoom(String projectId) {
        Map<String, String> params = params();
        params.put("type", "live");
        params.put("project_id", projectId == null ? "" : projectId);
        JSONObject json = post(AppConfig.LIVE_CREATEROOM, params);
        if (json == null || json.optJSONObject("body") == null) {
            return -1;
        }
        return json.optJSONObject("body").optInt("roomnum", -1);
    }

    /**
     * Tells the server this member entered (operate 0) or left (operate 1) the current room, with
     * its role (1 host, 2 viewer).
     */
    public boolean reportMe(int role, int operate) {
        Map<String, String> params = params();
        params.put("roomnum", String.valueOf(CurLiveInfo.getRoomNum()));
        params.put("role", String.valueOf(role));
        params.put("operate", String.valueOf(operate));
        return post(AppConfig.LIVE_REPORTROOMMEMBERCMD, params) != null;
    }

    /**
     * The host closes its room on the server.
     */
    public boolean exitLiveRoom(String hostId) {
        Map<String, String> params = params();
        params.put("id", hostId);
        params.put("roomnum", String.valueOf(CurLiveInfo.getRoomNum()));
        return post(AppConfig.LIVE_EXITLIVEROOMCMD, params) != null;
    }

    /**
     * Keeps this member listed in the current room.
     */
    public boolean heartBeat(int role) {
        Map<String, String> params = params();
        params.put("roomnum", String.valueOf(CurLiveInfo.getRoomNum()));
        params.put("role", String.valueOf(role));
        return post(AppConfig.LIVE_HEARTBEATCMD, params) != null;
    }

    /**
     * The members of the current room, or null when the server cannot be asked.
     */
    public ArrayList<MemberID> getRoomMemberList() {
        Map<String, String> params = params();
        params.put("roomnum", String.valueOf(CurLiveInfo.getRoomNum()));
        JSONObject json = post(AppConfig.LIVE_GETROOMMEMBERLIST, params);
        if (json == null || json.optJSONObject("body") == null) {
            return null;
        }
        String list = json.optJSONObject("body").optString("idlist", "[]");
        return new Gson().fromJson(list, new TypeToken<ArrayList<MemberID>>() {
        }.getType());
    }

    /**
     * The video id and play address of the recording fileName, stored for the project under the
     * area classification; null when the server has none.
     */
    public FileRecorded getVideoInfo(String fileName, int classification) {
        Map<String, String> params = params();
        params.put("file_name", fileName);
        params.put("classification", String.valueOf(classification));
        params.put("project_id", CurLiveInfo.getProjectId());
        params.put("brand_type", String.valueOf(CurLiveInfo.getBrand_type()));
        JSONObject json = post(AppConfig.LIVE_GET_VIDEO_INFO, params);
        return json == null ? null : new Gson().fromJson(json.toString(), FileRecorded.class);
    }
}
