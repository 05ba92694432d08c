/*
 * Robolectric tests of the price-analysis screen. The first test checks that price, cost and
 * profit agree and are cached for the user, and that the gauge gap shifts when the five-day
 * average is chosen. It also checks that the second chart covers the three most recent years. The
 * second test picks each filter level, confirms, and checks the chart title and the saved codes.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import bean.PriceSpaceDialogSpecBean;

import com.github.mikephil.charting.data.Entry;
import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActPriceAnalysisBinding;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceAnalysisActivityTest extends ServerTestBase {

    /**
     * Logs in and lets the first load settle before any view is read.
     */
    private static PriceAnalysisActivity open() throws Exception {
        logIn();
        PriceAnalysisActivity activity = open(PriceAnalysisActivity.class);
        settle();
        return activity;
    }

    /** The price above (+) or below (-) the average that the gauge text tells. */
    private static int gap(ActPriceAnalysisBinding view) {
        // The text "当前价格高于平均价格120元" gives 120. Only the signed number is returned; the 高于/低于 word
        // is not used.
        Matcher m = Pattern.compile("当前价格(高于|低于)平均价格(-?\\d+)元").matcher(view.tvArrow.getText());
        // Passing the text as the message shows it when the pattern fails.
        assertTrue(view.tvArrow.getText().toString(), m.matches());
        return Integer.parseInt(m.group(2));
    }

    @Test
    public void priceAverageCostProfitMovingAveragesAndThreeYears() throws Exception {
        ActPriceAnalysisBinding view = open().mViewBind;
        assertEquals("螺纹钢", view.tvVarities.getText().toString());
        int price = Integer.parseInt(view.tvNewPrice.getText().toString());
        int cost = Integer.parseInt(view.tvCostPrice.getText().toString());
        int profit = Integer.parseInt(view.tvProfit.getText().toString());
        // Profit must equal price less cost within 1, allowing for each figure being rounded on
        // its own.
        assertTrue(price > 3000 && cost > 1000 && Math.abs(price - cost - profit) <= 1);
        // The three figures are cached in the order cost, price, profit.
        assertEquals(cost + "," + price + "," + profit, user().getLwgPrice());
        int gap = gap(view);

        List<Entry> line = view.lineChart.getData().getDataSetByIndex(0).getValues();
        assertTrue(line.size() > 200);
        // The last line point is the current price, within 1.
        assertEquals(price, line.get(line.size() - 1).getY(), 1);
        float ma5 = 0;
        // Adds one fifth of each of the last five points. substring(5) drops the five-character
        // label in front of the number.
        for (Entry e : line.subList(line.size() - 5, line.size())) ma5 += e.getY() / 5;
        assertEquals(ma5, Float.parseFloat(view.tvMa5.getText().toString().substring(5)), 1);

        view.tvMa5.performClick();
        // The base average is price minus the old gap. For example, price 3800 with gap 100 gives
        // 3700, so an MA5 of 3750 must show a gap of 50, within 2.
        assertEquals(ma5 - (price - gap), gap(view), 2);

        assertEquals(3, view.lineChart2.getData().getDataSetCount());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Legend labels run oldest first: two years back, last year, this year.
        for (int i = 0; i < 3; i++) {
            assertEquals(String.valueOf(year - 2 + i), view.lineChart2.getLegend().getCustom().get(i).label);
        }
    }

    @Test
    public void filterPicksProductMaterialSpecMillCityAndYearsAndIsSaved() throws Exception {
        PriceAnalysisActivity activity = open();
        activity.mViewBind.title.headRightLayout.performClick();
        PriceAnalysisDialogActivity filter = started(activity, PriceAnalysisDialogActivity.class);
        // a second product picked before the materials of the first have come: only the second one's answer counts
        settle();
        // Both product picks run while the monitor of server is held.
        synchronized (server) {
            pick(filter, R.id.layout_produce, "热轧板卷");
            choose(filter, R.id.layout_produce, "螺纹钢");
        }
        settle();
        // Every spec left after the switch must carry a code.
        for (PriceSpaceDialogSpecBean spec : filter.getListSpec()) assertNotNull(spec.Spec);
        pick(filter, R.id.layout_vert, "HRB400E");
        pick(filter, R.id.layout_spec, "Φ18-25mm");
        pick(filter, R.id.layout_stell_mill, "陕西钢厂");
        // Picking the mill loads five cities, and the city pick must wait for them.
        waitFor(() -> filter.getListChoseCity().size() == 5);
        pick(filter, R.id.layout_city, "西安");
        pick(filter, R.id.layout_time, "3年");
        filter.findViewById(R.id.tv_add).performClick();
        handBack(activity, filter);
        settle();
        assertEquals("螺纹钢 陕西钢厂 HRB400E Φ18-25mm 西安", activity.mViewBind.lineChartTitle.getText().toString());
        JSONObject saved = new JSONObject(user().getPriceAnalysisCondition());
        // The saved codes must match the picks, while the years entry keeps its label text.
        assertEquals("1 4 38 39 610100 3年", saved.getString("Varieties1") + " " + saved.getString("Material1") + " "
                + saved.getString("spec1") + " " + saved.getString("steelMill") + " " + saved.getString("city1") + " " + saved.getString("times"));
    }
}
