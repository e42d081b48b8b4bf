/*
 * Tests of the login screen as the splash screen opens it. They cover a successful login that
 * later starts go straight past, refusals of empty fields and a wrong password, the update prompt
 * and download when the server offers a newer version, and the links to registration, password
 * retrieval and the guide. logIn fills both fields and taps login without waiting; callers wait
 * for whatever the login triggers.
 */
package com.renrivia.cgf_common.ui.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;
import com.renrivia.cgf_common.util.SystemUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.RetrievePasswordActivity;
import com.renrivia.chegongfang.service.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class Login2ActivityTest extends AppTestCase {

    /** The login screen as the splash screen opens it when no one is logged in. */
    static Login2Activity fromSplash() {
        return start(Login2Activity.class, new Intent().putExtra("previous_flag", "loading"));
    }

    static void logIn(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.login_user_et)).setText(account);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(password);
        click(login.findViewById(R.id.btn_login));
    }

    private static String startedClass(Activity from) {
        Intent next = nextStarted(from);
        // Gives null when nothing was started, so tests can assert that no screen opened.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void logInOpensTheHomeAndTheNextStartGoesThere() {
        Login2Activity login = fromSplash();
        logIn(login, "dealer_2s", "123456");
        waitFor(login::isFinishing);
        assertEquals(DealerHomeActivity.class.getName(), startedClass(login));

        // A new splash after logging in goes to the home, so the login state must have been
        // stored.
        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(splash::isFinishing);
        assertEquals(DealerHomeActivity.class.getName(), startedClass(splash));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordIsRefused() {
        Login2Activity login = fromSplash();
        logIn(login, "", "123456");
        // Empty fields are caught on the screen at once, so the toast is checked without waiting.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        logIn(login, "dealer_2s", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        logIn(login, "dealer_2s", "654321");
        // A wrong password is refused by the server, so this waits for the toast.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(login));
        // No screen opened and the stored login state stays false.
        assertFalse(App.getAppComponent().getDataManager().getLoginState());
    }

    @Test
    public void aNewerVersionPromptsAndTheUpdateDownloadsTheServedApk() throws Exception {
        JsonObject version = server.db.getAsJsonObject("version");
        JsonElement served = version.get("code");
        // Serves a version code one above the installed app's, so the check finds a newer version.
        version.addProperty("code", SystemUtil.getAppVersionCode(RuntimeEnvironment.getApplication()) + 1);
        try {
            Login2Activity login = fromSplash();
            // The prompt appears after the version request returns.
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            // With storage already granted, the neutral button starts the download service
            // directly.
            prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            waitFor(() -> shadowOf(login).peekNextStartedService() != null);

            Intent serviceIntent = shadowOf(login).getNextStartedService();
            // Robolectric only records the started service, so it is built and run here with the
            // recorded intent.
            UpdateService service = Robolectric.buildService(UpdateService.class, serviceIntent).create().startCommand(0, 1).get();
            waitFor(() -> shadowOf(service).peekNextStartedActivity() != null);
            Intent install = shadowOf(service).getNextStartedActivity();
            // The install intent's type marks the file as an Android package.
            assertEquals("application/vnd.android.package-archive", install.getType());

            File apk = new File(service.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "app-release.apk");
            // The file written to the app's downloads folder must match, byte for byte, what the
            // download URL serves.
            try (InputStream apkServed = new URL(AppConfig.APP_HTTP_URL_APKDOWNLOAD).openStream()) {
                assertArrayEquals(apkServed.readAllBytes(), Files.readAllBytes(apk.toPath()));
            }
        } finally {
            // Restores the served version code, so later tests in the same server run see no
            // update.
            version.add("code", served);
        }
    }

    @Test
    public void theLinksOpenRegistrationPasswordRetrievalAndTheGuide() {
        Login2Activity login = fromSplash();
        click(login.findViewById(R.id.btn_register));
        // Each link starts its screen at once, so each is checked without waiting.
        assertEquals(Register2Activity.class.getName(), startedClass(login));
        click(login.findViewById(R.id.pwd_forget_tv));
        assertEquals(RetrievePasswordActivity.class.getName(), startedClass(login));
        click(login.findViewById(R.id.tv_login_guide));
        Intent guide = nextStarted(login);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // Starting the guide with its intent checks that it opens.
        start(GuideActivity.class, guide);
    }
}
