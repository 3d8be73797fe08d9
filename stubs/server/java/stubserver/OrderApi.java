package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;

/**
 * Dispatch, the current order and its steps, my orders, the service fee.
 * Table "orders": one row per order with the keys of CurOrderInfo's order and OrderInfoBean's
 * (servicePrice, bupname, vehicle_type_title_truck, avatar, paytype, pay_time); processlist holds
 * the steps, newest first. status: 1 taken, 2 on site, 3 leaving (the project side confirms),
 * 4 on the way, 5 completed, 6 completed off site, 7 abnormal (with the project side), 8 cancelled,
 * 9 closed. paystatus 1 unpaid / 2 paid; ifoffline 0, 1 offline settlement offered, 2 settled
 * offline, 3 paid online; buppaystatus: the driver side's service fee (fwfprice), 1 due / 2 paid,
 * due for orders settled offline. Table "dispatches": the fleet owner's dispatches to a driver
 * (status 1 waiting, 2 taken, 3 refused), an account's first dispatch list gets those of data.json
 * "orders"; "positions": the points sent with an order's steps. data.json "orders" also has the
 * status names, the refuse and abnormal reasons and how near the unloading place counts as there.
 */
public class OrderApi {
    private static final String CHANGED = "订单状态已变更，请刷新后重试";
    private static final String INT_KEYS = "upid pid did uid bupid truckid driverid isauto beginprovince begincity"
            + " begindistrict endprovince endcity enddistrict number vehicle_type transport_category valuation_method"
            + " overnumber isblm type status ifoffline yccl_flag yccl_cljg yccl_priceflag paystatus uppaystatus"
            + " buppaystatus isinvoice isinvoiceb distance isdelete charger emergency";
    private static final String TEXT_KEYS = "beginaliasname beginaddress beginlng beginlat endaliasname endaddress"
            + " endlng endlat device phone transportation_price price oldprice newprice fwfprice servicePrice"
            + " enterprisename trucknumber xszimg img yszimg dahpimg bxdimg bxdyxq txzimg name driverphone sfzh jsz"
            + " cyz hgz avatar bupname vehicle_type_title_truck abnormal abnormalimg strange strangelng strangelat"
            + " yccl_address yccl_lng yccl_lat yccl_aliasname yccl_time yccl_return_price paytype pay_time"
            + " updatetime weight volume createtime orderno vehicle_type_title valuation_method_title"
            + " transport_category_title project";
    /** What an order takes over from its demand (HomeApi.demand). */
    private static final String DEMAND_KEYS = "upid pid isauto isblm device transportation_price vehicle_type"
            + " transport_category valuation_method vehicle_type_title transport_category_title"
            + " valuation_method_title beginprovince begincity begindistrict beginaliasname beginaddress beginlng"
            + " beginlat endprovince endcity enddistrict endaliasname endaddress endlng endlat weight volume";

    static void register(StubServer s) {
        JSONObject data = s.data.getJSONObject("orders");
        s.route("order/add", req -> {
            JSONObject demand = HomeApi.demand(s, req.get("did"));
            if (demand == null) {
                return fail("需求不存在");
            }
            return take(s, req, demand, null);
        });
        s.route("order/add_pd", req -> {
            JSONObject dispatch = s.find("dispatches", "id", req.get("dispatchiid"));
            if (dispatch == null || dispatch.getIntValue("uid") != req.user().getIntValue("id")) {
                return fail("派单不存在");
            }
            if (dispatch.getIntValue("status") != 1) {
                return fail("该派单已处理");
            }
            return take(s, req, HomeApi.demand(s, dispatch.getString("did")), dispatch);
        });
        s.route("dispatch/getList", req -> {
            JSONObject user = req.user();
            if (s.find("dispatches", "uid", user.get("id")) == null) {
                for (Object o : data.getJSONArray("dispatches")) {
                    JSONObject d = (JSONObject) o;
                    newDispatch(s, user, d.getString("did"), d.getIntValue("number"), d.getString("price"));
                }
            }
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("dispatches")) {
                JSONObject d = (JSONObject) o;
                if (d.getIntValue("uid") == user.getIntValue("id") && d.getString("status").equals(req.get("status"))) {
                    rows.add(0, d);
                }
            }
            return ok(FleetApi.page(req, rows));
        });
        s.route("dispatch/refuseReason", req -> ok(data.getJSONArray("refuseReasons")));
        s.route("dispatch/refuse", req -> {
            JSONObject dispatch = s.find("dispatches", "id", req.get("id"));
            if (dispatch == null || dispatch.getIntValue("uid") != req.user().getIntValue("id")) {
                return fail("派单不存在");
            }
            if (dispatch.getIntValue("status") != 1) {
                return fail("该派单已处理");
            }
            if (req.get("reason").trim().isEmpty()) {
                return fail("请填写拒绝原因");
            }
            dispatch.put("status", 3);
            dispatch.put("reason", req.get("reason"));
            return reply(1, "已拒绝该派单", null);
        });

