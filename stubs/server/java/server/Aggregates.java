package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in backend (not the real CRM server): the answers computed from stored records (counts,
 * sums, today's clocks, the staff tree), named "agg:NAME" in Routes.
 */
final class Aggregates {

    private Aggregates() {
    }

    static Object compute(StandInServer s, String name, StandInServer.Call c) {
        Map<String, String> p = c.params;
        String me = c.me.getString("id");
        switch (name) {
            case "areas": {
                JSONObject staff = s.table("staff").get(p.getOrDefault("staff_id", me));
                JSONArray areas = staff == null ? null : staff.getJSONArray("areas");
                return areas != null ? areas : new JSONArray();
            }
            case "hasArea": {
                JSONArray areas = c.me.getJSONArray("areas");
                return areas != null && !areas.isEmpty();
            }
            case "staffTarget":
                return pick(c.me, "sales_target", "auth_shop_target");
            case "parents": {
                JSONArray out = new JSONArray();
                JSONObject staff = s.table("staff").get(p.getOrDefault("child_id", me));
                while (staff != null && staff.getString("parent_id") != null) {
                    staff = s.table("staff").get(staff.getString("parent_id"));
                    if (staff != null) {
                        out.add(0, StandInServer.view(staff));
                    }
                }
                return out;
            }
            case "subordinates": {
                JSONArray out = new JSONArray();
                for (String id : s.subordinates(me)) {
                    out.add(StandInServer.view(s.table("staff").get(id)));
                }
                return out;
            }
            case "phone": {
                JSONObject store = s.findBy("stores", "telphone", p.get("telphone"));
                JSONObject out = new JSONObject(true);
                out.put("result", store == null);
                out.put("object_type", store == null ? p.get("object_type") : store.get("object_type"));
                out.put("shop_id", store == null ? null : store.get("id"));
                return out;
            }
            case "cities": {
                JSONObject out = new JSONObject(true);
                for (JSONObject city : s.list(c)) {
                    String initial = city.getString("initial");
                    if (initial == null) {
                        initial = String.valueOf(city.getString("pinyin") != null ? city.getString("pinyin") : city.getString("name")).substring(0, 1);
                    }
                    initial = initial.toUpperCase();
                    if (!out.containsKey(initial)) {
                        out.put(initial, new JSONArray());
                    }
                    out.getJSONArray(initial).add(0, city);
                }
                return out;
            }
            case "qrCode":
                return StandInServer.base(c.exchange) + "/h5/qr/" + p.get("hash_code") + ".png";
            case "goodsCount": {
                int material = 0;
                int service = 0;
                for (JSONObject g : s.list(c)) {
                    if ("2".equals(g.getString("type"))) {
                        service++;
                    } else {
                        material++;
                    }
                }
                JSONObject out = new JSONObject(true);
                out.put("material", material);
                out.put("service", service);
                return out;
            }
            case "reportBrands": {
                Map<String, JSONObject> brands = new LinkedHashMap<>();
                for (JSONObject r : s.list(c)) {
                    if (r.getString("brand_id") != null) {
                        JSONObject b = new JSONObject(true);
                        b.put("id", r.get("brand_id"));
                        b.put("brand_name", r.get("brand_name"));
                        brands.putIfAbsent(r.getString("brand_id"), b);
                    }
                }
                return s.page(c, new ArrayList<>(brands.values()));
            }
            case "traceCount": {
                String object = firstOf(p, "shop_id", "business_id", "company_id");
                int all = 0;
                int effective = 0;
                for (JSONObject t : s.table("follow_records").values()) {
                    if (object == null || object.equals(t.getString("object_id")) || object.equals(t.getString("shop_id"))
                            || object.equals(t.getString("company_id")) || object.equals(t.getString("follow_object_id"))) {
                        all++;
                        if ("1".equals(t.getString("result"))) {
                            effective++;
                        }
                    }
                }
                JSONObject out = new JSONObject(true);
                out.put("follow_up_all_number", all);
                out.put("follow_up_adjective_number", effective);
                out.put("follow_up_invalid_number", all - effective);
                return out;
            }
            case "serviceTime": {
                JSONObject out = new JSONObject();
                out.put("time", StandInServer.now());
                return out;
            }
            case "signDays": {
                Set<String> days = new TreeSet<>();
                String staff = p.getOrDefault("staff_id", me);
                for (JSONObject k : s.table("clocks").values()) {
                    String day = StandInServer.day(k.getString("created_at"));
                    if (staff.equals(k.getString("staff_id")) && (p.get("month") == null || day.startsWith(month(p.get("month"))))) {
                        days.add(day);
                    }
                }
                return new JSONArray(new ArrayList<>(days));
            }
            case "signVerify": {
                JSONObject open = openClockIn(s, me);
                String type = p.getOrDefault("clock_type", "");
                JSONObject out = new JSONObject(true);
                boolean allowed = type.equals("2") ? open != null : !(type.equals("1") || type.equals("5")) || open == null;
                out.put("status", allowed ? 1 : 0);
                out.put("message_code", allowed ? 0 : open != null ? 3 : 1);
                out.put("message", allowed ? "" : open != null ? "Clock out of the open visit first" : "No open visit to clock out of");
                out.put("clock_data", open == null ? null : clockPoint(open));
                return out;
            }
            case "signInTime": {
                List<JSONObject> today = today(s, me);
                JSONObject out = new JSONObject(true);
                out.put("now_time", StandInServer.now());
                JSONObject open = openClockIn(s, me);
                for (JSONObject k : today) {
                    if ("1".equals(k.getString("clock_type")) || "4".equals(k.getString("clock_type"))) {
                        out.putIfAbsent("clock_in_time", k.get("created_at"));
                    } else if ("2".equals(k.getString("clock_type"))) {
                        out.put("over_time", k.get("created_at"));
                    }
                }
                if (open != null) {
                    out.putAll(clockPoint(open));
                }
                return out;
            }
            case "signType": {
                List<JSONObject> today = today(s, me);
                JSONObject out = new JSONObject(true);
                JSONObject last = today.isEmpty() ? null : today.get(today.size() - 1);
                JSONObject open = openClockIn(s, me);
                out.put("clock_type", last == null ? 0 : last.getIntValue("clock_type"));
                out.put("is_clock_in", open != null ? 1 : 0);
                out.put("time", last == null ? null : last.get("created_at"));
                if (open != null) {
                    out.putAll(clockPoint(open));
                }
                return out;
            }
            case "todaySign": {
                List<JSONObject> today = today(s, c.id != null ? c.id : me);
                JSONObject out = new JSONObject(true);
                out.put("statistic_lock", today.size());
                out.put("lock_list", new JSONArray(new ArrayList<>(today)));
                out.put("map_lock", new JSONArray(new ArrayList<>(today)));
                return out;
            }
            case "performance": {
                double value = 0;
                for (JSONObject o : s.list(c)) {
                    value += o.getDoubleValue("amount");
                }
                double target = c.me.getDoubleValue("sales_target");
                JSONObject out = new JSONObject(true);
                out.put("type_value", value);
                out.put("target_value", target);
                out.put("complete", target > 0 ? Math.round(value * 100 / target) : 0);
                return out;
            }
            case "stock": {
                double amount = 0;
                int unpaid = 0;
                int paid = 0;
                int delivered = 0;
                List<JSONObject> orders = s.list(c);
                for (JSONObject o : orders) {
                    amount += o.getDoubleValue("amount");
                    String status = String.valueOf(o.get("status"));
                    unpaid += status.equals("0") ? 1 : 0;
                    paid += status.equals("1") ? 1 : 0;
                    delivered += status.equals("2") ? 1 : 0;
                }
                double target = c.me.getDoubleValue("stock_target");
                JSONObject out = new JSONObject(true);
                out.put("stock_amount", amount);
                out.put("stock_order", orders.size());
                out.put("unpay_order", unpaid);
                out.put("pay_order", paid);
                out.put("delivery_order", delivered);
                out.put("target_amount", target);
                out.put("yield_rate", target > 0 ? Math.round(amount * 100 / target) : 0);
                Set<String> shops = new TreeSet<>();
                for (JSONObject t : s.table("follow_records").values()) {
                    if ("1".equals(t.getString("result")) && t.getString("shop_id") != null) {
                        shops.add(t.getString("shop_id"));
                    }
                }
                out.put("effective_follow_shop", shops.size());
                return out;
            }
            case "authArray": {
                JSONArray yes = new JSONArray();
                JSONArray no = new JSONArray();
                for (JSONObject a : s.list(c)) {
                    ("1".equals(a.getString("is_auth")) ? yes : no).add(a);
                }
                JSONObject out = new JSONObject(true);
                out.put("is_auth", yes);
                out.put("no_auth", no);
                return out;
            }
            case "balance": {
                double money = 0;
                double expense = 0;
                double pay = 0;
                for (JSONObject card : s.list(c)) {
                    money += card.getDoubleValue("money");
                    expense += card.getDoubleValue("month_expense");
                    pay += card.getDoubleValue("month_pay");
                }
                JSONObject out = new JSONObject(true);
                out.put("money", money);
                out.put("month_expense", expense);
                out.put("month_pay", pay);
                return out;
            }
            case "unread":
                return unreadMessages(s, null).size();
            case "orderMessage": {
                List<JSONObject> unread = unreadMessages(s, ORDER_MODULE);
                JSONObject out = new JSONObject(true);
                out.put("unread_order_number", unread.size());
                out.put("order_message_detail", unread.isEmpty() ? null : unread.get(unread.size() - 1));
                return out;
            }
            case "orderRead":
                for (JSONObject m : unreadMessages(s, ORDER_MODULE)) {
                    m.put("is_read", 1);
                }
                return compute(s, "orderMessage", c);
            case "toDo": {
                JSONObject out = new JSONObject(true);
                out.put("wait_pick_auth_shop", count(s, "stores", "staff_id", null));
                out.put("unorder_auth_shop", 0);
                out.put("apply_activity", count(s, "posters", "status", "0"));
                JSONObject targets = pick(c.me, "sales_target", "auth_shop_target", "performance_target");
                targets.put("current_time", StandInServer.now());
                out.put("task_backlog", targets);
                List<JSONObject> backlogs = new ArrayList<>();
                for (JSONObject b : s.table("backlogs").values()) {
                    if (me.equals(b.getString("staff_id")) && "0".equals(b.getString("status"))) {
                        backlogs.add(pick(b, "id", "backlog"));
                    }
                }
                out.put("wait_backlog", backlogs);
                out.put("wait_stock_taking", null);
                List<JSONObject> plans = new ArrayList<>();
                for (JSONObject v : s.table("visit_plans").values()) {
                    if (me.equals(v.getString("staff_id")) && StandInServer.day(v.getString("visit_time")).equals(StandInServer.day(String.valueOf(StandInServer.now())))) {
                        plans.add(v);
                    }
                }
                out.put("visit_plan", plans);
                return out;
            }
            default:
                throw new IllegalStateException("Unknown aggregate " + name);
        }
    }

    private static JSONObject pick(JSONObject from, String... fields) {
        JSONObject out = new JSONObject(true);
        for (String f : fields) {
            out.put(f, from.get(f));
        }
        return out;
    }

    private static String firstOf(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (p.get(k) != null && !p.get(k).isEmpty()) {
                return p.get(k);
            }
        }
        return null;
    }

    /** "2024-05", "2024-5" or epoch seconds to the "yyyy-MM" prefix of a day. */
    private static String month(String value) {
        String[] parts = value.split("-");
        if (parts.length >= 2) {
            return parts[0] + "-" + (parts[1].length() == 1 ? "0" + parts[1] : parts[1]);
        }
        return StandInServer.day(value).substring(0, 7);
    }

    /** Today's clocks of a staff member, oldest first. */
    private static List<JSONObject> today(StandInServer s, String staffId) {
        String today = StandInServer.day(String.valueOf(StandInServer.now()));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject k : s.table("clocks").values()) {
            if (staffId.equals(k.getString("staff_id")) && today.equals(StandInServer.day(k.getString("created_at")))) {
                out.add(k);
            }
        }
        return out;
    }

    /** The staff member's last store clock-in (type 1 or 5) with no clock-out (type 2) after it. */
    private static JSONObject openClockIn(StandInServer s, String staffId) {
        JSONObject open = null;
        for (JSONObject k : s.table("clocks").values()) {
            if (!staffId.equals(k.getString("staff_id"))) {
                continue;
            }
            String type = k.getString("clock_type");
            if ("1".equals(type) || "5".equals(type)) {
                open = k;
            } else if ("2".equals(type)) {
                open = null;
            }
        }
        return open;
    }

    private static JSONObject clockPoint(JSONObject clock) {
        JSONObject out = new JSONObject(true);
        out.put("clock_id", clock.get("id"));
        out.put("clock_object_id", clock.get("clock_object_id") != null ? clock.get("clock_object_id") : clock.get("shop_id"));
        out.put("clock_object_type", clock.get("clock_object_type") != null ? clock.get("clock_object_type") : clock.get("object_type"));
        return out;
    }

    /** The app's message module number for order management. */
    private static final String ORDER_MODULE = "7";

    private static List<JSONObject> unreadMessages(StandInServer s, String type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : s.table("messages").values()) {
            if (!"1".equals(m.getString("is_read")) && (type == null || type.equals(m.getString("type")))) {
                out.add(m);
            }
        }
        return out;
    }

    private static int count(StandInServer s, String resource, String field, String value) {
        int n = 0;
        for (JSONObject r : s.table(resource).values()) {
            String have = r.getString(field);
            if (value == null ? have == null : value.equals(have)) {
                n++;
            }
        }
        return n;
    }
}
