/*
 * Robolectric test of the basis-spread screen. It checks each city's basis against prices queried
 * straight from the server, and checks the table cell and bar for the spread between the first two
 * cities. It then drives the condition filter through a quick exchange switch and a contract
 * change, and checks that the condition is saved under the screen's own key. Finally it checks
 * that the saved condition is reused when the screen opens again and kept when the filter is
 * confirmed early.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bean.ReginalPriceDialogHYBean;
import bean.RegionalPriceBean;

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
public class BasisSpreadActivityTest extends ServerTestBase {

    /** The latest futures close of the contract, rounded as the screen rounds it. */
    private static double close(String contract) throws Exception {
        // Asks for one futures row, newest first, so element 0 is the latest close. Math.round
        // rounds half up, so a close of 3712.5 becomes 3713 before it is subtracted from the spot
        // price.
        return Math.round(query("Method", "data.users.futuresprice.getlist", "Exchange", "25", "Varieties", "324",
                "ContractCode", contract, "Orders", "PubDateDESC", "PageSize", "1").getJSONObject(0).getDouble("ClosingPrice"));
    }

    /** Each city's basis is its latest spot price less the close. */
    private static void assertBases(BasisSpreadActivity screen, double close) throws Exception {
        // Every condition used in this test yields thirteen cities. Each city's spot row is then
        // queried with the same newest-first, one-row paging.
        assertEquals(13, screen.getLists().size());
        for (RegionalPriceBean city : screen.getLists()) {
            double spot = query("Method", "data.users.price.getlist", "Varieties", "1", "Material", "4", "Spec", "38",
                    "City", city.City, "Orders", "PubDateDESC", "PageSize", "1").getJSONObject(0).getDouble("Price");
            // DecimalFormat("0") rounds half-even: a basis of 137.5 shows as "138" and 136.5 shows
            // as "136". The screen's string must match exactly.
            assertEquals(new DecimalFormat("0").format(spot - close), city.Price);
        }
    }

    @Test
    public void showsSpotLessFuturesPerCityAndKeepsItsOwnFilter() throws Exception {
        logIn();
        BasisSpreadActivity screen = open(BasisSpreadActivity.class, BasisSpreadActivity.Companion::openActivity);
        // The list reaching 13 entries marks the first load as done; reading the screen before
        // that would see an empty list.
        waitFor(() -> screen.getListsResult().size() == 13);
        assertBases(screen, close("rb1901"));
        List<RegionalPriceBean> cities = screen.getLists();
        // The second table row shows city 1's basis less city 0's, parsed back from the strings
        // the screen keeps in Price.
        float spread = Float.parseFloat(cities.get(1).Price) - Float.parseFloat(cities.get(0).Price);
        RecyclerView table = screen.findViewById(R.id.recyclerView);
        TextView cell = table.getChildAt(1).findViewById(R.id.tv_price_1);
        assertEquals(cities.get(1).CityLabel, text(table.getChildAt(1), R.id.tv_date));
        assertEquals(new DecimalFormat("0").format(spread), cell.getText().toString());
        // A zero spread takes the red colour; only a negative spread is green.
        assertEquals(ContextCompat.getColor(screen, spread >= 0 ? R.color.color_FF0000 : R.color.color_2CCE61), cell.getCurrentTextColor());
        List<BarEntry> bars = ((BarChart) screen.findViewById(R.id.chart)).getData().getDataSetByIndex(0).getValues();
        // The first data set holds 52 entries, and entry 13 must carry exactly the spread shown in
        // table row 1.
        assertEquals(4 * 13, bars.size());
        assertEquals(spread, bars.get(13).getY(), 0);

        screen.mViewBind.title.headRightLayout.performClick();
        RegionalPriceConditionActivity filter = started(screen, RegionalPriceConditionActivity.class);
        // The filter first loads the current contract and its 29 cities; both must be present
        // before anything is changed.
        waitFor(() -> text(filter, R.id.tv_hy).equals("rb1901") && filter.getListChoseCity().size() == 29);
        assertEquals("上海期货交易所/螺纹钢期货", text(filter, R.id.tv_jys) + "/" + text(filter, R.id.tv_produce2));
        // a second exchange picked before the products of the first have come: only the second one's answer counts
        synchronized (server) {
            pick(filter, R.id.layout_jys, "大连商品交易所");
            choose(filter, R.id.layout_jys, "上海期货交易所");
        }
        settle();
        for (ReginalPriceDialogHYBean contract : filter.getListsHy()) assertNotNull(contract.ContractCode);
        // Switching the exchange clears the product and contract texts and their stored codes, so
        // all four join to an empty string.
        assertEquals("", text(filter, R.id.tv_produce2) + text(filter, R.id.tv_hy) + filter.getVarieties2() + filter.getHy());
        waitFor(() -> filter.getRequstType2().equals("7"));
        // The list object is kept so that the wait below detects the new contract list by identity
        // rather than by content.
        Object contracts = filter.getListsHy();
        pick(filter, R.id.layout_produce2, "螺纹钢期货");
        waitFor(() -> filter.getListsHy() != contracts);
        pick(filter, R.id.layout_hy, "rb2705");
        filter.findViewById(R.id.tv_add).performClick();
        // The first result object is kept for the same reason: a reload must replace it, not
        // merely refill the list to 13.
        Object before = screen.getListsResult().get(0);
        handBack(screen, filter);
        waitFor(() -> screen.getListsResult().size() == 13 && screen.getListsResult().get(0) != before);
        assertBases(screen, close("rb2705"));

        // The basis screen saves the codes of the picks under its own key and leaves the
        // regional-price condition empty, so the two filters share no saved state.
        JSONObject saved = new JSONObject(user().getBasisSpreadCondition());
        assertEquals("25/324/rb2705", saved.getString("jys") + "/" + saved.getString("Varieties2") + "/" + saved.getString("hy"));
        assertEquals("", user().getRegionalPriceCondition());
        // A fresh screen reads the saved condition back, so it starts on rb2705 without going
        // through the filter.
        BasisSpreadActivity again = open(BasisSpreadActivity.class, BasisSpreadActivity.Companion::openActivity);
        assertEquals("rb2705", again.getJsonObjectCondition().getString("hy"));
        waitFor(() -> again.getListsResult().size() == 13);
        assertBases(again, close("rb2705"));
        // confirming before the cities have come keeps the saved ones
        settle();
        again.mViewBind.title.headRightLayout.performClick();
        synchronized (server) {
            RegionalPriceConditionActivity early = started(again, RegionalPriceConditionActivity.class);
            early.findViewById(R.id.tv_add).performClick();
            // The result is read inside the block, so the city extra comes from a confirm made
            // while the filter's own city answer is still held back.
            assertEquals(again.getJsonObjectCondition().getString("city"), shadowOf(early).getResultIntent().getStringExtra("city"));
        }
    }
}
