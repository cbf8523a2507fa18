/*
 * Tests MyDownLoadAsyncTask through its OnDownloadListener. Each callback is recorded as a string
 * in events, so the order of start, progress, finish and error can be checked. One test serves
 * known bytes from a local HttpServer; the other points at a port with no listener.
 */
package cn.com.lorrania.edu.apply.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import cn.com.lorrania.edu.apply.TestServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDownLoadAsyncTaskTest {
    /**
     * A thread-safe list, as callbacks may come from the task's background thread.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final OnDownloadListener listener = new OnDownloadListener() {
        public void onStart() { events.add("start"); }
        public void onProgress(int progress) { events.add("progress " + progress); }
        public void onFinish() { events.add("finish"); }
        public void onError() { events.add("error"); }
    };

    private void run(String url, File file) throws Exception {
        new MyDownLoadAsyncTask(url, file.getPath(), listener).execute();
        // Keeps running the main looper until the task ends either way, or until waitFor times
        // out.
        TestServer.waitFor(() -> events.contains("finish") || events.contains("error"));
    }

    @Test
    public void downloadsTheServedBytes() throws Exception {
        byte[] served = new byte[300_000];
        for (int i = 0; i < served.length; i++) {
            // Bytes cycle 0 … 127, -128 … -1, so a shifted or dropped chunk changes the file.
            served[i] = (byte) i;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, served.length);
            exchange.getResponseBody().write(served);
            exchange.close();
        });
        http.start();
        File file = File.createTempFile("download", ".apk");
        try {
            run("http://127.0.0.1:" + http.getAddress().getPort() + "/app.apk", file);
        } finally {
            http.stop(0);
        }
        assertEquals("start", events.get(0));
        // Progress must reach 100 right before finish.
        assertEquals("progress 100", events.get(events.size() - 2));
        assertEquals("finish", events.get(events.size() - 1));
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void unansweredUrlEndsInError() throws Exception {
        // Binding to port 0 and closing again gives a port with no listener, so the connection is
        // refused.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int closedPort = socket.getLocalPort();
        socket.close();
        run("http://127.0.0.1:" + closedPort + "/app.apk", File.createTempFile("download", ".apk"));
        // Exactly start then error: a failed connection reports no progress.
        assertEquals(List.of("start", "error"), events);
    }
}
