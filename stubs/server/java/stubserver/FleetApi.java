/*
 * Registers handlers on the server for trucks, drivers, truck appeals and user verifications,
 * keeping each as a JSON row in the server's tables and answering with its ok, fail or reply
 * results. Adding or editing a truck, driver or verification only sets a pending status;
 * reviewTruck, reviewDriver and review set the outcome, and reviewDriver and review also copy it
 * onto the matching user's app_user_status. link ties a driver record to the user whose mobile
 * equals its phone and refreshes that user's driverid and truckid, so bind, drop, newDriver and
 * Truck/deleteDriver call it after changing a truck's drivers array, and driverCount is reset to
 * that array's size after each change. Lists pass through page(), and busy() refuses to delete a
 * truck or driver that is on an order with status 1 to 4 or 7.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Trucks, drivers, verification. A truck ("trucks") belongs to a fleet user (bupid) and
 * carries the ids of its drivers; a driver ("drivers") is added by a fleet user (bupid) and may be
 * the record of a driver's own account (the user row's driverid). Nothing here approves: a new or
 * changed truck, driver or verification waits for review (Parties: the reviewers' commands).
 */
public class FleetApi {
    static final String[] TRUCK_IMAGES = {"xszimg", "img", "yszimg", "dahpimg", "bxdimg", "txzimg"};
    static final String[] DRIVER_IMAGES = {"jsz", "cyz", "hgz", "sfzzm", "sfzfm"};
    static final String[] VERIFY_IMAGES = {"license_img", "id_card1", "id_card2", "account_open_img",
            "bankcard_img1", "bankcard_img2", "road_permit"};

