/*
 * Robolectric tests of the stock-analysis screen. The first test checks the default scatter chart,
 * legends, limit-line labels and title, taps the map to open a popup of province rows, and opens
 * the full-screen map and taps a province there. The second test runs the filter through a quick
 * type switch and every level, reloads, checks the title, legend and saved codes, and taps a
 * province that has no data.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import bean.StockDialogAreaBean;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActStockAnlysisBinding;
import com.zallatec.view.chinamap.ChinaMapView;

import java.text.DecimalFormat;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StockAnalysisActivityTest extends ServerTestBase {

    /**
     * Logs in and lets the first load settle before any view is read.
     */
    private static StockAnalysisActivity open() throws Exception {
        logIn();
        StockAnalysisActivity activity = open(StockAnalysisActivity.class);
        settle();
        return activity;
    }

    /**
     * The popup's rows are read from its content view.
     */
    private static RecyclerView mapRows(PopupWindow window) {
        return window.getContentView().findViewById(R.id.recyclerView_stock_map_pop);
    }

    /** Taps the middle of a cell of the map (a grid of 8 columns and 9 rows). */
    private static void tap(ChinaMapView map, int column, int row) {
        // Forcing an 800 by 900 layout makes each grid cell 100 px square, so column 2, row 4 is
        // tapped at (250, 450).
        map.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 800, 900);
        long now = SystemClock.uptimeMillis();
        float x = column * 100 + 50, y = row * 100 + 50;
        // A down and then an up at the same point and time make a tap with no move in between.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void mapYearlyLinesAndTheFullScreenMap() throws Exception {
        StockAnalysisActivity activity = open();
        ActStockAnlysisBinding view = activity.mViewBind;
        assertEquals("社会库存 西北 西安 建材 1年", view.charPointTitle.getText().toString());
        assertEquals(5, view.charPoint.getData().getDataSetCount());
        // Finds the highest point across all five sets, which the second chart's limit line must
        // show.
        float max = 0;
        int points = 0;
        for (int i = 0; i < 5; i++) {
            IScatterDataSet set = view.charPoint.getData().getDataSetByIndex(i);
            for (Entry e : set.getValues()) max = Math.max(max, e.getY());
            points += set.getValues().size();
        }
        // The five sets together must hold at least 50 points.
        assertTrue(points >= 50);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(year), view.charPoint.getLegend().getCustom().get(0).label);
        assertTrue(view.charPoint.getAxisLeft().getLimitLines().get(0).getLabel().startsWith(year + "年均:"));
        // DecimalFormat("0.##") shows 1234.5 as "1234.5" and 1234.0 as "1234".
        assertEquals("年度最高:" + new DecimalFormat("0.##").format(max), view.lineChart2.getAxisLeft().getLimitLines().get(0).getLabel());
        assertEquals("社会库存 西北 西安 建材 " + year + "年", view.lineChart2Title.getText().toString());

        tap(view.vp, 2, 4); // 陕西
        RecyclerView rows = mapRows(popup());
        assertEquals(2, rows.getChildCount());
        // The two rows may come in either order, so each is checked against both allowed values.
        for (int i = 0; i < 2; i++) {
            String row = text(rows.getChildAt(i), R.id.tv_item_province) + " " + text(rows.getChildAt(i), R.id.tv_item_varieties);
            assertTrue(row, row.equals("西安 建材") || row.equals("西安 热轧板卷"));
        }
        popup().dismiss();

        view.ivAllScreen.performClick();
        // The full-screen map is built from the started intent, because Robolectric records
        // started activities rather than launching them.
        Intent full = shadowOf(activity).getNextStartedActivity();
        ChinaMapActivity map = Robolectric.buildActivity(ChinaMapActivity.class, full).setup().get();
        tap(map.findViewById(R.id.vp), 4, 3); // 河北
        rows = mapRows(popup());
        assertEquals("石家庄", text(rows.getChildAt(0), R.id.tv_item_province));
        map.findViewById(R.id.io_back).performClick();
        // The back button must finish the map activity.
        assertTrue(map.isFinishing());
    }

    @Test
    public void filterPicksTypeVarietyAreaCityAndYearsReloadsAndSaves() throws Exception {
        StockAnalysisActivity activity = open();
        activity.mViewBind.title.headRightLayout.performClick();
        StockAnalysisDialogAcitivty filter = started(activity, StockAnalysisDialogAcitivty.class);
        // a second type picked before the varieties of the first have come: only the second one's answer counts
        settle();
        // Both type picks run while the monitor of server is held.
        synchronized (server) {
            pick(filter, R.id.layout_produce, "社会库存");
            choose(filter, R.id.layout_produce, "钢厂库存");
        }
        settle();
        // Every area left after the switch must carry a code.
        for (StockDialogAreaBean area : filter.getListArea()) assertNotNull(area.Area);
        String[][] steps = {{"layout_produce", "钢厂库存"}, {"layout_vert", "螺纹钢"}, {"layout_spec", "华北"},
                {"layout_city", "唐山"}, {"layout_time", "3年"}};
        for (String[] step : steps) {
            // Resolves each view id from its name, so the steps table can drive the picks in
            // order.
            pick(filter, filter.getResources().getIdentifier(step[0], "id", filter.getPackageName()), step[1]);
        }
        assertEquals("钢厂库存 螺纹钢 华北 唐山 3年", String.join(" ", text(filter, R.id.tv_type1), text(filter, R.id.tv_vert1),
                text(filter, R.id.tv_spec1), text(filter, R.id.tv_city), text(filter, R.id.tv_times)));
        filter.findViewById(R.id.tv_add).performClick();
        handBack(activity, filter);
        settle();
        // The screen title orders the parts differently from the filter: area and city come before
        // the variety.
        assertEquals("钢厂库存 华北 唐山 螺纹钢 3年", activity.mViewBind.charPointTitle.getText().toString());
        // A three-year range gives three legend entries.
        assertEquals(3, activity.mViewBind.charPoint.getLegend().getCustom().size());
        JSONObject saved = new JSONObject(user().getStockAnalysisCondition());
        // The saved codes must match the picks, while datatYear keeps its label text.
        assertEquals("213 1 2 130200 3年", saved.getString("DataType") + " " + saved.getString("Varieties") + " "
                + saved.getString("Area") + " " + saved.getString("City") + " " + saved.getString("datatYear"));

        tap(activity.mViewBind.vp, 2, 4); // 陕西 holds no 钢厂库存
        // A province with no rows for the chosen type gives a toast instead of a popup.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}
