/*
 * Covers the operating rate and capacity utilisation comparison screen, chosen by the intent's
 * type extra. The first test seeds five capacity series into the user's stored params, then checks
 * the cards, the line and bar charts, saving every series as a template, and removing a card. The
 * second starts with nothing saved, picks six condition levels in the picker activity, and checks
 * the added series, a duplicate refusal and the saved template's data type.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActOperatingRateBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.OperatingListBean;
import bean.OperatingRateParamsBean;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J19: the operating rate ("开工率", type 1) and capacity utilisation ("产能利用率", type 2) comparison and its picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class OperatingRateActivtiyTest extends ServerTestBase {

    /**
     * Builds one stored series with a weekly rate and a percent unit. paramsCode joins name and
     * area, so 高炉 and 华北 give 高炉-华北, which is how the removal check identifies series.
     */
    static OperatingRateParamsBean series(String subType, String subName, String area, String areaName) {
        OperatingRateParamsBean p = new OperatingRateParamsBean();
        p.subTypeCode = subType;
        p.subName = subName;
        p.areaCode = area;
        p.areaName = areaName;
        p.rateName = "周";
        p.unitName = "%";
        p.paramsCode = subName + "-" + areaName;
        return p;
    }

    static OperatingRateActivtiy open(int type) {
        // setup drives the activity through create, start and resume, so its loading has begun
        // before the test waits.
        return Robolectric.buildActivity(OperatingRateActivtiy.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void comparesTheSavedSeriesSwitchesRemovesTheTappedCardAndSavesTemplates() throws Exception {
        logIn();
        // Five series are saved as JSON before type 2 opens, so the screen loads them instead of
        // asking for a condition.
        user().setCapacityParams(new Gson().toJson(Arrays.asList(series("580", "高炉", "2", "华北"),
                series("580", "高炉", "3", "华东"), series("581", "电炉", "2", "华北"), series("581", "电炉", "3", "华东"),
                series("580", "高炉", "", "全国"))));
        OperatingRateActivtiy activity = open(2);
        waitFor(() -> activity.getLists().size() == 5);
        ActOperatingRateBinding bind = activity.mViewBind;
        // With five series already shown, the add button refuses with a limit-of-five toast.
        activity.onClickRightBt(null);
        assertEquals("最多只能选5项", ShadowToast.getTextOfLatestToast());

        View second = row(bind.recyclerView, 1);
        assertEquals(Arrays.asList("华东", "周", "%"), Arrays.asList(text(second, R.id.tv_area), text(second, R.id.tv_preq), text(second, R.id.tv_unit)));
        List<OperatingListBean> weeks = activity.getLists().get(1).lists;
        // The card's inner time list shows the newest week first, while the chart's data set for
        // the same card ends with it.
        View newest = ((RecyclerView) second.findViewById(R.id.recyclerView_time)).getChildAt(0);
        assertEquals(weeks.get(0).PubDateDay, text(newest, R.id.tv_time));
        assertEquals(weeks.get(0).Numerical, text(newest, R.id.tv_num));
        // The line chart and the bar chart each hold one data set per card, five in all.
        assertEquals(5, bind.lineChart.getData().getDataSetCount());
        assertEquals(weeks.size(), bind.lineChart.getData().getDataSetByIndex(1).getValues().size());
        assertEquals(Float.parseFloat(weeks.get(0).Numerical),
                bind.lineChart.getData().getDataSetByIndex(1).getValues().get(weeks.size() - 1).getY(), 0.01);
        bind.ivChangeChart.performClick();
        assertEquals(View.VISIBLE, bind.barChart.getVisibility());
        assertEquals(5, bind.barChart.getData().getDataSetCount());

        int before = templates().length();
        bind.ivFavorite.performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray templates = templates();
        // Favouriting saves one template per card. The template at index 3 must carry area,
        // source, rate and unit in its name and the capacity method in Remark.
        assertEquals(before + 5, templates.length());
        assertEquals("华东 行业协会/周/%(高炉产能利用率)", templates.getJSONObject(3).getString("Name"));
        assertEquals("data.users.capacity", templates.getJSONObject(3).getString("Remark"));

        // the card the tapped iv_cancel sits on goes, on screen and from the saved series
        second.findViewById(R.id.iv_cancel).performClick();
        assertEquals(4, activity.getLists().size());
        List<String> saved = new ArrayList<>();
        JSONArray params = new JSONArray(user().getCapacityParams());
        for (int i = 0; i < params.length(); i++) saved.add(params.getJSONObject(i).getString("paramsCode"));
        // The second series, 高炉-华东, is gone from the stored JSON while the rest keep their order,
        // and the next card moves up into row 1.
        assertEquals(Arrays.asList("高炉-华北", "电炉-华北", "电炉-华东", "高炉-全国"), saved);
        assertEquals("华北", text(row(bind.recyclerView, 1), R.id.tv_area));
    }

    @Test
    public void picksAnOperatingRateConditionWhenNothingIsSavedAddsItOnceAndSavesItsTemplate() throws Exception {
        logIn();
        OperatingRateActivtiy activity = open(1);
        OperatingRateConditionAcitivty picker = started(activity, OperatingRateConditionAcitivty.class);
        // The picker loads its subtype list first; submitting before any choice toasts that a
        // subtype is needed.
        waitFor(() -> !picker.getListsSubtype().isEmpty());
        picker.mViewBind.tvSubmit.performClick();
        assertEquals("请选择子类型", ShadowToast.getTextOfLatestToast());
        String[] choices = {"高炉", "华北", "生铁", "行业协会", "周", "%"};
        for (int i = 0; i < 6; i++) {
            tap(picker.mViewBind.recyclerViewChild, choices[i]);
            // Each tap moves the picker to the next level. After the sixth tap the left index
            // stays at 5, the last level, hence the min.
            int next = Math.min(i + 1, 5);
            waitFor(() -> picker.getLeftIndex() == next);
        }
        assertEquals("高炉-华北-生铁-行业协会-周-%", picker.mViewBind.tvChose.getText().toString());
        picker.mViewBind.tvSubmit.performClick();
        // 888 is the result code the picker sets on a successful submit.
        assertEquals(888, shadowOf(picker).getResultCode());

        handBack(activity, picker);
        waitFor(() -> activity.getLists().size() == 1);
        assertEquals("开工率", activity.getLists().get(0).lists.get(0).DataTypeLabel);
        assertEquals("华北", text(row(activity.mViewBind.recyclerView, 0), R.id.tv_area));
        assertEquals(1, new JSONArray(user().getOpenrateParams()).length());
        // Handing the same result back a second time is refused as an existing condition, and the
        // list stays at one series.
        handBack(activity, picker);
        assertEquals("查询条件已经存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.getLists().size());
        activity.mViewBind.ivFavorite.performClick();
        settle();
        // The saved template records DataType 155 for this operating rate series.
        assertEquals(155, templates().getJSONObject(0).getJSONObject("Formula").getInt("DataType"));
    }
}
