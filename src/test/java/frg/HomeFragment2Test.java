/*
 * Three tests of the home tab, reached after login. They check what the first load shows and tap
 * the tile map. They switch both charts between line and bar, change the price and deal conditions
 * through their pickers and check what is stored, and check which screen each report, news item
 * and tile opens.
 */
package frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import act.ChinaMapActivity;
import act.DealNumChoseConditionAcitivty;
import act.FinalPriceChoseConditionAcitivty;
import act.KuaixunDetailsActivity;
import act.MainAcvitiy;
import act.ReportDetailsActivity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.zallatec.R;
import com.zallatec.databinding.FragHome2Binding;
import com.zallatec.view.chinamap.ChinaMapView;
import com.zallatec.view.dialog.MapPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J5, J7–J10: the home tab's chained loads, its charts and pickers, reports and news. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test extends LauncherTestBase {
    private static HomeFragment2 home(MainAcvitiy main) throws InterruptedException {
        return tab(main, main.mViewBind.layoutHome, HomeFragment2.class);
    }

    /**
     * Each home chart shows its caption as the first custom legend entry, which these tests
     * compare.
     */
    private static String legend(BarLineChartBase<?> chart) {
        return chart.getLegend().getCustom().get(0).label;
    }

    private static int entries(BarLineChartBase<?> chart) {
        return chart.getData().getDataSetByIndex(0).getValues().size();
    }

    /** What Glide was asked to load into the view. */
    private static String picture(ImageView view) {
        // Glide keeps its request under this tag; the tag's string form contains model=<url>, and
        // the regex keeps the text between model= and the next comma.
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).replaceAll(".*model=([^,]*),.*", "$1");
    }

    /** Taps the province's cell of the tile map (8 columns, 9 rows). */
    private static void tap(ChinaMapView map, int column, int row) {
        // Measuring at 800 by 900 makes each of the 8 by 9 cells 100 pixels square, so column 2,
        // row 4 is touched at its centre, (250, 450).
        map.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 800, 900);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, column * 100 + 50, row * 100 + 50, 0));
        idle();
    }

    @Test
    public void homeLoadsMapDealChartReportsPriceChartAndNews() throws Exception {
        FragHome2Binding view = home(logInToMain()).mViewBind;
        // Both images must be requested from the StubServer's img path, so a wrong base URL shows
        // up here.
        assertEquals(server.url() + "img/home-background.png " + server.url() + "img/home-flow.png", picture(view.ivHomeBg) + " " + picture(view.ivHomeFlow));
        assertEquals("钢材价格 西安 盘螺 陕西钢厂 HRB400E Φ8mm", legend(view.lineScj));
        assertEquals("西北 建材成交量 成交量", legend(view.lineCjl));
        assertTrue(entries(view.lineScj) > 100 && entries(view.lineCjl) > 100);
        assertEquals("钢铁行业月度研究：产量与需求展望\n期货周报：螺纹钢主力合约震荡偏强\n铁矿石港口库存与钢厂利润分析\n", rows(view.getRoot().findViewById(R.id.recyclerView), R.id.tv_title));
        assertEquals(4, view.tvKuaixunContent.getChildCount());
        assertEquals("上海螺纹钢现货价格上涨20元/吨，成交一般。", ((TextView) view.tvKuaixunContent.getChildAt(0)).getText().toString());

        // The cell at column 2, row 4 has data, so the popup shows a date, the province name and a
        // total in ten-thousand tonnes; column 0, row 3 has none and only shows a toast.
        tap(view.getRoot().findViewById(R.id.vp), 2, 4);
        String popup = ((TextView) ((MapPopupWindow) shadowOf(app()).getLatestPopupWindow()).getContentView()).getText().toString();
        assertTrue(popup, popup.matches("\\d{4}-\\d\\d-\\d\\d\n陕西\n\\S+总和：[\\d.]+万吨"));
        tap(view.getRoot().findViewById(R.id.vp), 0, 3);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        // Each switch button swaps its chart: the deal chart now shows its bars, and the price bar
        // chart holds as many entries as its line chart.
        view.ivCjlChangeChart.performClick();
        view.ivScjChangeChart.performClick();
        assertEquals(View.VISIBLE + " " + View.GONE + " " + View.VISIBLE, view.barCjl.getVisibility() + " " + view.lineCjl.getVisibility() + " " + view.barScj.getVisibility());
        assertEquals(entries(view.lineScj), entries(view.barScj));
    }

    @Test
    public void thePickersChangeTheHomeChartsAndAreSaved() throws Exception {
        MainAcvitiy main = logInToMain();
        HomeFragment2 home = home(main);
        home.getView().findViewById(R.id.imageView7).performClick();
        // 999 here and 995 below are the request codes the home pickers are expected under; the
        // labels are chosen in the order given.
        pick(main, FinalPriceChoseConditionAcitivty.class, 999, "城市", "西北均价", "螺纹钢");
        settle();
        // The legend keeps three trailing spaces, since the parts after the variety are blank for
        // an average price.
        assertEquals("钢材价格 西北均价 螺纹钢   ", legend(home.mViewBind.lineScj));
        // The home picker saves under its own key, separate from the data tab's price condition.
        assertTrue(user().getFinalPriceParamsHome().contains("\"areaCode\":\"1\""));

        home.getView().findViewById(R.id.imageView9).performClick();
        pick(main, DealNumChoseConditionAcitivty.class, 995, "地区", "华东", "市场调研", "日", "吨");
        settle();
        assertEquals("华东 建材成交量 成交量", legend(home.mViewBind.lineCjl));
        assertTrue(user().getDealNumByindexViewParams().contains("\"Area\":\"3\""));
    }

    @Test
    public void reportsNewsAndTilesOpenTheirScreens() throws Exception {
        MainAcvitiy main = logInToMain();
        HomeFragment2 home = home(main);
        View view = home.getView();
        RecyclerView reports = view.findViewById(R.id.recyclerView);
        // The warning tab reloads the same list with warning reports, and its first row opens
        // details with id 5001.
        view.findViewById(R.id.tv_warning_report).performClick();
        idle();
        assertEquals("西北建材库存连续三周回升，警惕价格回调\n唐山钢坯库存高位预警\n华东现货市场周评：螺纹钢成交放量\n", rows(reports, R.id.tv_title));
        reports.getChildAt(0).performClick();
        assertEquals("5001", opened(ReportDetailsActivity.class).getStringExtra("id"));

        view.findViewById(R.id.tv_kuaixun_more).performClick();
        idle();
        assertEquals(View.VISIBLE, view.findViewById(R.id.HomeKuaixunLayout).getVisibility());
        assertEquals(4, ((RecyclerView) view.findViewById(R.id.ICHomeKuaixunList)).getChildCount());
        view.findViewById(R.id.icKuaixunMore).performClick();
        assertEquals(View.GONE, view.findViewById(R.id.HomeKuaixunLayout).getVisibility());
        home.mViewBind.tvKuaixunContent.getChildAt(1).performClick();
        Intent news = opened(KuaixunDetailsActivity.class);
        assertEquals("2026-12-10 09:15:00 唐山地区钢坯出厂价持平，市场观望情绪较浓。", news.getStringExtra("time") + " " + news.getStringExtra("content"));

        assertEquals("act.TieMadeProcessActivity act.TieMadeProcessActivity act.StockAnalysisActivity",
                opens(view.findViewById(R.id.tv_tie_more), view.findViewById(R.id.iv_home_flow), view.findViewById(R.id.textView12)));
        view.findViewById(R.id.iv_all_screen).performClick();
        // The full-screen map receives the map counts as a parcelable list of more than twenty
        // entries.
        assertTrue(opened(ChinaMapActivity.class).getParcelableArrayListExtra("istStockMapCount").size() > 20);

        // The more link in row 3 switches the main screen to the warning fragment instead of
        // starting a screen; that fragment is the second one and must be visible.
        reports.getChildAt(3).findViewById(R.id.tv_take_more).performClick();
        settle();
        Fragment shown = main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(shown instanceof WarningFragment2 && !shown.isHidden());
    }
}
