package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * The server's other parties, as typed commands (StubServer.command): the reviewers approve or
 * refuse a real-name verification, a truck, a driver's papers, a publish; the project side confirms
 * an order's departure, offers offline payment, pays online, answers an abnormal report; the fleet
 * owner's side dispatches to a driver. Each calls what the tests call (FleetApi, OrderApi, MarketApi).
 * A step of the project side's is pushed to the order's driver (StubServer.push).
 */
class Parties {
    static final String HELP = "server commands: approve user MOBILE | truck PLATE | driver PHONE | publish TITLE;"
            + " refuse (the same) REASON; confirm ORDER; offline ORDER;"
            + " pay ORDER 1 (支付宝) | 2 (微信) | 3 (银行卡);"
            + " answer ORDER 1 LAT LNG [PLACE] | 2 PRICE | 3 (offline) | 4 (paid);"
            + " dispatch MOBILE DEMAND TRIPS PRICE   (ORDER: the order's number or id)";

    /** Carries out a command; says what changed, or why nothing did; null when the verb is not one. */
    static String command(StubServer s, String line) {
        String[] w = line.trim().split("\\s+");
        try {
            switch (w[0]) {
                case "approve":
                    return review(s, w[1], w[2], true, "");
                case "refuse":
                    return review(s, w[1], w[2], false, String.join(" ", Arrays.copyOfRange(w, 3, w.length)));
                case "confirm":
                    return said(s, order(s, w[1]), order -> OrderApi.step(s, order, "confirmLeave"));
                case "offline":
                    return said(s, order(s, w[1]), order -> OrderApi.step(s, order, "offerOffline"));
                case "pay":
                    if (!w[2].matches("[123]")) {
                        return HELP;
                    }
                    return said(s, order(s, w[1]), order -> {
                        JSONObject reply = OrderApi.step(s, order, "payOnline");
                        if (reply.getIntValue("code") == 1) {
                            // the channel's code, as the app reads paytype
                            order.put("paytype", w[2]);
                        }
                        return reply;
                    });
                case "answer":
                    int answer = Integer.parseInt(w[2]);
                    return said(s, order(s, w[1]), order -> OrderApi.answerAbnormal(s, order, answer, Arrays.copyOfRange(w, 3, w.length)));
                case "dispatch":
                    return dispatch(s, w[1], w[2], Integer.parseInt(w[3]), new BigDecimal(w[4]).setScale(2, BigDecimal.ROUND_HALF_UP));
                default:
                    return null;
            }
        } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
            return HELP;
        } catch (IllegalStateException e) {
            return e.getMessage();
        }
    }

    /** Approves or refuses (with a reason) what is under review: by mobile, plate, phone or title. */
    private static String review(StubServer s, String kind, String key, boolean approve, String reason) {
        if (!approve && reason.isEmpty()) {
            return "refuse " + kind + " " + key + " REASON: a refusal says why";
        }
        List<String> done = new ArrayList<>();
        switch (kind) {
            case "user":
                JSONObject user = s.find("users", "mobile", key);
                JSONObject info = user == null ? null : s.find("verifications", "uid", user.get("id"));
                if (info != null && info.getIntValue("check_state") == 1) {
                    FleetApi.review(s, user, info.getString("cust_type"), approve ? 2 : 3, reason);
                    done.add("verification of " + key + " (" + ("B".equals(info.getString("cust_type")) ? "enterprise" : "person") + ")");
                }
                break;
            case "truck":
                for (Object o : new ArrayList<>(s.table("trucks"))) {
                    JSONObject truck = (JSONObject) o;
                    int status = truck.getIntValue("status");
                    if (key.equals(truck.getString("number")) && (status == 2 || status == 3)) {
                        if (approve && status == 2) {
                            FleetApi.handOver(s, truck);
                        }
                        FleetApi.reviewTruck(truck, approve ? 1 : 4, reason);
                        done.add("truck " + key + (status == 2 ? " (appeal)" : ""));
                    }
                }
                break;
            case "driver":
                for (Object o : s.table("drivers")) {
                    JSONObject driver = (JSONObject) o;
                    if (key.equals(driver.getString("phone")) && "2".equals(driver.getString("status"))) {
                        FleetApi.reviewDriver(s, driver, approve ? "1" : "3", reason);
                        done.add("driver " + driver.getString("name") + " " + key);
                    }
                }
                break;
            case "publish":
                for (Object o : s.table("publishes")) {
                    JSONObject row = (JSONObject) o;
                    if (key.equals(row.getString("title")) && row.getIntValue("status") == 1) {
                        MarketApi.reviewPublish(row, approve ? 2 : 3, reason);
                        boolean listed = approve && (row.getIntValue("flag") == 3 || row.getIntValue("flag") == 4);
                        done.add("publish " + key + (listed ? " (now in the market's list)" : ""));
                    }
                }
                break;
            default:
                return HELP;
        }
        if (done.isEmpty()) {
            return kind + " " + key + ": nothing of it is under review";
        }
        return String.join("; ", done) + (approve ? ": approved" : ": refused (" + reason + ")");
    }

    /** The order with that number (orderno) or id. */
    private static JSONObject order(StubServer s, String key) {
        JSONObject order = s.find("orders", "orderno", key);
        order = order != null ? order : s.find("orders", "id", key);
        if (order == null) {
            throw new IllegalStateException("no order " + key);
        }
        return order;
    }

    /** Takes the project side's step on the order and says how the order stands. */
    private static String said(StubServer s, JSONObject order, Function<JSONObject, JSONObject> step) {
        String before = OrderApi.statusName(s, order.getIntValue("status"));
        JSONObject reply = step.apply(order);
        if (reply.getIntValue("code") == 1) {
            // the order's driver is told by push; the app reloads the order tab on it
            JSONObject extras = new JSONObject(true);
            extras.put("orderid", order.get("id"));
            s.push(order.get("uid"), "订单" + order.getString("orderno") + "：" + reply.getString("msg"), extras);
        }
        String status = OrderApi.statusName(s, order.getIntValue("status"));
        String state = (status.equals(before) ? "" : before + " -> ") + status + ", " + (order.getIntValue("paystatus") == 2
                ? "paid " + order.getString("price") + " (" + channel(order.getString("paytype")) + ")" : "unpaid " + order.getString("price")
                + (order.getIntValue("ifoffline") == 1 ? ", offline payment offered" : ""));
        return "order " + order.getString("orderno") + ": "
                + (reply.getIntValue("code") == 1 ? reply.getString("msg") + "; " + state : "not possible now (" + state + ")");
    }

    /** The name of a payment channel's code (1 支付宝, 2 微信, 3 银行卡); any other paytype as it is. */
    private static String channel(String paytype) {
        return paytype.matches("[123]") ? new String[]{"支付宝", "微信", "银行卡"}[paytype.charAt(0) - '1'] : paytype;
    }

    private static String dispatch(StubServer s, String mobile, String did, int trips, BigDecimal price) {
        JSONObject user = s.find("users", "mobile", mobile);
        if (user == null || HomeApi.demand(s, did) == null || trips < 1) {
            return user == null ? "no account " + mobile : trips < 1 ? "TRIPS: at least 1" : "no demand " + did;
        }
        JSONObject dispatch = OrderApi.newDispatch(s, user, did, trips, price.toPlainString());
        return "dispatch " + dispatch.getString("id") + " to " + mobile + ": " + trips + " trips of demand " + did + " ("
                + place(dispatch, "begin") + " -> " + place(dispatch, "end") + ") at " + price.toPlainString();
    }

    /** A dispatch's begin or end place: its alias, else its address. */
    private static String place(JSONObject dispatch, String end) {
        String alias = dispatch.getString(end + "aliasname");
        return alias == null || alias.isEmpty() ? dispatch.getString(end + "address") : alias;
    }
}
