package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Home, cities, demands and projects, on the read-only data.json "home": areas
 * (province, city, district, region by parent_id; cities with letter, hot flag, position),
 * projects and demands (each demand's pid is its project; ids of transport category, vehicle
 * type and valuation method as in data.json; overnumber grows with the orders taken on it).
 * A demand's distance is from the user's last position that the project list sent ("last_positions").
 */
public class HomeApi {
    /** Upper bounds in km of the app's distance filter 1..5 (1: any distance). */
    private static final double[] DISTANCES = {0, 0, 5, 10, 20, 50};

    static void register(StubServer s) {
        JSONObject home = s.data.getJSONObject("home");
        s.route("public/projectFirst", req -> {
            JSONObject data = new JSONObject(true);
            for (String key : new String[]{"sowing", "additionalFunctions", "newGame"}) {
                data.put(key, home.getJSONArray(key));
            }
            return ok(data);
        });
        s.route("public/newsInfo", req -> {
            JSONObject news = byId(home.getJSONArray("news"), req.get("id"));
            JSONArray list = new JSONArray();
            list.add(news);
            return news == null ? fail("资讯不存在") : ok(list);
        });
        s.route("public/getCityList", req -> {
            JSONArray hot = new JSONArray();
            Map<String, JSONArray> letters = new TreeMap<>();
            for (JSONObject city : rows(home, "areas")) {
                if (!city.containsKey("letter")) {
                    continue;
                }
                if (city.getIntValue("hot") == 1) {
                    hot.add(city);
                }
                JSONObject item = new JSONObject(true);
                item.put("id", city.get("id"));
                item.put("name", city.get("name"));
                letters.computeIfAbsent(city.getString("letter"), k -> new JSONArray()).add(item);
            }
            JSONArray groups = new JSONArray();
            letters.forEach((letter, lists) -> {
                JSONObject group = new JSONObject(true);
                group.put("pinyin", letter);
                group.put("lists", lists);
                groups.add(group);
            });
            JSONObject data = new JSONObject(true);
            data.put("hot", hot);
            data.put("city", groups);
            return ok(data);
        });
        StubServer.Route children = req -> {
            JSONArray list = new JSONArray();
            for (JSONObject area : rows(home, "areas")) {
                if (area.getString("parent_id").equals(req.get("parent_id"))) {
                    list.add(area);
                }
            }
            return list.isEmpty() ? fail("暂无区域") : ok(list);
        };
        s.route("public/getCityListAll", children);
        s.route("public/getRegionList", children);
        s.route("Aa_project/getList", req -> {
            remember(s, req);
            String key = req.get("keyword");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject p : rows(home, "projects")) {
                String place = areaName(home, p.getString("district")) + areaName(home, p.getString("region")) + p.getString("address");
                String where = req.get("flag").equals("2") ? place : p.getString("name");
                JSONObject row = new JSONObject(true);
                row.putAll(p);
                row.remove("number");  // the project's number is text; a list row's number counts trucks
                row.put("pid", p.get("id"));  // search results open their demands by pid
                row.put("distance", distance(req.get("latitude"), req.get("longitude"), p.getString("latitude"), p.getString("longitude")));
                if (where.contains(key) && matches(req, "city", p) && matches(req, "district", p) && matches(req, "region", p)
                        && near(row, req.getInt("distance", 1))) {
                    found.add(row);
                }
            }
            return page(req, found);
        });
        s.route("Aa_project/getInfo", req -> {
            JSONObject p = byId(home.getJSONArray("projects"), req.get("id"));
            return p == null ? fail("项目不存在") : ok(p);
        });
        s.route("Aa_demand/getList", req -> {
            String key = req.get("keywords");
            List<JSONObject> found = new ArrayList<>();
            JSONObject at = position(s, req);
            for (JSONObject d : rows(home, "demands")) {
                JSONObject row = demand(s, d.getString("id"));
                row.put("distance", at == null ? "" : distance(at.getString("latitude"), at.getString("longitude"), row.getString("beginlat"), row.getString("beginlng")));
                String where;
                switch (req.get("flag")) {
                    case "1":
                        where = row.getString("endaliasname") + row.getString("endaddress");
                        break;
                    case "2":
                        where = row.getString("beginaliasname") + row.getString("beginaddress");
                        break;
                    case "3":
                        where = row.getIntValue("isauto") == 1 ? row.getString("projectname") + row.getString("endaddress") : null;
                        break;
                    case "4":
                        where = row.getString("valuation_method_title");
                        break;
                    default:
                        where = "";
                }
                if (where != null && where.contains(key) && matches(req, "pid", row) && matches(req, "transport_category", row)
                        && matches(req, "vehicle_type", row) && matches(req, "valuation_method", row)) {
                    found.add(row);
                }
            }
            return page(req, found);
        });
        s.route("Aa_demand/getInfo", req -> {
            JSONObject d = demand(s, req.get("id"));
            if (d == null) {
                return fail("需求不存在");
            }
            d.put("distance", distance(req.get("lat"), req.get("lng"), d.getString("beginlat"), d.getString("beginlng")));
            return ok(d);
        });
    }

    /**
     * A demand of data.json with its project's name and number, the titles of its transport
     * category, vehicle type and valuation method, and overnumber counting the orders taken on it and not cancelled
     * (rows of "orders" whose did is its id); a copy, or null when there is no such demand.
     */
    public static JSONObject demand(StubServer s, String id) {
        JSONObject home = s.data.getJSONObject("home");
        JSONObject d = byId(home.getJSONArray("demands"), id);
        if (d == null) {
            return null;
        }
        JSONObject row = new JSONObject(true);
        row.putAll(d);
        JSONObject project = byId(home.getJSONArray("projects"), d.getString("pid"));
        row.put("projectname", project.getString("name"));
        row.put("projectnumber", project.getString("number"));
        row.put("transport_category_title", title(s, "transportCategories", d.getString("transport_category")));
        row.put("vehicle_type_title", title(s, "vehicleTypes", d.getString("vehicle_type")));
        row.put("valuation_method_title", title(s, "valuationMethods", d.getString("valuation_method")));
        int taken = 0;
        for (Object o : s.table("orders")) {
            JSONObject order = (JSONObject) o;
            taken += id.equals(order.getString("did")) && order.getIntValue("status") != 8 ? 1 : 0;
        }
        row.put("overnumber", d.getIntValue("overnumber") + taken);
        return row;
    }

    /**
     * Keeps the position the project list sent (latitude, longitude) as the signed-in user's last known
     * one, a row of "last_positions" by uid; nothing when no one is signed in or it sent none.
     */
    private static void remember(StubServer s, Req req) {
        if (req.get("latitude").isEmpty() || req.get("longitude").isEmpty()) {
            return;
        }
        try {
            JSONObject at = s.find("last_positions", "uid", req.user().get("id"));
            if (at == null) {
                at = new JSONObject(true);
                at.put("uid", req.user().get("id"));
                s.table("last_positions").add(at);
            }
            at.put("latitude", req.get("latitude"));
            at.put("longitude", req.get("longitude"));
        } catch (Req.NotSignedIn e) {
            // no one to keep it for
        }
    }

    /** The signed-in user's last position known (remember), or null. */
    private static JSONObject position(StubServer s, Req req) {
        try {
            return s.find("last_positions", "uid", req.user().get("id"));
        } catch (Req.NotSignedIn e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> rows(JSONObject home, String key) {
        return (List<JSONObject>) (List<?>) home.getJSONArray(key);
    }

    private static JSONObject byId(JSONArray rows, String id) {
        for (Object o : rows) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static String title(StubServer s, String list, String id) {
        JSONObject row = byId(s.data.getJSONArray(list), id);
        return row == null ? "" : row.getString("title");
    }

    private static String areaName(JSONObject home, String id) {
        JSONObject area = byId(home.getJSONArray("areas"), id);
        return area == null ? "" : area.getString("name");
    }

    /** An empty filter lets every row through; otherwise the row's key must equal it. */
    private static boolean matches(Req req, String key, JSONObject row) {
        return req.get(key).isEmpty() || req.get(key).equals(row.getString(key));
    }

    /** Distance filter 2..5 keeps the rows within its bound; unknown distances (no position) stay. */
    private static boolean near(JSONObject row, int filter) {
        String km = row.getString("distance");
        return filter < 2 || filter >= DISTANCES.length || km.isEmpty()
                || Double.parseDouble(km.replace("km", "")) <= DISTANCES[filter];
    }

    /** Great-circle distance as "12.3km"; "" when the app sent no position. */
    private static String distance(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double c = Math.acos(Math.min(1, Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl)));
            return String.format(java.util.Locale.ROOT, "%.1fkm", c * 6371);
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    /** One page (page, size) of the rows, as ProjectBean reads it. */
    private static JSONObject page(Req req, List<JSONObject> rows) {
        int size = Math.max(1, req.getInt("size", 20));
        int page = Math.max(1, req.getInt("page", 1));
        JSONObject data = new JSONObject(true);
        data.put("total", rows.size());
        data.put("current_page", page);
        data.put("last_page", Math.max(1, (rows.size() + size - 1) / size));
        data.put("data", new JSONArray(new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)))));
        return ok(data);
    }
}
