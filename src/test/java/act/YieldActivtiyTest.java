package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J20: the monthly output ("产量") table and chart, and its filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class YieldActivtiyTest extends ServerTestBase {

    /** Chooses `name` in the drop-down list the filter shows. */
    static void choose(String name) {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView_pop);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(FinalPrieActivityTest.text(list.getChildAt(i), R.id.tv_name))) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no choice " + name);
    }

    @Test
    public void showsTheMonthlyTableAndChartFiltersAndSavesTheCondition() throws Exception {
        logIn();
        YieldActivtiy activity = Robolectric.buildActivity(YieldActivtiy.class).setup().get();
        List<YildListBean> months = activity.getLists2();
        waitFor(() -> months.size() > 12);
        shadowOf(Looper.getMainLooper()).idle();

        // the table: newest month first, with its month-on-month and since-the-oldest changes
        YildListBean newest = months.get(months.size() - 1), before = months.get(months.size() - 2), oldest = months.get(0);
        View row = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        DecimalFormat f = new DecimalFormat("0.##");
        float value = Float.parseFloat(newest.Numerical), last = Float.parseFloat(before.Numerical);
        assertEquals(newest.PubDate.substring(0, 7), FinalPrieActivityTest.text(row, R.id.tv_date));
        assertEquals(f.format(value), FinalPrieActivityTest.text(row, R.id.tv_dqz));
        assertEquals(f.format((value - last) * 100f / last), FinalPrieActivityTest.text(row, R.id.tv_tb));
        float first = Float.parseFloat(oldest.Numerical);
        assertEquals(f.format((value - first) * 100f / first), FinalPrieActivityTest.text(row, R.id.tv_ljzz));

        // the combined chart: two lines (tb, lj) and two bar sets (value, year-to-date), one entry a month; the toggles
        CombinedData chart = activity.mViewBind.lineChart.getData();
        assertEquals(4, chart.getDataSetCount());
        assertEquals(value, chart.getDataSetByIndex(2).getValues().get(months.size() - 1).getY(), 0.01);
        activity.findViewById(R.id.layout_1).performClick();
        activity.findViewById(R.id.layout_3).performClick();
        chart = activity.mViewBind.lineChart.getData();
        assertEquals(3, chart.getDataSetCount());
        assertTrue(chart.getDataSetByIndex(1).getValues().isEmpty());
        assertEquals(0xFF959595, ((ColorDrawable) activity.findViewById(R.id.tv_1).getBackground()).getColor());

        // the filter: type first, then sub-type, source, province and dates
        activity.onClickRightBt(null);
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        YieldDialogActivity filter = Robolectric.buildActivity(YieldDialogActivity.class, opened.intent).setup().get();
        filter.findViewById(R.id.tv_add).performClick();
        assertEquals("请先完成相关选项", ShadowToast.getTextOfLatestToast());
        filter.findViewById(R.id.layout_yeild_typechild).performClick();
        assertEquals("请先选择分类", ShadowToast.getTextOfLatestToast());
        filter.findViewById(R.id.layout_yeild_type).performClick();
        choose("钢材产量");
        waitFor(() -> !filter.getListsProvice().isEmpty());
        filter.findViewById(R.id.layout_yeild_typechild).performClick();
        choose("螺纹钢");
        filter.findViewById(R.id.layout_yeild_source).performClick();
        choose("统计局");
        waitFor(() -> filter.getListsProvice().size() == 4);
        filter.findViewById(R.id.layout_yeild_provice).performClick();
        choose("河北");
        String year = String.valueOf(Integer.parseInt(newest.PubDate.substring(0, 4)) - 1);
        FinalPriceChoseConditionAcitivtyTest.pickDate(filter, R.id.layout_start_time, "start", year + "-01-01");
        FinalPriceChoseConditionAcitivtyTest.pickDate(filter, R.id.layout_end_time, "end", newest.PubDate.substring(0, 10));
        assertEquals("螺纹钢", ((TextView) filter.findViewById(R.id.tv_type_child)).getText().toString());
        filter.findViewById(R.id.tv_add).performClick();
        assertEquals(1001, shadowOf(filter).getResultCode());

        shadowOf(activity).receiveResult(opened.intent, 1001, shadowOf(filter).getResultIntent());
        waitFor(() -> months.get(0).PubDate.startsWith(year));
        JSONObject saved = new JSONObject(FinalPrieActivityTest.user().getYieldCondition());
        assertEquals("152|600|71|130000|" + year + "-01-01", saved.getString("type") + "|" + saved.getString("subtype") + "|"
                + saved.getString("source") + "|" + saved.getString("provice_yide") + "|" + saved.getString("starttime"));
        assertEquals(year + "-02", months.get(0).PubDate.substring(0, 7));
    }
}
