package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages, feedback, sharing. Table "messages": one row per message and account
 * (flag 1 system, 2 order; look 1 once read); the system messages of data.json "messages.system"
 * are given to each account the first time it asks. Table "feedback": the feedback with its
 * picture URLs.
 */
public class MessageApi {

    static void register(StubServer s) {
        s.route("message/getList", req -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject row : mine(s, req.user())) {
                boolean inFlag = req.getInt("flag", 0) == 0 || row.getIntValue("flag") == req.getInt("flag", 0);
                if (inFlag && (req.get("cur_status").isEmpty() || req.get("cur_status").equals(row.getString("cur_status")))) {
                    rows.add(row);
                }
            }
            JSONObject data = FleetApi.page(req, rows);
            data.put("tj", unread(s, req.user()));
            return ok(data);
        });
        s.route("message/getListCategory", req -> {
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject row : mine(s, req.user())) {
                if (row.getIntValue("flag") != 2) {
                    continue;
                }
                JSONObject group = groups.get(row.getString("cur_status"));
                if (group == null) {
                    group = new JSONObject();
                    group.put("cur_status", row.getString("cur_status"));
                    group.put("statustitle", row.getString("statustitle"));
                    group.put("title", row.getString("title"));
                    group.put("createtime", row.getString("createtime"));
                    group.put("recordcount", 0);
                    groups.put(row.getString("cur_status"), group);
                }
                group.put("recordcount", group.getIntValue("recordcount") + (row.getIntValue("look") == 0 ? 1 : 0));
            }
            for (JSONObject group : groups.values()) {
                group.put("flag", group.getIntValue("recordcount") > 0 ? "1" : "2");
                group.put("recordcount", group.getString("recordcount"));
            }
            JSONObject data = new JSONObject();
            data.put("tj", unread(s, req.user()));
            data.put("data", new ArrayList<>(groups.values()));
            return ok(data);
        });
        s.route("message/getInfo", req -> {
            for (JSONObject row : mine(s, req.user())) {
                if (row.getString("id").equals(req.get("id"))) {
                    row.put("look", 1);
                    return ok(row);
                }
            }
            return fail("消息不存在");
        });
        s.route("Profile/feedback", req -> {
            JSONArray urls = new JSONArray();
            for (String img : req.get("img").split(",")) {
                if (img.startsWith("http")) {
                    urls.add(img);
                } else if (!img.isEmpty()) {
                    urls.add(s.saveImage(Base64.getMimeDecoder().decode(img), "feedback.jpg"));
                }
            }
            JSONObject row = new JSONObject();
            row.put("id", s.nextId());
            row.put("uid", req.user().getIntValue("id"));
            row.put("title", req.get("title"));
            row.put("img", urls);
            row.put("createtime", now());
            s.table("feedback").add(row);
            return StubServer.reply(1, "提交成功", null);
        });
        s.route("public/sharing", req -> {
            JSONObject sharing = s.data.getJSONObject("messages").getJSONObject("sharing").getJSONObject(req.get("flag"));
            return sharing == null ? fail("暂无分享内容") : ok(sharing);
        });
    }

    /**
     * Adds an order message for an account, e.g. when its order changes: status is the order's
     * status (cur_status, which groups the order messages) and statusTitle that group's name.
     */
    public static JSONObject add(StubServer s, int uid, Object orderId, String status, String statusTitle,
                                 String title, String content) {
        synchronized (s) {
            return add(s, uid, 2, orderId, status, statusTitle, title, content);
        }
    }

    private static JSONObject add(StubServer s, int uid, int flag, Object orderId, String status, String statusTitle,
                                  String title, String content) {
        JSONObject row = new JSONObject(true);
        row.put("id", s.nextId());
        row.put("uid", uid);
        row.put("flag", flag);
        row.put("object_id", String.valueOf(orderId));
        row.put("cur_status", status);
        row.put("statustitle", statusTitle);
        row.put("look", 0);
        row.put("title", title);
        row.put("summary", content.replaceAll("<[^>]*>", ""));
        row.put("contentext", content);
        row.put("createtime", now());
        s.table("messages").add(0, row);
        return row;
    }

    /** The account's messages, newest first; its system messages are made on its first call. */
    private static List<JSONObject> mine(StubServer s, JSONObject user) {
        int uid = user.getIntValue("id");
        if (s.find("messageAccounts", "uid", uid) == null) {
            JSONObject seeded = new JSONObject();
            seeded.put("uid", uid);
            s.table("messageAccounts").add(seeded);
            JSONArray system = s.data.getJSONObject("messages").getJSONArray("system");
            for (int i = system.size() - 1; i >= 0; i--) {
                add(s, uid, 1, 0, "", "", system.getJSONObject(i).getString("title"), system.getJSONObject(i).getString("contentext"));
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("messages")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                rows.add((JSONObject) o);
            }
        }
        return rows;
    }

    /** Unread counts: dd order messages, pt system messages. */
    private static JSONObject unread(StubServer s, JSONObject user) {
        int dd = 0;
        int pt = 0;
        for (JSONObject row : mine(s, user)) {
            if (row.getIntValue("look") == 0) {
                if (row.getIntValue("flag") == 1) {
                    pt++;
                } else {
                    dd++;
                }
            }
        }
        JSONObject tj = new JSONObject();
        tj.put("dd", dd);
        tj.put("pt", pt);
        return tj;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
