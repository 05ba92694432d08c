/*
 * Walks the inventory condition picker opened from the compare screen. It checks the eleven level
 * titles and the toast raised when a level is missing or the end date is not after the start. It
 * also tracks how each tap moves the left index, sometimes skipping levels. The picker's result
 * carries code 888 and the chosen condition, and handing it back must add one card to the compare
 * screen.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActStockChoseConditionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StockChoseConditionActivtyTest extends ServerTestBase {

    @Test
    public void walksTheInventoryLevelsAndHandsTheConditionToTheCompareScreen() throws Exception {
        logIn();
        StockActivity stock = open(StockActivity.class);
        StockChoseConditionActivty picker = started(stock, StockChoseConditionActivty.class);
        ActStockChoseConditionBinding view = picker.mViewBind;
        waitFor(() -> picker.getListsChildType().size() > 0);
        List<String> levels = new ArrayList<>();
        // The eleven rows of the level list are read in order and compared as one joined string.
        for (int i = 0; i < 11; i++) levels.add(text(row(view.recyclerViewType, i), R.id.tv_title));
        assertEquals("[类型, 种类, 地区, 省份, 城市, 产品, 产地（钢厂）, 港口, 来源, 频率, 单位]", levels.toString());

        view.tvSubmit.performClick();
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        tap(view.recyclerViewChild, "社会库存");
        waitFor(() -> picker.getLeftIndex() == 1);
        view.tvSubmit.performClick();
        assertEquals("请选择种类", ShadowToast.getTextOfLatestToast());
        tap(view.recyclerViewChild, "建材库存");
        waitFor(() -> picker.getLeftIndex() == 2);
        assertEquals("全国汇总", text(row(view.recyclerViewChild, 0), R.id.tv_name));
        tap(view.recyclerViewChild, "全国汇总");
        // Picking 全国汇总 moves the left index from 2 straight to 5, and picking 建材 moves it to 8, so
        // the levels in between are skipped.
        waitFor(() -> picker.getLeftIndex() == 5);
        tap(view.recyclerViewChild, "建材");
        waitFor(() -> picker.getLeftIndex() == 8);
        assertEquals("社会库存-建材库存-全国汇总-建材", view.tvChose.getText().toString());

        LocalDate before = LocalDate.now().minusYears(1), today = LocalDate.now();
        // An end date a year before today must be refused on submit; resetting it to today makes
        // the range valid again.
        pickDate(view.tvEndDate, before.toString());
        view.tvSubmit.performClick();
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(view.tvEndDate, today.toString());

        // Going back to the area level and choosing 华东 replaces the national choice and sets the
        // left index to 3.
        tap(view.recyclerViewType, "地区");
        tap(view.recyclerViewChild, "华东");
        waitFor(() -> picker.getLeftIndex() == 3);
        view.tvSubmit.performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(888, shadowOf(picker).getResultCode());
        assertEquals("Sum 3 社会库存-建材库存-华东 " + today, result.getStringExtra("dataModel") + " "
                + result.getStringExtra("areaCode") + " " + result.getStringExtra("paramsCode") + " " + result.getStringExtra("endDate"));

        handBack(stock, picker);
        waitFor(() -> stock.getLists().size() == 1);
        assertEquals("华东 地区汇总", text(row(stock.mViewBind.recyclerView, 0), R.id.tv_area) + " "
                + text(row(stock.mViewBind.recyclerView, 0), R.id.tv_dq));
    }
}
