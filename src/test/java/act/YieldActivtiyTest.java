/*
 * Drives the monthly output screen against the StubServer from load to filter. It checks the
 * newest table row against figures recomputed from the loaded months, then the combined chart's
 * data sets and toggles. It then walks the filter screen through its required order and hands its
 * result back. The months list is the screen's own, so the last wait sees it refilled by the
 * filtered request.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.CombinedData;
import com.zallatec.R;
import com.zallatec.ServerTestBase;

import java.text.DecimalFormat;
import java.util.List;

import bean.YildListBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J20: the monthly output ("产量") table and chart, and its filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class YieldActivtiyTest extends ServerTestBase {

    @Test
    public void showsTheMonthlyTableAndChartFiltersAndSavesTheCondition() throws Exception {
        logIn();
        YieldActivtiy activity = open(YieldActivtiy.class);
        List<YildListBean> months = activity.getLists2();
        // More than twelve months means the answer has arrived; idle then lets the table and chart
        // draw it.
        waitFor(() -> months.size() > 12);
        idle();

        // the table: newest month first, with its month-on-month and since-the-oldest changes
        YildListBean newest = months.get(months.size() - 1), before = months.get(months.size() - 2), oldest = months.get(0);
        View row = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        DecimalFormat f = new DecimalFormat("0.##");
        // Changes are percentages: with 110 now and 100 before, tv_tb shows (110 - 100) * 100 /
        // 100 = 10, formatted with at most two decimals.
        float value = Float.parseFloat(newest.Numerical), last = Float.parseFloat(before.Numerical);
        assertEquals(newest.PubDate.substring(0, 7), text(row, R.id.tv_date));
        assertEquals(f.format(value), text(row, R.id.tv_dqz));
        assertEquals(f.format((value - last) * 100f / last), text(row, R.id.tv_tb));
        float first = Float.parseFloat(oldest.Numerical);
        assertEquals(f.format((value - first) * 100f / first), text(row, R.id.tv_ljzz));

        // the combined chart: two lines (tb, lj) and two bar sets (value, year-to-date), one entry a month; the toggles
        CombinedData chart = activity.mViewBind.lineChart.getData();
        assertEquals(4, chart.getDataSetCount());
        // Index 2 is the monthly value set, one entry per month in list order, so the newest month
        // is its last entry.
        assertEquals(value, chart.getDataSetByIndex(2).getValues().get(months.size() - 1).getY(), 0.01);
        // year to date: a month's own value plus the earlier months of its year, the newest month and each December too
        float ytd = 0;
        for (int i = 0; i < months.size(); i++) {
            // The running sum restarts when a month's year differs from the previous month's;
            // months valued 5 and 7, then 4 in a new year, give 5, 12, 4.
            if (i > 0 && !months.get(i).PubDate.startsWith(months.get(i - 1).PubDate.substring(0, 4))) ytd = 0;
            ytd += Float.parseFloat(months.get(i).Numerical);
            assertEquals(ytd, chart.getDataSetByIndex(3).getValues().get(i).getY(), 0.01);
        }
        assertEquals(f.format(ytd), text(row, R.id.tv_ljz));
        activity.findViewById(R.id.layout_1).performClick();
        activity.findViewById(R.id.layout_3).performClick();
        chart = activity.mViewBind.lineChart.getData();
        // With the toggles behind layout_1 and layout_3 tapped, three sets remain, the one at
        // index 1 is empty, and tv_1 turns grey.
        assertEquals(3, chart.getDataSetCount());
        assertTrue(chart.getDataSetByIndex(1).getValues().isEmpty());
        assertEquals(0xFF959595, ((ColorDrawable) activity.findViewById(R.id.tv_1).getBackground()).getColor());

        // the filter: type first, then sub-type, source, province and dates
        activity.onClickRightBt(null);
        YieldDialogActivity filter = started(activity, YieldDialogActivity.class);
        filter.findViewById(R.id.tv_add).performClick();
        assertEquals("请先完成相关选项", ShadowToast.getTextOfLatestToast());
        filter.findViewById(R.id.layout_yeild_typechild).performClick();
        assertEquals("请先选择分类", ShadowToast.getTextOfLatestToast());
        pick(filter, R.id.layout_yeild_type, "钢材产量");
        waitFor(() -> !filter.getListsProvice().isEmpty());
        pick(filter, R.id.layout_yeild_typechild, "螺纹钢");
        pick(filter, R.id.layout_yeild_source, "统计局");
        // Choosing a source reloads the provinces; waiting for four rows keeps the province pick
        // off the earlier list.
        waitFor(() -> filter.getListsProvice().size() == 4);
        pick(filter, R.id.layout_yeild_provice, "河北");
        String year = String.valueOf(Integer.parseInt(newest.PubDate.substring(0, 4)) - 1);
        pickDate(filter.findViewById(R.id.layout_start_time), year + "-01-01");
        pickDate(filter.findViewById(R.id.layout_end_time), newest.PubDate.substring(0, 10));
        assertEquals("螺纹钢", text(filter, R.id.tv_type_child));
        filter.findViewById(R.id.tv_add).performClick();
        // The filter must finish with result code 1001; handBack then delivers that code and its
        // intent to the output screen.
        assertEquals(1001, shadowOf(filter).getResultCode());

        handBack(activity, filter);
        // The filtered reply replaces the shared list, so its first month moves to the chosen
        // start year.
        waitFor(() -> months.get(0).PubDate.startsWith(year));
        JSONObject saved = new JSONObject(user().getYieldCondition());
        // The saved condition holds server codes rather than labels: type, sub-type, source and
        // province as picked above, plus the start date.
        assertEquals("152|600|71|130000|" + year + "-01-01", saved.getString("type") + "|" + saved.getString("subtype") + "|"
                + saved.getString("source") + "|" + saved.getString("provice_yide") + "|" + saved.getString("starttime"));
        assertEquals(year + "-01", months.get(0).PubDate.substring(0, 7));
    }
}
