// Stands in for the app's backend, which can't be had: the answers that are more than one query over a table
// (template calculation, inventory map, price spread, cost model, news flashes).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stub.Tables.Row;
import stub.Tables.Table;

final class Calc {
    private static final int WINDOW = 5;

    private Calc() {
    }

    static Map<String, Object> failed(String message) {
        Map<String, Object> m = StubServer.ok("Code", "-1");
        m.put("Error", message);
        return m;
    }

    /**
     * Replays a template's query over its table, one value a day, then applies the template's calculation
     * (a change reads the year before the template's start too).
     */
    static Map<String, Object> formula(Tables t, Map<String, String> p) {
        Table tab = t.table(p.get("Remark"));
        if (tab == null || tab.measure == null) return failed("没有这个数据表：" + p.get("Remark"));
        TreeMap<String, Double> s;
        JsonObject c;
        try {
            JsonObject f = JsonParser.parseString(p.getOrDefault("Formula", "{}")).getAsJsonObject();
            Map<String, String> q = new HashMap<>(p);
            for (Map.Entry<String, JsonElement> e : f.entrySet()) {
                if (e.getValue().isJsonPrimitive()) q.put(e.getKey(), Query.norm(e.getValue()));
            }
            for (String[] k : new String[][]{{"StartTime", "PubDateBq"}, {"EndTime", "PubDateLq"}}) {
                String v = q.get(k[0]);
                if (v != null && v.length() >= 10) q.put(k[1], v.substring(0, 10));
            }
            String mode = q.getOrDefault("DataModel", "").matches("Sum|Avg|Max|Min") ? q.get("DataModel") : tab.agg;
            c = f.has("Formula") && f.get("Formula").isJsonObject() ? f.getAsJsonObject("Formula") : new JsonObject();
            String start = q.getOrDefault("PubDateBq", "");
            if (c.has("Changes") && start.length() >= 10) {
                q.put("PubDateBq", LocalDate.parse(start.substring(0, 10)).minusYears(1).toString());
            }
            s = daily(tab, q, mode);
            String freq = "Day";
            if (c.has("ChangeFrequency")) {
                JsonObject cf = c.getAsJsonObject("ChangeFrequency");
                freq = cf.get("Frequency").getAsString();
                TreeMap<String, List<Double>> b = new TreeMap<>();
                for (Map.Entry<String, Double> e : s.entrySet()) {
                    b.computeIfAbsent(Query.bucket(freq, LocalDate.parse(e.getKey())), k -> new ArrayList<>()).add(e.getValue());
                }
                s = new TreeMap<>();
                for (Map.Entry<String, List<Double>> e : b.entrySet()) s.put(e.getKey(), Query.agg(cf.get("Mode").getAsString(), e.getValue()));
            }
            if (c.has("Changes")) {
                s = changes(s, c.getAsJsonObject("Changes"));
                if (start.length() >= 10) s = new TreeMap<>(s.tailMap(Query.bucket(freq, LocalDate.parse(start.substring(0, 10)))));
            }
            if (c.has("Csum")) s = csum(s, c.getAsJsonObject("Csum").get("Mode").getAsString());
            if (c.has("ChangeIndex")) {
                JsonObject ci = c.getAsJsonObject("ChangeIndex");
                String key = Query.bucket(freq, LocalDate.parse(ci.get("IndexTime").getAsString().substring(0, 10)));
                Map.Entry<String, Double> base = s.floorEntry(key) != null ? s.floorEntry(key) : s.firstEntry();
                if (base == null || base.getValue() == 0) return failed("基期没有数据");
                for (Map.Entry<String, Double> e : s.entrySet()) e.setValue(e.getValue() / base.getValue() * ci.get("Number").getAsDouble());
            }
            if (c.has("ChangeConstant")) {
                JsonObject cc = c.getAsJsonObject("ChangeConstant");
                String op = cc.get("Constant").getAsString();
                double n = cc.get("Number").getAsDouble();
                if (op.equals("Except") && n == 0) return failed("除数不能为0");
                for (Map.Entry<String, Double> e : s.entrySet()) {
                    double v = e.getValue();
                    e.setValue(op.equals("Plus") ? v + n : op.equals("Reduce") ? v - n : op.equals("Ride") ? v * n
                            : op.equals("Except") ? v / n : Math.pow(v, n));
                }
            }
        } catch (RuntimeException e) {
            return failed("模板公式格式错误：" + e.getMessage());
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, Double> e : s.entrySet()) {
            Map<String, Object> r = StubServer.ok("ID", items.size() + 1);
            r.put("week", e.getKey());
            r.put("inventorySum", Query.str(e.getValue()));
            items.add(r);
        }
        Map<String, Object> out = StubServer.ok("Code", "0");
        out.put("Items", items);
        return out;
    }

