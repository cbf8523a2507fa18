/*
 * Robolectric tests of DialogUtil's head-photo confirmations. showHeadConfirm1 is a two-step flow:
 * confirming the first dialog closes it and opens a second, distinct dialog with a civilian-dress
 * warning. Only confirming that second dialog calls the listener, and exactly once. For
 * showHeadConfirm2, cancelling closes the dialog without calling the listener. Each click is
 * followed by idling the main looper so that dismissals and the next dialog take effect before the
 * asserts.
 */
package cn.com.lorrania.edu.apply.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import cn.com.lorrania.edu.apply.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
    /**
     * The listener is this counter's incrementAndGet. JUnit makes a new test instance per method,
     * so every test starts at 0.
     */
    private final AtomicInteger confirmed = new AtomicInteger();
    private Activity activity;

    @Before
    public void setUp() {
        // A plain Activity serves as the dialogs' host.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * This returns the dialog that was pressed, not the latest one afterwards, because a click may
     * open a new dialog.
     */
    private static Dialog press(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        // Work posted by the click, such as a dismiss or the next dialog, only runs once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmingBothDialogsCallsTheListenerOnce() {
        // The path names no file, so the test does not depend on an image being loaded.
        DialogUtil.getInstance().showHeadConfirm1(activity, "/nonexistent/head.jpg", confirmed::incrementAndGet);
        Dialog first = press(R.id.tv_confirm);
        assertFalse(first.isShowing());

        // The latest dialog is now the one opened by confirming the first.
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertEquals("请不要上传军装照，必须是便装免冠照", ((TextView) second.findViewById(R.id.tv_content)).getText().toString());
        // Confirming the first dialog alone must not call the listener.
        assertEquals(0, confirmed.get());
        press(R.id.tv_confirm);
        assertFalse(second.isShowing());
        assertEquals(1, confirmed.get());
    }

    @Test
    public void cancelClosesWithoutTheListener() {
        // Here the dialog is shown at once, with no earlier step.
        DialogUtil.getInstance().showHeadConfirm2(activity, "/nonexistent/head.jpg", confirmed::incrementAndGet);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Cancelling dismisses the dialog, and the count below proves the listener was skipped.
        assertFalse(press(R.id.tv_cancel).isShowing());
        assertEquals(0, confirmed.get());
    }
}
