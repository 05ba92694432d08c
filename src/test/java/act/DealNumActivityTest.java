/*
 * Checks the turnover comparison screen, which reads its series list from the user's saved
 * settings on start. It fetches each series and draws it as a card with a date list and as one
 * data set in a chart. The test covers the five-item limit on adding, removing a card (which
 * rewrites the saved list at once), and rejecting a picker result that is already shown. It also
 * switches to the bar chart and saves the remaining series as server templates. The static series
 * helper is reused by the single-type picker test.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActFinalPriceBinding;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import bean.FinalPriceParamsBean;
import talvilia.lib.utils.UserInfoUitls;

@RunWith(RobolectricTestRunner.class)
public class DealNumActivityTest extends ServerTestBase {

    /** A turnover series of the market survey (市场调研) as the picker returns it. */
    static FinalPriceParamsBean series(String code, String subType, String area) {
        FinalPriceParamsBean p = new FinalPriceParamsBean();
        p.paramsCode = code;
        p.subtypeCode = subType;
        p.areaCode = area;
        // Levels this series does not use are set to empty strings, not left null. Source "69" is
        // the one whose cards show 市场调研.
        p.cityCode = p.varitiesCode = p.stillCode = p.freqCode = p.unitCode = "";
        p.sourceCode = "69";
        // A six-month window ending today, as ISO dates, so each series has recent rows to fetch.
        p.startDate = LocalDate.now().minusMonths(6).toString();
        p.endDate = LocalDate.now().toString();
        return p;
    }

    @Test
    public void comparesTheSavedTurnoverSeriesRemovesAndSavesThemAsTemplates() throws Exception {
        logIn();
        UserInfoUitls user = user();
        List<FinalPriceParamsBean> saved = Arrays.asList(series("西北", "561", "1"), series("华北", "561", "2"),
                series("华东", "561", "3"), series("华南", "561", "5"), series("板材华东", "566", "3"));
        // The series are stored before the screen opens, because the screen loads its cards from
        // this saved setting when it starts.
        user.setDealNumByDataFunViewParams(new Gson().toJson(saved));
        DealNumActivity activity = open(DealNumActivity.class);
        // All five series load from the server, so the test waits until the screen's list holds
        // five before reading any card.
        waitFor(() -> activity.getLists().size() == 5);

        ActFinalPriceBinding view = activity.mViewBind;
        String[] heads = {"建材成交量 西北", "建材成交量 华北", "建材成交量 华东", "建材成交量 华南", "板材成交量 华东"};
        for (int i = 0; i < 5; i++) {
            View card = row(view.recyclerView, i);
            assertEquals(heads[i] + " 市场调研 吨 日", text(card, R.id.tv_subType) + " " + text(card, R.id.tv_area) + " "
                    + text(card, R.id.tv_link) + " " + text(card, R.id.tv_unit) + " " + text(card, R.id.tv_feq));
            RecyclerView times = card.findViewById(R.id.recyclerView_time);
            List<Entry> entries = view.lineChart.getData().getDataSetByIndex(i).getValues();
            assertEquals(times.getAdapter().getItemCount(), entries.size());
            // The top row of a card's date list and the last point of its chart line carry the
            // same value, within 0.01. This fits a list that runs newest first and a chart that
            // runs oldest first.
            assertEquals(Float.parseFloat(text(row(times, 0), R.id.tv_num)), entries.get(entries.size() - 1).getY(), 0.01f);
            assertEquals(heads[i], view.lineChart.getLegend().getCustom().get(i).label);
        }

        // With five cards on screen the add button only shows the limit message. No picker is
        // started.
        view.title.headRightLayout.performClick();
        assertEquals("最多只能选5项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Removing the first card rewrites the saved JSON straight away, so four series remain and
        // 华北 is now first.
        row(view.recyclerView, 0).findViewById(R.id.iv_cancel).performClick();
        FinalPriceParamsBean[] left = new Gson().fromJson(user.getDealNumByDataFunViewParams(), FinalPriceParamsBean[].class);
        assertEquals(4, left.length);
        assertEquals("华北", left[0].paramsCode);

        view.title.headRightLayout.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        FinalPriceParamsBean twice = saved.get(2);
        // Hands back the exact codes of the third saved series (华东, 561), which is still on
        // screen. The screen reports a duplicate and keeps four cards.
        shadowOf(activity).receiveResult(picker, 888, new Intent().putExtra("subTypeCode", twice.subtypeCode)
                .putExtra("areaCode", twice.areaCode).putExtra("cityCode", "").putExtra("varitiesCode", "")
                .putExtra("stillCode", "").putExtra("sourceCode", twice.sourceCode).putExtra("freqCode", "")
                .putExtra("unitCode", "").putExtra("paramsCode", twice.paramsCode)
                .putExtra("startDate", twice.startDate).putExtra("endDate", twice.endDate));
        assertEquals("查询条件已经存在", ShadowToast.getTextOfLatestToast());
        assertEquals(4, activity.getLists().size());

        // After the toggle the bar chart is shown with one data set per remaining series.
        view.ivChangeChart.performClick();
        assertEquals(View.VISIBLE, view.barChart.getVisibility());
        assertEquals(4, view.barChart.getData().getDataSetCount());

        view.ivFavorite.performClick();
        // Saving goes through the server, so the test waits for the success toast before it reads
        // the templates. There is one template per card, each with the turnover remark.
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray templates = templates();
        assertEquals(4, templates.length());
        for (int i = 0; i < 4; i++) {
            assertEquals("data.users.turnover", templates.getJSONObject(i).getString("Remark"));
        }
    }
}
