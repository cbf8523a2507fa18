/*
 * Robolectric tests of how WelcomeActivity leaves its screen, depending on whether the storage and
 * phone-state permissions are granted. When they are, the main looper is stepped in virtual time
 * to show that MainActivity starts, and the welcome screen finishes, after more than 1.9 s and by
 * 2.1 s. When they are not, the test drives grantor's PermissionActivity through a full denial. It
 * then checks that the welcome screen neither opens MainActivity nor finishes.
 */
package cn.com.lorrania.edu.apply.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.github.dfqin.grantor.PermissionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * The order matters: the second test's results array answers these entries by position.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Test
    public void grantedOpensMainAfterTwoSecondsAndFinishes() {
        // Robolectric reports permissions as denied unless granted, so they must be granted before
        // the activity is built for it to see them at setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // The looper stays paused between calls, so the two idles add up to 1900 ms and then 2100
        // ms, bracketing the welcome delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(welcome.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // getNextStartedActivity removes the intent it returns from the shadow's queue.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void deniedStaysOnWelcome() {
        // No permissions are granted here, so the first intent the activity starts is grantor's
        // request screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent ask = shadowOf(welcome).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());

        // grantor's own screen asks, the user denies, then cancels its settings prompt.
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class, ask).setup();
        // There is one DENIED for each entry of PERMISSIONS, in the same order.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        controller.get().onRequestPermissionsResult(64, PERMISSIONS, denied);
        android.support.v7.app.AlertDialog prompt = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The framework constant is usable on the support dialog because both take their button
        // ids from DialogInterface.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Three seconds is past the 2 s welcome delay, so a delayed start of MainActivity would be
        // in the queue by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(controller.get().isFinishing());
        // The loop drains every intent started since the request screen. Intents with no
        // component, such as an implicit settings intent, are compared as null and so pass.
        for (Intent started; (started = shadowOf(welcome).getNextStartedActivity()) != null; ) {
            assertNotEquals(MainActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
        assertFalse(welcome.isFinishing());
    }
}
