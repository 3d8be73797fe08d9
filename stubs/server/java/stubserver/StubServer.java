package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import cn.jpush.android.api.JPushInterface;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server: answers the POSTs of the app's ApiService (api/work/...) with
 * JSON {code, msg, data}, code 1 for success, working on state kept in memory and on the read-only
 * data of data.json. It also stands in for the SMS gateway (a code it "sends" is printed to its
 * log) and keeps uploaded images, served back under /uploads/.
 * Start: java stubserver.StubServer [port]  (default 8080, loopback only); it then reads the other
 * parties' commands (command, Parties) from standard input, one a line.
 */
public class StubServer {

    /** One endpoint: returns the whole reply, usually made by ok(...) or fail(...). */
    public interface Route {
        JSONObject handle(Req req) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Read-only data from data.json. */
    public final JSONObject data;
    /** State kept in memory: tables of JSON rows, by name. */
    private final Map<String, JSONArray> tables = new HashMap<>();
    private int nextId = 1000;

    /** The other parties' commands (Parties), as a help line. */
    public static final String COMMANDS = Parties.HELP;

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[server] listening on " + server.baseUrl());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty() && server.command(line) == null) {
                System.out.println(COMMANDS);
            }
        }
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            data = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        AccountApi.register(this);
        HomeApi.register(this);
        OrderApi.register(this);
        FleetApi.register(this);
        MoneyApi.register(this);
        MessageApi.register(this);
        MarketApi.register(this);
    }

    /**
     * A typed action of the server's other parties (reviewers, the project side, a dispatcher; see
     * Parties): carries it out, prints what changed and returns it; null for a line that is none.
     */
    public synchronized String command(String line) {
        String said = Parties.command(this, line);
        if (said != null) {
            System.out.println("[server] " + said);
        }
        return said;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds an endpoint; path as in ApiService without "api/work/", matched without regard to case. */
    public void route(String path, Route route) {
        routes.put(path.toLowerCase(Locale.ROOT), route);
    }

    public synchronized JSONArray table(String name) {
        JSONArray rows = tables.get(name);
        if (rows == null) {
            rows = new JSONArray();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row of a table whose key has the given value (compared as strings), or null. */
    public synchronized JSONObject find(String table, String key, Object value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(value).equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    public synchronized int nextId() {
        return nextId++;
    }

    /** Keeps an image and returns the URL it is served back under. */
    public synchronized String saveImage(byte[] bytes, String name) {
        String file = nextId() + "_" + (name == null || name.isEmpty() ? "image.png" : name);
        uploads.put(file, bytes);
        return baseUrl() + "uploads/" + file;
    }

    /** The SMS gateway: makes a code for the number and prints it to the log. */
    public synchronized String sendSms(String mobile) {
        String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        smsCodes.put(mobile, code);
        System.out.println("[sms] to " + mobile + ": " + code);
        return code;
    }

    /**
     * JPush's server side: pushes a custom message with JSON extras to the user's phone by the alias
     * the app set at login (JPush stand-in, cn.jpush.android.api) and prints it to the log.
     */
    public void push(Object uid, String message, JSONObject extras) {
        JSONObject user = find("users", "id", uid);
        String alias = user == null ? "" : user.getString("user_alias");
        boolean delivered = JPushInterface.pushMessage(alias, message, extras.toJSONString());
        System.out.println("[push] to " + alias + ": " + message + (delivered ? "" : " (no phone has that alias)"));
    }

    /** The code last sent to a number, as the log shows it; null when none was sent. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized boolean checkSms(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    /** An account to sign in with (user_type 3), as register would make it; an existing one is kept. */
    public synchronized JSONObject addUser(String mobile, String password) {
        JSONObject user = find("users", "mobile", mobile);
        return user != null ? user : AccountApi.newUser(this, mobile, password, 3);
    }

    public static JSONObject ok(Object data) {
        return reply(1, "操作成功", data);
    }

    public static JSONObject fail(String msg) {
        return reply(0, msg, null);
    }

    public static JSONObject reply(int code, String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        String type = "application/json; charset=UTF-8";
        try {
            if (path.startsWith("/uploads/")) {
                synchronized (this) {
                    body = uploads.get(path.substring("/uploads/".length()));
                }
                type = "image/png";
                if (body == null) {
                    status = 404;
                    body = new byte[0];
                }
            } else {
                String key = path.replaceFirst("^/api/work/", "").toLowerCase(Locale.ROOT);
                Route route = routes.get(key);
                Req req = new Req(this, exchange, readAll(exchange.getRequestBody()));
                JSONObject reply;
                if (route == null) {
                    status = 404;
                    reply = fail("no such endpoint: " + path);
                } else {
                    synchronized (this) {
                        reply = route.handle(req);
                    }
                }
                System.out.println("[server] " + path + " " + req.fields() + " -> " + reply.getInteger("code") + " " + reply.getString("msg"));
                body = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Req.NotSignedIn e) {
            body = JSON.toJSONString(reply(0, "请先登录", null)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = JSON.toJSONString(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
