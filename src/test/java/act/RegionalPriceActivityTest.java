/*
 * Robolectric test of the regional price-spread screen. It checks that each city's row is on the
 * latest working day and carries the newest queried price, and checks the spread cell and bar for
 * city 1 against city 0. It then drives the filter through a product without materials, a quick
 * product switch, and material, spec and city picks, reloads, and checks the saved condition and
 * an early confirm.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bean.PriceSpaceDialogSpecBean;
import bean.PriceSpaceTableBean;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.zallatec.R;
import com.zallatec.ServerTestBase;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RegionalPriceActivityTest extends ServerTestBase {

    @Test
    public void showsTheCityByCitySpreadsOnTheLatestDateAndFiltersThem() throws Exception {
        logIn();
        RegionalPriceActivity screen = open(RegionalPriceActivity.class, RegionalPriceActivity.Companion::openActivity);
        waitFor(() -> screen.getListsCityGroup().size() == 13);
        String latest = latestWorkingDay();
        // substring(5) drops the year and its hyphen, so "YYYY-MM-DD" keeps "MM-DD".
        assertEquals("全国重点城市" + latest.substring(5) + "日价差表", text(screen, R.id.tv_title));

        List<PriceSpaceTableBean> cities = screen.getListsCity();
        for (PriceSpaceTableBean c : cities) {
            // PubDate may carry a time, so only its first ten characters, the date, are compared.
            assertEquals(latest, c.PubDate.substring(0, 10));
            JSONObject newest = query("Method", "data.users.price.getlist", "Varieties", "1", "Material", "4", "Spec", "38",
                    "City", c.City, "Orders", "PubDateDESC", "PageSize", "1").getJSONObject(0);
            assertEquals(newest.getDouble("Price"), c.Price, 0);
        }
        // The spread is computed from the raw prices, before the table rounds it.
        double spread = cities.get(1).Price - cities.get(0).Price;
        RecyclerView table = screen.findViewById(R.id.smart_table);
        TextView cell = table.getChildAt(1).findViewById(R.id.tv_price_1);
        assertEquals(cities.get(1).CityLabel, text(table.getChildAt(1), R.id.tv_title));
        assertEquals(new DecimalFormat("0").format(spread), cell.getText().toString());
        // A zero spread takes the red colour; only a negative spread is green.
        assertEquals(ContextCompat.getColor(screen, spread >= 0 ? R.color.color_FF0000 : R.color.color_2CCE61), cell.getCurrentTextColor());
        BarChart chart = screen.findViewById(R.id.chart);
        List<BarEntry> bars = chart.getData().getDataSetByIndex(0).getValues();
        assertEquals(4 * 13, bars.size());
        // Allows 0.5 between the double spread and the value the bar holds.
        assertEquals(spread, bars.get(13).getY(), 0.5);

        screen.mViewBind.title.headRightLayout.performClick();
        RegionalPriceDialogActivity filter = started(screen, RegionalPriceDialogActivity.class);
        waitFor(() -> filter.getListChoseCity().size() > 0);
        assertEquals("螺纹钢", text(filter, R.id.tv_type1));
        assertEquals("HRB400E", text(filter, R.id.tv_vert1));
        assertEquals("Φ18-25mm", text(filter, R.id.tv_spec1));
        // a product without materials offers one blank row, and picking it is no crash
        pick(filter, R.id.layout_produce, "焦炭");
        // The blank row's label is an empty string, and picking it must leave Material1 empty.
        pick(filter, R.id.layout_vert, "");
        assertEquals("", filter.getMaterial1());
        // a second product picked before the materials of the first have come: only the second one's answer counts
        synchronized (server) {
            pick(filter, R.id.layout_produce, "螺纹钢");
            choose(filter, R.id.layout_produce, "热轧板卷");
        }
        // Switching the product empties the material, spec and city texts and clears the city
        // list.
        assertEquals("", text(filter, R.id.tv_vert1) + text(filter, R.id.tv_spec1) + filter.getCity());
        assertEquals(0, filter.getListCity().size());
        // The new product offers the single material "5".
        waitFor(() -> filter.getListsMaterial().size() == 1 && "5".equals(filter.getListsMaterial().get(0).Material));
        settle();
        for (PriceSpaceDialogSpecBean spec : filter.getListsSpec()) assertNotNull(spec.Spec);
        pick(filter, R.id.layout_vert, "Q235B");
        waitFor(() -> filter.getListsSpec().size() == 1 && filter.getListsSpec().get(0).Spec.equals("37"));
        pick(filter, R.id.layout_spec, "4.75*1500*C");
        // The spec pick yields one city entry and 27 cities to choose from.
        waitFor(() -> filter.getListCity().size() == 1 && filter.getListChoseCity().size() == 27);
        // After cb is clicked, the saved condition holds all 27 city codes, 110100 among them.
        filter.findViewById(R.id.cb).performClick();
        filter.findViewById(R.id.tv_add).performClick();
        handBack(screen, filter);
        // The reloaded screen shows all 27 chosen cities.
        waitFor(() -> screen.getListsCityGroup().size() == 27);

        JSONObject saved = new JSONObject(user().getRegionalPriceCondition());
        assertEquals("6/5/37", saved.getString("Varieties1") + "/" + saved.getString("Material1") + "/" + saved.getString("spec1"));
        assertEquals(27, saved.getString("city").split(",").length);
        assertTrue(saved.getString("city").contains("110100"));
        // confirming before the cities have come keeps the saved ones
        settle();
        screen.mViewBind.title.headRightLayout.performClick();
        synchronized (server) {
            RegionalPriceDialogActivity early = started(screen, RegionalPriceDialogActivity.class);
            early.findViewById(R.id.tv_add).performClick();
            // The result is read while the monitor is held, so the confirm happens before the
            // filter's city answer.
            assertEquals(saved.getString("city"), shadowOf(early).getResultIntent().getStringExtra("city"));
        }
    }
}
