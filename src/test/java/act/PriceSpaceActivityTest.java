/*
 * Robolectric tests of the two-product spread screen. The first test checks the first city's
 * spread and its change against queried prices, and checks one chart line per year for the last
 * three years. It then runs the filter through a quick product switch and a full set of picks,
 * checks the result extras, the reload and the saved condition, and checks an early confirm. The
 * second test checks that both products are required.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bean.PriceDiffChartBean;
import bean.PriceDiffListBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.zallatec.R;
import com.zallatec.ServerTestBase;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PriceSpaceActivityTest extends ServerTestBase {

    /**
     * Takes element 0, so the query must match a row on that exact day.
     */
    private static double price(String varieties, String material, String spec, String city, String day) throws Exception {
        return query("Method", "data.users.price.getlist", "Varieties", varieties, "Material", material, "Spec", spec,
                "City", city, "PubDate", day).getJSONObject(0).getDouble("Price");
    }

    @Test
    public void showsTheSpreadOfTwoProductsPerCityAndOverThreeYears() throws Exception {
        logIn();
        PriceSpaceActivity screen = open(PriceSpaceActivity.class, PriceSpaceActivity.Companion::openActivity);
        LineChart chart = screen.findViewById(R.id.line_chart);
        // Waits for both the 27 table rows and the chart data, since they may arrive separately.
        waitFor(() -> screen.getDiffLists().size() == 27 && chart.getData() != null);
        assertEquals("热轧板卷螺纹钢差", text(screen, R.id.tv_title));
        PriceDiffListBean first = screen.getDiffLists().get(0);
        assertEquals(first.PubDate + "/" + first.PubDatePre, text(screen, R.id.day1) + "/" + text(screen, R.id.day2));
        // Diff must equal the price queried with variety "6" less the one with variety "1", for
        // the same city and day, within 0.01.
        assertEquals(price("6", "", "37", first.City, first.PubDate) - price("1", "4", "", first.City, first.PubDate), first.Diff, 0.01);
        RecyclerView table = screen.findViewById(R.id.recyclerView);
        TextView change = table.getChildAt(0).findViewById(R.id.tv_total);
        // The change is this date's diff less the previous date's. DecimalFormat("0.##") drops
        // trailing zeros, so 12.50 shows as "12.5" and 10.0 as "10".
        double diff = first.Diff - first.DiffPre;
        assertEquals(first.CityLabel, text(table.getChildAt(0), R.id.tv_area));
        assertEquals(new DecimalFormat("0.##").format(diff), change.getText().toString());
        // A zero change takes the red colour; only a negative change is green.
        assertEquals(ContextCompat.getColor(screen, diff >= 0 ? R.color.color_FF0000 : R.color.color_2CCE61), change.getCurrentTextColor());
        // the current year and the two before it
        int year = LocalDate.now().getYear();
        for (int i = 0; i < 3; i++) {
            String y = String.valueOf(year - 2 + i);
            List<? extends Entry> line = chart.getData().getDataSetByIndex(i).getValues();
            List<Float> rows = new ArrayList<>(), points = new ArrayList<>();
            // Set i must equal, in order, the Diff of every chart row whose day starts with that
            // year; the two are compared as whole lists.
            for (PriceDiffChartBean r : screen.getDiffCharts()) if (r.PubDateDay.startsWith(y)) rows.add(Float.parseFloat(r.Diff));
            for (Entry e : line) points.add(e.getY());
            assertEquals(rows, points);
        }

        screen.mViewBind.title.headRightLayout.performClick();
        PriceSpaceDialogActivity filter = started(screen, PriceSpaceDialogActivity.class);
        waitFor(() -> text(filter, R.id.tv_type2).equals("螺纹钢") && filter.getListChoseCity().size() > 0);
        // Confirming at once, before any change, returns the saved defaults in the extras.
        filter.findViewById(R.id.tv_add).performClick();
        Intent kept = shadowOf(filter).getResultIntent();
        assertEquals("热轧板卷/螺纹钢/3年/2020-10-28", String.join("/", kept.getStringExtra("Varieties1name"),
                kept.getStringExtra("Varieties2name"), kept.getStringExtra("times"), kept.getStringExtra("startTimeL")));
        // a second product picked before the materials of the first have come: only the second one's answer counts
        synchronized (server) {
            pick(filter, R.id.layout_produce, "热轧板卷");
            choose(filter, R.id.layout_produce, "螺纹钢");
        }
        // After the switch the spec list settles on the single spec "38".
        waitFor(() -> filter.getListSpec().size() == 1 && "38".equals(filter.getListSpec().get(0).Spec));
        pick(filter, R.id.layout_spec, "Φ18-25mm");
        // The spec pick loads 29 cities and 6 mills, and both are waited for before a mill is
        // picked.
        waitFor(() -> filter.getListChoseCity().size() == 29 && filter.getListStillMill().size() == 6);
        pick(filter, R.id.layout_stell_mill, "陕西钢厂");
        pick(filter, R.id.layout_produce2, "热轧板卷");
        // Picking the second product loads a single mill with code "42".
        waitFor(() -> filter.getListStillMill2().size() == 1 && filter.getListStillMill2().get(0).SteelMill.equals("42"));
        pick(filter, R.id.layout_vert2, "Q235B");
        pick(filter, R.id.layout_spec2, "4.75*1500*C");
        waitFor(() -> filter.getRequstType2().equals("7"));
        pick(filter, R.id.layout_stell_mill2, "辽宁钢厂");
        pick(filter, R.id.layout_city, "西安");
        pick(filter, R.id.layout_time, "1年");
        pickDate(filter.findViewById(R.id.layout_start_time), null);
        filter.findViewById(R.id.tv_add).performClick();
        Intent chosen = shadowOf(filter).getResultIntent();
        // The start date extra must come back as today's ISO date.
        assertEquals("1/39/6/5/37/42/610100/1年/" + LocalDate.now(), String.join("/", chosen.getStringExtra("Varieties1"),
                chosen.getStringExtra("steelMill"), chosen.getStringExtra("Varieties2"), chosen.getStringExtra("Material2"),
                chosen.getStringExtra("spec2"), chosen.getStringExtra("steelMill2"), chosen.getStringExtra("city1"),
                chosen.getStringExtra("times"), chosen.getStringExtra("startTimeL")));
        // city2 is a comma list of 27 codes, even though a single city1 was picked.
        assertEquals(27, chosen.getStringExtra("city2").split(",").length);
        handBack(screen, filter);
        // The title swaps its product order after the filter, and the reload leaves five rows.
        waitFor(() -> screen.getDiffLists().size() == 5 && text(screen, R.id.tv_title).equals("螺纹钢热轧板卷差"));
        // The newest row must fall on the latest working day.
        assertEquals(latestWorkingDay(), screen.getDiffLists().get(0).PubDate);
        JSONObject saved = new JSONObject(user().getPriceSpaceCondition());
        assertEquals("螺纹钢/热轧板卷/1年", saved.getString("Varieties1name") + "/" + saved.getString("Varieties2name") + "/" + saved.getString("times"));
        // confirming before the cities have come keeps the saved ones
        settle();
        screen.mViewBind.title.headRightLayout.performClick();
        PriceSpaceDialogActivity early = started(screen, PriceSpaceDialogActivity.class);
        // Confirming once the first product text is shown, before the cities come, must return the
        // saved city2 unchanged.
        waitFor(() -> !text(early, R.id.tv_type1).isEmpty());
        early.findViewById(R.id.tv_add).performClick();
        assertEquals(saved.getString("city2"), shadowOf(early).getResultIntent().getStringExtra("city2"));
    }

    @Test
    public void theFilterNeedsBothProducts() throws Exception {
        logIn();
        // Opened directly with an empty condition "{}" and request code 998, so no product is
        // preselected.
        PriceSpaceDialogActivity filter = open(PriceSpaceDialogActivity.class,
                host -> PriceSpaceDialogActivity.Companion.openActivtyForResult(host, "{}", 998));
        waitFor(() -> filter.getListType().size() > 0);
        filter.findViewById(R.id.tv_add).performClick();
        // Product 1 is checked first, so product 2's message appears only once product 1 is set.
        assertEquals("产品1不能为空", ShadowToast.getTextOfLatestToast());
        pick(filter, R.id.layout_produce, "螺纹钢");
        filter.findViewById(R.id.tv_add).performClick();
        assertEquals("产品2不能为空", ShadowToast.getTextOfLatestToast());
    }
}
