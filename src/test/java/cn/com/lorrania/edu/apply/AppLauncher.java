/*
 * Runs the whole app under Robolectric against a PaymentServer serving stubs/orders. It starts
 * from the launcher intent and follows each activity the current screen starts, printing that
 * screen's visible text. The run must end on MainActivity.
 */
package cn.com.lorrania.edu.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.lorrania.edu.apply.app.Constants;

import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.PaymentServer;

/**
 * The README's start command: the stand-in server of stubs/ on the address the app is set to, then
 * the app as a device starts it, from its launcher activity with its permissions granted. Each
 * screen it reaches is printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        // Grants every permission the manifest requests, so no permission prompt stops the run.
        shadowOf(app).grantPermissions(packages.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Listens on the port in Constants.SERVER_URL, so the app reaches it unchanged.
        PaymentServer server = new PaymentServer(URI.create(Constants.SERVER_URL).getPort(), Paths.get("stubs", "orders")).start();
        try {
            Intent intent = packages.getLaunchIntentForPackage(app.getPackageName());
            Activity screen = null;
            // Each round fully sets up the started activity, prints it, and lets three seconds of
            // main-looper time pass so posted and delayed work runs. It then takes the next
            // activity that screen started; the loop ends when a screen starts none.
            for (; intent != null; intent = shadowOf(screen).getNextStartedActivity()) {
                screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("== " + screen.getClass().getSimpleName());
                print(screen.getWindow().getDecorView());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            }
            assertEquals("MainActivity", screen.getClass().getSimpleName());
        } finally {
            // Stopped even when the run fails, freeing the port.
            server.stop();
        }
    }

    /**
     * Depth-first walk in which a view that is not VISIBLE hides its whole subtree. A TextView
     * prints its text, or its hint in brackets when empty, and nothing if it has neither.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0 || text.getHint() != null) {
                System.out.println("   " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
