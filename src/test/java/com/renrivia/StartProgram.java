package com.renrivia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.renrivia.cgf_common.ui.main.activity.SplashActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): the backend stand-in, then the launcher
 * activity under Robolectric, following each activity it opens. Prints each one's class name and
 * writes a PNG of each screen to target/screens/ (drawn with -Drobolectric.graphicsMode=NATIVE, on
 * x86_64). -Dcgf.account=NAME logs that seed member in first.
 */
public class StartProgram extends AppTestCase {

    @Test
    public void start() throws Exception {
        String account = System.getProperty("cgf.account");
        if (account != null && !account.isEmpty()) {
            storeLogin(account);
        }
        File screens = new File("target/screens");
        screens.mkdirs();
        Activity activity = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        for (int i = 0; activity != null && i < 10; i++) {
            System.out.println(activity.getClass().getName());
            settle(activity);
            save(activity, new File(screens, i + "-" + activity.getClass().getSimpleName() + ".png"));
            Intent next = nextStarted(activity);
            activity = next == null ? null : start(activityClass(next), next);
        }
    }

    /** Runs the main looper for up to 3 s, or until the activity opens another one. */
    private static void settle(Activity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(activity).peekNextStartedActivity() != null) {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
