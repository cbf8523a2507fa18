/*
 * Stand-in for the college's enrolment and payment back end, which can't be had here: a small HTTP
 * server on this machine, JDK only. It serves the order of a registration number from
 * stubs/orders/<registerId>.json, answers a pay request with a new outTradeNo and a code URL naming
 * the order and the channel, and, being a payment stand-in, answers every query as unpaid.
 * Start it alone with: java stubs/server/PaymentServer.java [port]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class PaymentServer {
    private final Map<String, String> orders = new HashMap<>();
    private final AtomicLong tradeNumbers = new AtomicLong(System.currentTimeMillis());
    private final HttpServer http;

    public PaymentServer(int port, Path ordersDir) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(ordersDir, "*.json")) {
            for (Path file : files) {
                orders.put(file.getFileName().toString().replaceFirst("\\.json$", ""),
                        new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/order", exchange -> {
            String order = orders.get(params(exchange).getOrDefault("registerId", ""));
            if (order == null) {
                send(exchange, 404, json("msg", "未找到该登记号的缴费订单"));
            } else {
                send(exchange, 200, order);
            }
        });
        http.createContext("/pay/request", exchange -> {
            Map<String, String> p = params(exchange);
            String outTradeNo = "T" + tradeNumbers.incrementAndGet();
            send(exchange, 200, json("orderNo", p.get("orderNo"), "payMethod", p.get("payType"), "outTradeNo", outTradeNo,
                    "codeUrl", "pay://" + p.get("payType") + "/" + p.get("orderNo") + "/" + outTradeNo));
        });
        http.createContext("/pay/query", exchange -> {
            String outTradeNo = params(exchange).get("outTradeNo");
            send(exchange, 200, json("outTradeNo", outTradeNo, "tradeState", tradeState(outTradeNo)));
        });
    }

    /** The state of a payment: a payment stand-in never sees one made. */
    protected String tradeState(String outTradeNo) {
        return "NOTPAY";
    }

    public PaymentServer start() {
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private static Map<String, String> params(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static String json(String... keyValues) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keyValues.length; i += 2) {
            json.append(i == 0 ? "" : ",").append('"').append(keyValues[i]).append("\":\"")
                    .append(String.valueOf(keyValues[i + 1]).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return json.append('}').toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        PaymentServer server = new PaymentServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                Paths.get("stubs", "orders")).start();
        System.out.println("Payment stand-in server on http://127.0.0.1:" + server.port() + "/");
    }
}
