/*
 * Checks the profit and cost screen's charts and its filter. The first test requires more than ten
 * daily radar sets of six values with rebar above iron above ore, a scatter limit line labelled
 * with the rebar yearly mean, and ore limit lines for the highest, mean and lowest values. The
 * second reads the filter's preset choices, changes two cities and two numbers, then checks the
 * stored condition and the reloaded iron cost.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarEntry;
import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActProfitCostAnlysisBinding;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfitCostAnalysisActivityTest extends ServerTestBase {

    /**
     * Logs in, opens the screen and settles so the charts have data.
     */
    private static ProfitCostAnalysisActivity open() throws Exception {
        logIn();
        ProfitCostAnalysisActivity activity = open(ProfitCostAnalysisActivity.class);
        settle();
        return activity;
    }

    @Test
    public void radarPerDayRebarCostYearsAndOreCostLine() throws Exception {
        ActProfitCostAnlysisBinding view = open().mViewBind;
        int days = view.radarChart.getData().getDataSetCount();
        assertTrue(days > 10);
        for (int i = 0; i < days; i++) {
            List<RadarEntry> day = view.radarChart.getData().getDataSetByIndex(i).getValues();
            assertEquals(6, day.size());
            // Indexes 1, 2 and 3 of each day hold the ore, rebar and iron costs, and rebar > iron
            // > ore > 500 must hold.
            float ore = day.get(1).getY(), rebar = day.get(2).getY(), iron = day.get(3).getY();
            assertTrue(ore > 500 && iron > ore && rebar > iron);
        }
        assertEquals(3, view.scatterChart.getData().getDataSetCount());
        List<Entry> rebar = view.scatterChart.getData().getDataSetByIndex(0).getValues();
        double sum = 0;
        for (Entry e : rebar) sum += e.getY();
        String legend = view.scatterChart.getLegend().getCustom().get(0).label;
        // The limit line label is the legend followed by the rounded mean, so points of 3800 and
        // 3900 give 3850.
        assertEquals(legend + "年均:" + new DecimalFormat("0").format(sum / rebar.size()),
                view.scatterChart.getAxisLeft().getLimitLines().get(0).getLabel());

        List<Entry> ore = view.lineChart2.getData().getDataSetByIndex(0).getValues();
        float max = 0;
        for (Entry e : ore) max = Math.max(max, e.getY());
        List<LimitLine> lines = view.lineChart2.getAxisLeft().getLimitLines();
        // The largest point, rounded to no decimals, must label the first limit line; the next two
        // are the mean and the lowest.
        assertEquals("年度最高:" + new DecimalFormat("0").format(max), lines.get(0).getLabel());
        assertTrue(lines.get(1).getLabel().startsWith("年度平均:") && lines.get(2).getLabel().startsWith("年度最低:"));
    }

    @Test
    public void filterShowsTheChoicesEditsThemAndSavesTheCondition() throws Exception {
        ProfitCostAnalysisActivity activity = open();
        activity.mViewBind.title.headRightLayout.performClick();
        ProfitCoatAnalysisDialogAcitivty filter = started(activity, ProfitCoatAnalysisDialogAcitivty.class);
        settle();
        View root = filter.getWindow().getDecorView();
        // tv_jt_jhc starts out empty, which is the double space between 焦炭 and 唐山.
        assertEquals("铁矿石 62%粉矿 曹妃甸港 焦炭  唐山 废钢 6mm以上重废", String.join(" ", text(root, R.id.tv_tks_cp),
                text(root, R.id.tv_tks_hl), text(root, R.id.tv_tks_gk), text(root, R.id.tv_jt_cp), text(root, R.id.tv_jt_jhc),
                text(root, R.id.tv_fg_cs), text(root, R.id.tv_fg_cp), text(root, R.id.tv_fg_gg)));
        // The coefficient field starts at 1.6 before it is edited.
        assertEquals("1.6", text(root, R.id.et_tcs_xs));
        pick(filter, R.id.layout_jt_jhc, "太原");
        pick(filter, R.id.layout_fg_cs, "南京");
        settle();
        assertEquals("太原 南京 6mm以上重废", text(root, R.id.tv_jt_jhc) + " " + text(root, R.id.tv_fg_cs) + " " + text(root, R.id.tv_fg_gg));
        ((EditText) filter.findViewById(R.id.et_tcs_xs)).setText("1.5");
        ((EditText) filter.findViewById(R.id.et_cjnf)).setText("2");
        filter.findViewById(R.id.tv_add).performClick();

        handBack(activity, filter);
        settle();
        JSONObject saved = new JSONObject(user().getProfitcoatCondition());
        // The saved values are codes and numbers: the two cities picked, the scrap spec, the
        // edited 1.5 and 2, and a coke coefficient of 0.45 that this test does not set.
        assertEquals("140100 320100 50 1.5 2 0.45", saved.getString("jt_jhc") + " " + saved.getString("fg_cs") + " "
                + saved.getString("fg_gg") + " " + saved.getString("tcs_xs") + " " + saved.getString("cjnf") + " " + saved.getString("jt_xs"));
        assertTrue(activity.mViewBind.radarChart.getData().getDataSetCount() > 10);
        // the costs are reloaded with the filter's coefficients: iron = (ore × 1.5 + coke × 0.45) / 0.9
        List<RadarEntry> day = activity.mViewBind.radarChart.getData().getDataSetByIndex(0).getValues();
        float coke = Float.parseFloat(activity.getListOtherPrice().get(0).Prices.get(1).Price);
        // For example, ore at 800 and coke at 2000 give (1200 + 900) / 0.9 ≈ 2333.3.
        assertEquals((day.get(1).getY() * 1.5f + coke * 0.45f) / 0.9f, day.get(3).getY(), 0.1);
    }
}
