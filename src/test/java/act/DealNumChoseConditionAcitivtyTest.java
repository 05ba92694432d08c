/*
 * Runs the single-series turnover picker as the turnover screen launches it. Six saved series are
 * more than that screen accepts, and the saved list comes back empty. The picker then walks all
 * five levels, refuses an end date before the start, and returns the chosen codes. The result is
 * handed back to the turnover screen, which fetches and shows one card.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActFinalPriceChoseConditionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import talvilia.lib.utils.UserInfoUitls;

@RunWith(RobolectricTestRunner.class)
public class DealNumChoseConditionAcitivtyTest extends ServerTestBase {

    @Test
    public void resetsPastFiveWalksTheTurnoverLevelsAndHandsTheConditionBack() throws Exception {
        logIn();
        UserInfoUitls user = user();
        // Six copies of one series exceed the five the turnover screen allows. The next assertion
        // shows the screen reset the saved list to an empty JSON array.
        user.setDealNumByDataFunViewParams(new Gson().toJson(Collections.nCopies(6, DealNumActivityTest.series("西北", "561", "1"))));
        DealNumActivity deals = open(DealNumActivity.class);
        assertEquals("[]", user.getDealNumByDataFunViewParams());
        // The picker is taken from the turnover screen's own launch, so its result can later be
        // handed back to that same screen.
        DealNumChoseConditionAcitivty picker = started(deals, DealNumChoseConditionAcitivty.class);
        ActFinalPriceChoseConditionBinding view = picker.mViewBind;
        waitFor(() -> picker.getListsChildSubType().size() > 0);
        List<String> levels = new ArrayList<>();
        // This picker shows its level names in tv_right_name, whereas the summary picker uses
        // tv_title.
        for (int i = 0; i < 5; i++) levels.add(text(row(view.recyclerViewType, i), R.id.tv_right_name));
        assertEquals("[种类, 地区, 来源, 频率, 单位]", levels.toString());

        view.tvSubmit.performClick();
        assertEquals("请选择种类", ShadowToast.getTextOfLatestToast());
        tap(view.recyclerViewChild, "建材成交量");
        waitFor(() -> picker.getLeftIndex() == 1);
        view.tvSubmit.performClick();
        // The prompt here says 区域, whereas the summary picker says 地区 for the same level.
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        String[] choices = {"西北", "市场调研", "日", "吨"};
        for (int i = 0; i < 4; i++) {
            tap(view.recyclerViewChild, choices[i]);
            // Each pick moves to the next level: the first choice (i=0) leads to index 2, and the
            // fourth (i=3) would lead to 5. That is past the five levels, so there is no wait for
            // it.
            int next = i + 2;
            if (next < 5) waitFor(() -> picker.getLeftIndex() == next);
        }
        assertEquals("建材成交量-西北-市场调研-日-吨", view.tvChose.getText().toString());

        LocalDate before = LocalDate.now().minusYears(1), today = LocalDate.now();
        pickDate(view.tvEndDate, before.toString());
        view.tvSubmit.performClick();
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        // With the end moved to today, the picker's start date now comes before the end, and
        // submit goes through.
        pickDate(view.tvEndDate, today.toString());
        view.tvSubmit.performClick();
        assertEquals(888, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // "561" and "1" match series("西北", "561", "1"), and "69" is the same source code that
        // helper stores. The expected end date is today's ISO date.
        assertEquals("561 1 69 88 14 " + today, result.getStringExtra("subTypeCode") + " " + result.getStringExtra("areaCode")
                + " " + result.getStringExtra("sourceCode") + " " + result.getStringExtra("freqCode") + " "
                + result.getStringExtra("unitCode") + " " + result.getStringExtra("endDate"));

        // Delivering the picker's result makes the turnover screen fetch the series and show it as
        // its only card.
        handBack(deals, picker);
        waitFor(() -> deals.getLists().size() == 1);
        assertEquals("建材成交量 西北", text(row(deals.mViewBind.recyclerView, 0), R.id.tv_subType) + " "
                + text(row(deals.mViewBind.recyclerView, 0), R.id.tv_area));
    }
}
