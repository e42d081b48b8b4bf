package com.renrivia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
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
     * and ButterKnife's click guard open (a click whose re-enabling post was never run would
     * otherwise swallow every later click in the JVM).
     */
    @Before
    public void startAsTheApp() throws Exception {
        AppConfig.initServerType(AppConfig.SERVER_TYPE_RELEASE);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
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

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