    /** Year-on-year (Terms) or period-on-period (They) change, as a value (Num) or a percentage (Per). */
    private static TreeMap<String, Double> changes(TreeMap<String, Double> s, JsonObject ch) {
        boolean terms = ch.get("Mode").getAsString().equals("Terms"), per = ch.get("Frequency").getAsString().equals("Per");
        TreeMap<String, Double> out = new TreeMap<>();
        for (Map.Entry<String, Double> e : s.entrySet()) {
            String k = e.getKey();
            Map.Entry<String, Double> ref = terms
                    ? s.floorEntry((Integer.parseInt(k.substring(0, 4)) - 1) + k.substring(4)) : s.lowerEntry(k);
            if (ref == null || per && ref.getValue() == 0) continue;
            out.put(k, per ? (e.getValue() / ref.getValue() - 1) * 100 : e.getValue() - ref.getValue());
        }
        return out;
    }

    /** Running sum or average, or a moving sum or average over the last WINDOW periods. */
    private static TreeMap<String, Double> csum(TreeMap<String, Double> s, String mode) {
        TreeMap<String, Double> out = new TreeMap<>();
        List<Double> seen = new ArrayList<>();
        for (Map.Entry<String, Double> e : s.entrySet()) {
            seen.add(e.getValue());
            boolean moving = mode.equals("CumulativeRoll") || mode.equals("CumulativeMoveAvg");
            List<Double> w = moving ? seen.subList(Math.max(0, seen.size() - WINDOW), seen.size()) : seen;
            out.put(e.getKey(), Query.agg(mode.endsWith("Avg") ? "Avg" : "Sum", w));
        }
        return out;
    }

    /** The rows of a query folded into one value a day. */
    private static TreeMap<String, Double> daily(Table tab, Map<String, String> q, String mode) {
        TreeMap<String, List<Double>> b = new TreeMap<>();
        for (Row r : Query.filter(tab, q)) b.computeIfAbsent(r.date, k -> new ArrayList<>()).add(r.v);
        TreeMap<String, Double> s = new TreeMap<>();
        for (Map.Entry<String, List<Double>> e : b.entrySet()) s.put(e.getKey(), Query.agg(mode, e.getValue()));
        return s;
    }

