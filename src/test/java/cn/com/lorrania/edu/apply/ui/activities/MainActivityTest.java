/*
 * Drives MainActivity against a new TestServer for each test; the server also points the app at
 * its port. ask types a number, taps the button and waits until the payment page starts or a toast
 * appears. OnlinePaymentActivityTest reuses it to get a real order intent.
 */
package cn.com.lorrania.edu.apply.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.lorrania.edu.apply.R;
import cn.com.lorrania.edu.apply.TestServer;
import cn.com.lorrania.edu.apply.module.OpenPaymentBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private TestServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types the number, presses the button and waits for the server's answer. */
    static Intent ask(MainActivity main, String registerId) throws InterruptedException {
        ((EditText) main.findViewById(R.id.et_register_id)).setText(registerId);
        main.findViewById(R.id.btn_payment).performClick();
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null
                || ShadowToast.getLatestToast() != null);
        // Null when a toast ended the wait, since no activity was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void knownNumberOpensPaymentWithItsOrder() throws Exception {
        Intent intent = ask(main, "2024001");
        assertEquals(OnlinePaymentActivity.class.getName(), intent.getComponent().getClassName());
        OpenPaymentBean bean = (OpenPaymentBean) intent.getSerializableExtra("bean");
        assertEquals("2024001", bean.getData().getRegisterId());
        // Order 2024001 in the stub data has two fee entries.
        assertEquals(2, bean.getData().getPwList().size());
    }

    @Test
    public void unknownOrEmptyNumberShowsServerMessage() throws Exception {
        for (String registerId : new String[] {"9999999", ""}) {
            // Reset each round, so the toast checked is the one for this number.
            ShadowToast.reset();
            // The empty number still reaches the server as "?registerId=" and gets the same
            // not-found message.
            assertNull(ask(main, registerId));
            assertEquals("未找到该登记号的缴费订单", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void unreachableServerShowsError() throws Exception {
        // Stopping first makes the connection fail, so the text comes from the catch in
        // BasePresenter.get.
        server.stop();
        assertNull(ask(main, "2024001"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
    }

    @Test
    public void paidResultShowsOrderPaid() throws Exception {
        Intent intent = ask(main, "2024001");
        // Hands back a result carrying type true for the request ask started.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("type", true));
        assertEquals("缴费已完成", ((TextView) main.findViewById(R.id.tv_paid)).getText().toString());
    }
}