        s.route("Order/getCurInfo", req -> {
            JSONObject order = current(s, req.user());
            JSONObject cur = new JSONObject(true);
            cur.put("order", order);
            cur.put("flag", order == null ? 0 : 1);
            return ok(cur);
        });
        s.route("Order/getListClient", req -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject order : orders(s, req.user())) {
                boolean feeDue = order.getIntValue("ifoffline") == 2 && order.getIntValue("buppaystatus") == 1;
                if ((req.get("status").isEmpty() || req.get("status").equals(order.getString("status")))
                        && (req.get("paystatus").isEmpty() || req.get("paystatus").equals(order.getString("paystatus")))
                        && (!req.get("fwf").equals("1") || feeDue)) {
                    rows.add(order);
                }
            }
            return ok(FleetApi.page(req, rows));
        });
        s.route("Order/getInfo", req -> {
            JSONObject order = mine(s, req, "id");
            return order == null ? fail("订单不存在") : ok(order);
        });
        s.route("order/getPosition", req -> {
            JSONObject order = mine(s, req, "orderid");
            if (order == null) {
                return fail("订单不存在");
            }
            JSONArray points = new JSONArray();
            for (Object o : s.table("positions")) {
                if (((JSONObject) o).getIntValue("orderid") == order.getIntValue("id")) {
                    points.add(o);
                }
            }
            return ok(points);
        });

        for (String action : new String[]{"into", "apply", "cancel", "remind", "remindPay", "offlinePayment_ok", "offlinePayment_cancel"}) {
            s.route("Order/" + action, req -> {
                JSONObject order = mine(s, req, "id");
                return order == null ? fail("订单不存在") : step(s, order, action);
            });
        }
        s.route("order/arrive", req -> {
            JSONObject order = mine(s, req, "id");
            if (order == null || order.getIntValue("status") != 4) {
                return fail(order == null ? "订单不存在" : CHANGED);
            }
            if (!position(s, order, req.get("lng"), req.get("lat"))) {
                return fail("定位失败，请稍后重试");
            }
            boolean moved = order.getIntValue("yccl_cljg") == 1;
            double m = 1000 * FleetApi.km(Double.parseDouble(req.get("lat")), Double.parseDouble(req.get("lng")),
                    order.getDoubleValue(moved ? "yccl_lat" : "endlat"), order.getDoubleValue(moved ? "yccl_lng" : "endlng"));
            JSONObject arrive = new JSONObject(true);
            arrive.put("code", m <= data.getDoubleValue("arriveMeters") ? 1 : 0);
            arrive.put("distance", String.valueOf(Math.round(m)));
            return ok(arrive);
        });
        s.route("Order/compolete", req -> {
            JSONObject order = mine(s, req, "id");
            if (order == null) {
                return fail("订单不存在");
            }
            if (order.getIntValue("status") == 4) {
                order.put("strange", req.get("strange"));
                order.put("strangelng", req.get("lng"));
                order.put("strangelat", req.get("lat"));
                position(s, order, req.get("lng"), req.get("lat"));
            }
            return step(s, order, "compolete");
        });
        s.route("Order/ydcompolete", req -> {
            JSONObject order = mine(s, req, "id");
            if (order == null) {
                return fail("订单不存在");
            }
            if (order.getIntValue("status") == 4) {
                order.put("strangelng", req.get("lng"));
                order.put("strangelat", req.get("lat"));
                position(s, order, req.get("lng"), req.get("lat"));
            }
            return step(s, order, "ydcompolete");
        });
        s.route("Order/ycresson", req -> ok(data.getJSONArray("abnormalReasons")));
        s.route("Order/abnormal", req -> {
            JSONObject order = mine(s, req, "id");
            if (order == null) {
                return fail("订单不存在");
            }
            if (req.get("abnormal").isEmpty()) {
                return fail("请选择异常原因");
            }
            if (!reportable(order)) {
                return fail(CHANGED);
            }
            List<String> urls = new ArrayList<>();
            for (String img : req.get("abnormalimg").split(",")) {
                if (!img.isEmpty()) {
                    urls.add(s.saveImage(Base64.getMimeDecoder().decode(img), "abnormal.png"));
                }
            }
            order.put("abnormal", req.get("abnormal"));
            order.put("abnormalimg", String.join(",", urls));
            order.put("strange", req.get("strange"));
            order.put("strangelng", req.get("strangelng"));
            order.put("strangelat", req.get("strangelat"));
            position(s, order, req.get("strangelng"), req.get("strangelat"));
            return step(s, order, "abnormal");
        });

        s.route("pay_service_price/CalculationServicePrice", req -> {
            List<JSONObject> orders = feeOrders(s, req);
            if (orders == null) {
                return fail("请选择需要结算服务费的订单");
            }
            JSONObject fee = new JSONObject(true);
            fee.put("ordercount", orders.size());
            fee.put("servicePrice", fee(orders).toPlainString());
            return ok(fee);
        });
        s.route("pay_service_price/CalculationServicePricePay", req -> {
            List<JSONObject> orders = feeOrders(s, req);
            if (orders == null) {
                return fail("请选择需要结算服务费的订单");
            }
            JSONObject pay;
            if (req.get("paytype").equals("3")) {
                pay = MoneyApi.newBankPay(s, req.user(), req.get("bankid"), fee(orders).toPlainString());
                if (pay == null) {
                    return fail("请选择银行卡");
                }
            } else {
                // Alipay and WeChat go to the payment provider's app (the SDK), which answers unpaid.
                pay = new JSONObject(true);
                pay.put("order_num", "P" + s.nextId());
                pay.put("uid", req.user().get("id"));
                pay.put("amount", fee(orders).toPlainString());
                pay.put("status", 0);
                s.table("payments").add(pay);
            }
            JSONArray ids = new JSONArray();
            for (JSONObject order : orders) {
                ids.add(order.get("id"));
            }
            pay.put("fwf_orders", ids);
            return ok(MoneyApi.payInfo(pay));
        });
    }

    /**
     * A new order of the driver (a user row) on a demand (HomeApi.demand) with a truck row (or null
     * for none); it is then the driver's current order. The price is the demand's price per trip.
     */
    public static JSONObject newOrder(StubServer s, JSONObject user, JSONObject demand, JSONObject truck) {
        JSONObject order = new JSONObject(true);
        int id = s.nextId();
        for (String key : INT_KEYS.split(" ")) {
            order.put(key, 0);
        }
        for (String key : TEXT_KEYS.split(" ")) {
            order.put(key, "");
        }
        for (String key : DEMAND_KEYS.split(" ")) {
            if (demand.containsKey(key)) {
                order.put(key, demand.get(key));
            }
        }
        order.put("id", id);
        order.put("did", demand.get("id"));
        order.put("project", demand.getString("projectname"));
        order.put("chargerData", contact(demand.getJSONObject("chargerData")));
        order.put("emergencyData", contact(demand.getJSONObject("emergencyData")));
        order.put("uid", user.get("id"));
        order.put("driverid", user.get("id"));
        order.put("name", user.getString("user_nickname"));
        order.put("phone", user.getString("mobile"));
        order.put("driverphone", user.getString("mobile"));
        order.put("avatar", user.getString("avatar"));
        order.put("bupid", user.get("id"));
        order.put("bupname", user.getString("user_nickname"));
        if (truck != null) {
            order.put("truckid", truck.get("id"));
            order.put("bupid", truck.get("bupid"));
            JSONObject owner = s.find("users", "id", truck.get("bupid"));
            order.put("bupname", owner == null ? "" : owner.getString("user_nickname"));
            order.put("trucknumber", truck.getString("number"));
            order.put("enterprisename", truck.getString("enterprisename"));
            order.put("vehicle_type_title_truck", truck.getString("vehicle_type_title"));
            for (String key : FleetApi.TRUCK_IMAGES) {
                order.put(key, truck.getString(key));
            }
            order.put("bxdyxq", truck.getString("bxdyxq"));
        }
        order.put("number", 1);
        order.put("status", 1);
        order.put("paystatus", 1);
        order.put("uppaystatus", 1);
        order.put("buppaystatus", 1);
        order.put("createtime", now());
        order.put("updatetime", now());
        order.put("orderno", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        order.put("processlist", new JSONArray());
        price(s, order, demand.getString("transportation_price"));
        s.table("orders").add(order);
        return order;
    }

    /** A dispatch from the fleet owner's side to the driver (a user row): trips on a demand at a price. */
    public static JSONObject newDispatch(StubServer s, JSONObject user, String did, int number, String price) {
        JSONObject demand = HomeApi.demand(s, did);
        JSONObject dispatch = new JSONObject(true);
        dispatch.put("id", s.nextId());
        dispatch.put("did", demand.get("id"));
        dispatch.put("uid", user.get("id"));
        dispatch.put("status", 1);
        dispatch.put("number", number);
        dispatch.put("overnumber", 0);
        dispatch.put("price", price);
        for (String key : "vehicle_type_title beginaliasname beginaddress endaliasname endaddress".split(" ")) {
            dispatch.put(key, demand.getString(key));
        }
        dispatch.put("createtime", now());
        dispatch.put("reason", "");
        s.table("dispatches").add(dispatch);
        return dispatch;
    }

    /**
     * One step of an order, by the driver or (confirmLeave, offerOffline, payOnline) by the project
     * side: refused unless the order's state allows it, as the app's screens show their buttons.
     */
    public static JSONObject step(StubServer s, JSONObject order, String action) {
        int status = order.getIntValue("status");
        boolean unpaid = order.getIntValue("paystatus") == 1;
        int offline = order.getIntValue("ifoffline");
        boolean done = status >= 4 && status <= 6;
        boolean allowed;
        int to = status;
        String msg;
        switch (action) {
            case "into":
                allowed = status == 1;
                to = 2;
                msg = "已到场";
                break;
            case "apply":
                allowed = status == 2;
                to = 3;
                msg = "已申请离场，等待项目方确认";
                break;
            case "confirmLeave":
                allowed = status == 3;
                to = 4;
                msg = "项目方已确认离场";
                break;
            case "cancel":
                allowed = status >= 1 && status <= 3;
                to = 8;
                msg = "订单已取消";
                break;
            case "compolete":
            case "ydcompolete":
                allowed = status == 4;
                to = action.equals("compolete") ? 5 : 6;
                msg = "订单已完成，已通知项目方";
                break;
            case "abnormal":
                allowed = reportable(order);
                to = 7;
                msg = "异常已提交，等待项目方处理";
                break;
            case "remind":
                allowed = status == 7;
                msg = "已提醒项目方处理";
                break;
            case "remindPay":
                allowed = unpaid && status <= 7;
                msg = "已提醒项目方支付";
                break;
            case "offerOffline":
                allowed = done && unpaid && offline == 0;
                msg = "项目方申请线下结款";
                break;
            case "offlinePayment_ok":
            case "offlinePayment_cancel":
                allowed = unpaid && offline == 1;
                msg = action.endsWith("ok") ? "已同意线下结款" : "已拒绝线下结款";
                break;
            case "payOnline":
                allowed = done && unpaid;
                msg = "项目方已支付";
                break;
            default:
                throw new IllegalArgumentException(action);
        }
        if (!allowed) {
            return fail(CHANGED);
        }
        if (action.equals("abnormal")) {
            order.put("yccl_flag", 1);
        } else if (action.equals("offerOffline")) {
            order.put("ifoffline", 1);
        } else if (action.equals("offlinePayment_cancel")) {
            order.put("ifoffline", 0);
        } else if (action.equals("offlinePayment_ok") || action.equals("payOnline")) {
            order.put("paystatus", 2);
            order.put("uppaystatus", 2);
            order.put("ifoffline", action.equals("payOnline") ? 3 : 2);
            order.put("buppaystatus", action.equals("payOnline") ? 2 : 1);
            order.put("paytype", action.equals("payOnline") ? "线上结款" : "线下结款");
            order.put("pay_time", now());
        }
        order.put("updatetime", now());
        if (to != status) {
            move(s, order, to, msg);
        }
        return reply(1, msg, null);
    }

    /** Puts the order in another status: a new step on its processlist and a message to the driver. */
    private static void move(StubServer s, JSONObject order, int to, String msg) {
        order.put("status", to);
        JSONObject entry = new JSONObject(true);
        entry.put("id", s.nextId());
        entry.put("orderid", order.get("id"));
        entry.put("uid", order.get("uid"));
        entry.put("status", to);
        for (String key : "abnormal abnormalimg strange strangelng strangelat".split(" ")) {
            entry.put(key, to == 7 || to == 5 || to == 6 || to == 9 ? order.getString(key) : "");
        }
        entry.put("createtime", now());
        entry.put("updatetime", now());
        order.getJSONArray("processlist").add(0, entry);
        MessageApi.add(s, order.getIntValue("uid"), order.get("id"), String.valueOf(to), statusName(s, to),
                "订单" + statusName(s, to), "<p>订单" + order.getString("orderno") + "：" + msg + "</p>");
    }

    /** The name of an order status (data.json orders.statuses), e.g. 4 运输中. */
    static String statusName(StubServer s, int status) {
        return s.data.getJSONObject("orders").getJSONArray("statuses").getString(status - 1);
    }

    /** An abnormal can be reported once, while the order is being worked on and not settled offline. */
    private static boolean reportable(JSONObject order) {
        int status = order.getIntValue("status");
        boolean settledOffline = order.getIntValue("paystatus") == 2 && order.getIntValue("ifoffline") == 2;
        return status >= 1 && status <= 4 && order.getIntValue("yccl_flag") != 1 && !settledOffline;
    }

    /** Takes a demand (or the demand of a dispatch): the new order becomes the driver's current order. */
    private static JSONObject take(StubServer s, Req req, JSONObject demand, JSONObject dispatch) {
        JSONObject user = req.user();
        if (current(s, user) != null) {
            return fail("您还有未完成的订单");
        }
        String truckid = req.get("truckid").isEmpty() ? user.getString("truckid") : req.get("truckid");
        JSONObject order = newOrder(s, user, demand, s.find("trucks", "id", truckid));
        if (dispatch != null) {
            price(s, order, dispatch.getString("price"));
            dispatch.put("status", 2);
            dispatch.put("overnumber", dispatch.getIntValue("overnumber") + 1);
            dispatch.put("orderid", order.get("id"));
        }
        MessageApi.add(s, user.getIntValue("id"), order.get("id"), "1", "未进场", "订单已接单",
                "<p>您已接单，订单号 " + order.getString("orderno") + "</p>");
        return reply(1, "接单成功", null);
    }

    /** Sets an order's price; the service fee is data.json systemSet ServiceRate of it. */
    private static void price(StubServer s, JSONObject order, String price) {
        BigDecimal p = new BigDecimal(price == null || price.isEmpty() ? "0" : price).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal rate = s.data.getJSONObject("systemSet").getBigDecimal("ServiceRate");
        order.put("price", p.toPlainString());
        order.put("oldprice", p.toPlainString());
        order.put("fwfprice", p.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        order.put("servicePrice", order.getString("fwfprice"));
    }

    private static JSONObject contact(JSONObject from) {
        JSONObject contact = new JSONObject(true);
        contact.put("id", 0);
        contact.put("name", from == null ? "" : from.getString("name"));
        contact.put("phone", from == null ? "" : from.getString("phone"));
        return contact;
    }

    /** The driver's orders, newest first; service fees paid by card (MoneyApi's bank_pays) are settled first. */
    static List<JSONObject> orders(StubServer s, JSONObject user) {
        for (Object o : s.table("bank_pays")) {
            JSONObject pay = (JSONObject) o;
            if (pay.getIntValue("status") == 1 && pay.containsKey("fwf_orders")) {
                for (Object id : pay.getJSONArray("fwf_orders")) {
                    s.find("orders", "id", id).put("buppaystatus", 2);
                }
            }
        }
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : s.table("orders")) {
            if (((JSONObject) o).getIntValue("uid") == user.getIntValue("id")) {
                mine.add(0, (JSONObject) o);
            }
        }
        return mine;
    }

    /** The driver's current order: the newest one still being worked on (status 1-4 or 7), or null. */
    static JSONObject current(StubServer s, JSONObject user) {
        for (JSONObject order : orders(s, user)) {
            if (Arrays.asList(1, 2, 3, 4, 7).contains(order.getIntValue("status"))) {
                return order;
            }
        }
        return null;
    }

    /** The signed-in driver's order named by the field, or null. */
    private static JSONObject mine(StubServer s, Req req, String field) {
        JSONObject order = s.find("orders", "id", req.get(field));
        return order != null && order.getIntValue("uid") == req.user().getIntValue("id") ? order : null;
    }

    /** The orders whose service fee is to be paid: all that are due (flag 1) or the chosen ones; null for none. */
    private static List<JSONObject> feeOrders(StubServer s, Req req) {
        List<String> chosen = Arrays.asList(req.get("orderid").split(","));
        List<JSONObject> due = new ArrayList<>();
        for (JSONObject order : orders(s, req.user())) {
            if (order.getIntValue("ifoffline") == 2 && order.getIntValue("buppaystatus") == 1
                    && (req.get("flag").equals("1") || chosen.contains(order.getString("id")))) {
                due.add(order);
            }
        }
        return due.isEmpty() || !req.get("flag").equals("1") && due.size() < chosen.size() ? null : due;
    }

    private static BigDecimal fee(List<JSONObject> orders) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JSONObject order : orders) {
            sum = sum.add(new BigDecimal(order.getString("fwfprice")));
        }
        return sum;
    }

    /** Keeps a point the app sent with a step of the order; false when it sent none. */
    private static boolean position(StubServer s, JSONObject order, String lng, String lat) {
        try {
            Double.parseDouble(lng);
            Double.parseDouble(lat);
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
        JSONObject point = new JSONObject(true);
        point.put("orderid", order.get("id"));
        point.put("lat", lat);
        point.put("lng", lng);
        point.put("createtime", now());
        s.table("positions").add(point);
        return true;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A point the driver's phone sent with a step of the order (kept as the steps keep theirs). */
    public static void report(StubServer s, JSONObject order, String lng, String lat) {
        position(s, order, lng, lat);
    }

    /**
     * The project side's answer to an abnormal report of an order 异常处理中 (yccl_cljg): 1 another
     * unloading place (values: LAT LNG [NAME]) or 2 another price (values: PRICE), and the order goes
     * on from the status it had; 3 handled offline, and the order is closed; 4 paid, and the order
     * is completed and paid online. Replies as step does.
     */
    public static JSONObject answerAbnormal(StubServer s, JSONObject order, int cljg, String... values) {
        if (order.getIntValue("status") != 7) {
            return fail(CHANGED);
        }
        if (cljg == 1) {
            String lat = new BigDecimal(values[0]).toPlainString();
            order.put("yccl_lng", new BigDecimal(values[1]).toPlainString());
            order.put("yccl_lat", lat);
            String name = values.length > 2 ? String.join(" ", Arrays.copyOfRange(values, 2, values.length)) : "新卸货地";
            order.put("yccl_aliasname", name);
            order.put("yccl_address", name);
        } else if (cljg == 2) {
            String old = order.getString("price");
            order.put("yccl_priceflag", new BigDecimal(values[0]).compareTo(new BigDecimal(old)) < 0 ? 2 : 1);
            price(s, order, values[0]);
            order.put("oldprice", old);
        } else if (cljg != 3 && cljg != 4) {
            throw new IllegalArgumentException("answer 1, 2, 3 or 4");
        }
        order.put("yccl_cljg", cljg);
        order.put("yccl_time", now());
        order.put("updatetime", now());
        String msg = "项目方已选择" + new String[]{"修改卸货地", "修改价格", "线下处理", "支付"}[cljg - 1];
        JSONArray steps = order.getJSONArray("processlist");
        int before = steps.size() > 1 ? steps.getJSONObject(1).getIntValue("status") : 1;
        move(s, order, cljg == 3 ? 9 : cljg == 4 ? 5 : before, msg);
        if (cljg == 4) {
            step(s, order, "payOnline");
        }
        return reply(1, msg, null);
    }
}
