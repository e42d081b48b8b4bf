package com.renrivia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.chegongfang.utils.BusProvider;
import com.squareup.otto.Bus;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import server.StubServer;

/**
 * Base of the tests: the app under Robolectric with its manifest's App, and one backend stand-in
 * for the whole test JVM (AppConfig reads the cgf.server setting once, when it loads).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("cgf.server", server.url());
        }
    }

    /**
     * Each test starts as the app does after its splash screen: the older screens' addresses set,
     * ButterKnife's click guard open (a click whose re-enabling post was never run would otherwise
     * swallow every later click in the JVM), no screen of an earlier test left on the app's
     * one otto bus, and FileProvider's storage roots read anew from this test's storage.
     */
    @Before
    public void startAsTheApp() throws Exception {
        AppConfig.initServerType(AppConfig.SERVER_TYPE_RELEASE);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field handlers = Bus.class.getDeclaredField("handlersByType");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(BusProvider.getInstance())).clear();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Lets the answers to the test's last requests arrive while its screens still stand: one that
     * came in after the test would run in the next test's set-up.
     */
    @After
    public void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            boolean idle = server.answering.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            idle();
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException notYet) {
                // what the condition reads isn't there yet: asked again below, and at the end
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Logs in through the app's own model layer and stores the login as LoginPresenter does. */
    protected static LoginBean storeLogin(String account) {
        DataManager dataManager = App.getAppComponent().getDataManager();
        LoginBean bean = dataManager.fetchLoginInfo(account, "123456").blockingFirst().getBody();
        dataManager.setLoginState(true);
        dataManager.setLoginInfo(bean);
        App.getAppComponent().getContext().initMemberInfo();
        return bean;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, and the main looper run after it (ButterKnife's bindings take one tap a frame). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
