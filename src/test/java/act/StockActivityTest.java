/*
 * Tests the inventory comparison screen, whose series list is read from JSON stored in the user's
 * settings and whose rows come from the test server. The first test seeds four series at nation,
 * region, province and city level and matches each card with its line-chart data set. It then
 * feeds picker results back, hits the five-series cap, removes a card, switches to the bar chart
 * and saves the rest as templates. The second test checks that a series with no rows keeps its
 * card while the next series still loads.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActStockBinding;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import bean.StockParamsBean;
import talvilia.lib.utils.UserInfoUitls;

@RunWith(RobolectricTestRunner.class)
public class StockActivityTest extends ServerTestBase {

    /** A social-inventory (建材库存) series as the picker returns it. */
    private static StockParamsBean series(String code, String area, String province, String city) {
        // All series share the type, subtype and source codes and a six-month window ending today,
        // so only paramsCode and the place codes differ between them.
        StockParamsBean p = new StockParamsBean();
        p.paramsCode = code;
        p.typeCode = "215";
        p.subTypeCode = "560";
        p.areaCode = area;
        p.provinceCode = province;
        p.cityCode = city;
        p.sourceCode = "70";
        p.startDate = LocalDate.now().minusMonths(6).toString();
        p.endDate = LocalDate.now().toString();
        return p;
    }

    /**
     * Builds the result the picker hands back, with one extra per field; fields left unset go in
     * as null strings.
     */
    private static Intent result(StockParamsBean p) {
        return new Intent().putExtra("typeCode", p.typeCode).putExtra("subTypeCode", p.subTypeCode)
                .putExtra("areaCode", p.areaCode).putExtra("dataModel", p.dataModel).putExtra("cityCode", p.cityCode)
                .putExtra("varitiesCode", p.varitiesCode).putExtra("stillCode", p.stillCode).putExtra("portCode", p.portCode)
                .putExtra("provinceCode", p.provinceCode).putExtra("sourceCode", p.sourceCode).putExtra("freqCode", p.freqCode)
                .putExtra("unitCode", p.unitCode).putExtra("startDate", p.startDate).putExtra("endDate", p.endDate)
                .putExtra("paramsCode", p.paramsCode);
    }

    @Test
    public void comparesTheSavedSeriesAddsRemovesAndSavesThemAsTemplates() throws Exception {
        logIn();
        UserInfoUitls user = user();
        StockParamsBean nation = series("全国", "", "", "");
        // Only the nation series sets dataModel to "Sum"; the other three leave it unset.
        nation.dataModel = "Sum";
        List<StockParamsBean> saved = Arrays.asList(nation, series("华东", "3", "", ""),
                series("江苏", "3", "320000", ""), series("上海", "3", "310000", "310100"));
        user.setStockParams(new Gson().toJson(saved));
        StockActivity activity = open(StockActivity.class);
        waitFor(() -> activity.getLists().size() == 4);

        ActStockBinding view = activity.mViewBind;
        // Expected area and district text per card: a region without a province shows 地区汇总, and a
        // province without a city shows the province name followed by 汇总.
        String[] places = {"全国汇总/", "华东/地区汇总", "华东/江苏汇总", "华东/上海"};
        float[] newest = new float[4];
        for (int i = 0; i < 4; i++) {
            View card = row(view.recyclerView, i);
            assertEquals(places[i], text(card, R.id.tv_area) + "/" + text(card, R.id.tv_dq));
            assertEquals("建材库存 社会库存 周 万吨", text(card, R.id.tv_cz) + " " + text(card, R.id.tv_gg) + " "
                    + text(card, R.id.tv_feq) + " " + text(card, R.id.tv_unit));
            RecyclerView times = card.findViewById(R.id.recyclerView_time);
            // The first row of a card's time list must equal the last point of its chart data set,
            // so the list runs newest first and the chart oldest first; the two must also have the
            // same number of rows.
            newest[i] = Float.parseFloat(text(row(times, 0), R.id.tv_num));
            List<Entry> entries = view.lineChart.getData().getDataSetByIndex(i).getValues();
            assertEquals(times.getAdapter().getItemCount(), entries.size());
            assertEquals(newest[i], entries.get(entries.size() - 1).getY(), 0.01f);
        }
        // The national total must exceed the region, and the region must exceed both its province
        // and its city.
        assertTrue(newest[0] > newest[1] && newest[1] > newest[2] && newest[1] > newest[3]);
        assertEquals("全国汇总 建材库存 社会库存", view.lineChart.getLegend().getCustom().get(0).label);
        assertEquals("上海 建材库存 社会库存", view.lineChart.getLegend().getCustom().get(3).label);

        view.title.headRightLayout.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Returning a series that is already saved (Shanghai) is refused with a toast.
        shadowOf(activity).receiveResult(picker, 888, result(saved.get(3)));
        assertEquals("查询条件已经存在", ShadowToast.getTextOfLatestToast());
        view.title.headRightLayout.performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A new city series becomes the fifth card. Once there are five cards, the right button
        // only shows a toast and starts no picker.
        shadowOf(activity).receiveResult(picker, 888, result(series("杭州", "3", "330000", "330100")));
        waitFor(() -> activity.getLists().size() == 5);
        assertEquals("杭州", text(row(view.recyclerView, 4), R.id.tv_dq));
        view.title.headRightLayout.performClick();
        assertEquals("最多只能选5项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Removing the first card rewrites the stored list at once, so the regional series moves
        // to the front.
        row(view.recyclerView, 0).findViewById(R.id.iv_cancel).performClick();
        StockParamsBean[] left = new Gson().fromJson(user.getStockParams(), StockParamsBean[].class);
        assertEquals(4, left.length);
        assertEquals("华东", left[0].paramsCode);
        assertEquals(4, activity.getLists().size());

        view.ivChangeChart.performClick();
        assertEquals(View.VISIBLE, view.barChart.getVisibility());
        assertEquals(View.GONE, view.lineChart.getVisibility());
        assertEquals(4, view.barChart.getData().getDataSetCount());

        // Favouriting posts the four remaining series; templates() reads them back, each remarked
        // with the inventory method name.
        view.ivFavorite.performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray templates = templates();
        assertEquals(4, templates.length());
        for (int i = 0; i < 4; i++) {
            assertEquals("data.users.inventory", templates.getJSONObject(i).getString("Remark"));
        }
    }

    @Test
    public void aSeriesWithoutRowsKeepsItsCardAndTheNextOneLoads() throws Exception {
        logIn();
        // A date range in 2000 yields no rows: that card keeps an empty listBeans, and the second
        // series still loads, bringing the list to two.
        StockParamsBean empty = series("华东", "3", "", "");
        empty.startDate = "2000-01-01";
        empty.endDate = "2000-02-01";
        user().setStockParams(new Gson().toJson(Arrays.asList(empty, series("江苏", "3", "320000", ""))));
        StockActivity activity = open(StockActivity.class);
        waitFor(() -> activity.getLists().size() == 2);
        assertEquals(0, activity.getLists().get(0).listBeans.size());
    }
}
