/*
 * Robolectric test that drives the turnover-summary picker level by level. It picks a type and
 * then an area, expecting a toast for each missing level, re-picks the type while an answer is
 * pending, and then sets the dates. It finishes by checking result code 888 and the four extras
 * that are returned.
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

import bean.DealNumBaseBean;

@RunWith(RobolectricTestRunner.class)
public class DealNumAllChoseConditionAcitivtyTest extends ServerTestBase {

    @Test
    public void walksTheTurnoverSummaryLevelsAndReturnsTheCondition() throws Exception {
        logIn();
        // A saved list holding one entry with only SubType set is stored first, so the picker
        // opens from that saved state.
        DealNumBaseBean stale = new DealNumBaseBean();
        stale.SubType = "1";
        user().setDealNumByDataIndexViewParams(new Gson().toJson(Collections.singletonList(stale)));
        DealNumAllChoseConditionAcitivty picker = open(DealNumAllChoseConditionAcitivty.class);
        ActFinalPriceChoseConditionBinding view = picker.mViewBind;
        waitFor(() -> picker.getListsChildSubType().size() > 0);
        assertEquals("成交量汇总条件", view.title.headTitle.getText().toString());
        List<String> levels = new ArrayList<>();
        // The left column must list exactly these five levels, in this order.
        for (int i = 0; i < 5; i++) levels.add(text(row(view.recyclerViewType, i), R.id.tv_title));
        assertEquals("[种类, 地区, 来源, 频率, 单位]", levels.toString());

        view.tvSubmit.performClick();
        assertEquals("请选择种类", ShadowToast.getTextOfLatestToast());
        tap(view.recyclerViewChild, "板材成交量");
        // getLeftIndex moves to 1 once a type is taken, which moves the picker to the area level.
        waitFor(() -> picker.getLeftIndex() == 1);
        view.tvSubmit.performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        tap(view.recyclerViewChild, "华南");
        waitFor(() -> picker.getLeftIndex() == 2);
        // The chosen summary joins the type and the area with a hyphen.
        assertEquals("板材成交量-华南", view.tvChose.getText().toString());
        // re-picking the type, even before the source picked first has been answered, offers all of its areas
        synchronized (server) {
            row(view.recyclerViewChild, 0).performClick();
            tap(view.recyclerViewType, "种类");
            tap(view.recyclerViewChild, "建材成交量");
        }
        waitFor(() -> picker.getLeftIndex() == 1);
        settle();
        // After the re-pick the new type must offer all five of its areas, not a list narrowed by
        // the earlier source pick.
        assertEquals(5, picker.getListsChildArea().size());
        tap(view.recyclerViewChild, "华北");
        waitFor(() -> picker.getLeftIndex() == 2);

        LocalDate before = LocalDate.now().minusYears(1);
        // With only the end date moved back a year, the end no longer follows the start, so submit
        // is refused.
        pickDate(view.tvEndDate, before.toString());
        view.tvSubmit.performClick();
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        // A start six months before the end makes the range valid.
        LocalDate start = before.minusMonths(6);
        pickDate(view.tvStartDate, start.toString());
        view.tvSubmit.performClick();
        assertEquals(888, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The extras are compared as one space-joined string, so a missing extra shows as "null"
        // in the failure message.
        assertEquals("561 2 " + start + " " + before, result.getStringExtra("subTypeCode") + " "
                + result.getStringExtra("areaCode") + " " + result.getStringExtra("startDate") + " " + result.getStringExtra("endDate"));
    }
}
