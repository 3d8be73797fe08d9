package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

/**
 * Publishing and browsing equipment, resources, repair shops, gas stations.
 * Flags: 1 repair, 2 rescue, 3 resources, 4 equipment, 5 fuel, 6 gas, 7 charging; a cooperation
 * application is published under the flag of its category (1, 2, 5, 6, 7). The places listed are
 * data.json "market.places" and the approved publishes of resources and equipment; table
 * "publishes": what users publish (status 1 under review, 2 approved, 3 refused; ispay 1 unpaid,
 * 2 paid, 0 nothing to pay); table "payments": Alipay/WeChat payments started (order_num, status 0
 * unpaid), card payments are MoneyApi's "bank_pays" (status 1 once the SMS code is given).
 */
class MarketApi {

    static void register(StubServer s) {
        s.route("additional_functions/getTypeList", req -> {
            JSONArray types = s.data.getJSONObject("market").getJSONObject("types").getJSONArray(req.get("flag"));
            return ok(types == null ? new JSONArray() : types);
        });
        s.route("additional_functions/getList", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject place : places(s)) {
                if (req.get("flag").equals(place.getString("flag"))
                        && (req.get("type").isEmpty() || Arrays.asList(String.valueOf(place.getString("type")).split(",")).contains(req.get("type")))
                        && (place.getString("title") + place.getString("address")).contains(req.get("keyword"))) {
                    JSONObject row = new JSONObject(true);
                    for (String key : new String[]{"id", "title", "img", "phone", "address", "latitude", "longitude"}) {
                        row.put(key, place.get(key));
                    }
                    row.put("typetitle", typeTitles(s, place));
                    row.put("meters", meters(req, place));
                    row.put("distance", distance(row.getDoubleValue("meters")));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Double.compare(a.getDoubleValue("meters"), b.getDoubleValue("meters")));
            rows.forEach(row -> row.remove("meters"));
            return ok(page(rows, req.getInt("page", 1), req.getInt("size", 20)));
        });
        s.route("additional_functions/getInfo", req -> {
            for (JSONObject place : places(s)) {
                if (req.get("id").equals(place.getString("id"))) {
                    JSONObject info = new JSONObject(true);
                    info.putAll(place);
                    info.put("distance", distance(meters(req, place)));
                    return ok(info);
                }
            }
            return fail("信息不存在");
        });
        s.route("additional_functions/publish", req -> {
            JSONObject row = new JSONObject(true);
            row.put("id", s.nextId());
            row.put("uid", req.user().getIntValue("id"));
            int flag = req.getInt("flag", 0);
            row.put("flag", flag);
            String fee = flag == 3 ? "RESOURCE" : flag == 4 ? "LEASE" : null;
            row.put("orderamt", fee == null ? "0.00" : s.data.getJSONObject("systemSet").getString(fee));
            row.put("ispay", fee == null ? 0 : 1);
            JSONArray imgs = new JSONArray();
            for (String img : req.get("img").split(",")) {
                if (!img.isEmpty()) {
                    imgs.add(s.saveImage(Base64.getMimeDecoder().decode(img), "publish.jpg"));
                }
            }
            fill(s, row, req, imgs);
            s.table("publishes").add(row);
            return StubServer.reply(1, "发布成功", row.getString("id"));
        });
        s.route("upublish/add", req -> {
            JSONObject row = mine(s, req);
            if (row == null) {
                return fail("信息不存在");
            }
            row.put("flag", req.getInt("flag", row.getIntValue("flag")));
            JSONArray imgs = new JSONArray();
            imgs.addAll(Arrays.asList(req.get("img").split(",")));
            fill(s, row, req, imgs);
            return StubServer.reply(1, "提交成功", row.getString("id"));
        });
        s.route("upublish/index", req -> {
            int uid = req.user().getIntValue("id");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.table("publishes")) {
                JSONObject row = (JSONObject) o;
                int flag = row.getIntValue("flag");
                int type = flag == 3 ? 1 : flag == 4 ? 2 : 3;
                if (row.getIntValue("uid") == uid && req.get("type").equals(String.valueOf(type))) {
                    rows.add(0, row);
                }
            }
            return ok(page(rows, req.getInt("page", 1), req.getInt("per_page", 20)));
        });
        s.route("additional_functions/pay", req -> {
            JSONObject row = mine(s, req);
            if (row == null || row.getIntValue("ispay") != 1) {
                return fail(row == null ? "信息不存在" : "无需支付");
            }
            JSONObject user = req.user();
            if ("4".equals(req.get("pay_type"))) {
                double points = row.getDoubleValue("orderamt") * s.data.getJSONObject("systemSet").getDoubleValue("SCORE_RATE");
                if (user.getDoubleValue("score") < points) {
                    return fail("积分不足");
                }
                user.put("score", String.valueOf((long) (user.getDoubleValue("score") - points)));
                row.put("ispay", 2);
                return StubServer.reply(1, "支付成功", new JSONObject());
            }
            // A card payment waits for the bank's SMS code (MoneyApi); Alipay and WeChat go to the
            // payment provider's app, which is not reached here: the payment stays unpaid.
            JSONObject pay;
            if ("3".equals(req.get("pay_type"))) {
                pay = MoneyApi.newBankPay(s, user, req.get("bankid"), row.getString("orderamt"));
                if (pay == null) {
                    return fail("请选择银行卡");
                }
            } else {
                pay = new JSONObject(true);
                pay.put("order_num", "P" + s.nextId());
                pay.put("status", 0);
                s.table("payments").add(pay);
            }
            pay.put("publish_id", row.getIntValue("id"));
            return ok(MoneyApi.payInfo(pay));
        });
        s.route("public/getYsOrderStatus", req -> {
            JSONObject pay = s.find("bank_pays", "order_num", req.get("order_num"));
            if (pay == null) {
                pay = s.find("payments", "order_num", req.get("order_num"));
            }
            if (pay == null) {
                return fail("支付订单不存在");
            }
            JSONObject publish = s.find("publishes", "id", pay.get("publish_id"));
            if (publish != null && pay.getIntValue("status") == 1) {
                publish.put("ispay", 2);
            }
            JSONObject data = new JSONObject();
            data.put("trade_status", pay.getIntValue("status") == 1 ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY");
            return ok(data);
        });
    }

    /**
     * What the market lists: data.json's places, and the publishes of resources (flag 3) and
     * equipment (4) once approved, in the places' shape.
     */
    private static List<JSONObject> places(StubServer s) {
        List<JSONObject> places = new ArrayList<>();
        for (Object o : s.data.getJSONObject("market").getJSONArray("places")) {
            places.add((JSONObject) o);
        }
        for (Object o : s.table("publishes")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("status") == 2 && (row.getIntValue("flag") == 3 || row.getIntValue("flag") == 4)) {
                JSONObject place = new JSONObject(true);
                for (String key : new String[]{"id", "flag", "type", "title", "phone", "address", "latitude", "longitude"}) {
                    place.put(key, row.get(key));
                }
                place.put("img", row.getJSONArray("img").isEmpty() ? "" : row.getJSONArray("img").getString(0));
                place.put("time", "");
                place.put("contentext", "<p>" + row.getString("content") + "</p>");
                places.add(place);
            }
        }
        return places;
    }

    /** The review of a publish: status 1 under review, 2 approved (listed), 3 refused (with the reason). */
    public static void reviewPublish(JSONObject row, int status, String reason) {
        row.put("status", status);
        row.put("reason", reason);
    }

    /** The signed-in user's publish named by the "id" field, or null. */
    private static JSONObject mine(StubServer s, Req req) {
        JSONObject row = s.find("publishes", "id", req.get("id"));
        return row != null && row.getIntValue("uid") == req.user().getIntValue("id") ? row : null;
    }

    /** Puts the form's fields into a publish, which goes (back) under review. */
    private static void fill(StubServer s, JSONObject row, Req req, JSONArray imgs) {
        for (String key : new String[]{"title", "phone", "address", "longitude", "latitude", "type", "content", "province", "city", "district"}) {
            row.put(key, req.get(key));
        }
        row.put("img", imgs);
        row.put("type_name", typeTitles(s, row));
        row.put("status", 1);
        row.put("reason", "");
    }

    /** The titles of the categories a row's "type" names (ids with commas), e.g. "砂石,钢材". */
    private static String typeTitles(StubServer s, JSONObject row) {
        JSONArray types = s.data.getJSONObject("market").getJSONObject("types").getJSONArray(row.getString("flag"));
        List<String> titles = new ArrayList<>();
        List<String> ids = Arrays.asList(String.valueOf(row.getString("type")).split(","));
        for (int i = 0; types != null && i < types.size(); i++) {
            if (ids.contains(types.getJSONObject(i).getString("id"))) {
                titles.add(types.getJSONObject(i).getString("title"));
            }
        }
        return String.join(",", titles);
    }

    /** Meters from the position the request sends (longitude, latitude) to a place, on the sphere. */
    private static double meters(Req req, JSONObject place) {
        double lat1 = Math.toRadians(Double.parseDouble(req.get("latitude")));
        double lat2 = Math.toRadians(place.getDoubleValue("latitude"));
        double dLon = Math.toRadians(place.getDoubleValue("longitude") - Double.parseDouble(req.get("longitude")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String distance(double meters) {
        return meters < 1000 ? Math.round(meters) + "m" : String.format(Locale.ROOT, "%.1fkm", meters / 1000);
    }

    /** One page of rows as the app's paged beans read it: current_page, last_page, data. */
    private static JSONObject page(List<JSONObject> rows, int page, int size) {
        size = Math.max(1, size);
        page = Math.max(1, page);
        JSONObject data = new JSONObject(true);
        data.put("current_page", page);
        data.put("last_page", Math.max(1, (rows.size() + size - 1) / size));
        data.put("data", new JSONArray(new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)))));
        return data;
    }
}
