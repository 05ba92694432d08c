/*
 * Robolectric tests of the main screen's data tab that check what it shows against the stub
 * server's own answers, fetched directly with query. Both tests log in and open the tab first. The
 * first test checks the price chart's title and year legend, the inventory groups and their week,
 * season and month sums, and the deal chart. The second test checks which screen each tile opens,
 * the type extra each capacity tile sends and the request code of the deal condition button. It
 * then picks a new price condition and checks that the chart title and the saved price parameters
 * follow it.
 */
package frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import act.DealNumAllChoseConditionAcitivty;
import act.FinalPriceChoseConditionAcitivty;
import act.MainAcvitiy;
import act.OperatingRateActivtiy;

import bean.StockListShowBean;

import com.github.mikephil.charting.components.LegendEntry;
import com.zallatec.databinding.FragData2Binding;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: the data tab's three-year price chart, inventory summary and deal summary, its tiles and condition buttons. */
@RunWith(RobolectricTestRunner.class)
public class Data2FragmentTest extends LauncherTestBase {

    /**
     * The server's InventorySum for one kind, grouped by DataType and SubType and bounded by the
     * two dates, read from the first returned row.
     */
    private static double sum(StockListShowBean kind, LocalDate from, LocalDate to) throws Exception {
        return query("Method", "data.users.inventory.getlist", "DataType", kind.DataType, "SubType", kind.SubType, "Groups", "DataType,SubType",
                "Fields", "InventorySum", "PubDateBq", from.toString(), "PubDateLq", to.toString()).getJSONObject(0).getDouble("InventorySum");
    }

    @Test
    public void dataTabShowsThreeYearsOfPricesTheInventorySummaryAndTheDealSummary() throws Exception {
        MainAcvitiy main = logInToMain();
        Data2Fragment data = tab(main, main.mViewBind.layoutData, Data2Fragment.class);
        FragData2Binding view = data.mViewBind;
        assertEquals("钢材价格 西安 螺纹钢 陕西钢厂", view.chartCoinpriceTitle.getText().toString());
        List<String> years = new ArrayList<>();
        for (LegendEntry e : view.chartCoinprice.getLegend().getCustom()) years.add(e.label);
        // the three calendar years the chart sorts by, up to the year of the server's newest row
        String newest = query("Method", "data.users.price.getlist", "DataType", "318", "City", "610100", "Varieties", "1",
                "SteelMill", "39", "Orders", "PubDateDESC", "PageSize", "1").getJSONObject(0).getString("PubDate");
        List<String> expected = new ArrayList<>();
        // One label per year from two years before now to the newest row's year; with the newest
        // row in the current year Y, that gives Y-2, Y-1, Y.
        for (int y = LocalDate.now().getYear() - 2; y <= Integer.parseInt(newest.substring(0, 4)); y++) expected.add(String.valueOf(y));
        assertEquals(expected, years);
        // Three data sets, one for each legend year.
        assertEquals(3, view.chartCoinprice.getData().getDataSetCount());

        // The names list is the group names followed by the members of the first group.
        List<String> names = new ArrayList<>();
        for (StockListShowBean g : data.getGroupList()) names.add(g.Name);
        float week = 0;
        for (StockListShowBean s : data.getGroupDataList().get(0)) {
            names.add(s.Name);
            week += Float.parseFloat(s.InventorySumWeek);
        }
        assertEquals("[社会库存, 钢厂库存, 港口库存, 钢坯库存, 全国库存, 建材库存, 板材库存]", names.toString());
        // The first group's weekly figure must equal the sum of its members' weekly values, within
        // 0.01.
        assertEquals(week, Float.parseFloat(data.getGroupList().get(0).InventorySumWeek), 0.01);
        assertEquals(5, view.recyclerViewCoinstock.getExpandableListAdapter().getGroupCount());
        // the season and month columns sum the quarter and the month of the newest row
        LocalDate day = LocalDate.parse(query("Method", "data.users.inventory.getlist", "Orders", "PubDateDESC", "PageSize", "1")
                .getJSONObject(0).getString("PubDate").substring(0, 10));
        StockListShowBean kind = data.getGroupDataList().get(0).get(0);
        // The quarter starts on the first day of month (m-1)/3*3+1, so month 5 gives (4/3)*3+1 =
        // 4, which is April.
        assertEquals(sum(kind, day.withMonth((day.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1), day), Float.parseFloat(kind.InventorySumSeason), 0.01);
        assertEquals(sum(kind, day.withDayOfMonth(1), day), Float.parseFloat(kind.InventorySumMonth), 0.01);

        // The expected title keeps its trailing space.
        assertEquals("建材成交量 ", view.barCjlTitle.getText().toString());
        assertTrue(view.lineCjl.getData().getDataSetByIndex(0).getValues().size() > 100);
    }

    @Test
    public void tilesOpenEachScreenAndThePriceConditionChangesTheChart() throws Exception {
        MainAcvitiy main = logInToMain();
        FragData2Binding view = tab(main, main.mViewBind.layoutData, Data2Fragment.class).mViewBind;
        // The names are listed in the same order as the views; the two capacity tiles both open
        // OperatingRateActivtiy, and only their type extra tells them apart.
        assertEquals("act.FinalPrieActivity act.StockActivity act.DealNumActivity act.OperatingRateActivtiy act.OperatingRateActivtiy "
                        + "act.YieldActivtiy act.RegionalPriceActivity act.BasisSpreadActivity act.PriceSpaceActivity act.MyTemplateActivity",
                opens(view.llIcMarketPrice, view.llIcInventory, view.llIcTurnover, view.llIcCapacity, view.llIcKglCapacity, view.llIcYield,
                        view.imageView20, view.imageView21, view.imageView22, view.imageView23));
        view.llIcCapacity.performClick();
        assertEquals(2, opened(OperatingRateActivtiy.class).getIntExtra("type", 0));
        view.llIcKglCapacity.performClick();
        assertEquals(1, opened(OperatingRateActivtiy.class).getIntExtra("type", 0));
        view.imageView12.performClick();
        // This button starts the deal condition screen for a result, so the check expects its
        // class name followed by 990.
        assertEquals(DealNumAllChoseConditionAcitivty.class.getName() + " 990", openedForResult(main));

        view.imageView7.performClick();
        pick(main, FinalPriceChoseConditionAcitivty.class, 997, "城市", "西北均价", "螺纹钢");
        // The new condition sends fresh requests, and settle waits for their answers before the
        // title is read.
        settle();
        assertEquals("钢材价格 西北均价 螺纹钢", view.chartCoinpriceTitle.getText().toString());
        // The chosen area is also kept in the user's saved price parameters as JSON.
        assertTrue(user().getPriceParamsData().contains("\"areaCode\":\"1\""));
    }
}
