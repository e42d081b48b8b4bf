/*
 * Runs the live-room flows of the app under Robolectric against the test server, asserting both
 * what the screens show and what the server's documents (live_rooms, members, field_videos) hold
 * afterwards. The helpers chain screens together: a test logs in, opens a screen, clicks, then
 * takes the Intent the screen started and opens the next one from it, polling with waitFor
 * wherever an answer arrives asynchronously. joinTheCgfRoom must run before any guest test touches
 * the room, because it sets both the guest id and the live controller. leave() reads that shared
 * state after each test to back the guest out of room 10001 and destroy the screen.
 */
package com.renrivia.live.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.chegongfang.R;
import com.renrivia.live.model.ChatEntity;
import com.renrivia.live.model.CurLiveInfo;
import com.renrivia.live.model.MySelfInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

public class LiveTest extends AppTestCase {
    /**
     * The roomnum of the room behind the "东城车公房" row; leave() and the guest tests look for the
     * guest's membership under it.
     */
    private static final String CGF_ROOM = "10001";
    /**
     * Set only by enter(); leave() backs out of this screen and destroys it.
     */
    private ActivityController<LiveActivity> live;
    /**
     * The joined member id, set only by joinTheCgfRoom, so host-only tests leave it null and
     * leave() only destroys their screen.
     */
    private String guest;

