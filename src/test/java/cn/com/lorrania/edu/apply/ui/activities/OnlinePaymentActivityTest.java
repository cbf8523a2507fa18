/*
 * Tests OnlinePaymentActivity end to end against TestServer. Order intents come from
 * MainActivityTest.ask, so the page gets the bean a real tap produces. pay taps pay, waits for the
 * code image and decodes it with ZXing. The decoded text's last path segment is the trade number
 * that status queries are matched on. The tests cover the order display, the pay-type toggle, the
 * app each channel opens, polling until paid, and polling stopping on leave.
 */
package cn.com.lorrania.edu.apply.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lorrania.edu.apply.R;
import cn.com.lorrania.edu.apply.TestServer;
import cn.com.lorrania.edu.apply.module.OpenPaymentBean;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlinePaymentActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The payment screen as MainActivity opens it for that number. */
    private static OnlinePaymentActivity open(Intent intent) {
        return Robolectric.buildActivity(OnlinePaymentActivity.class, intent).setup().get();
    }

    private static Intent order(String registerId) throws Exception {
        // A new MainActivity for each call; the result is the intent it started, or null if it
        // showed a toast.
        return MainActivityTest.ask(Robolectric.buildActivity(MainActivity.class).setup().get(), registerId);
    }

    private static String text(OnlinePaymentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(OnlinePaymentActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int icon(OnlinePaymentActivity activity, int id) {
        // The resource id the drawable came from, which tells the selected and unselected pay-type
        // marks apart.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A tap; the looper then runs, as ButterKnife's click debouncing waits for it before the next one. */
    private static void click(OnlinePaymentActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses pay, waits for the code and reads it back. */
    private static String pay(OnlinePaymentActivity activity) throws Exception {
        ImageView code = activity.findViewById(R.id.iv_two_code);
        click(activity, R.id.tv_payment_type);
        // Waits for the reply that sets the code image; by then the pay-type panel must be hidden.
        TestServer.waitFor(() -> code.getDrawable() != null);
        assertFalse(shown(activity, R.id.ll_payment_type));
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies ARGB pixels row by row, the layout RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void unpaidOrderShowsFeeAndEntries() throws Exception {
        OnlinePaymentActivity activity = open(order("2024001"));
        assertEquals("报名缴费", text(activity, R.id.tv_title));
        assertEquals("2024年秋季开放教育报名缴费", text(activity, R.id.tv_payment_title));
        for (int id : new int[] {R.id.tv_payment_number, R.id.tv_payment_number1, R.id.tv_payment_number2}) {
            // The same total appears in three places.
            assertEquals("3600.00元", text(activity, id));
        }
        RecyclerView list = activity.findViewById(R.id.rv_pwlist);
        assertEquals(2, list.getChildCount());
        // Each entry shows its major and fee item on two lines.
        assertEquals("会计(专)\n第一学年学费", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("工商管理(本)\n第一学年学费", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("1600.00元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        // An unpaid order has no payment record section.
        assertFalse(shown(activity, R.id.ll_payment_record));

        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
        // With a default of true, this fails if the extra is missing, so back must explicitly
        // return false.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("type", true));
    }

    @Test
    public void paidOrderShowsItsRecord() throws Exception {
        Intent intent = order("2024002");
        OnlinePaymentActivity activity = open(intent);
        // Order 2024002 is already paid, so its record is shown.
        assertTrue(shown(activity, R.id.ll_payment_record));
        assertEquals("王芳", text(activity, R.id.tv_payment_name));
        assertEquals("城北学习中心 汉语言文学", text(activity, R.id.tv_payment_course_name));
        assertEquals("BM202408150002", text(activity, R.id.tv_payment_order));
        assertEquals("2024-08-15 10:32:05", text(activity, R.id.tv_payment_time));
        assertEquals("市第一中学 教务处 教学科 语文组", text(activity, R.id.tv_payment_workunit));
        assertEquals("13800000000", text(activity, R.id.tv_payment_phone));
        assertEquals("微信", text(activity, R.id.tv_payment_channel));

        ((OpenPaymentBean) intent.getSerializableExtra("bean")).getData().getPwList().get(0).setPayType("0");
        assertEquals("支付宝", text(open(intent), R.id.tv_payment_channel));
    }

    @Test
    public void alipayChosenPaysAndOpensAlipay() throws Exception {
        OnlinePaymentActivity activity = open(order("2024001"));
        // WeChat is preselected when the page opens.
        assertEquals(R.mipmap.paytype_select, icon(activity, R.id.iv_buy_weichat_select));
        // Each tap moves the selection mark; the final tap leaves Alipay chosen.
        click(activity, R.id.ll_pay_ali);
        assertEquals(R.mipmap.paytype_select, icon(activity, R.id.iv_buy_alipay_select));
        assertEquals(R.mipmap.paytype_unselect, icon(activity, R.id.iv_buy_weichat_select));
        click(activity, R.id.ll_pay_weichat);
        assertEquals(R.mipmap.paytype_unselect, icon(activity, R.id.iv_buy_alipay_select));
        assertEquals(R.mipmap.paytype_select, icon(activity, R.id.iv_buy_weichat_select));
        click(activity, R.id.ll_pay_ali);

        assertTrue(pay(activity).startsWith("pay://citic_alipay/BM202409010001/"));
        click(activity, R.id.tv_payment_code);
        // Tapping the code hands it off through a VIEW intent with the alipayqr scheme.
        Intent alipay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals("alipayqr", alipay.getData().getScheme());
    }

    @Test
    public void wechatPaymentPollsUntilPaid() throws Exception {
        OnlinePaymentActivity activity = open(order("2024001"));
        String codeUrl = pay(activity);
        assertTrue(codeUrl.startsWith("pay://citic_wxpay/BM202409010001/"));
        // The trade number is everything after the last slash.
        String outTradeNo = codeUrl.substring(codeUrl.lastIndexOf('/') + 1);

        click(activity, R.id.tv_payment_code);
        // For WeChat, the tap starts an activity in the WeChat app's package.
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        // Waits for two status queries for this trade; queries for other trades don't count.
        TestServer.waitFor(() -> server.queries.stream().filter(q -> q[0].equals(outTradeNo)).count() >= 2);
        Object[][] asked = server.queries.stream().filter(q -> q[0].equals(outTradeNo)).toArray(Object[][]::new);
        // The two queries are at least 2900 ms apart, and the code panel stays shown while the
        // state is not SUCCESS.
        assertTrue((long) asked[1][1] - (long) asked[0][1] >= 2900);
        assertTrue(shown(activity, R.id.ll_payment_code));

        // TestServer now answers SUCCESS, so a later query must hide the code panel and show the
        // result panel.
        server.paid = true;
        TestServer.waitFor(() -> !shown(activity, R.id.ll_payment_code));
        assertTrue(shown(activity, R.id.ll_payment_result));
        click(activity, R.id.tv_payment_back2);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("type", false));
    }

    @Test
    public void leavingBeforePaymentStopsPolling() throws Exception {
        ActivityController<OnlinePaymentActivity> controller =
                Robolectric.buildActivity(OnlinePaymentActivity.class, order("2024001")).setup();
        String codeUrl = pay(controller.get());
        String outTradeNo = codeUrl.substring(codeUrl.lastIndexOf('/') + 1);
        // Back, then the rest of the lifecycle through destroy.
        click(controller.get(), R.id.iv_back);
        controller.pause().stop().destroy();
        long end = System.currentTimeMillis() + 4500;
        // Lets 4.5 s pass with the main looper running, longer than the query gap seen in the
        // polling test.
        TestServer.waitFor(() -> System.currentTimeMillis() > end);
        // No query for this trade may have reached the server at any point.
        assertFalse(server.queries.stream().anyMatch(q -> q[0].equals(outTradeNo)));
    }
}
