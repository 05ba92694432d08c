// Stands in for the app's backend, which can't be had: the data tables of stubs/server/data, loaded once.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Tables {

    /** One data row: a series row (shared dimension values, a date and the measure's value) or a plain record. */
    static final class Row {
        final Map<String, Object> a;
        final LocalDate day;
        final String date;
        final String m;
        final double v;

        Row(Map<String, Object> a, LocalDate day, String m, double v) {
            this.a = a;
            this.day = day;
            this.date = day == null ? null : day.toString();
            this.m = m;
            this.v = v;
        }

        Object get(String k) {
            if (m != null && k.equals(m)) return v;
            if (day != null && k.equals("PubDate")) return date;
            return a.get(k);
        }
    }

    static final class Table {
        final List<Row> rows = new ArrayList<>();
        final Set<String> cols = new LinkedHashSet<>();
        String measure;
        String agg = "Avg";

        Table() {
        }

        Table(List<Map<String, Object>> records) {
            for (Map<String, Object> r : records) {
                rows.add(new Row(r, null, null, 0));
                cols.addAll(r.keySet());
            }
        }
    }

    final Map<String, Table> tables = new HashMap<>();
    final Map<String, JsonObject> dims = new HashMap<>();
    final Map<String, String> cityArea = new HashMap<>();
    final List<Map<String, Object>> users = new ArrayList<>();
    final List<Map<String, Object>> news = new ArrayList<>();
    private final String base;
    private final LocalDate today = LocalDate.now();

    Tables(Path dir, String base) throws IOException {
        this.base = base;
        JsonObject all = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path f : files) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                        all.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : all.getAsJsonObject("dims").entrySet()) {
            dims.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : all.getAsJsonObject("AreaCities").entrySet()) {
            for (String c : e.getValue().getAsString().split(",")) cityArea.put(c, e.getKey());
        }
        users.addAll(records(all.getAsJsonArray("users")));
        news.addAll(records(all.getAsJsonArray("news")));
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            JsonObject spec = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : null;
            if (spec == null) continue;
            if (spec.has("Series")) tables.put(e.getKey().toLowerCase(Locale.ROOT), series(spec));
            else if (spec.has("Rows")) tables.put(e.getKey().toLowerCase(Locale.ROOT), new Table(records(spec.getAsJsonArray("Rows"))));
        }
    }

    Table table(String name) {
        return name == null ? null : tables.get(name.toLowerCase(Locale.ROOT));
    }

    /** Plain records; a path value ("/img/...") of a link field points at this server. */
    private List<Map<String, Object>> records(JsonArray a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement el : a) {
            Map<String, Object> r = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("/") && e.getKey().matches("ImgUrl|Image|FilePath")) {
                    v = new JsonPrimitive(base + v.getAsString().substring(1));
                }
                r.put(e.getKey(), v);
            }
            out.add(r);
        }
        return out;
    }

    /** Expands series definitions (comma lists give one series per value) into dated rows. */
    private Table series(JsonObject spec) {
        Table t = new Table();
        t.measure = spec.get("Measure").getAsString();
        if (spec.has("Agg")) t.agg = spec.get("Agg").getAsString();
        List<LocalDate> days = days(spec.get("Freq").getAsString());
        for (JsonElement el : spec.getAsJsonArray("Series")) {
            JsonObject s = el.getAsJsonObject();
            List<Map<String, Object>> combos = new ArrayList<>();
            combos.add(new LinkedHashMap<String, Object>());
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("Common").entrySet()) {
                combos.get(0).put(e.getKey(), e.getValue().getAsString());
            }
            for (Map.Entry<String, JsonElement> e : s.entrySet()) {
                if (e.getKey().equals("Base")) continue;
                List<Map<String, Object>> next = new ArrayList<>();
                for (Map<String, Object> c : combos) {
                    for (String v : e.getValue().getAsString().split(",")) {
                        Map<String, Object> n = new LinkedHashMap<>(c);
                        n.put(e.getKey(), v);
                        next.add(n);
                    }
                }
                combos = next;
            }
            for (Map<String, Object> c : combos) {
                Object city = c.get("City");
                if (city != null && !c.containsKey("Province")) c.put("Province", ((String) city).substring(0, 2) + "0000");
                if (city != null && !c.containsKey("Area") && cityArea.containsKey(city)) c.put("Area", cityArea.get(city));
                t.cols.addAll(c.keySet());
                int seed = c.toString().hashCode() & 0x7fffffff;
                double b = s.get("Base").getAsDouble() * (1 + (seed % 7 - 3) / 100.0);
                for (LocalDate d : days) t.rows.add(new Row(c, d, t.measure, value(b, seed, d)));
            }
        }
        t.cols.add("PubDate");
        t.cols.add(t.measure);
        t.rows.sort(Comparator.comparing(r -> r.day));
        return t;
    }

    /** Working days (D), Fridays (W) or the 15th (M) from January four years back up to today. */
    private List<LocalDate> days(String freq) {
        List<LocalDate> out = new ArrayList<>();
        for (LocalDate d = LocalDate.of(today.getYear() - 4, 1, 1); !d.isAfter(today); d = d.plusDays(1)) {
            boolean ok = freq.equals("D") ? d.getDayOfWeek().getValue() <= 5
                    : freq.equals("W") ? d.getDayOfWeek() == DayOfWeek.FRIDAY : d.getDayOfMonth() == 15;
            if (ok) out.add(d);
        }
        return out;
    }

    /** The base value with a drift over years, a yearly swing, a slower wave and a short ripple, phases set by the series. */
    private static double value(double b, int seed, LocalDate d) {
        double ph = seed % 628 / 100.0, t = d.toEpochDay(), w = 2 * Math.PI;
        double x = b * (1 + 0.08 * Math.sin(w * t / 1500 + ph) + 0.05 * Math.sin(w * t / 365.25 + 2 * ph)
                + 0.02 * Math.sin(w * t / 53 + 3 * ph) + 0.01 * Math.sin(w * t / 11 + 4 * ph));
        return b >= 1000 ? Math.round(x) : Math.round(x * 100) / 100.0;
    }

    /** The nested entity object of a dimension value, under every key spelling the app's beans read. */
    Map<String, Object> entity(String dim, String id) {
        JsonElement e = id == null || !dims.containsKey(dim) ? null : dims.get(dim).get(id);
        JsonArray a = e == null ? new JsonArray() : e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (e != null && !e.isJsonArray()) a.add(e);
        String name = part(a, 0, ""), shortName = part(a, 1, name);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("ID", id != null && id.matches("\\d+") ? Long.parseLong(id) : 0L);
        o.put("Id", id == null ? "0" : id);
        o.put("Name", name);
        o.put("ShortName", shortName);
        o.put("CityName", shortName);
        o.put("MergerName", name);
        o.put("Code", part(a, 3, id == null ? "" : id));
        o.put("code", o.get("Code"));
        o.put("Pinyin", part(a, 2, ""));
        o.put("Sort", part(a, 4, id == null ? "" : id));
        return o;
    }

    String label(String dim, String id) {
        return id == null ? "" : (String) entity(dim, id).get("ShortName");
    }

    private static String part(JsonArray a, int i, String dflt) {
        return a.size() > i && !a.get(i).getAsString().isEmpty() ? a.get(i).getAsString() : dflt;
    }
}
