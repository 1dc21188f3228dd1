// 数据服务平台的替身（stand-in），不是真正的平台：只在本机 127.0.0.1 上校验账号与签名，并按 DataApi 的各接口返回示例数据。
// 启动：java stubs/DataServer.java [port] [account] [privateKey]，默认 8090 demo demo-key

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class DataServer {

    private static String account;
    private static String privateKey;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        account = args.length > 1 ? args[1] : "demo";
        privateKey = args.length > 2 ? args[2] : "demo-key";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", DataServer::handle);
        server.start();
        System.out.println("DataServer listening on http://127.0.0.1:" + port);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String fields = fields(path, query);
        if (null == fields) {
            send(exchange, 404, "{\"resCode\":\"404\",\"resMsg\":\"接口不存在\"}");
        } else if (!signed(query)) {
            send(exchange, 200, "/bill/download".equals(path) ? "{\"errorMsg\":\"签名错误\"}" : "{\"resCode\":\"1001\",\"resMsg\":\"签名错误\"}");
        } else if ("/bill/download".equals(path)) {
            send(exchange, 200, fields);
        } else {
            send(exchange, 200, "{\"resCode\":\"0000\",\"resMsg\":\"成功\"" + fields + "}");
        }
    }

    // 签名：除 sign 外所有参数按名称排序，拼接 名称+值，再加上 privateKey，取 MD5
    private static boolean signed(Map<String, String> query) {
        StringBuilder buf = new StringBuilder();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (!"sign".equals(entry.getKey())) {
                buf.append(entry.getKey()).append(entry.getValue());
            }
        }
        buf.append(privateKey);
        return account.equals(query.get("account")) && md5(buf.toString()).equals(query.get("sign"));
    }

    // 各接口响应类的字段（以逗号开头的 JSON 片段），未知接口返回 null
    private static String fields(String path, Map<String, String> query) {
        String card = query.getOrDefault("card", "6222020200000000006");
        switch (path) {
            case "/auth/answer": case "/auth/finish": case "/monitor/card": case "/monitor/mid":
            case "/auth/valid": case "/card/payAuth":
                return "";
            case "/auth/card":
                return ",\"authId\":\"" + query.get("authType") + "-" + card + "\"";
            case "/auth/authStatus":
                return ",\"status\":\"finished\"";
            case "/bill/cardStat": case "/bill/merchant":
                return ",\"transCount\":2,\"transAmount\":30000";
            case "/bill/download":
                return "2026-12-01 10:00:00,10000\n2026-12-02 10:00:00,20000\n";
            case "/bills/card": case "/bills/merchant": case "/bill/merchant/verify":
                return ",\"transactions\":" + twice("{\"transTime\":\"2026-12-0%d 10:00:00\",\"transAmount\":%d0000,\"card\":\"" + card + "\"}");
            case "/bill/personal/verify":
                return ",\"transactions\":" + twice("{\"transTime\":\"2026-12-0%d 10:00:00\",\"transAmount\":%d0000}");
            case "/info/enterpriseInfo":
                return ",\"creditCode\":\"91310000000000000X\",\"legalPerson\":\"张三\",\"regCapital\":\"1000万元\"";
            case "/info/entInvest": case "/info/fuzzyQueryEnt": case "/info/personalInvest":
                return ",\"entNames\":" + twice("\"示例企业%d有限公司\"");
            case "/query/activeCheck":
                return ",\"activeLevel\":3";
            case "/merchant/queryMid":
                return ",\"merchantName\":\"示例商户\",\"address\":\"上海市浦东新区示例路1号\"";
            case "/merchant/queryName":
                return ",\"mids\":" + twice("\"89831005812000%d\"");
            case "/report/merchant": case "/report/personal":
                return ",\"level\":\"A\"";
            case "/bill/locationStat":
                return ",\"addresses\":" + twice("{\"address\":\"示例地点%d\",\"addressLevelTransCount\":%d,\"hotelTransCount\":1}")
                        + ",\"lastTransaction\":{\"isHotel\":0,\"transDate\":\"2026-12-02\",\"locationType\":1,\"location\":\"示例地点2\"}";
            default:
                return null;
        }
    }

    // 两项的列表，格式中的 %d 填序号
    private static String twice(String format) {
        return "[" + String.format(format, 1, 1) + "," + String.format(format, 2, 2) + "]";
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new TreeMap<>();
        if (null != rawQuery) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String md5(String source) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (body.startsWith("{") ? "application/json" : "text/plain") + "; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