    static Map<String, Object> news(Tables t) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : t.news) {
            Map<String, Object> r = new LinkedHashMap<>(n);
            LocalDate d = LocalDate.parse(Query.norm(n.get("ptime")).substring(0, 10));
            r.put("dweek", "星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1));
            list.add(r);
        }
        list.sort((a, b) -> Query.norm(b.get("ptime")).compareTo(Query.norm(a.get("ptime"))));
        return StubServer.ok("newsdata", list);
    }

    /** Per province: the latest inventory (sum over its series) and the change from each series' previous date. */
    static Map<String, Object> stockMap(Tables t, Map<String, String> p) {
        Map<String, Map<Map<String, Object>, TreeMap<String, Double>>> byProvince = new LinkedHashMap<>();
        for (Row r : Query.filter(t.table("data.users.inventory"), p)) {
            String prov = Query.norm(r.a.get("Province"));
            if (prov == null) continue;
            byProvince.computeIfAbsent(prov, k -> new IdentityHashMap<>())
                    .computeIfAbsent(r.a, k -> new TreeMap<>()).put(r.date, r.v);
        }
        List<Map<String, Object>> counts = new ArrayList<>(), details = new ArrayList<>();
        for (Map.Entry<String, Map<Map<String, Object>, TreeMap<String, Double>>> pe : byProvince.entrySet()) {
            Map<String, Object> province = t.entity("Province", pe.getKey());
            double sum = 0, before = 0;
            String latest = "", unit = "";
            for (Map.Entry<Map<String, Object>, TreeMap<String, Double>> se : pe.getValue().entrySet()) {
                Map<String, Object> a = se.getKey();
                Map.Entry<String, Double> last = se.getValue().lastEntry(), prev = se.getValue().lowerEntry(last.getKey());
                double diff = prev == null ? 0 : last.getValue() - prev.getValue();
                sum += last.getValue();
                before += last.getValue() - diff;
                latest = last.getKey().compareTo(latest) > 0 ? last.getKey() : latest;
                unit = t.label("Unit", Query.norm(a.get("Unit")));
                Map<String, Object> d = StubServer.ok("Province", province);
                d.put("City", a.get("City"));
                d.put("CityLabel", a.get("City") == null ? province.get("ShortName") : t.label("City", Query.norm(a.get("City"))));
                d.put("Varieties", a.get("Varieties"));
                d.put("VarietiesLabel", t.label("Varieties", Query.norm(a.get("Varieties"))));
                d.put("Inventory", last.getValue());
                d.put("InventorySum", last.getValue());
                d.put("InventoryDiff", round(diff));
                d.put("UnitLabel", unit);
                d.put("PubDateMax", last.getKey());
                details.add(d);
            }
            Map<String, Object> c = StubServer.ok("Province", province);
            c.put("Inventory", round(sum));
            c.put("InventorySum", round(sum));
            c.put("InventoryDiff", round(sum - before));
            c.put("UnitLabel", unit);
            c.put("PubDateMax", latest);
            counts.add(c);
        }
        Map<String, Object> items = StubServer.ok("StockMapCount", counts);
        items.put("StockMapDetails", details);
        Map<String, Object> out = StubServer.ok("Code", "0");
        out.put("Items", items);
        return out;
    }

    /** Daily average prices of product 1 and product 2 (keys ending in 1 and 2) and their difference. */
    static Map<String, Object> priceDiff(Tables t, Map<String, String> p) {
        Table tab = t.table("data.users.price");
        String times = p.getOrDefault("Times", "").replaceAll("\\D", "");
        String from = LocalDate.now().minusYears(times.isEmpty() ? 1 : Integer.parseInt(times)).withDayOfYear(1).toString();
        String pubDate = p.getOrDefault("PubDate", "").isEmpty() ? LocalDate.now().toString() : p.get("PubDate");
        List<Map<String, Object>> chart = new ArrayList<>(), list = new ArrayList<>();
        String city1 = p.getOrDefault("City1", "");
        TreeMap<String, Double> a = product(tab, p, "1", city1), b = product(tab, p, "2", city1);
        for (Map.Entry<String, Double> e : a.tailMap(from).entrySet()) {
            if (!b.containsKey(e.getKey())) continue;
            Map<String, Object> r = StubServer.ok("PubDateDay", e.getKey());
            r.put("City", city1);
            r.put("CityLabel", t.label("City", city1));
            r.put("PriceAvg", e.getValue());
            r.put("PriceAvg2", b.get(e.getKey()));
            r.put("Diff", round(e.getValue() - b.get(e.getKey())));
            chart.add(r);
        }
        for (String city : Query.list(p.get("City2"))) {
            TreeMap<String, Double> x = product(tab, p, "1", city), y = product(tab, p, "2", city);
            x.keySet().retainAll(y.keySet());
            if (x.isEmpty()) continue;
            String d = x.floorKey(pubDate) != null ? x.floorKey(pubDate) : x.firstKey();
            String pre = x.lowerKey(d) != null ? x.lowerKey(d) : d;
            Map<String, Object> r = StubServer.ok("City", city);
            r.put("CityLabel", t.label("City", city));
            r.put("PubDate", d);
            r.put("PubDatePre", pre);
            r.put("Diff", round(x.get(d) - y.get(d)));
            r.put("DiffPre", round(x.get(pre) - y.get(pre)));
            list.add(r);
        }
        Map<String, Object> items = StubServer.ok("ChartData", chart);
        items.put("ListData", list);
        return StubServer.ok("Items", items);
    }

    private static TreeMap<String, Double> product(Table tab, Map<String, String> p, String n, String city) {
        Map<String, String> q = new HashMap<>();
        for (String k : new String[]{"Varieties", "Material", "Spec", "SteelMill"}) q.put(k, p.get(k + n));
        q.put("City", city);
        return daily(tab, q, "Avg");
    }

    /**
     * The cost chain: a step with Params prices a material (its average price on or before each date) and adds
     * price × Value to the running cost; a step without Params turns the running cost into its own price
     * (cost / Discount + Correction), which × Value starts the next running cost. The first such step is
     * IronPrice, the last SteelPrice. The dates are those of the first priced step within the last Year years.
     */
    static List<Map<String, Object>> costSearch(Tables t, Map<String, String> p) {
        Table tab = t.table("data.users.price");
        JsonArray steps = JsonParser.parseString(p.getOrDefault("Params", "[]").replace('\u00a0', ' ')).getAsJsonArray();
        String from = LocalDate.now().minusYears(Math.max(1, Query.num(p.get("Year")))).toString();
        List<TreeMap<String, Double>> priced = new ArrayList<>();
        List<String> units = new ArrayList<>();
        TreeMap<String, Double> dates = null;
        for (JsonElement el : steps) {
            JsonObject st = el.getAsJsonObject();
            TreeMap<String, Double> s = null;
            String unit = "";
            if (st.has("Params") && st.get("Params").isJsonObject()) {
                Map<String, String> q = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : st.getAsJsonObject("Params").entrySet()) q.put(e.getKey(), Query.norm(e.getValue()));
                List<Row> rows = Query.filter(tab, q);
                s = daily(tab, q, "Avg");
                unit = rows.isEmpty() ? "" : t.label("Unit", Query.norm(rows.get(0).a.get("Unit")));
                if (dates == null) dates = new TreeMap<>(s.tailMap(from));
            }
            priced.add(s);
            units.add(unit);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String d : dates == null ? new ArrayList<String>() : dates.keySet()) {
            double run = 0;
            Double iron = null, steel = null;
            String unit = "";
            List<Map<String, Object>> prices = new ArrayList<>();
            for (int i = 0; i < steps.size(); i++) {
                JsonObject st = steps.get(i).getAsJsonObject();
                double price, value = num(st, "Value", 1);
                TreeMap<String, Double> s = priced.get(i);
                if (s != null) {
                    Map.Entry<String, Double> e = s.floorEntry(d) != null ? s.floorEntry(d) : s.firstEntry();
                    price = e == null ? 0 : e.getValue();
                    run += price * value;
                    unit = units.get(i);
                } else {
                    price = run / num(st, "Discount", 1) + num(st, "Correction", 0);
                    run = price * value;
                    iron = iron == null ? price : iron;
                    steel = price;
                }
                Map<String, Object> pr = StubServer.ok("Title", st.has("Name") ? st.get("Name").getAsString() : "");
                pr.put("Price", round(price));
                pr.put("UnitLabel", unit);
                prices.add(pr);
            }
            Map<String, Object> r = StubServer.ok("PubDate", d);
            r.put("IronPrice", iron == null ? null : round(iron));
            r.put("SteelPrice", steel == null ? null : round(steel));
            r.put("Prices", prices);
            out.add(r);
        }
        return out;
    }

    private static double num(JsonObject o, String k, double dflt) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : dflt;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