    /** A guest leaves its room, so that the room has space again for the next test. */
    @After
    public void leave() {
        // Skipped when the test already backed out (isFinishing is true), so onBackPressed never
        // runs twice on a finishing screen.
        if (guest != null && live != null && !live.get().isFinishing()) {
            live.get().onBackPressed();
            // Waits until the server has really dropped the membership, not just until the screen
            // closes.
            waitFor(() -> member(CGF_ROOM, guest) == null);
        }
        if (live != null) {
            live.destroy();
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no member of the room carries the id, which the callers poll for as "has
     * left".
     */
    private static JsonObject member(String roomnum, String id) {
        JsonObject room = server.find("live_rooms", "roomnum", roomnum);
        for (JsonElement m : room.getAsJsonArray("members")) {
            if (id.equals(m.getAsJsonObject().get("id").getAsString())) return m.getAsJsonObject();
        }
        return null;
    }

    /** The row of the room list that shows the project, once the list is laid out. */
    private static View row(LiveRoomListActivity list, String project) {
        RecyclerView rows = list.rcyProjectlist;
        // Rows exist as children only once the list is measured and laid out, so a fixed 1080x1920
        // screen is forced on each call; rows past that height are not children and are not found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_project_title);
            // Rows without a title view give null here and are passed over.
            if (title != null && project.equals(title.getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }

    /** The row of the project's room, once the answer has come. */
    private static View roomOf(LiveRoomListActivity list, String project) {
        // A one-element array lets the lambda store the row it found, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        waitFor(() -> (row[0] = row(list, project)) != null);
        return row[0];
    }

    /** The next screen of the type started (permission requests go by in between). */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        // Intents with no component or for another class are passed over; null comes back when
        // none targets the type.
        for (Intent next = nextStarted(from); next != null; next = nextStarted(from)) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    private LiveActivity enter(Intent intent) {
        // setup() takes the activity through create, start and resume, and the controller is kept
        // so leave() can destroy it.
        live = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        return live.get();
    }

    /** A staff member joins the CGF project's room from the room list. */
    private LiveActivity joinTheCgfRoom() {
        // The guest id is taken from the login before anything is clicked, so leave() knows whose
        // membership to wait on.
        guest = storeLogin("fed").getMember_info().getId();
        LiveRoomListActivity list = start(LiveRoomListActivity.class, new Intent());
        click(roomOf(list, "东城车公房").findViewById(R.id.btn_add_living));
        LiveVideoHostActivity host = start(LiveVideoHostActivity.class, started(list, LiveVideoHostActivity.class));
        // The host screen finishes itself once it has started LiveActivity, so its started Intent
        // is taken only after that.
        waitFor(host::isFinishing);
        return enter(started(host, LiveActivity.class));
    }

    /** The guest picks an area; then the host's message, as the live service hands it on, tells that the recording fileName is done. */
    private static Intent recordedIn(LiveActivity screen, int area, String fileName) {
        // The area is tapped only after fileInfo has come from the server.
        waitFor(() -> screen.fileInfo != null);
        click(screen.findViewById(area));
        ChatEntity done = new ChatEntity();
        done.setMemberId(CurLiveInfo.getHostID());
        // The step value 3 with a file name, sent as from the host's id, is what makes the screen
        // start ConfirmVideoActivity in these tests.
        done.setProcessIndex(3);
        done.setFileName(fileName);
        screen.refreshText(new Gson().toJson(done), CurLiveInfo.getHostName());
        Intent[] confirm = new Intent[1];
        // Polled, because the confirm screen is started only after the message has been handled.
        waitFor(() -> (confirm[0] = started(screen, ConfirmVideoActivity.class)) != null);
        return confirm[0];
    }

    @Test
    public void theRoomListShowsTheRoomsOnAir() {
        storeLogin("fed");
        LiveRoomListActivity list = start(LiveRoomListActivity.class, new Intent());
        View cgf = roomOf(list, "东城车公房");
        // The expected count is read from the server, so the check holds for any number of
        // members, e.g. 2 gives "当前人数：2".
        int inRoom = server.find("live_rooms", "roomnum", CGF_ROOM).getAsJsonArray("members").size();
        assertEquals("当前人数：" + inRoom, ((TextView) cgf.findViewById(R.id.tv_members_num)).getText().toString());
        assertEquals("车功坊", ((TextView) cgf.findViewById(R.id.tv_living_type)).getText().toString());
        assertEquals("XFL", ((TextView) roomOf(list, "南城2S店").findViewById(R.id.tv_living_type)).getText().toString());
    }

    @Test
    public void aHostCreatesItsRoomEntersItAndClosesIt() {
        LoginBean login = storeLogin("dealer_2s");
        String me = login.getMember_info().getId();
        MySelfInfo.getInstance().setJoinRoomWay(true);
        LiveVideoHostActivity host = start(LiveVideoHostActivity.class,
                new Intent().putExtra("brandType", login.getProject_info().getBrand_type()));
        waitFor(host::isFinishing);
        // The server keys a host's room by uid, which is the host's member id; the roomnum comes
        // from that document.
        JsonObject room = server.find("live_rooms", "uid", me);
        assertEquals(login.getProject_info().getProject_id(), room.get("project_id").getAsString());

        LiveActivity screen = enter(started(host, LiveActivity.class));
        String roomnum = room.get("roomnum").getAsString();
        // A count of 1 means the host is the only one in its new room.
        waitFor(() -> member(roomnum, me) != null && "1".equals(text(screen, R.id.member_counts)));
        // Role 1 marks the host; the guest tests expect role 2.
        assertEquals(1, member(roomnum, me).get("role").getAsInt());

        click(screen.findViewById(R.id.btn_close_live));
        // Confirming the dialog must also delete the room document, which the wait checks through
        // the uid lookup.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor(() -> screen.isFinishing() && server.find("live_rooms", "uid", me) == null);
    }

    @Test
    public void aGuestInARoomIsReportedKeepsItsHeartbeatAndLeaves() {
        LiveActivity screen = joinTheCgfRoom();
        LinearLayout guests = screen.findViewById(R.id.linear_members);
        // the count shows the last known number until the member list comes: wait for the list
        waitFor(() -> member(CGF_ROOM, guest) != null && member(CGF_ROOM, guest).has("heartbeat")
                && guests.getChildCount() == 1);
        // The count includes one more member than the guest list shows, which holds a single
        // entry.
        assertEquals("2", text(screen, R.id.member_counts));
        assertEquals(2, member(CGF_ROOM, guest).get("role").getAsInt());
        assertEquals("赵", ((TextView) guests.getChildAt(0).findViewById(R.id.tv_member_head)).getText().toString());

        screen.onBackPressed();
        waitFor(() -> screen.isFinishing() && member(CGF_ROOM, guest) == null);
    }

    @Test
    public void aGuestAsksTheHostToRecordAndToStop() {
        LiveActivity screen = joinTheCgfRoom();
        waitFor(() -> screen.fileInfo != null);
        click(screen.findViewById(R.id.tv_area_type02));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_record).getVisibility());
        click(screen.findViewById(R.id.record_btn));
        // The first tap asks for a recording and starts the countdown at 15; the second tap stops
        // it and blanks the text.
        assertEquals("15", text(screen, R.id.tv_test_progress));
        click(screen.findViewById(R.id.record_btn));
        assertEquals("", text(screen, R.id.tv_test_progress));
    }

    @Test
    public void aRecordingWhoseCountdownRunsOutCanBeAskedForAgain() {
        LiveActivity screen = joinTheCgfRoom();
        waitFor(() -> screen.fileInfo != null);
        click(screen.findViewById(R.id.tv_area_type02));
        click(screen.findViewById(R.id.record_btn));
        // 16 seconds is one more than the 15-second countdown, so its last tick has run on the
        // main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("", text(screen, R.id.tv_test_progress));
        // the stop went out when the countdown ended: the next tap asks for a new recording
        click(screen.findViewById(R.id.record_btn));
        assertEquals("15", text(screen, R.id.tv_test_progress));
    }

    @Test
    public void aRecordedVideoIsConfirmedAndSavedInItsArea() throws Exception {
        LiveActivity screen = joinTheCgfRoom();
        // the name the guest gave the recording it asked for, as the app names it
        Intent confirm = recordedIn(screen, R.id.tv_area_type02, UUID.randomUUID().toString());
        assertEquals("接待区", confirm.getStringExtra("classificationName"));
        // The area's name comes in the Intent while fileInfo does not, so the confirm screen has
        // to fetch what it needs itself.
        assertFalse(confirm.hasExtra("fileInfo"));
        ConfirmVideoActivity confirmScreen = start(ConfirmVideoActivity.class, confirm);
        click(confirmScreen.findViewById(R.id.iv_confirm_video_pass));
        waitFor(confirmScreen::isFinishing);
        // videoId in the confirm Intent is the id the saved field_videos document gets.
        JsonObject saved = server.find("field_videos", "id", confirm.getStringExtra("videoId"));
        assertEquals("project-cgf-1", saved.get("project_id").getAsString());
        // Area tv_area_type02 is saved as classification 2.
        assertEquals(2, saved.get("classification").getAsInt());
        // The saved address must answer HTTP 200, so the uploaded file is really reachable.
        assertEquals(200, ((HttpURLConnection) new URL(saved.get("address").getAsString()).openConnection()).getResponseCode());

        // fileInfo is cleared first, so the wait below proves it is reloaded after the confirm
        // result.
        screen.fileInfo = null;
        shadowOf(screen).receiveResult(confirm, Activity.RESULT_OK, shadowOf(confirmScreen).getResultIntent());
        waitFor(() -> screen.fileInfo != null);
        assertTrue(new Gson().toJson(screen.fileInfo.getList2()).contains(saved.get("id").getAsString()));
    }

    @Test
    public void aFullAreaExchangesAVideoForTheRecording() {
        LiveActivity screen = joinTheCgfRoom();
        Intent confirm = recordedIn(screen, R.id.tv_area_type01, "rec-cgf-outdoor");
        ConfirmVideoActivity confirmScreen = start(ConfirmVideoActivity.class, confirm);
        click(confirmScreen.findViewById(R.id.iv_confirm_video_pass));
        // Confirming a recording for the full outdoor area opens the exchange screen instead of
        // saving directly.
        Intent pick = started(confirmScreen, VideoExchangeLiveActivity.class);
        VideoExchangeLiveActivity exchange = start(VideoExchangeLiveActivity.class, pick);
        assertEquals("室外：最多只允许有3个视频", text(exchange, R.id.tv_video_exchange_title));
        // The second row corresponds to idList index 1, the video the server must then no longer
        // hold.
        click(exchange.findViewById(R.id.rl_video_exchange_2));
        click(exchange.findViewById(R.id.tv_video_exchange_change));
        assertEquals(VideoExchangeLiveActivity.SELECT_OK, shadowOf(exchange).getResultCode());

        shadowOf(confirmScreen).receiveResult(pick, VideoExchangeLiveActivity.SELECT_OK, shadowOf(exchange).getResultIntent());
        waitFor(confirmScreen::isFinishing);
        assertNull(server.find("field_videos", "id", pick.getStringArrayListExtra("idList").get(1)));
        // The recording is expected to be stored as vod-cgf-outdoor in classification 1.
        assertEquals(1, server.find("field_videos", "id", "vod-cgf-outdoor").get("classification").getAsInt());
    }

    @Test
    public void aStaleLoginAFullRoomAndAnExchangeWithoutAChoiceAreRefused() {
        storeLogin("fed");
        // The server's token no longer matches the stored login, so the list request is refused
        // with the expired-login toast.
        server.find("members", "account", "fed").addProperty("token", "stale");
        start(LiveRoomListActivity.class, new Intent());
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh login is stored before the full-room check so that part is not refused as well.
        storeLogin("fed");
        LiveRoomListActivity list = start(LiveRoomListActivity.class, new Intent());
        click(roomOf(list, "南城2S店").findViewById(R.id.btn_add_living));
        assertEquals("当前房间人数已满", ShadowToast.getTextOfLatestToast());
        // null: no host screen may start for a full room.
        assertNull(started(list, LiveVideoHostActivity.class));

        // The same three strings serve as frames, paths and ids; no row is tapped, so the exchange
        // is refused and the screen stays open.
        ArrayList<String> three = new ArrayList<>(Arrays.asList("a", "b", "c"));
        VideoExchangeLiveActivity exchange = start(VideoExchangeLiveActivity.class, new Intent()
                .putExtra("frameList", three).putExtra("pathList", three).putExtra("idList", three).putExtra("classification", 1));
        click(exchange.findViewById(R.id.tv_video_exchange_change));
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(exchange.isFinishing());
    }
}
