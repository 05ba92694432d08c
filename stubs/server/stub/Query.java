// Stands in for the app's backend, which can't be had: the generic "<entity>.getlist" query over a table
// (filters with Bq/Lq/Bt/Lt/NoEq/Empty suffixes and comma lists, OR, Groups, Fields, Get<Dim>, Orders, Page).
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import stub.Tables.Row;
import stub.Tables.Table;

final class Query {
    private static final String[] OPS = {"NoEq", "Empty", "Bq", "Lq", "Bt", "Lt"};
    private static final String[] AGGS = {"Sum", "Avg", "Max", "Min"};
    private static final Set<String> BUCKETS = new HashSet<>(Arrays.asList(
            "PubDateDay", "PubDateWeek", "PubDateMonth", "PubDateSeason", "PubDateReason", "PubDateYear"));

    private Query() {
    }

    static List<Map<String, Object>> run(Tables t, Table tab, Map<String, String> p) {
        List<String> groups = list(p.get("Groups")), fields = list(p.get("Fields"));
        boolean single = groups.isEmpty();
        for (String f : fields) single &= !(isAgg(tab, f) || f.matches("IdCount|PubDateMax|PubDateMin"));
        Map<String, List<Row>> grouped = new LinkedHashMap<>();
        int n = 0;
        for (Row r : filter(tab, p)) {
            StringBuilder key = new StringBuilder(single ? String.valueOf(n++) : "");
            for (String g : groups) key.append('\u0001').append(norm(field(t, tab, g, Collections.singletonList(r))));
            grouped.computeIfAbsent(key.toString(), k -> new ArrayList<>()).add(r);
        }
        List<List<Row>> gs = new ArrayList<>(grouped.values());
        List<String> orders = list(p.get("Orders"));
        Collections.reverse(orders);
        for (String o : orders) {
            boolean desc = o.endsWith("DESC");
            String f = o.replaceAll("(ASC|DESC)$", "");
            gs.sort((x, y) -> (desc ? -1 : 1) * compare(norm(field(t, tab, f, x)), norm(field(t, tab, f, y))));
        }
        int page = Math.max(num(p.get("Page")), 1), size = num(p.get("PageSize"));
        if (size > 0) gs = gs.subList(Math.min(gs.size(), (page - 1) * size), Math.min(gs.size(), page * size));
        Set<String> gets = new HashSet<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (e.getKey().startsWith("Get") && "true".equals(e.getValue())) gets.add(e.getKey().substring(3));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Row> g : gs) {
            Map<String, Object> o = new LinkedHashMap<>();
            List<String> keys = new ArrayList<>(groups);
            keys.addAll(fields);
            if (keys.isEmpty()) {
                Row r = g.get(0);
                keys.addAll(r.a.keySet());
                if (r.m != null) keys.addAll(Arrays.asList("PubDate", "PubDateDay", r.m));
            }
            for (String k : keys) {
                Object v = field(t, tab, k, g);
                if (gets.contains(k) && t.dims.containsKey(k)) v = t.entity(k, norm(v));
                if (v != null) o.put(k, v);
                if (k.equals("PubDateSeason") && v != null) o.put("PubDateReason", v);
            }
            for (String k : gets) if (!o.containsKey(k) && t.dims.containsKey(k)) o.put(k, t.entity(k, null));
            out.add(o);
        }
        return out;
    }

    /** The value of an output column for a group of rows: aggregates over the group, anything else from its last row. */
    static Object field(Tables t, Table tab, String f, List<Row> g) {
        Row last = g.get(g.size() - 1);
        if (f.equals("IdCount")) return g.size();
        if (f.equals("PubDateMax") || f.equals("PubDateMin")) {
            String best = null;
            for (Row r : g) {
                String d = norm(r.get("PubDate"));
                if (d != null && (best == null || (f.endsWith("Max") ? d.compareTo(best) > 0 : d.compareTo(best) < 0))) best = d;
            }
            return best;
        }
        if (BUCKETS.contains(f)) return last.day == null ? null : bucket(f, last.day);
        if (isAgg(tab, f)) {
            String m = f.substring(0, f.length() - 3);
            List<Double> vs = new ArrayList<>();
            for (Row r : g) {
                String s = norm(r.get(m));
                if (isNum(s)) vs.add(Double.parseDouble(s));
            }
            Double v = agg(f.substring(f.length() - 3), vs);
            return v == null ? null : Math.round(v * 100) / 100.0;
        }
        if (f.endsWith("Label") && !tab.cols.contains(f)) {
            String dim = f.substring(0, f.length() - 5);
            for (Row r : g) if (!Objects.equals(norm(r.get(dim)), norm(last.get(dim)))) return "";
            return t.label(dim, norm(last.get(dim)));
        }
        return last.get(f);
    }

    static Double agg(String mode, List<Double> vs) {
        if (vs.isEmpty()) return null;
        double r = mode.equals("Max") ? Double.NEGATIVE_INFINITY : mode.equals("Min") ? Double.POSITIVE_INFINITY : 0;
        for (double v : vs) r = mode.equals("Max") ? Math.max(r, v) : mode.equals("Min") ? Math.min(r, v) : r + v;
        return mode.equals("Avg") ? r / vs.size() : r;
    }

    private static boolean isAgg(Table tab, String f) {
        for (String a : AGGS) {
            if (f.endsWith(a) && tab.cols.contains(f.substring(0, f.length() - 3)) && !f.startsWith("PubDate")) return true;
        }
        return false;
    }

    static String bucket(String g, LocalDate d) {
        switch (g) {
            case "PubDateWeek":
            case "Week":
                return d.get(IsoFields.WEEK_BASED_YEAR) + "-" + String.format("%02d", d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            case "PubDateMonth":
            case "Month":
                return d.toString().substring(0, 7);
            case "PubDateSeason":
            case "PubDateReason":
            case "Season":
                return d.getYear() + "-" + (d.getMonthValue() + 2) / 3;
            case "PubDateYear":
            case "Year":
                return String.valueOf(d.getYear());
            default:
                return d.toString();
        }
    }

    /** The rows that pass every filter naming a column of the table. */
    static List<Row> filter(Table tab, Map<String, String> p) {
        List<String[]> conds = new ArrayList<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey(), v = e.getValue(), op = "";
            for (String s : OPS) {
                if (k.endsWith(s) && tab.cols.contains(k.substring(0, k.length() - s.length()))) {
                    op = s;
                    k = k.substring(0, k.length() - s.length());
                }
            }
            if (!tab.cols.contains(k) || v == null || v.isEmpty() || v.equals("null") || op.isEmpty() && v.equals("0")) continue;
            conds.add(new String[]{k, op, v});
        }
        List<List<String[]>> ors = new ArrayList<>();
        if (p.get("OR") != null && p.get("OR").startsWith("[")) {
            for (JsonElement el : JsonParser.parseString(p.get("OR")).getAsJsonArray()) {
                List<String[]> alt = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                    alt.add(new String[]{e.getKey(), "", norm(e.getValue())});
                }
                ors.add(alt);
            }
        }
        List<Row> out = new ArrayList<>();
        for (Row r : tab.rows) {
            boolean ok = all(r, conds), any = ors.isEmpty();
            for (int i = 0; ok && !any && i < ors.size(); i++) any = all(r, ors.get(i));
            if (ok && any) out.add(r);
        }
        return out;
    }

    private static boolean all(Row r, List<String[]> conds) {
        for (String[] c : conds) {
            String have = day(c[0], norm(r.get(c[0]))), want = day(c[0], c[2]);
            boolean ok;
            switch (c[1]) {
                case "":
                    ok = have != null && Arrays.asList(want.split(",")).contains(have);
                    break;
                case "NoEq":
                    ok = have != null && !have.equals(want);
                    break;
                case "Empty":
                    ok = (have == null || have.isEmpty()) == want.equals("true");
                    break;
                default:
                    int d = have == null ? 0 : compare(have, want);
                    ok = have != null && (c[1].equals("Bq") ? d >= 0 : c[1].equals("Lq") ? d <= 0 : c[1].equals("Bt") ? d > 0 : d < 0);
            }
            if (!ok) return false;
        }
        return true;
    }

    private static String day(String k, String v) {
        return v != null && k.equals("PubDate") && v.length() > 10 ? v.substring(0, 10) : v;
    }

    static int compare(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
        return isNum(a) && isNum(b) ? Double.compare(Double.parseDouble(a), Double.parseDouble(b)) : a.compareTo(b);
    }

    static boolean isNum(String s) {
        return s != null && s.matches("-?\\d+(\\.\\d+)?([eE]-?\\d+)?");
    }

    /** A value as the string the filters compare: numbers without a trailing ".0", JSON null as null. */
    static String norm(Object o) {
        if (o instanceof JsonElement) {
            JsonElement e = (JsonElement) o;
            if (!e.isJsonPrimitive()) return e.isJsonNull() ? null : e.toString();
            o = e.getAsJsonPrimitive().isNumber() ? (Object) e.getAsDouble() : e.getAsString();
        }
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
        }
        if (o == null) return null;
        String s = o.toString();
        return s.matches("-?\\d+\\.0+") ? s.substring(0, s.indexOf('.')) : s;
    }

    static int num(String s) {
        return isNum(s) ? (int) Double.parseDouble(s) : 0;
    }

    static List<String> list(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) {
            for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    static JsonPrimitive str(double v) {
        return new JsonPrimitive(norm(Math.round(v * 10000) / 10000.0));
    }
}
