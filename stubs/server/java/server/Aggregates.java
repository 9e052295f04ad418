/*
 * Answers named queries over the in-memory tables of StandInServer. compute switches on the name
 * and reads the call's parameters and the signed-in user (c.me). It returns a JSON value, a page
 * from s.page, or a StandInServer.Failure when a record is missing. Some cases also write to the
 * tables while answering: hold, giveUp, orderRead, activitySubmit, phraseSort, and diagnoseSubmit
 * through seed. Staff scope comes from s.subordinates. Much of the date filtering matches the
 * "yyyy-MM" prefix of StandInServer.day strings, and the private helpers below are shared between
 * cases. An unknown name throws IllegalStateException.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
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
            case "staffDetail": {
                JSONObject staff = s.table("staff").get(c.id != null ? c.id : me);
                if (staff == null) {
                    return new StandInServer.Failure(404, null, "Record not found");
                }
                JSONObject out = StandInServer.view(staff);
                JSONArray provinces = new JSONArray();
                for (Object area : staff.getJSONArray("areas") != null ? staff.getJSONArray("areas") : new JSONArray()) {
                    provinces.add(((JSONObject) area).getString("province"));
                }
                out.put("work_provinces", provinces);
                return out;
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
                // object_type 1 (store) or 2 (chance) asks among records of that type; 3 among all.
                JSONObject store = null;
                for (JSONObject r : s.table("stores").values()) {
                    if (store == null && p.get("telphone") != null && p.get("telphone").equals(r.getString("telphone"))
                            && (!"1".equals(p.get("object_type")) && !"2".equals(p.get("object_type")) || p.get("object_type").equals(r.getString("object_type")))) {
                        store = r;
                    }
                }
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
            case "shopCheck": {
                // Check type 0 asks whether the store may start its authorisation: it exists.
                // The other types open a store's own pages: the store needs a grant (shop_auths).
                if (s.table("stores").get(p.get("shop_id")) == null) {
                    return false;
                }
                return "0".equals(p.get("check_type")) || s.findBy("shop_auths", "shop_id", p.get("shop_id")) != null;
            }
            case "hold": {
                // Taking over a store makes the user its material (business_type 1) or service
                // (2) person, or both roles still free (3).
                JSONObject store = s.table("stores").get(c.id != null ? c.id : p.get("id"));
                if (store == null) {
                    return new StandInServer.Failure(404, null, "Record not found");
                }
                int type = c.me.getIntValue("business_type");
                for (String role : new String[]{"material", "service"}) {
                    if (store.get(role) == null && (type == 3 || type == (role.equals("material") ? 1 : 2))) {
                        store.put(role, pick(c.me, "id", "name", "avatar", "mobile"));
                    }
                }
                store.put("staff_id", me);
                return StandInServer.view(store);
            }
            case "giveUp": {
                JSONObject store = s.table("stores").get(p.get("shop_id"));
                if (store == null) {
                    return new StandInServer.Failure(404, null, "Record not found");
                }
                for (String role : new String[]{"material", "service"}) {
                    JSONObject person = store.getJSONObject(role);
                    if (person != null && me.equals(person.getString("id"))) {
                        store.remove(role);
                    }
                }
                if (me.equals(store.getString("staff_id"))) {
                    store.remove("staff_id");
                }
                return StandInServer.view(store);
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
            case "diagnoseSubmit": {
                // A diagnosis record of the store: the questions with the chosen options marked, the
                // chosen options' points summed as the score and per category for the radar.
                JSONObject diagnose = s.table("diagnoses").get(p.get("diagnose_id"));
                if (diagnose == null) {
                    return new StandInServer.Failure(422, "diagnose_id", "Unknown diagnosis");
                }
                Map<String, String> chosen = new LinkedHashMap<>();
                for (Object a : com.alibaba.fastjson.JSON.parseArray(p.getOrDefault("answer", "[]"))) {
                    chosen.put(((JSONObject) a).getString("question_id"), ((JSONObject) a).getString("option_id"));
                }
                JSONArray questions = new JSONArray();
                Map<String, JSONObject> radar = new LinkedHashMap<>();
                int score = 0;
                int full = 0;
                for (Object q : diagnose.getJSONArray("questions")) {
                    JSONObject question = ((JSONObject) q).clone();
                    JSONArray options = new JSONArray();
                    int best = 0;
                    int got = 0;
                    for (Object o : question.getJSONArray("option")) {
                        JSONObject option = ((JSONObject) o).clone();
                        boolean picked = option.getString("id").equals(chosen.get(question.getString("id")));
                        option.put("is_select", picked ? 1 : 0);
                        best = Math.max(best, option.getIntValue("score"));
                        got += picked ? option.getIntValue("score") : 0;
                        options.add(option);
                    }
                    question.put("option", options);
                    questions.add(question);
                    score += got;
                    full += best;
                    String cat = question.getString("cat_name") != null ? question.getString("cat_name") : "";
                    JSONObject r = radar.computeIfAbsent(cat, k -> new JSONObject(true));
                    r.put("cat_id", question.get("cat_id"));
                    r.put("name", cat);
                    r.put("value", r.getIntValue("value") + got);
                }
                JSONObject record = new JSONObject(true);
                record.put("shop_id", p.get("shop_id"));
                record.put("staff_id", me);
                record.put("staff_name", c.me.get("name"));
                record.put("diagnose_id", diagnose.get("id"));
                record.put("diagnose_name", diagnose.get("name"));
                record.put("score", String.valueOf(score));
                record.put("diagnose_score", full);
                record.put("category", new JSONArray(new ArrayList<>(radar.values())));
                record.put("questions", questions);
                return StandInServer.view(s.seed("diagnose_records", record));
            }
            case "authStores": {
                // The stores a statistic counts, by search_type: waiting to be picked up (no holder),
                // stores or store chances added, stores certified, stores with an order, in the month
                // of "time" (seconds), within the staff scope the list already applies.
                String type = p.getOrDefault("search_type", "");
                String month = p.get("time") == null ? null : StandInServer.day(p.get("time")).substring(0, 7);
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : type.equals("wait_pick") ? new ArrayList<>(s.table("stores").values()) : s.list(c)) {
                    String at = type.equals("auth_shop") && r.get("auth_time") != null ? r.getString("auth_time") : r.getString("created_at");
                    boolean inMonth = month == null || StandInServer.day(at).startsWith(month);
                    boolean ordered = false;
                    for (JSONObject o : s.table("orders").values()) {
                        ordered |= r.getString("id").equals(o.getString("shop_id")) && (month == null || orderDay(o).startsWith(month));
                    }
                    if (type.equals("wait_pick") ? r.get("staff_id") == null && r.getIntValue("object_type") != 2
                            : type.equals("add_shop") ? r.getIntValue("object_type") == 1 && inMonth
                            : type.equals("add_business") ? r.getIntValue("object_type") == 2 && inMonth
                            : type.equals("auth_shop") ? r.getIntValue("is_auth") == 1 && inMonth
                            : !type.equals("stock_shop") || ordered) {
                        if (!type.equals("wait_pick") && r.get("staff_id") == null) {
                            continue;
                        }
                        out.add(r);
                    }
                }
                return s.page(c, out);
            }
            case "unstocked": {
                // Stores held in the staff scope that no order has stocked yet.
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : s.list(c)) {
                    if (unstocked(s, r)) {
                        out.add(r);
                    }
                }
                return s.page(c, out);
            }
            case "reportBrands": {
                Map<String, JSONObject> brands = new LinkedHashMap<>();
                for (JSONObject r : s.list(c)) {
                    if (r.getString("brand_id") != null) {
                        JSONObject b = new JSONObject(true);
                        b.put("id", r.get("brand_id"));
                        b.put("name", r.get("brand_name"));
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
                        if (effective(t)) {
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
                // With no clock yet today, the day starts at the office (code 2 offers the office clock).
                boolean first = today(s, me).isEmpty();
                out.put("message_code", allowed ? 0 : open != null ? 3 : first ? 2 : 1);
                out.put("message", allowed ? "" : open != null ? "Clock out of the open visit first"
                        : first ? "Clock in at the office first" : "No open visit to clock out of");
                out.put("clock_data", open == null ? null : clockPoint(open));
                return out;
            }
            case "clockPointPage":
                return s.page(c, clockPoints(s, s.list(c)));
            case "verifyOut": {
                // A clock-out is checked against where the visit's clock-in was made: within 500 m.
                JSONObject in = s.table("clocks").get(String.valueOf(p.get("enter_clock_id")));
                Double lat = StandInServer.number(p.get("lat"));
                Double lng = StandInServer.number(p.get("lng"));
                Double inLat = in == null ? null : StandInServer.number(in.getString("lat"));
                Double inLng = in == null ? null : StandInServer.number(in.getString("lng"));
                boolean near = lat != null && lng != null && inLat != null && inLng != null
                        && StandInServer.distance(lat, lng, inLat, inLng) <= 500;
                JSONObject out = new JSONObject(true);
                out.put("status", near);
                out.put("message", near ? "" : in == null ? "No clock-in for this visit" : "You are more than 500 m from where you clocked in");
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
                out.put("time", StandInServer.now());
                if (open != null) {
                    out.putAll(clockPoint(open));
                }
                return out;
            }
            case "todaySign": {
                // The work log screens ask by a log's id: the clocks of its writer on its day.
                JSONObject log = c.id == null ? null : s.table("worklogs").get(c.id);
                List<JSONObject> today = today(s, c.id != null ? c.id : me);
                if (log != null) {
                    today.clear();
                    for (JSONObject k : s.table("clocks").values()) {
                        if (log.getString("staff_id").equals(k.getString("staff_id")) && StandInServer.day(log.getString("date")).equals(StandInServer.day(k.getString("created_at")))) {
                            today.add(k);
                        }
                    }
                }
                JSONObject out = new JSONObject(true);
                out.put("statistic_lock", statisticClock(today));
                out.put("lock_list", clockPoints(s, today));
                out.put("map_lock", clockPoints(s, today));
                return out;
            }
            case "followRecordDetail": {
                // One follow-up as the store's record screen reads it: its store (shop_data), the
                // follow-up itself and who wrote it.
                JSONObject t = s.table("follow_records").get(firstOf(p, "follow_id", "id"));
                if (t == null) {
                    return new StandInServer.Failure(404, null, "Record not found");
                }
                JSONObject store = s.table("stores").get(t.getString("shop_id"));
                JSONObject shop = store == null ? new JSONObject(true) : s.names("stores", StandInServer.view(store));
                shop.putIfAbsent("shop_name", shop.get("business_name"));
                JSONObject record = s.names("follow_records", StandInServer.view(t));
                JSONObject out = pick(record, "staff_name", "avatar");
                out.put("shop_data", shop);
                out.put("follow_record", record);
                return out;
            }
            case "signDetail": {
                // One clock as the record screens read it: the store, the clock itself (also as the
                // sign detail's work_clock_in), and the visit's clock-in and clock-out (a clock-out
                // names its clock-in in enter_clock_id).
                JSONObject clock = s.table("clocks").get(c.id != null ? c.id : firstOf(p, "id", "follow_id"));
                if (clock == null) {
                    return new StandInServer.Failure(404, null, "Record not found");
                }
                JSONObject enter = "2".equals(clock.getString("clock_type")) ? s.table("clocks").get(clock.getString("enter_clock_id")) : clock;
                JSONObject leave = "2".equals(clock.getString("clock_type")) ? clock : null;
                for (JSONObject k : s.table("clocks").values()) {
                    if (leave == null && clock.getString("id").equals(k.getString("enter_clock_id"))) {
                        leave = k;
                    }
                }
                JSONObject store = s.table("stores").get(clock.getString("clock_object_id"));
                JSONObject shop = store == null ? new JSONObject(true) : s.names("stores", StandInServer.view(store));
                shop.putIfAbsent("shop_name", shop.get("business_name"));
                shop.put("object_type", clock.get("clock_object_type"));
                JSONObject out = pick(clock, "clock_type", "staff_name", "avatar");
                Long at = StandInServer.seconds(clock.getString("created_at"), false);
                out.put("clock_time", at == null ? null : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(at * 1000)));
                out.put("store_time", s.storeTime(clock));
                out.put("shop_data", shop);
                out.put("result", (leave != null ? leave : clock).get("result"));
                out.put("long_clock", signClock(s, clock));
                out.put("work_clock_in", signClock(s, clock));
                out.put("enter_clock", enter == null ? null : signClock(s, enter));
                out.put("leave_clock", leave == null ? null : signClock(s, leave));
                return out;
            }
            case "performance": {
                // Type 3 counts the stores that ordered in the month; other types sum the amounts.
                double value = 0;
                Set<String> shops = new TreeSet<>();
                for (JSONObject o : monthOrders(s, c)) {
                    value += o.getDoubleValue("amount");
                    shops.add(String.valueOf(o.get("shop_id")));
                }
                boolean stores = "3".equals(p.get("type_id"));
                value = stores ? shops.size() : value;
                double target = c.me.getDoubleValue(stores ? "auth_shop_target" : "sales_target");
                JSONObject out = new JSONObject(true);
                out.put("type_value", value);
                out.put("target_value", target);
                out.put("complete", target > 0 ? Math.round(value * 100 / target) : 0);
                return out;
            }
            case "performanceOrders":
                return s.page(c, monthOrders(s, c));
            case "performanceStores": {
                // One row per store that ordered in the month, with its latest order.
                Map<String, JSONObject> rows = new LinkedHashMap<>();
                for (JSONObject o : monthOrders(s, c)) {
                    JSONObject store = s.table("stores").get(o.getString("shop_id"));
                    JSONObject row = new JSONObject(true);
                    row.put("id", o.get("shop_id"));
                    row.put("business_name", store != null ? store.get("business_name") : o.get("business_name"));
                    row.put("order_time", o.getLongValue("order_time") > 0 ? o.get("order_time") : o.get("created_at"));
                    row.put("item_group_name", o.get("item_group_name") != null ? o.get("item_group_name") : itemNames(o));
                    rows.putIfAbsent(o.getString("shop_id"), row);
                }
                return s.page(c, new ArrayList<>(rows.values()));
            }
            case "stock": {
                double amount = 0;
                int unpaid = 0;
                int paid = 0;
                int delivered = 0;
                List<JSONObject> orders = s.list(c);
                // With a year and month asked for, only the orders of that month count.
                String ym = firstOf(p, "year") != null && firstOf(p, "month") != null ? month(p.get("year") + "-" + p.get("month")) : null;
                orders.removeIf(o -> ym != null && !orderDay(o).startsWith(ym));
                Set<String> orderShops = new TreeSet<>();
                for (JSONObject o : orders) {
                    orderShops.add(String.valueOf(o.get("shop_id")));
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
                out.put("month_stock_amount", amount);
                out.put("month_stock_order", orders.size());
                out.put("month_stock_shop", orderShops.size());
                out.put("unpay_order", unpaid);
                out.put("pay_order", paid);
                out.put("delivery_order", delivered);
                out.put("target_amount", target);
                out.put("yield_rate", target > 0 ? Math.round(amount * 100 / target) : 0);
                Set<String> shops = new TreeSet<>();
                for (JSONObject t : s.table("follow_records").values()) {
                    if (effective(t) && t.getString("shop_id") != null) {
                        shops.add(t.getString("shop_id"));
                    }
                }
                out.put("effective_follow_shop", shops.size());
                return out;
            }
            case "storeStock": {
                // The orders the filters and date range keep, totalled per store, sorted by sort_order (stock_amount or -stock_amount).
                Map<String, JSONObject> rows = new LinkedHashMap<>();
                for (JSONObject o : s.list(c)) {
                    JSONObject row = rows.computeIfAbsent(String.valueOf(o.get("shop_id")), id -> new JSONObject(true));
                    JSONObject store = s.table("stores").get(String.valueOf(o.get("shop_id")));
                    row.put("shop_name", store != null ? store.get("business_name") : o.get("shop_name"));
                    row.put("stock_amount", row.getLongValue("stock_amount") + o.getLongValue("amount"));
                    row.put("stock_order", row.getIntValue("stock_order") + 1);
                    row.put("created_at", Math.max(row.getLongValue("created_at"), o.getLongValue("created_at")));
                }
                List<JSONObject> out = new ArrayList<>(rows.values());
                out.sort((a, b) -> Long.compare(a.getLongValue("stock_amount"), b.getLongValue("stock_amount")));
                if (p.getOrDefault("sort_order", "-stock_amount").startsWith("-")) {
                    java.util.Collections.reverse(out);
                }
                return s.page(c, out);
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
            case "approvalDetail": {
                // An approval as the detail screen reads it: what the request posted (the form of
                // an authorisation in "data", cards in "card_data", brands in "brand_data") under
                // the detail's names, and who started it.
                JSONObject stored = s.table("approvals").get(c.id != null ? c.id : p.get("id"));
                if (stored == null) {
                    return new StandInServer.Failure(404, null, "Record not found");
                }
                JSONObject out = s.names("approvals", StandInServer.view(stored));
                JSONObject form = out.get("data") instanceof JSONObject ? out.getJSONObject("data") : new JSONObject();
                out.put("shop_dot", copy(out.get("shop_dot") != null ? out.get("shop_dot") : form.get("dot_data")));
                for (Object dot : out.get("shop_dot") instanceof JSONArray ? out.getJSONArray("shop_dot") : new JSONArray()) {
                    ((JSONObject) dot).put("area_name", StandInServer.areaName((JSONObject) dot));
                }
                out.putIfAbsent("brand_task", copy(form.get("brand_data")));
                out.putIfAbsent("task_start_time", form.get("start_time"));
                out.putIfAbsent("remarks", form.get("remarks"));
                out.putIfAbsent("brand_names", form.get("brand_names"));
                String pics = out.getString("pic_urls") != null ? out.getString("pic_urls") : form.getString("pic_urls");
                out.putIfAbsent("picUrls", StandInServer.csv(pics));
                out.putIfAbsent("refund_card", copy(out.get("card_data")));
                if (out.get("brand_data") instanceof JSONArray && !out.containsKey("brands")) {
                    List<String> names = new ArrayList<>();
                    for (Object brand : out.getJSONArray("brand_data")) {
                        names.add(((JSONObject) brand).getString("brand_name"));
                    }
                    out.put("brands", String.join(",", names));
                }
                if (!out.containsKey("check_user")) {
                    JSONObject staff = s.table("staff").get(out.getString("staff_id"));
                    JSONObject starter = new JSONObject(true);
                    starter.put("user_name", staff == null ? out.get("staff_name") : staff.get("name"));
                    starter.put("avatar", staff == null ? null : staff.get("avatar"));
                    starter.put("created_at", out.get("created_at"));
                    JSONObject users = new JSONObject(true);
                    users.put("start_urse", starter);
                    users.put("check_data", out.get("check_data") != null ? out.get("check_data") : new JSONArray());
                    out.put("check_user", users);
                }
                return out;
            }
            case "shopDetail": {
                // The store by the id in the path; the licence as one address (the first picture).
                JSONObject store = s.table("stores").get(c.id != null ? c.id : p.get("id"));
                if (store == null) {
                    return new StandInServer.Failure(404, null, "Record not found");
                }
                JSONObject out = StandInServer.view(store);
                Object license = out.get("license");
                if (license instanceof JSONArray) {
                    JSONArray pics = (JSONArray) license;
                    out.put("license", pics.isEmpty() ? null : pics.getJSONObject(0).getString("pic_url"));
                }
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
                // The stores the no-stock-in list shows the user: their own and their team's.
                List<String> team = s.subordinates(me);
                team.add(me);
                int unordered = 0;
                for (JSONObject r : s.table("stores").values()) {
                    unordered += unstocked(s, r) && team.contains(r.getString("staff_id")) ? 1 : 0;
                }
                out.put("unorder_auth_shop", unordered);
                out.put("apply_activity", count(s, "posters", "status", "0"));
                JSONObject targets = pick(c.me, "sales_target", "auth_shop_target", "performance_target");
                targets.put("current_time", StandInServer.now());
                out.put("task_backlog", targets);
                List<JSONObject> backlogs = new ArrayList<>();
                for (JSONObject b : s.table("backlogs").values()) {
                    if (me.equals(b.getString("staff_id")) && "0".equals(b.getString("backlog_status"))) {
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
            case "signCamp": {
                String today = StandInServer.day(String.valueOf(StandInServer.now()));
                List<JSONObject> plans = new ArrayList<>();
                for (JSONObject v : s.table("visit_plans").values()) {
                    if (me.equals(v.getString("staff_id")) && today.equals(StandInServer.day(v.getString("visit_time"))) && !"1".equals(v.getString("status"))) {
                        plans.add(v);
                    }
                }
                JSONObject out = new JSONObject(true);
                out.put("wait_visit_data", plans);
                out.put("clock_map_data", clockPoints(s, today(s, me)));
                out.put("today_clock_data", clockPoints(s, today(s, me)));
                return out;
            }
            case "signMap": {
                String day = StandInServer.day(p.getOrDefault("clock_date", String.valueOf(StandInServer.now())));
                List<String> staff = scope(s, p, me);
                List<JSONObject> clocks = new ArrayList<>();
                for (JSONObject k : s.table("clocks").values()) {
                    if (staff.contains(k.getString("staff_id")) && day.equals(StandInServer.day(k.getString("created_at")))) {
                        clocks.add(k);
                    }
                }
                int waiting = 0;
                for (JSONObject v : s.table("visit_plans").values()) {
                    waiting += staff.contains(v.getString("staff_id")) && day.equals(StandInServer.day(v.getString("visit_time"))) && !"1".equals(v.getString("status")) ? 1 : 0;
                }
                JSONObject out = new JSONObject(true);
                out.put("clock_map", clockPoints(s, clocks));
                out.put("statistic_clock", statisticClock(clocks));
                out.put("clock_number", clocks.size());
                out.put("wait_visit_number", waiting);
                return out;
            }
            case "dailyDetail": {
                String day = StandInServer.day(p.getOrDefault("date", String.valueOf(StandInServer.now())));
                String tomorrow = StandInServer.day(String.valueOf(StandInServer.seconds(day, false) + 86400));
                List<JSONObject> clocks = new ArrayList<>();
                for (JSONObject k : s.table("clocks").values()) {
                    if (me.equals(k.getString("staff_id")) && day.equals(StandInServer.day(k.getString("created_at")))) {
                        clocks.add(k);
                    }
                }
                List<JSONObject> follows = new ArrayList<>();
                for (JSONObject t : s.table("follow_records").values()) {
                    if (me.equals(t.getString("staff_id")) && day.equals(StandInServer.day(t.getString("created_at")))) {
                        follows.add(s.names("follow_records", StandInServer.view(t)));
                    }
                }
                int visits = 0;
                for (JSONObject v : s.table("visit_plans").values()) {
                    visits += me.equals(v.getString("staff_id")) && tomorrow.equals(StandInServer.day(v.getString("visit_time"))) ? 1 : 0;
                }
                JSONObject out = new JSONObject(true);
                out.put("follow_data", follows);
                out.put("statistic_clock", statisticClock(clocks));
                out.put("tomorrow_visit_number", visits);
                return out;
            }
            case "dayStatistics": {
                // The day's figures of the user and, for a lead, of the team below with the members
                // who have not clocked in, not signed at a store (type 1 or 5) or written no work log.
                String day = StandInServer.day(p.getOrDefault("date", String.valueOf(StandInServer.now())));
                JSONObject out = dayFigures(s, java.util.Collections.singletonList(me), day);
                List<String> team = s.subordinates(me);
                if (!team.isEmpty()) {
                    JSONObject t = dayFigures(s, team, day);
                    JSONArray unclocked = new JSONArray();
                    JSONArray unsigned = new JSONArray();
                    JSONArray unlogged = new JSONArray();
                    for (String id : team) {
                        Set<String> types = new TreeSet<>();
                        for (JSONObject k : s.table("clocks").values()) {
                            if (id.equals(k.getString("staff_id")) && day.equals(StandInServer.day(k.getString("created_at")))) {
                                types.add(k.getString("clock_type"));
                            }
                        }
                        boolean logged = false;
                        for (JSONObject w : s.table("worklogs").values()) {
                            logged |= id.equals(w.getString("staff_id")) && day.equals(StandInServer.day(w.getString("date")));
                        }
                        if (types.isEmpty()) {
                            unclocked.add(id);
                        }
                        if (!types.contains("1") && !types.contains("5")) {
                            unsigned.add(id);
                        }
                        if (!logged) {
                            unlogged.add(id);
                        }
                    }
                    t.put("clock_in_num", unclocked.size());
                    t.put("clock_in_staff_ids", unclocked);
                    t.put("clock_in_shop_num", unsigned.size());
                    t.put("clock_in_shop_staff_ids", unsigned);
                    t.put("submit_work_log_num", unlogged.size());
                    t.put("submit_work_log_staff_ids", unlogged);
                    out.put("team", t);
                }
                return out;
            }
            case "worklogDetail": {
                // A stored log with what its writer did that day: clocks, follow-ups, the next day's visit plans.
                JSONObject log = s.table("worklogs").get(c.id != null ? c.id : p.get("id"));
                if (log == null) {
                    return new StandInServer.Failure(404, null, "Record not found");
                }
                JSONObject out = StandInServer.view(log);
                String staff = log.getString("staff_id");
                String day = StandInServer.day(log.getString("date"));
                String next = StandInServer.day(String.valueOf(StandInServer.seconds(day, false) + 86400));
                List<JSONObject> clocks = new ArrayList<>();
                for (JSONObject k : s.table("clocks").values()) {
                    if (staff.equals(k.getString("staff_id")) && day.equals(StandInServer.day(k.getString("created_at")))) {
                        clocks.add(k);
                    }
                }
                JSONArray follows = new JSONArray();
                for (JSONObject t : s.table("follow_records").values()) {
                    if (staff.equals(t.getString("staff_id")) && day.equals(StandInServer.day(t.getString("created_at")))) {
                        // A day's follow-up names its record, which the log's row opens.
                        follows.add(s.names("follow_records", StandInServer.view(t)).fluentPut("follow_record_id", t.getString("id")));
                    }
                }
                JSONArray plans = new JSONArray();
                for (JSONObject v : s.table("visit_plans").values()) {
                    if (staff.equals(v.getString("staff_id")) && next.equals(StandInServer.day(v.getString("visit_time")))) {
                        plans.add(StandInServer.view(v));
                    }
                }
                out.put("follow_shop", follows);
                out.put("follow_shop_num", follows.size());
                out.put("statistic_clock", statisticClock(clocks));
                out.put("clock_map", clockPoints(s, clocks));
                out.put("visit_plan", plans);
                out.putIfAbsent("comment_work_log", new JSONArray());
                return out;
            }
            case "inventory": {
                // The stock counts the app posts as stock_data (series_id, quantity, sold_quantity) with
                // clock-outs, sign records and store follow-ups; the latest count of each series wins.
                String shop = p.get("shop_id");
                String month = StandInServer.day(String.valueOf(StandInServer.now())).substring(0, 7);
                Map<String, JSONObject> series = new LinkedHashMap<>();
                long last = 0;
                for (String coll : new String[]{"clocks", "follow_records", "stock_takes"}) {
                    for (JSONObject r : s.table(coll).values()) {
                        JSONArray rows = r.get("stock_data") instanceof JSONArray ? r.getJSONArray("stock_data") : null;
                        String at = r.getString("shop_id") != null ? r.getString("shop_id") : r.getString("clock_object_id");
                        if (rows == null || (shop != null && !shop.equals(at))) {
                            continue;
                        }
                        last = Math.max(last, r.getLongValue("created_at"));
                        for (Object o : rows) {
                            JSONObject row = (JSONObject) o;
                            JSONObject known = s.table("series").get(row.getString("series_id"));
                            JSONObject item = new JSONObject(true);
                            item.put("series_id", row.get("series_id"));
                            item.put("series_name", known == null ? null : known.get("name"));
                            item.put("brand_id", known == null ? null : known.get("brand_id"));
                            item.put("quantity", row.getLongValue("quantity"));
                            item.put("sold_quantity", row.getLongValue("sold_quantity"));
                            item.put("stock", row.getLongValue("quantity"));
                            JSONObject before = series.get(row.getString("series_id"));
                            long monthStock = before == null ? 0 : before.getLongValue("month_stock");
                            item.put("month_stock", monthStock + (StandInServer.day(r.getString("created_at")).startsWith(month) ? row.getLongValue("quantity") : 0));
                            item.put("shop_id", at);
                            item.put("shop_name", s.table("stores").containsKey(at) ? s.table("stores").get(at).get("business_name") : null);
                            item.put("staff_name", r.get("staff_name"));
                            item.put("created_at", r.get("created_at"));
                            series.put(row.getString("series_id"), item);
                        }
                    }
                }
                Map<String, JSONObject> brands = new LinkedHashMap<>();
                for (JSONObject item : series.values()) {
                    String brand = String.valueOf(item.remove("brand_id"));
                    JSONObject group = brands.get(brand);
                    if (group == null) {
                        JSONObject known = s.table("brands").get(brand);
                        group = new JSONObject(true);
                        group.put("auth_brand_id", brand.equals("null") ? null : brand);
                        group.put("auth_brand_name", known == null ? null : known.containsKey("brand_name") ? known.get("brand_name") : known.get("name"));
                        group.put("series_data", new JSONArray());
                        brands.put(brand, group);
                    }
                    group.getJSONArray("series_data").add(item);
                }
                JSONObject out = new JSONObject(true);
                out.put("last_stock_time", last);
                out.put("statistics_stock", new ArrayList<>(brands.values()));
                return out;
            }
            case "stockDays": {
                // Orders of a store in a month, per day: the sum of amount (cents) and the count.
                String month = month(p.getOrDefault("year", "") + "-" + p.getOrDefault("month", ""));
                boolean amounts = c.route.path.contains("amount");
                Map<String, Long> days = new TreeMap<>();
                long sum = 0;
                for (JSONObject o : s.table("orders").values()) {
                    String day = orderDay(o);
                    if (day.startsWith(month) && (p.get("shop_id") == null || p.get("shop_id").equals(o.getString("shop_id")))) {
                        long value = amounts ? o.getLongValue("amount") : 1;
                        days.merge(day, value, Long::sum);
                        sum += value;
                    }
                }
                JSONArray lists = new JSONArray();
                for (Map.Entry<String, Long> e : days.entrySet()) {
                    JSONObject d = new JSONObject(true);
                    d.put("year", Integer.parseInt(e.getKey().substring(0, 4)));
                    d.put("month", Integer.parseInt(e.getKey().substring(5, 7)));
                    d.put("day", Integer.parseInt(e.getKey().substring(8, 10)));
                    d.put(amounts ? "stock_amount" : "stock_order", e.getValue());
                    lists.add(d);
                }
                JSONObject out = new JSONObject(true);
                out.put("lists", lists);
                out.put("average_day", days.isEmpty() ? 0 : amounts ? sum / days.size() : (float) sum / days.size());
                out.put("sum_month", sum);
                return out;
            }
            case "taskTarget": {
                // Targets the app posted with /v1/task/post: the sum of item_target values of a type and month.
                JSONObject self = s.table("staff").get(firstOf(p, "sub_id") != null ? firstOf(p, "sub_id") : me);
                JSONObject out = new JSONObject(true);
                out.put("self", self == null ? null : taskTarget(s, self, p));
                JSONArray children = new JSONArray();
                for (JSONObject staff : s.table("staff").values()) {
                    if (self != null && self.getString("id").equals(staff.getString("parent_id"))) {
                        children.add(taskTarget(s, staff, p));
                    }
                }
                out.put("children", children);
                return out;
            }
            case "teamScore":
                // The month's orders and effective follow-ups of the team under sub_id (the user without it).
                return score(s, firstOf(p, "sub_id") != null ? firstOf(p, "sub_id") : me, p);
            case "memberScores": {
                // One row per direct member of sub_id (the user without it), each counting their own team.
                String root = firstOf(p, "sub_id") != null ? firstOf(p, "sub_id") : me;
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject staff : s.table("staff").values()) {
                    if (root.equals(staff.getString("parent_id"))) {
                        JSONObject row = pick(staff, "id", "name", "parent_id", "business_type");
                        row.put("is_parent", s.subordinates(staff.getString("id")).isEmpty() ? 0 : 1);
                        row.putAll(score(s, staff.getString("id"), p));
                        rows.add(row);
                    }
                }
                return s.page(c, rows);
            }
            case "taskRecordList": {
                // A page of the posted tasks the filters keep, each with its member's name and its targets' total; with an id, that task.
                if (c.id != null || p.get("id") != null) {
                    return compute(s, "taskRecord", c);
                }
                if (p.get("page") == null && p.get("staff_id") != null) {
                    // A member's target screen asks for that member's task of the type and month: that task, or none.
                    List<JSONObject> mine = s.list(c);
                    if (mine.isEmpty()) {
                        return null;
                    }
                    p.put("id", mine.get(mine.size() - 1).getString("id"));
                    return compute(s, "taskRecord", c);
                }
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject record : s.list(c)) {
                    JSONObject row = StandInServer.view(record);
                    JSONObject staff = s.table("staff").get(record.getString("staff_id"));
                    row.putIfAbsent("staff_name", staff == null ? null : staff.get("name"));
                    long total = 0;
                    for (Object o : record.get("item_target") instanceof JSONArray ? record.getJSONArray("item_target") : new JSONArray()) {
                        total += ((JSONObject) o).getLongValue("target_value");
                    }
                    row.put("task_total", total);
                    rows.add(0, row);
                }
                return s.page(c, rows);
            }
            case "taskRecord": {
                // A posted task with its targets as the item list the app reads, and their total.
                JSONObject record = s.table("task_records").get(c.id != null ? c.id : p.get("id"));
                if (record == null) {
                    return new StandInServer.Failure(404, null, "Record not found");
                }
                JSONObject out = StandInServer.view(record);
                JSONArray items = record.get("item_target") instanceof JSONArray
                        ? com.alibaba.fastjson.JSON.parseArray(record.getJSONArray("item_target").toJSONString()) : new JSONArray();
                long total = 0;
                for (Object o : items) {
                    total += ((JSONObject) o).getLongValue("target_value");
                }
                JSONObject taskItem = new JSONObject(true);
                taskItem.put("list", items);
                taskItem.put("group_list", new JSONArray());
                out.put("task_item", taskItem);
                out.put("task_total", total);
                return out;
            }
            case "taskMembers": {
                // Subordinates with the status of their task of the type and month: -10 when none was posted.
                JSONArray out = new JSONArray();
                for (String id : s.subordinates(me)) {
                    JSONObject member = StandInServer.view(s.table("staff").get(id));
                    List<JSONObject> tasks = taskRecords(s, id, p);
                    member.put("status", tasks.isEmpty() ? -10 : tasks.get(tasks.size() - 1).getIntValue("status"));
                    out.add(member);
                }
                return out;
            }
            case "taskTimer": {
                // The year's months for posting tasks of a type: 3 past, 2 all subordinates have one, 1 open with the count still to post.
                java.util.Calendar now = java.util.Calendar.getInstance();
                JSONArray out = new JSONArray();
                for (int m = 1; m <= 12; m++) {
                    Map<String, String> q = new java.util.HashMap<>(p);
                    q.put("month", String.valueOf(m));
                    int surplus = 0;
                    for (String id : s.subordinates(me)) {
                        surplus += taskRecords(s, id, q).isEmpty() ? 1 : 0;
                    }
                    JSONObject timer = new JSONObject(true);
                    timer.put("month", m);
                    timer.put("status", m < now.get(java.util.Calendar.MONTH) + 1 ? 3 : surplus > 0 ? 1 : 2);
                    timer.put("surplus", surplus);
                    out.add(timer);
                }
                return out;
            }
            case "taskItems": {
                // The task item dictionary of a type with the target last posted for the member and month.
                Map<String, Long> targets = new LinkedHashMap<>();
                for (JSONObject r : taskRecords(s, p.getOrDefault("staff_user_id", me), p)) {
                    for (Object o : r.getJSONArray("item_target")) {
                        targets.put(((JSONObject) o).getString("item_id"), ((JSONObject) o).getLongValue("target_value"));
                    }
                }
                JSONArray list = new JSONArray();
                for (JSONObject item : s.list(c)) {
                    JSONObject copy = StandInServer.view(item);
                    copy.put("target_value", targets.getOrDefault(item.getString("item_id"), 0L));
                    list.add(copy);
                }
                JSONObject out = new JSONObject(true);
                out.put("list", list);
                out.put("group_list", new JSONArray());
                return out;
            }
            case "posterBanner": {
                JSONObject poster = s.table("posters").get(p.get("shop_activity_id"));
                JSONObject activity = poster == null ? null : s.table("activities").get(poster.getString("activity_id"));
                JSONObject out = new JSONObject(true);
                out.put("xcx_qrcode", StandInServer.base(c.exchange) + "/h5/qr/" + p.get("shop_activity_id") + ".png");
                out.put("poster_url", activity == null ? null : activity.get("poster_url"));
                out.put("shop_name", poster == null ? null : poster.get("shop_name"));
                return out;
            }
            case "pinStat": {
                JSONObject activity = s.table("activities").get(p.get("activity_id"));
                Map<String, Long> days = new TreeMap<>();
                long total = 0;
                int sold = 0;
                int count = 0;
                for (JSONObject o : activityOrders(s, p)) {
                    total += o.getLongValue("amount");
                    sold += o.getIntValue("item_quantity");
                    count++;
                    days.merge(orderDay(o), o.getLongValue("amount"), Long::sum);
                }
                JSONArray list = new JSONArray();
                for (Map.Entry<String, Long> e : days.entrySet()) {
                    JSONObject d = new JSONObject(true);
                    d.put("day", e.getKey());
                    d.put("total", e.getValue());
                    list.add(d);
                }
                JSONObject out = new JSONObject(true);
                out.put("start_time", activity == null ? 0 : activity.getLongValue("start_time"));
                out.put("end_time", activity == null ? 0 : activity.getLongValue("end_time"));
                out.put("total", total);
                out.put("sold_num", sold);
                out.put("groupon_count", count);
                out.put("date_list", list);
                return out;
            }
            case "qualification": {
                // Buyers (contact) of the store whose first order with it is one of the activity's orders,
                // or, when the activity sets a new-user period (statistics_md_user_*), falls in that period.
                JSONObject activity = s.table("activities").get(p.get("activity_id"));
                long from = activity == null ? 0 : activity.getLongValue("statistics_md_user_start_time");
                long to = from > 0 ? activity.getLongValue("statistics_md_user_end_time") : 0;
                Set<String> seen = new TreeSet<>();
                Set<String> fresh = new TreeSet<>();
                List<JSONObject> inActivity = activityOrders(s, p);
                List<JSONObject> orders = new ArrayList<>(s.table("orders").values());
                orders.sort(java.util.Comparator.comparingLong(Aggregates::orderAt));
                for (JSONObject o : orders) {
                    String buyer = o.getString("contact") != null ? o.getString("contact") : o.getString("consignee");
                    if (buyer != null && String.valueOf(p.get("shop_id")).equals(o.getString("shop_id")) && seen.add(buyer)
                            && (from > 0 ? orderAt(o) >= from && orderAt(o) <= to : inActivity.contains(o))) {
                        fresh.add(buyer);
                    }
                }
                JSONObject out = new JSONObject(true);
                out.put("new_user_count", fresh.size());
                out.put("start_time", from > 0 ? from : activity == null ? 0 : activity.getLongValue("start_time"));
                out.put("end_time", from > 0 ? to : activity == null ? 0 : activity.getLongValue("end_time"));
                return out;
            }
            case "formData": {
                JSONObject poster = s.table("posters").get(p.get("shop_activity_id"));
                int[] counts = new int[4];
                int quantity = 0;
                List<JSONObject> posts = s.list(c);
                for (JSONObject f : posts) {
                    int status = f.getIntValue("status");
                    counts[status >= 0 && status < 4 ? status : 0]++;
                    quantity += f.getIntValue("quantity");
                }
                JSONObject out = new JSONObject(true);
                out.put("total", posts.size());
                out.put("quantity", quantity);
                out.put("status", poster == null ? 0 : poster.getIntValue("status"));
                out.put("wait_count", counts[0]);
                out.put("pass_count", counts[1]);
                out.put("not_pass_count", counts[2]);
                out.put("forbidden_count", counts[3]);
                return out;
            }
            case "formCheck": {
                JSONObject out = new JSONObject(true);
                String email = c.me.getString("email");
                for (JSONObject e : s.table("form_emails").values()) {
                    email = me.equals(e.getString("staff_id")) ? e.getString("email") : email;
                }
                out.put("email", email);
                out.put("status", !s.list(c).isEmpty());
                return out;
            }
            case "toolsSet": {
                // The user's quick tools are the data_type list saved with /v1/quick-tools/update.
                List<String> chosen = StandInServer.csv(c.me.getString("tool_datas"));
                JSONObject[] set = new JSONObject[chosen.size()];
                JSONArray unset = new JSONArray();
                for (JSONObject t : s.list(c)) {
                    int at = chosen.indexOf(t.getString("data_type"));
                    if (at >= 0) {
                        set[at] = StandInServer.view(t);
                    } else {
                        unset.add(StandInServer.view(t));
                    }
                }
                JSONArray groups = new JSONArray();
                for (JSONObject g : s.table("tool_groups").values()) {
                    JSONObject group = StandInServer.view(g);
                    JSONArray data = new JSONArray();
                    for (Object t : g.getJSONArray("data") == null ? new JSONArray() : g.getJSONArray("data")) {
                        if (!chosen.contains(((JSONObject) t).getString("data_type"))) {
                            data.add(t);
                        }
                    }
                    group.put("data", data);
                    groups.add(group);
                }
                if (groups.isEmpty() && !unset.isEmpty()) {
                    JSONObject group = new JSONObject(true);
                    group.put("data_type", "");
                    group.put("name", "");
                    group.put("data", unset);
                    groups.add(group);
                }
                List<JSONObject> chosenTools = new ArrayList<>();
                for (JSONObject t : set) {
                    if (t != null) {
                        chosenTools.add(t);
                    }
                }
                JSONObject out = new JSONObject(true);
                out.put("alreadly_set", chosenTools);
                out.put("not_set", groups);
                return out;
            }
            case "dataCards": {
                // The user's subscribed cards in the saved order (all cards before a save), each with
                // this month's and today's counts over the user's team.
                List<String> chosen = StandInServer.csv(c.me.getString("subscription_ids"));
                List<String> team = s.subordinates(me);
                team.add(me);
                String today = StandInServer.day(String.valueOf(StandInServer.now()));
                String month = today.substring(0, 7);
                JSONObject data = new JSONObject(true);
                long amount = 0;
                long todayAmount = 0;
                int orders = 0;
                int[] byStatus = new int[3];
                Set<String> stockShops = new TreeSet<>();
                for (JSONObject o : s.table("orders").values()) {
                    if (team.contains(o.getString("staff_id")) && orderDay(o).startsWith(month)) {
                        amount += o.getLongValue("amount");
                        todayAmount += orderDay(o).equals(today) ? o.getLongValue("amount") : 0;
                        orders++;
                        stockShops.add(String.valueOf(o.get("shop_id")));
                        int status = o.getIntValue("status");
                        if (status >= 0 && status < 3) {
                            byStatus[status]++;
                        }
                    }
                }
                data.put("month_stock_amount", amount);
                data.put("stock_today_amonunt", todayAmount);
                data.put("month_stock_order", orders);
                data.put("month_stock_shop", stockShops.size());
                data.put("unpay_order", byStatus[0]);
                data.put("pay_order", byStatus[1]);
                data.put("delivery_order", byStatus[2]);
                Set<String> monthFollow = new TreeSet<>();
                Set<String> todayFollow = new TreeSet<>();
                for (JSONObject t : s.table("follow_records").values()) {
                    String day = StandInServer.day(t.getString("created_at"));
                    if (team.contains(t.getString("staff_id")) && effective(t) && t.getString("shop_id") != null && day.startsWith(month)) {
                        monthFollow.add(t.getString("shop_id"));
                        if (day.equals(today)) {
                            todayFollow.add(t.getString("shop_id"));
                        }
                    }
                }
                data.put("month_effective_follow_shop", monthFollow.size());
                data.put("today_effective_follow_shop", todayFollow.size());
                int monthShops = 0;
                int todayShops = 0;
                int allShops = 0;
                for (JSONObject st : s.table("stores").values()) {
                    if (team.contains(st.getString("staff_id"))) {
                        String day = StandInServer.day(st.getString("created_at"));
                        allShops++;
                        monthShops += day.startsWith(month) ? 1 : 0;
                        todayShops += day.equals(today) ? 1 : 0;
                    }
                }
                data.put("month_add_shop", monthShops);
                data.put("today_add_shop", todayShops);
                data.put("all_shop_num", allShops);
                Set<String> takenShops = new TreeSet<>();
                int takes = 0;
                for (JSONObject t : s.table("stock_takes").values()) {
                    if (team.contains(t.getString("staff_id")) && StandInServer.day(t.getString("created_at")).startsWith(month)) {
                        takes++;
                        takenShops.add(String.valueOf(t.get("shop_id")));
                    }
                }
                data.put("month_taking_count", takes);
                data.put("month_taking_shop_count", takenShops.size());
                // New brand authorisations (shop_auths) the team made this month and today.
                int monthAuths = 0;
                int todayAuths = 0;
                for (JSONObject a : s.table("shop_auths").values()) {
                    String day = StandInServer.day(a.getString("created_at"));
                    if (team.contains(a.getString("staff_id")) && day.startsWith(month)) {
                        monthAuths++;
                        todayAuths += day.equals(today) ? 1 : 0;
                    }
                }
                data.put("month_auth_shop_brand", monthAuths);
                data.put("today_auth_shop_brand", todayAuths);
                // The ranking card: per ranking type, the team member with the largest own total this month.
                Map<String, String> range = new java.util.HashMap<>();
                range.put("start_time", month + "-01");
                range.put("end_time", today);
                JSONArray best = new JSONArray();
                for (String[] kind : new String[][]{{"business_num", "business"}, {"auth_shop_num", "authshop"},
                        {"stock_amount", "amount"}, {"follow_shop", "followshop"}, {"follow_business", "followbusiness"}}) {
                    range.put("type", kind[1]);
                    JSONObject top = null;
                    for (String id : team) {
                        long value = rankValue(s, java.util.Collections.singletonList(id), range);
                        if (value > 0 && (top == null || value > top.getLongValue("value"))) {
                            top = new JSONObject(true);
                            top.put("value", value);
                            top.put("staff_id", id);
                            top.put("staff_name", s.table("staff").get(id).get("name"));
                        }
                    }
                    if (top != null) {
                        JSONObject item = new JSONObject(true);
                        item.put("type", kind[0]);
                        item.put("data", top);
                        best.add(item);
                    }
                }
                data.put("max_data", best);
                JSONArray out = new JSONArray();
                List<JSONObject> cards = new ArrayList<>(s.table("data_subscriptions").values());
                if (!chosen.isEmpty()) {
                    cards.clear();
                    for (String id : chosen) {
                        if (s.table("data_subscriptions").get(id) != null) {
                            cards.add(s.table("data_subscriptions").get(id));
                        }
                    }
                }
                for (JSONObject card : cards) {
                    JSONObject copy = StandInServer.view(card);
                    copy.put("data", copy(data));
                    out.add(copy);
                }
                return out;
            }
            case "dataSubs": {
                // The user's subscriptions are the ids saved with /v1/data-subscription/save.
                List<String> chosen = StandInServer.csv(c.me.getString("subscription_ids"));
                JSONArray set = new JSONArray();
                JSONArray unset = new JSONArray();
                // Before any save every card is subscribed; after one, the saved ones in their saved order.
                for (JSONObject d : s.table("data_subscriptions").values()) {
                    if (!chosen.isEmpty() && !chosen.contains(d.getString("id"))) {
                        unset.add(StandInServer.view(d));
                    } else if (chosen.isEmpty()) {
                        set.add(StandInServer.view(d));
                    }
                }
                for (String id : chosen) {
                    if (s.table("data_subscriptions").get(id) != null) {
                        set.add(StandInServer.view(s.table("data_subscriptions").get(id)));
                    }
                }
                JSONObject out = new JSONObject(true);
                out.put("alreadly_set", set);
                out.put("not_set", unset);
                return out;
            }
            case "storeStatistics": {
                // This month's orders of the store, its buyers (contact), goods and activities.
                String shop = p.get("shop_id");
                String month = StandInServer.day(String.valueOf(StandInServer.now())).substring(0, 7);
                long ordered = 0;
                long paid = 0;
                int count = 0;
                Map<String, String> firstOrder = new LinkedHashMap<>();
                for (JSONObject o : s.table("orders").values()) {
                    if (shop != null && !shop.equals(o.getString("shop_id"))) {
                        continue;
                    }
                    String day = orderDay(o);
                    String buyer = o.getString("contact") != null ? o.getString("contact") : o.getString("consignee");
                    if (buyer != null) {
                        firstOrder.merge(buyer, day, (a, b) -> a.compareTo(b) <= 0 ? a : b);
                    }
                    if (day.startsWith(month)) {
                        count++;
                        ordered += o.getLongValue("amount");
                        paid += o.getIntValue("status") >= 1 ? o.getLongValue("amount") : 0;
                    }
                }
                int fresh = 0;
                for (String day : firstOrder.values()) {
                    fresh += day.startsWith(month) ? 1 : 0;
                }
                JSONObject out = new JSONObject(true);
                out.put("order_amount", ordered);
                out.put("deal_amount", paid);
                out.put("order_count", String.valueOf(count));
                out.put("total_custom_count", String.valueOf(firstOrder.size()));
                out.put("new_custom_count", String.valueOf(fresh));
                out.put("item_count", String.valueOf(shop == null ? s.table("goods").size() : count(s, "goods", "shop_id", shop)));
                out.put("activity_count", String.valueOf(shop == null ? s.table("posters").size() : count(s, "posters", "shop_id", shop)));
                return out;
            }
            case "inventoryBrands": {
                // Each brand with its series (the series records name their brand_id).
                JSONArray out = new JSONArray();
                for (JSONObject brand : s.table("brands").values()) {
                    JSONObject group = new JSONObject(true);
                    group.put("auth_brand_id", brand.get("id"));
                    group.put("auth_brand_name", brand.containsKey("brand_name") ? brand.get("brand_name") : brand.get("name"));
                    JSONArray series = new JSONArray();
                    for (JSONObject one : s.table("series").values()) {
                        if (brand.getString("id").equals(one.getString("brand_id"))) {
                            JSONObject row = new JSONObject(true);
                            row.put("series_id", one.get("id"));
                            row.put("series_name", one.get("name"));
                            series.add(row);
                        }
                    }
                    group.put("series_data", series);
                    out.add(group);
                }
                return out;
            }
            case "inventoryStores": {
                // Per store of the staff scope, the latest count of the series and this month's counted stock.
                List<String> staff = scope(s, p, me);
                staff.addAll(firstOf(p, "sub_id", "staff_id") == null ? s.subordinates(me) : new ArrayList<>());
                return s.page(c, new ArrayList<>(seriesCounts(s, staff, p.get("series_id")).values()));
            }
            case "uninventoried": {
                // Stores held by the staff scope where the series has not been counted this month.
                List<String> staff = scope(s, p, me);
                staff.addAll(firstOf(p, "sub_id", "staff_id") == null ? s.subordinates(me) : new ArrayList<>());
                String month = StandInServer.day(String.valueOf(StandInServer.now())).substring(0, 7);
                Map<String, JSONObject> counted = seriesCounts(s, new ArrayList<>(s.table("staff").keySet()), p.get("series_id"));
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject store : s.table("stores").values()) {
                    JSONObject count = counted.get(store.getString("id"));
                    if (staff.contains(store.getString("staff_id"))
                            && (count == null || !StandInServer.day(count.getString("created_at")).startsWith(month))) {
                        out.add(store);
                    }
                }
                return s.page(c, out);
            }
            case "newAuthNums": {
                // Store authorisations made in the month by the staff scope, counted per brand.
                String month = month(firstOf(p, "month_time") != null ? p.get("month_time") : String.valueOf(StandInServer.now()));
                List<String> staff = scope(s, p, me);
                Map<String, JSONObject> brands = new LinkedHashMap<>();
                for (JSONObject a : s.table("shop_auths").values()) {
                    if (staff.contains(a.getString("staff_id")) && StandInServer.day(a.getString("created_at")).startsWith(month)) {
                        String brand = a.getString("brand_id");
                        JSONObject known = brand == null ? null : s.table("brands").get(brand);
                        JSONObject row = brands.computeIfAbsent(String.valueOf(brand), k -> new JSONObject(true));
                        row.put("auth_brand_id", brand);
                        row.put("auth_brand_name", a.get("brand_name") != null ? a.get("brand_name") : known == null ? null : known.get("name"));
                        row.put("new_auth_num", row.getIntValue("new_auth_num") + 1);
                    }
                }
                return new JSONArray(new ArrayList<>(brands.values()));
            }
            case "followUpData": {
                // Follow-up records of the month in the staff scope; per day the stores followed effectively.
                String month = StandInServer.day(p.getOrDefault("month_time", String.valueOf(StandInServer.now()))).substring(0, 7);
                List<String> staff = scope(s, p, me);
                Map<String, Set<String>> days = new TreeMap<>();
                int total = 0;
                for (JSONObject t : s.table("follow_records").values()) {
                    String day = StandInServer.day(t.getString("created_at"));
                    if (day.startsWith(month) && staff.contains(t.getString("staff_id"))) {
                        total++;
                        days.computeIfAbsent(day, k -> new TreeSet<>());
                        if (effective(t) && t.getString("shop_id") != null) {
                            days.get(day).add(t.getString("shop_id"));
                        }
                    }
                }
                JSONArray list = new JSONArray();
                for (Map.Entry<String, Set<String>> e : days.entrySet()) {
                    JSONObject d = new JSONObject(true);
                    d.put("month", Integer.parseInt(e.getKey().substring(5, 7)));
                    d.put("day", Integer.parseInt(e.getKey().substring(8, 10)));
                    d.put("effective_follow_shop", e.getValue().size());
                    list.add(d);
                }
                JSONObject out = new JSONObject(true);
                out.put("month_follow_count", total);
                out.put("day_follow", list);
                return out;
            }
            case "grade": {
                // Each member of the user's team with their own total of the ranking type in the time range and area, largest first.
                List<String> team = s.subordinates(me);
                team.add(0, me);
                List<JSONObject> out = new ArrayList<>();
                for (String id : team) {
                    JSONObject row = rankRow(s, id, p);
                    row.put("statis_sum", row.get("statis_self"));
                    out.add(row);
                }
                out.sort((a, b) -> Long.compare(b.getLongValue("statis_sum"), a.getLongValue("statis_sum")));
                return s.page(c, out);
            }
            case "rank": {
                // Those directly under staff_id (the user without it), each with their whole team's total; statis_self their own.
                String root = firstOf(p, "staff_id") != null ? p.get("staff_id") : me;
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject staff : s.table("staff").values()) {
                    if (root.equals(staff.getString("parent_id"))) {
                        out.add(rankRow(s, staff.getString("id"), p));
                    }
                }
                out.sort((a, b) -> Long.compare(b.getLongValue("statis_sum"), a.getLongValue("statis_sum")));
                return s.page(c, out);
            }
            case "activityStores": {
                // Stores to enrol, each with the state of its enrolment (a poster) in the activity.
                JSONObject page = s.page(c, s.list(c));
                for (Object o : page.getJSONArray("items")) {
                    JSONObject store = (JSONObject) o;
                    JSONObject poster = enrolment(s, p.get("activity_id"), store.getString("id"));
                    store.put("apply_status", poster == null ? -1 : poster.getIntValue("apply_status"));
                    store.put("is_selected", poster == null ? 0 : 1);
                    store.put("cause", poster == null ? null : poster.get("cause"));
                }
                return page;
            }
            case "activitySubmit": {
                // With shop_ids: the stores join the activity's list, not yet submitted (-1).
                // Without: the listed stores of the activity are submitted for review (0).
                int n = 0;
                for (String shopId : StandInServer.csv(p.get("shop_ids"))) {
                    JSONObject store = s.table("stores").get(shopId);
                    if (store != null && enrolment(s, p.get("activity_id"), shopId) == null) {
                        JSONObject poster = pick(store, "address", "telphone", "pic_url", "province", "city", "district", "is_auth");
                        poster.put("shop_id", shopId);
                        poster.put("shop_name", store.get("display_name") != null ? store.get("display_name") : store.get("business_name"));
                        poster.put("activity_id", p.get("activity_id"));
                        JSONObject activity = s.table("activities").get(p.get("activity_id"));
                        poster.put("activity_name", activity == null ? null : activity.get("name"));
                        poster.put("activity_type", activity == null ? null : activity.get("activity_type"));
                        poster.put("staff_id", me);
                        poster.put("staff_name", c.me.get("name"));
                        poster.put("apply_status", -1);
                        s.seed("posters", poster);
                        n++;
                    }
                }
                if (p.get("shop_ids") == null) {
                    for (JSONObject poster : s.table("posters").values()) {
                        if (String.valueOf(p.get("activity_id")).equals(poster.getString("activity_id"))
                                && me.equals(poster.getString("staff_id")) && poster.getIntValue("apply_status") == -1) {
                            poster.put("apply_status", 0);
                            poster.put("status", 0);
                            n++;
                        }
                    }
                }
                return String.valueOf(n);
            }
            case "phrases": {
                // One phrase by id; else the page in the person's order.
                if (c.id != null) {
                    JSONObject phrase = s.table("phrases").get(c.id);
                    return phrase == null ? new StandInServer.Failure(404, null, "Record not found") : StandInServer.view(phrase);
                }
                return s.page(c, phraseOrder(s.list(c)));
            }
            case "phraseSort": {
                // The moved phrase goes right after prev_id (0: to the top); all are renumbered.
                JSONObject moved = s.table("phrases").get(c.id != null ? c.id : p.get("id"));
                if (moved == null) {
                    return new StandInServer.Failure(404, null, "Record not found");
                }
                List<JSONObject> order = phraseOrder(new ArrayList<>(s.table("phrases").values()));
                order.remove(moved);
                order.add(order.indexOf(s.table("phrases").get(p.get("prev_id"))) + 1, moved);
                for (int i = 0; i < order.size(); i++) {
                    order.get(i).put("sort", i + 1);
                }
                return moved.getString("id");
            }
            default:
                throw new IllegalStateException("Unknown aggregate " + name);
        }
    }

    /** Phrases in the order the person set (sort); ones never sorted, newest first, above them. */
    private static List<JSONObject> phraseOrder(List<JSONObject> phrases) {
        phrases.sort(java.util.Comparator.comparingLong(r -> r.containsKey("sort") ? r.getLongValue("sort") : -r.getLongValue("id")));
        return phrases;
    }

    /** The poster that enrols the store in the activity, or null. */
    private static JSONObject enrolment(StandInServer s, String activityId, String shopId) {
        for (JSONObject poster : s.table("posters").values()) {
            if (String.valueOf(activityId).equals(poster.getString("activity_id")) && String.valueOf(shopId).equals(poster.getString("shop_id"))) {
                return poster;
            }
        }
        return null;
    }

    /** A ranking row of a staff member: statis_sum over their whole team, statis_self their own, has_child whether a team is under them. */
    private static JSONObject rankRow(StandInServer s, String staffId, Map<String, String> p) {
        JSONObject staff = s.table("staff").get(staffId);
        List<String> team = s.subordinates(staffId);
        JSONObject row = new JSONObject(true);
        row.put("staff_id", staffId);
        row.put("name", staff == null ? null : staff.get("name"));
        row.put("avatar", staff == null ? null : staff.get("avatar"));
        row.put("has_child", team.isEmpty() ? 0 : 1);
        row.put("statis_self", rankValue(s, java.util.Collections.singletonList(staffId), p));
        team.add(staffId);
        row.put("statis_sum", rankValue(s, team, p));
        return row;
    }

    /**
     * A ranking type's total for the staff between start_time and end_time (epoch seconds), of records at stores in the
     * area (city, else province): business companies added, authshop stores authorised, amount order amounts (cents),
     * followshop stores followed, followbusiness companies followed (follow type 30).
     */
    private static long rankValue(StandInServer s, List<String> staff, Map<String, String> p) {
        String type = String.valueOf(p.get("type"));
        String coll = type.equals("business") ? "companies" : type.equals("authshop") ? "shop_auths"
                : type.equals("amount") ? "orders" : "follow_records";
        Long from = StandInServer.seconds(p.get("start_time"), false);
        Long to = StandInServer.seconds(p.get("end_time"), true);
        long sum = 0;
        Set<String> distinct = new TreeSet<>();
        for (JSONObject r : s.table(coll).values()) {
            long at = type.equals("amount") && r.getLongValue("order_time") > 0 ? r.getLongValue("order_time") : r.getLongValue("created_at");
            boolean company = "30".equals(r.getString("follow_type"));
            if (!staff.contains(r.getString("staff_id")) || (from != null && at < from) || (to != null && at > to)
                    || !inArea(s, r, p) || (type.equals("followshop") && (company || r.getString("shop_id") == null))
                    || (type.equals("followbusiness") && !company)) {
                continue;
            }
            sum += type.equals("amount") ? r.getLongValue("amount") : 0;
            distinct.add(type.equals("business") ? r.getString("id") : type.equals("followbusiness")
                    ? String.valueOf(r.get("follow_object_id")) : String.valueOf(r.get("shop_id")));
        }
        return type.equals("amount") ? sum : distinct.size();
    }

    /** Whether the record (or its store) lies in the city, else the province, the parameters ask for. */
    private static boolean inArea(StandInServer s, JSONObject r, Map<String, String> p) {
        String field = firstOf(p, "city") != null ? "city" : firstOf(p, "province") != null ? "province" : null;
        JSONObject store = r.getString("shop_id") == null ? null : s.table("stores").get(r.getString("shop_id"));
        JSONObject at = store != null ? store : r;
        return field == null || p.get(field).equals(at.getString(field)) || p.get(field).equals(at.getString(field + "_id"));
    }

    /** The names of an order's goods (the items of its child orders), joined by commas. */
    private static String itemNames(JSONObject order) {
        List<String> names = new ArrayList<>();
        for (Object child : order.get("order_item") instanceof JSONArray ? order.getJSONArray("order_item") : new JSONArray()) {
            JSONObject sub = (JSONObject) child;
            for (Object item : sub.get("child_item") instanceof JSONArray ? sub.getJSONArray("child_item") : new JSONArray()) {
                names.add(((JSONObject) item).getString("item_name"));
            }
        }
        return String.join(",", names);
    }

    /** A held store, not a chance, that no order has stocked yet. */
    private static boolean unstocked(StandInServer s, JSONObject r) {
        return r.get("staff_id") != null && r.getIntValue("object_type") != 2 && count(s, "orders", "shop_id", r.getString("id")) == 0;
    }

    /** A follow-up or clock-out result the app posts as effective (10; 1 in seeded records). */
    private static boolean effective(JSONObject r) {
        return "10".equals(r.getString("result")) || "1".equals(r.getString("result"));
    }

    /** The staff ids a statistic covers: the subtree of sub_id, else staff_id, else the user. */
    private static List<String> scope(StandInServer s, Map<String, String> p, String me) {
        List<String> out = new ArrayList<>();
        String root = firstOf(p, "sub_id", "staff_id");
        out.add(root != null ? root : me);
        if (p.get("sub_id") != null && !p.get("sub_id").isEmpty()) {
            out.addAll(s.subordinates(root));
        }
        return out;
    }

    /** Clocks as the ClockPoint rows the app reads, with the clocked store's or person's name. */
    private static List<JSONObject> clockPoints(StandInServer s, List<JSONObject> clocks) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject k : clocks) {
            JSONObject point = StandInServer.view(k);
            point.putAll(clockPoint(k));
            point.remove("stock_data");
            String object = point.getString("clock_object_id");
            JSONObject store = object == null ? null : s.table("stores").get(object);
            JSONObject talent = object == null ? null : s.table("talents").get(object);
            point.putIfAbsent("clock_object_name", store != null ? store.get("business_name") : talent != null ? talent.get("full_name") : null);
            point.put("clock_in_time", k.get("created_at"));
            out.add(s.names("clocks", point));
        }
        return out;
    }

    /** One day's orders (count, amount, stores), clocks and follow-ups of the given staff. */
    private static JSONObject dayFigures(StandInServer s, List<String> staff, String day) {
        long amount = 0;
        int orders = 0;
        Set<String> shops = new TreeSet<>();
        for (JSONObject o : s.table("orders").values()) {
            if (staff.contains(o.getString("staff_id")) && day.equals(orderDay(o))) {
                orders++;
                amount += o.getLongValue("amount");
                shops.add(o.getString("shop_id"));
            }
        }
        List<JSONObject> clocks = new ArrayList<>();
        for (JSONObject k : s.table("clocks").values()) {
            if (staff.contains(k.getString("staff_id")) && day.equals(StandInServer.day(k.getString("created_at")))) {
                clocks.add(k);
            }
        }
        int follows = 0;
        for (JSONObject t : s.table("follow_records").values()) {
            follows += staff.contains(t.getString("staff_id")) && day.equals(StandInServer.day(t.getString("created_at"))) ? 1 : 0;
        }
        JSONObject out = statisticClock(clocks);
        out.put("stock_order", String.valueOf(orders));
        out.put("stock_amount", amount);
        out.put("stock_shop", shops.size());
        out.put("follow_shop", follows);
        return out;
    }

    /** Clock counts and hours (one decimal) over clocks oldest first: visits are clock-in to clock-out. */
    private static JSONObject statisticClock(List<JSONObject> clocks) {
        int effective = 0;
        long visiting = 0;
        Long in = null;
        for (JSONObject k : clocks) {
            String type = k.getString("clock_type");
            if ("1".equals(type) || "5".equals(type)) {
                in = k.getLongValue("created_at");
            } else if ("2".equals(type)) {
                effective += effective(k) ? 1 : 0;
                visiting += in == null ? 0 : k.getLongValue("created_at") - in;
                in = null;
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("clock_number", clocks.size());
        out.put("effective_clock_number", effective);
        out.put("visiting_shop_time", String.format(java.util.Locale.ROOT, "%.1f", visiting / 3600.0));
        out.put("work_time", clocks.isEmpty() ? "-1" : String.format(java.util.Locale.ROOT, "%.1f",
                (clocks.get(clocks.size() - 1).getLongValue("created_at") - clocks.get(0).getLongValue("created_at")) / 3600.0));
        return out;
    }

    /** The day of an order: its order_time, else created_at. */
    private static long orderAt(JSONObject o) {
        return o.getLongValue("order_time") > 0 ? o.getLongValue("order_time") : o.getLongValue("created_at");
    }

    private static String orderDay(JSONObject o) {
        return StandInServer.day(o.getLongValue("order_time") > 0 ? o.getString("order_time") : o.getString("created_at"));
    }

    /** Orders of the store (shop_id) placed for the activity (activity_id), or within its start and end time. */
    private static List<JSONObject> activityOrders(StandInServer s, Map<String, String> p) {
        JSONObject activity = s.table("activities").get(p.get("activity_id"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : s.table("orders").values()) {
            long at = o.getLongValue("order_time") > 0 ? o.getLongValue("order_time") : o.getLongValue("created_at");
            boolean inActivity = o.containsKey("activity_id") ? String.valueOf(p.get("activity_id")).equals(o.getString("activity_id"))
                    : activity != null && at >= activity.getLongValue("start_time") && at <= activity.getLongValue("end_time");
            if (inActivity && String.valueOf(p.get("shop_id")).equals(o.getString("shop_id"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Task records posted for a staff member with the request's type_id and month, oldest first. */
    private static List<JSONObject> taskRecords(StandInServer s, String staffId, Map<String, String> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : s.table("task_records").values()) {
            if (staffId.equals(r.getString("staff_id")) && r.get("item_target") instanceof JSONArray
                    && (p.get("type_id") == null || p.get("type_id").equals(r.getString("type_id")))
                    && (p.get("month") == null || p.get("month").equals(r.getString("month")))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A TaskTarget row: the staff member and the total of the targets posted for them (with their team's). */
    private static JSONObject taskTarget(StandInServer s, JSONObject staff, Map<String, String> p) {
        long total = 0;
        List<String> team = s.subordinates(staff.getString("id"));
        team.add(staff.getString("id"));
        for (String id : team) {
            List<JSONObject> records = taskRecords(s, id, p);
            if (!records.isEmpty()) {
                for (Object o : records.get(records.size() - 1).getJSONArray("item_target")) {
                    total += ((JSONObject) o).getLongValue("target_value");
                }
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("id", staff.get("id"));
        out.put("name", staff.get("name"));
        out.put("is_parent", team.size() > 1 ? 1 : 0);
        out.put("target_value", total);
        return out;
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

    /** Month totals of a staff member's whole team: orders, amounts, effective follow-ups, stock target and yield. */
    private static JSONObject score(StandInServer s, String root, Map<String, String> p) {
        List<String> team = s.subordinates(root);
        team.add(root);
        String month = firstOf(p, "time") != null ? month(p.get("time"))
                : firstOf(p, "year", "month") != null ? month(p.getOrDefault("year", "") + "-" + p.getOrDefault("month", ""))
                : month(String.valueOf(StandInServer.now()));
        double amount = 0;
        int count = 0;
        for (JSONObject o : s.table("orders").values()) {
            if (team.contains(o.getString("staff_id")) && orderDay(o).startsWith(month)) {
                amount += o.getDoubleValue("amount");
                count++;
            }
        }
        Set<String> shops = new TreeSet<>();
        for (JSONObject t : s.table("follow_records").values()) {
            if (team.contains(t.getString("staff_id")) && effective(t) && t.getString("shop_id") != null
                    && StandInServer.day(t.getString("created_at")).startsWith(month)) {
                shops.add(t.getString("shop_id"));
            }
        }
        JSONObject staff = s.table("staff").get(root);
        double target = staff == null ? 0 : staff.getDoubleValue("stock_target");
        JSONObject out = new JSONObject(true);
        out.put("effective_follow_shop", shops.size());
        out.put("stock_amount", amount);
        out.put("stock_order", count);
        out.put("target_amount", target);
        out.put("yield_rate", target > 0 ? Math.round(amount * 100 / target) : 0);
        return out;
    }

    /** The latest stock count of a series per store, from the stock_data rows staff posted (oldest record first). */
    private static Map<String, JSONObject> seriesCounts(StandInServer s, List<String> staff, String seriesId) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        JSONObject known = seriesId == null ? null : s.table("series").get(seriesId);
        for (String coll : new String[]{"clocks", "follow_records", "stock_takes"}) {
            for (JSONObject r : s.table(coll).values()) {
                JSONArray rows = r.get("stock_data") instanceof JSONArray ? r.getJSONArray("stock_data") : null;
                String at = r.getString("shop_id") != null ? r.getString("shop_id") : r.getString("clock_object_id");
                if (rows == null || !staff.contains(r.getString("staff_id"))) {
                    continue;
                }
                for (Object o : rows) {
                    JSONObject row = (JSONObject) o;
                    if (seriesId == null || seriesId.equals(row.getString("series_id"))) {
                        JSONObject store = s.table("stores").get(at);
                        JSONObject item = new JSONObject(true);
                        item.put("series_id", row.get("series_id"));
                        item.put("series_name", known == null ? null : known.get("name"));
                        item.put("shop_id", at);
                        item.put("shop_name", store == null ? null : store.get("business_name"));
                        item.put("staff_name", r.get("staff_name"));
                        item.put("quantity", row.getLongValue("quantity"));
                        item.put("sold_quantity", row.getLongValue("sold_quantity"));
                        item.put("stock", row.getLongValue("quantity"));
                        item.put("month_stock", row.getLongValue("quantity"));
                        item.put("created_at", r.get("created_at"));
                        out.put(at, item);
                    }
                }
            }
        }
        return out;
    }

    /** The signed-in user's orders, newest first, in the month of parameter time (epoch seconds; this month without it). */
    private static List<JSONObject> monthOrders(StandInServer s, StandInServer.Call c) {
        String month = month(c.params.getOrDefault("time", String.valueOf(StandInServer.now())));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : s.table("orders").values()) {
            if (c.me.getString("id").equals(o.getString("staff_id")) && orderDay(o).startsWith(month)) {
                out.add(0, o);
            }
        }
        return out;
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

    /** A clock as a sign detail reads it: its photos and purposes as lists, its follow-up and counted stock. */
    private static JSONObject signClock(StandInServer s, JSONObject clock) {
        JSONObject out = StandInServer.view(clock);
        out.remove("stock_data");
        out.put("pic_urls", StandInServer.csv(clock.getString("pic_urls")));
        JSONArray purposes = new JSONArray();
        for (String id : StandInServer.csv(clock.getString("purpose_ids"))) {
            JSONObject purpose = s.table("visit_purposes").get(id);
            purposes.add(purpose == null ? id : purpose.get("name"));
        }
        out.put("visit_purpose", purposes);
        out.put("follow_record", pick(clock, "content", "object_id", "object_name", "mobile", "position", "result"));
        JSONArray stock = clock.get("stock_data") instanceof JSONArray ? (JSONArray) copy(clock.get("stock_data")) : new JSONArray();
        for (Object row : stock) {
            JSONObject series = s.table("series").get(((JSONObject) row).getString("series_id"));
            ((JSONObject) row).putIfAbsent("series_name", series == null ? null : series.get("name"));
        }
        out.put("stock", stock);
        return out;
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

    /** A separate copy, so that one stored structure answered under two names is written out twice. */
    private static Object copy(Object value) {
        return value == null ? null : JSON.parse(JSON.toJSONString(value));
    }
}
