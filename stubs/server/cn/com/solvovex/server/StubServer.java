/*
 * Stands in for the service backend, which isn't here: a small HTTP server that answers the app's
 * service calls (POST /service/<method>), its module pages (GET /page/<module>) and the images that
 * queryFunctions names (GET /image/<fnid>.png), each computed from data.json and the request.
 * Start: java cn.com.solvovex.server.StubServer [port] (see the README).
 */
package cn.com.solvovex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int DEFAULT_PORT = 18731;

    private final HttpServer server;
    private final JsonObject data;
    /** Verification codes sent, by the id handed back to the app. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/service/", exchange -> {
            String method = exchange.getRequestURI().getPath().substring("/service/".length());
            JsonObject reply;
            synchronized (data) {
                reply = call(method, form(readBody(exchange)), "http://" + exchange.getRequestHeaders().getFirst("Host"));
            }
            send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/page/", exchange -> {
            String module = exchange.getRequestURI().getPath().substring("/page/".length()).replace(".html", "");
            String html;
            synchronized (data) {
                html = page(module, form(exchange.getRequestURI().getRawQuery()));
            }
            send(exchange, html == null ? 404 : 200, "text/html; charset=utf-8",
                    (html == null ? "<html><body>未找到该页面或人员</body></html>" : html).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/image/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/image/".length());
            try (InputStream in = StubServer.class.getResourceAsStream("images/" + name)) {
                if (in == null || name.contains("/")) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/png", readAll(in));
                }
            }
        });
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("Stand-in backend on http://127.0.0.1:" + stub.getPort() + "/");
    }

    JsonObject call(String method, Map<String, String> params, String base) {
        switch (method) {
            case "checkRegistered": {
                JsonObject person = person("sfzhm", params.get("sfzhm"));
                if (person == null) return error("未查询到该身份证号的参保信息");
                if (!text(person, "xm").equals(params.get("xm"))) return error("姓名与身份证号不符");
                if (params.containsKey("kh") && !text(person, "kh").equals(params.get("kh"))) {
                    return error("社保卡卡号与身份证号不符");
                }
                JsonObject reply = ok();
                reply.add("isreg", person.get("registered"));
                return reply;
            }
            case "querySbkwdXzqh": {
                JsonObject reply = ok();
                reply.add("ds", data.get("sites"));
                return reply;
            }
            case "queryTsxx": {
                JsonObject reply = ok();
                reply.add("tsxx", data.get("registerTip"));
                return reply;
            }
            case "queryHelpInfo": {
                JsonElement help = data.getAsJsonObject("help").get(String.valueOf(params.get("key")));
                if (help == null) return error("未找到帮助信息");
                JsonObject reply = ok();
                reply.add("tsxx", help);
                return reply;
            }
            case "sendVerifyCode": {
                String phone = String.valueOf(params.get("phone"));
                if (!phone.matches("1\\d{10}")) return error("手机号码格式不正确");
                String id = UUID.randomUUID().toString();
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(id, code);
                System.out.println("SMS to " + phone + ": 验证码 " + code);
                JsonObject inner = new JsonObject();
                inner.addProperty("id", id);
                JsonObject reply = ok();
                reply.addProperty("data", inner.toString());
                return reply;
            }
            case "updateMailingAddress":
                return update(params, "txdz");
            case "updatePersonInfo":
                return update(params, "sjhm");
            case "queryFunctions": {
                JsonArray functions = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("ecardFunctions")) {
                    JsonObject function = element.getAsJsonObject().deepCopy();
                    function.addProperty("imageurl", base + "/image/" + text(function, "fnid") + ".png");
                    functions.add(function);
                }
                JsonObject reply = ok();
                reply.add("fnds", functions);
                return reply;
            }
            case "requestHtmlContent": {
                JsonObject person = person("token", params.get("token"));
                if (person == null) return error("登录信息已失效,请重新登录");
                JsonObject reply = ok();
                reply.addProperty("htmlstr", "<h3>扫码购药</h3>\n<p>姓名:" + text(person, "xm") + "</p>\n<p>社保卡号:"
                        + text(person, "kh") + "</p>\n<p>医保个人账户余额:&yen;" + text(person, "balance") + "</p>");
                return reply;
            }
            default:
                return error("不支持的服务:" + method);
        }
    }

    /** Checks the code sent under id, then changes the person's field. */
    private JsonObject update(Map<String, String> params, String field) {
        String code = codes.get(String.valueOf(params.get("id")));
        if (code == null || !code.equals(params.get("yzm"))) return error("验证码错误");
        JsonObject person = person("ryid", params.get("ryid"));
        if (person == null) return error("未查询到该人员");
        person.addProperty(field, params.get(field));
        codes.remove(params.get("id"));
        return ok();
    }

    /** A module page for the person given by idCard (or card): the module's rows, filtered by the other arguments. */
    String page(String module, Map<String, String> query) {
        JsonObject texts = data.getAsJsonObject("texts");
        if (texts.has(module)) {
            return "<html><body>" + texts.get(module).getAsString() + "</body></html>";
        }
        JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(module);
        String idCard = query.containsKey("idCard") ? query.get("idCard") : query.get("card");
        JsonObject person = person("sfzhm", idCard);
        if (page == null) return null;
        StringBuilder html = new StringBuilder("<html><body><h3>").append(text(page, "title")).append("</h3><p>")
                .append(person == null ? "未提供身份证号,不显示个人记录" : text(person, "xm") + " " + idCard).append("</p>");
        JsonArray rows = new JsonArray();
        if (page.has("rows")) rows.addAll(page.getAsJsonArray("rows"));
        JsonObject records = person == null ? new JsonObject() : person.getAsJsonObject("records");
        if (records.has(module)) rows.addAll(records.getAsJsonArray(module));
        int shown = 0;
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            boolean matches = true;
            for (Map.Entry<String, String> argument : query.entrySet()) {
                if (row.has(argument.getKey()) && !text(row, argument.getKey()).equals(argument.getValue())) matches = false;
            }
            if (!matches) continue;
            html.append("<p>");
            for (Map.Entry<String, JsonElement> cell : row.entrySet()) {
                if (!query.containsKey(cell.getKey())) html.append(cell.getKey()).append(":").append(cell.getValue().getAsString()).append(" ");
            }
            html.append("</p>");
            shown++;
        }
        if (shown == 0) html.append("<p>暂无记录</p>");
        if ("payment".equals(module)) {
            // The payment service is a billing host that isn't rebuilt: every payment stays unpaid.
            html.append("<p>支付状态:未支付</p>");
        }
        return html.append("</body></html>").toString();
    }

    private JsonObject person(String key, String value) {
        for (JsonElement element : data.getAsJsonArray("persons")) {
            JsonObject person = element.getAsJsonObject();
            if (value != null && value.equals(text(person, key))) return person;
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", "0");
        reply.addProperty("errorMessage", "");
        return reply;
    }

    private static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", "1");
        reply.addProperty("errorMessage", message);
        return reply;
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