    static void register(StubServer s) {
        s.route("Truck/getList", req -> ok(page(req, trucksOf(s, req.user(), false))));
        s.route("Truck/getListUser", req -> ok(page(req, trucksOf(s, req.user(), true))));
        s.route("Truck/getInfo", req -> {
            JSONObject truck = s.find("trucks", "id", req.get("id"));
            return truck == null ? fail("车辆不存在") : ok(truck);
        });
        s.route("Truck/add", req -> {
            JSONObject user = req.user();
            if (s.find("trucks", "number", req.get("number")) != null) {
                return fail("该车牌号已被添加，如有疑问请申述");
            }
            JSONObject truck = newTruck(s, user, req.get("enterprisename"), req.get("number"), req.getInt("type", 0));
            putImages(s, req, truck, TRUCK_IMAGES);
            truck.put("bxdyxq", req.get("bxdyxq"));
            return reply(1, "提交成功，请等待审核", null);
        });
        s.route("Truck/edit", req -> {
            JSONObject truck = s.find("trucks", "id", req.get("id"));
            if (truck == null) {
                return fail("车辆不存在");
            }
            JSONObject same = s.find("trucks", "number", req.get("number"));
            if (same != null && same != truck) {
                return fail("该车牌号已被添加，如有疑问请申述");
            }
            truck.put("enterprisename", req.get("title"));
            truck.put("number", req.get("number"));
            setType(s, truck, req.getInt("type", truck.getIntValue("type")));
            putImages(s, req, truck, TRUCK_IMAGES);
            truck.put("bxdyxq", req.get("bxdyxq"));
            reviewTruck(truck, 3, "");
            return reply(1, "提交成功，请等待审核", null);
        });
        s.route("Truck/delete", req -> {
            JSONObject truck = s.find("trucks", "id", req.get("id"));
            if (truck == null) {
                return fail("车辆不存在");
            }
            if (busy(s, "truckid", truck.get("id"))) {
                return fail("该车辆有进行中的订单，不能删除");
            }
            drop(s, truck);
            return reply(1, "删除成功", null);
        });
        s.route("Truck/appeal", req -> {
            JSONObject user = req.user();
            JSONObject truck = s.find("trucks", "number", req.get("number"));
            if (truck == null) {
                return fail("该车牌号未被添加，请直接添加车辆");
            }
            if (truck.getIntValue("bupid") == user.getIntValue("id")) {
                return fail("该车辆已在您的名下");
            }
            JSONObject appeal = new JSONObject(true);
            appeal.putAll(req.fields());
            putImages(s, req, appeal, new String[]{"sfzzm", "sfzfm", "qywts", "jdxsz", "scsfzwts"});
            JSONObject mine = newTruck(s, user, truck.getString("enterprisename"), truck.getString("number"), truck.getIntValue("type"));
            reviewTruck(mine, 2, "");
            appeal.put("id", s.nextId());
            appeal.put("truckid", mine.get("id"));
            s.table("appeals").add(appeal);
            return reply(1, "提交成功，请等待审核", null);
        });
        s.route("Truck/getListDriverExt", req -> {
            JSONArray rows = new JSONArray();
            for (Object o : trucksOf(s, req.user(), false)) {
                JSONObject truck = (JSONObject) o;
                JSONObject row = new JSONObject(true);
                row.put("id", truck.get("id"));
                row.put("number", truck.get("number"));
                row.put("select", truck.getJSONArray("drivers").contains(req.getInt("driverid", -1)));
                rows.add(row);
            }
            return ok(rows);
        });
        s.route("Truck/addDriver", req -> {
            JSONObject truck = s.find("trucks", "id", req.get("id"));
            JSONObject driver = s.find("drivers", "id", req.get("driverid"));
            if (truck == null || driver == null) {
                return fail("车辆或司机不存在");
            }
            if (truck.getJSONArray("drivers").contains(driver.get("id"))) {
                return fail("该司机已在此车辆上");
            }
            bind(s, truck, driver);
            return reply(1, "添加成功", null);
        });
        s.route("Truck/deleteDriver", req -> {
            JSONObject truck = s.find("trucks", "id", req.get("id"));
            JSONObject driver = s.find("drivers", "id", req.get("driverid"));
            if (truck == null || driver == null || !truck.getJSONArray("drivers").remove(driver.get("id"))) {
                return fail("该司机不在此车辆上");
            }
            truck.put("driverCount", truck.getJSONArray("drivers").size());
            link(s, driver);
            return reply(1, "解绑成功", null);
        });

        s.route("Driver/getList", req -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("drivers")) {
                if (((JSONObject) o).getIntValue("bupid") == req.user().getIntValue("id")) {
                    rows.add(driverRow(s, req, (JSONObject) o));
                }
            }
            return ok(page(req, rows));
        });
        s.route("Driver/getListAdd", req -> {
            List<Object> rows = new ArrayList<>();
            JSONObject truck = s.find("trucks", "id", req.get("truckid"));
            for (Object o : s.table("drivers")) {
                JSONObject driver = (JSONObject) o;
                if (driver.getIntValue("bupid") == req.user().getIntValue("id")
                        && (truck == null || !truck.getJSONArray("drivers").contains(driver.get("id")))) {
                    rows.add(driverRow(s, req, driver));
                }
            }
            return ok(page(req, rows));
        });
        s.route("Driver/getListTruck", req -> {
            JSONObject truck = s.find("trucks", "id", req.get("truckid"));
            JSONArray rows = new JSONArray();
            if (truck != null) {
                for (Object id : truck.getJSONArray("drivers")) {
                    rows.add(driverRow(s, req, s.find("drivers", "id", id)));
                }
            }
            return reply(1, rows.isEmpty() ? "暂无司机" : "操作成功", rows);
        });
        s.route("Driver/getInfo", req -> {
            JSONObject driver = s.find("drivers", "id", req.get("id"));
            if (driver == null) {
                return fail("司机不存在");
            }
            JSONObject info = new JSONObject(true);
            info.putAll(driver);
            List<JSONObject> trucks = trucksOfDriver(s, driver);
            JSONArray truckdata = new JSONArray();
            for (JSONObject truck : trucks) {
                JSONObject row = new JSONObject(true);
                JSONObject owner = s.find("users", "id", truck.get("bupid"));
                row.put("mobile", owner == null ? "" : owner.getString("mobile"));
                row.put("number", truck.get("number"));
                row.put("title", truck.get("vehicle_type_title"));
                row.put("weight", truck.get("weight"));
                row.put("enterprisename", truck.get("enterprisename"));
                truckdata.add(row);
            }
            info.put("truckdata", truckdata);
            info.put("truckid", trucks.isEmpty() ? "" : trucks.get(0).getString("id"));
            info.put("number", trucks.isEmpty() ? "" : trucks.get(0).getString("number"));
            return ok(info);
        });
        s.route("Driver/add", req -> {
            JSONObject user = req.user();
            String phone = req.get("phone");
            if (!phone.matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            }
            for (Object o : s.table("drivers")) {
                if (((JSONObject) o).getIntValue("bupid") == user.getIntValue("id") && phone.equals(((JSONObject) o).getString("phone"))) {
                    return fail("该司机已添加");
                }
            }
            JSONObject driver = newDriver(s, user, req.get("name"), phone);
            if (!req.get("sfzh").isEmpty()) {
                putDriver(s, req, driver, req.get("jszyxq"));
            }
            JSONObject truck = s.find("trucks", "id", req.get("truckid"));
            if (truck != null && truck.getIntValue("bupid") == user.getIntValue("id")) {
                bind(s, truck, driver);
            }
            return reply(1, "添加成功", null);
        });
        s.route("Driver/edit", req -> {
            JSONObject user = req.user();
            JSONObject driver = s.find("drivers", "id", req.get("id"));
            if (driver == null && user.getIntValue("checktype") == 3) {
                // a driver's own verification: the record of the account's mobile, else a new one
                driver = s.find("drivers", "phone", user.getString("mobile"));
                if (driver == null) {
                    driver = newDriver(s, null, req.get("name"), user.getString("mobile"));
                }
                user.put("driverid", driver.getString("id"));
            }
            if (driver == null) {
                return fail("司机不存在");
            }
            putDriver(s, req, driver, req.get("yxq"));
            return reply(1, "提交成功，请等待审核", null);
        });
        s.route("Driver/delete", req -> {
            JSONObject driver = s.find("drivers", "id", req.get("id"));
            if (driver == null) {
                return fail("司机不存在");
            }
            JSONObject account = s.find("users", "mobile", driver.get("phone"));
            if (account != null && busy(s, "driverid", account.get("id"))) {
                return fail("该司机有进行中的订单，不能删除");
            }
            for (JSONObject truck : trucksOfDriver(s, driver)) {
                truck.getJSONArray("drivers").remove(driver.get("id"));
                truck.put("driverCount", truck.getJSONArray("drivers").size());
            }
            s.table("drivers").remove(driver);
            if (account != null && driver.getString("id").equals(account.getString("driverid"))) {
                account.put("driverid", "");
                account.put("truckid", 0);
            }
            return reply(1, "删除成功", null);
        });

        s.route("classify/industry", req -> {
            JSONObject data = new JSONObject();
            data.put("data", s.data.getJSONObject("fleet").getJSONArray("industries"));
            return ok(data);
        });
        s.route("yinsheng_user/register_info", req -> {
            JSONObject info = s.find("verifications", "uid", req.user().get("id"));
            return info == null ? fail("您还未提交认证") : ok(info);
        });
        s.route("yinsheng_user/register", req -> {
            JSONObject user = req.user();
            if (user.getIntValue("app_user_status") == 2) {
                return fail("您已通过认证");
            }
            JSONObject info = review(s, user, req.get("cust_type"), 1, "");
            info.putAll(req.fields());
            putImages(s, req, info, VERIFY_IMAGES);
            return reply(1, "提交成功，请等待审核", null);
        });
    }

    /**
     * Adds a truck of the owner (a user row), under review (status 3) with no pictures yet.
     * Its keys are those of CarListBean/CarInfoBean rows; status: 1 approved, 2 appealing,
     * 3 under review, 4 rejected (reson says why). "bupid" is the owner, "drivers" the driver ids on it.
     */
    public static JSONObject newTruck(StubServer s, JSONObject owner, String enterprisename, String number, int type) {
        JSONObject truck = new JSONObject(true);
        truck.put("id", s.nextId());
        truck.put("bupid", owner.getInteger("id"));
        truck.put("enterprisename", enterprisename);
        truck.put("number", number);
        truck.put("status", 3);
        truck.put("reson", "");
        truck.put("drivers", new JSONArray());
        truck.put("driverCount", 0);
        truck.put("bxdyxq", "");
        for (String key : TRUCK_IMAGES) {
            truck.put(key, "");
        }
        setType(s, truck, type);
        s.table("trucks").add(truck);
        return truck;
    }

    /** Removes a truck; its drivers' accounts point at their other trucks. */
    static void drop(StubServer s, JSONObject truck) {
        s.table("trucks").remove(truck);
        for (Object driverId : truck.getJSONArray("drivers")) {
            link(s, s.find("drivers", "id", driverId));
        }
    }

    /** An approved appeal: the plate's other trucks go, the appellant's truck is the one left. */
    static void handOver(StubServer s, JSONObject truck) {
        for (Object o : new ArrayList<>(s.table("trucks"))) {
            if (o != truck && truck.getString("number").equals(((JSONObject) o).getString("number"))) {
                drop(s, (JSONObject) o);
            }
        }
    }

    /** The review of a truck: status 1 approved, 2 appealing, 3 under review, 4 rejected (with the reason). */
    public static void reviewTruck(JSONObject truck, int status, String reason) {
        truck.put("status", status);
        truck.put("reson", reason);
    }

    /**
     * Adds a driver of the fleet owner (null for a driver's own record), not verified (status "0"),
     * keys as DriverInfoBean reads them. An account with the driver's mobile is linked to it.
     */
    public static JSONObject newDriver(StubServer s, JSONObject owner, String name, String phone) {
        JSONObject driver = new JSONObject(true);
        driver.put("id", s.nextId());
        driver.put("bupid", owner == null ? 0 : owner.getIntValue("id"));
        driver.put("name", name);
        driver.put("phone", phone);
        driver.put("avatar", "");
        driver.put("sfzh", "");
        driver.put("yxq", "");
        driver.put("jszyxq", "");
        for (String key : DRIVER_IMAGES) {
            driver.put(key, "");
        }
        reviewDriver(s, driver, "0", "");
        s.table("drivers").add(driver);
        link(s, driver);
        return driver;
    }

    /**
     * The review of a driver: status "0" not verified, "1" approved, "2" under review, "3" rejected
     * (with the reason); the driver's own account follows it (app_user_status 0..3).
     */
    public static void reviewDriver(StubServer s, JSONObject driver, String status, String reason) {
        driver.put("status", status);
        driver.put("reason", reason);
        JSONObject account = s.find("users", "driverid", driver.get("id"));
        if (account != null) {
            follow(account, driver);
        }
    }

    /** A driver's own account follows the review of his driver record (app_user_status 0..3). */
    private static void follow(JSONObject account, JSONObject driver) {
        account.put("app_user_status", new int[]{0, 2, 1, 3}[driver.getIntValue("status")]);
        account.put("reason", driver.getString("reason"));
    }

    /**
     * The user's verification (yinsheng_user): cust_type "B" enterprise or "O" person, check_state
     * 1 under review, 2 approved, 3 rejected (with the cause). The user's app_user_status follows it,
     * and an approval makes the user an enterprise (checktype 1) or a person (checktype 2).
     */
    public static JSONObject review(StubServer s, JSONObject user, String custType, int state, String cause) {
        JSONObject info = s.find("verifications", "uid", user.get("id"));
        if (info == null) {
            info = new JSONObject(true);
            info.put("id", s.nextId());
            info.put("uid", user.get("id"));
            s.table("verifications").add(info);
        }
        info.put("cust_type", custType);
        info.put("check_state", state);
        info.put("cause", cause);
        user.put("app_user_status", state);
        user.put("reason", cause);
        if (state == 2) {
            user.put("checktype", "B".equals(custType) ? 1 : 2);
        }
        return info;
    }

    /** Puts the vehicle type (data.json "vehicleTypes") and what follows from it on a truck. */
    static void setType(StubServer s, JSONObject truck, int type) {
        truck.put("type", type);
        for (Object o : s.data.getJSONArray("vehicleTypes")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("id") == type) {
                truck.put("vehicleTitle", t.getString("title"));
                truck.put("vehicle_type_title", t.getString("title"));
                truck.put("weight", t.getString("weight"));
            }
        }
    }

    /**
     * Pictures as the screens send them: a new one as Base64 under its key (kept, its URL stored),
     * or a URL (under its key or its key + "a") for one kept as it was; none leaves the old one.
     */
    static void putImages(StubServer s, Req req, JSONObject row, String[] keys) {
        for (String key : keys) {
            String value = req.get(key).isEmpty() ? req.get(key + "a") : req.get(key);
            if (value.startsWith("http")) {
                row.put(key, value);
            } else if (!value.isEmpty()) {
                row.put(key, s.saveImage(Base64.getMimeDecoder().decode(value), key + ".jpg"));
            }
        }
    }

    /** A driver's papers from Driver/add or Driver/edit: sent for review. */
    static void putDriver(StubServer s, Req req, JSONObject driver, String expiry) {
        driver.put("name", req.get("name"));
        driver.put("phone", req.get("phone"));
        driver.put("sfzh", req.get("sfzh"));
        driver.put("jszyxq", expiry);
        driver.put("yxq", expiry);
        putImages(s, req, driver, DRIVER_IMAGES);
        reviewDriver(s, driver, "2", "");
    }

    /** Puts the driver on the truck. */
    public static void bind(StubServer s, JSONObject truck, JSONObject driver) {
        truck.getJSONArray("drivers").add(driver.get("id"));
        truck.put("driverCount", truck.getJSONArray("drivers").size());
        link(s, driver);
    }

    /** Keeps the driver's account (a driver's, same mobile) pointing at its driver record and first truck. */
    static void link(StubServer s, JSONObject driver) {
        JSONObject account = driver == null ? null : s.find("users", "mobile", driver.get("phone"));
        if (account != null && account.getIntValue("checktype") == 0 && account.getIntValue("app_user_status") == 0) {
            account.put("checktype", 3);
        }
        String linked = account == null ? null : account.getString("driverid");
        if (account == null || account.getIntValue("checktype") != 3
                || linked != null && !linked.isEmpty() && !linked.equals(driver.getString("id"))) {
            return;
        }
        account.put("driverid", driver.getString("id"));
        follow(account, driver);
        List<JSONObject> trucks = trucksOfDriver(s, driver);
        account.put("truckid", trucks.isEmpty() ? 0 : trucks.get(0).getIntValue("id"));
    }

    static List<Object> trucksOf(StubServer s, JSONObject user, boolean approvedOnly) {
        List<Object> trucks = new ArrayList<>();
        for (Object o : s.table("trucks")) {
            JSONObject truck = (JSONObject) o;
            if (truck.getIntValue("bupid") == user.getIntValue("id") && (!approvedOnly || truck.getIntValue("status") == 1)) {
                trucks.add(truck);
            }
        }
        return trucks;
    }

    static List<JSONObject> trucksOfDriver(StubServer s, JSONObject driver) {
        List<JSONObject> trucks = new ArrayList<>();
        for (Object o : s.table("trucks")) {
            if (((JSONObject) o).getJSONArray("drivers").contains(driver.get("id"))) {
                trucks.add((JSONObject) o);
            }
        }
        return trucks;
    }

    /** A driver as the lists show him: his first truck, whether it is loaded, where he is. */
    static JSONObject driverRow(StubServer s, Req req, JSONObject driver) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"id", "name", "phone", "avatar", "status", "reason"}) {
            row.put(key, driver.get(key));
        }
        List<JSONObject> trucks = trucksOfDriver(s, driver);
        row.put("number", trucks.isEmpty() ? "" : trucks.get(0).getString("number"));
        row.put("type", trucks.isEmpty() ? "" : trucks.get(0).getString("vehicle_type_title"));
        JSONObject account = s.find("users", "mobile", driver.get("phone"));
        row.put("notempty", account != null && busy(s, "driverid", account.get("id")) ? 1 : 0);
        row.put("isbupid", driver.getIntValue("bupid") == req.user().getIntValue("id") ? "1" : "0");
        JSONObject point = lastPoint(s, account);
        String lat = point == null ? null : point.getString("lat");
        String lng = point == null ? null : point.getString("lng");
        row.put("lat", lat);
        row.put("lng", lng);
        row.put("distance", "");
        if (lat != null && lng != null && !req.get("lat").isEmpty() && !req.get("lng").isEmpty()) {
            row.put("distance", String.format("%.1fkm", km(Double.parseDouble(lat), Double.parseDouble(lng),
                    Double.parseDouble(req.get("lat")), Double.parseDouble(req.get("lng")))));
        }
        return row;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Whether a truck (its id) or a driver (his account's id) is on an order not yet done (status 1-4, 7). */
    static boolean busy(StubServer s, String key, Object id) {
        for (Object o : s.table("orders")) {
            JSONObject order = (JSONObject) o;
            int status = order.getIntValue("status");
            if (String.valueOf(id).equals(order.getString(key)) && (status >= 1 && status <= 4 || status == 7)) {
                return true;
            }
        }
        return false;
    }

    /** Where the driver last was: the last point his account sent with an order's step, or null. */
    static JSONObject lastPoint(StubServer s, JSONObject account) {
        JSONObject last = null;
        for (Object o : s.table("positions")) {
            JSONObject order = s.find("orders", "id", ((JSONObject) o).get("orderid"));
            if (account != null && order != null && order.getIntValue("driverid") == account.getIntValue("id")) {
                last = (JSONObject) o;
            }
        }
        return last;
    }

    /** One page of rows as the app's list beans read it: current_page, last_page, data. */
    static JSONObject page(Req req, List<Object> rows) {
        int size = Math.max(1, req.getInt("size", 20));
        int page = Math.max(1, req.getInt("page", 1));
        JSONObject data = new JSONObject(true);
        data.put("current_page", page);
        data.put("last_page", Math.max(1, (rows.size() + size - 1) / size));
        data.put("data", new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
        return data;
    }
}
