package cn.com.lorrania.edu.apply;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.lorrania.edu.apply.app.Constants;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.PaymentServer;

/** The stand-in server of stubs/ on a free port, the app pointed at it; only here can a payment succeed. */
public class TestServer extends PaymentServer {
    public volatile boolean paid;
    /** outTradeNo and time of each query, in order. */
    public final List<Object[]> queries = new CopyOnWriteArrayList<>();

    public TestServer() throws IOException {
        super(0, Paths.get("stubs", "orders"));
        start();
        Constants.SERVER_URL = "http://127.0.0.1:" + port() + "/";
    }

    @Override
    protected String tradeState(String outTradeNo) {
        queries.add(new Object[] {outTradeNo, System.currentTimeMillis()});
        return paid ? "SUCCESS" : super.tradeState(outTradeNo);
    }

    /** Runs the main looper until the condition holds, as the app's network and poll threads answer. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
