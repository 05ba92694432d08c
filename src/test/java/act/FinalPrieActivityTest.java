/*
 * Tests the market-price comparison screen, which loads the series saved in the user's settings,
 * fetches each one, and shows it as a card with a newest-first date list and as one data set in
 * the line and bar charts. The first test covers five saved series: the limit on adding, card
 * contents for a city series and for area averages, chart sizes, saving every card as a template,
 * and removing a card. The second starts with nothing saved, where the screen opens the picker at
 * once. It checks that the picker's choice is added once and that handing it back again counts as
 * a duplicate.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActFinalPriceBinding;

import java.util.Arrays;

import bean.FinalPriceBean;
import bean.FinalPriceParamsBean;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J13: the market-price comparison ("市场价"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class FinalPrieActivityTest extends ServerTestBase {

    /**
     * Builds a saved series as the picker would return it. A city series has a city code and a
     * mill, and an average series has dataModel "Avg" with an optional area. paramsCode carries
     * the display text.
     */
    static FinalPriceParamsBean series(String city, String area, String mill, String dataModel, String text) {
        FinalPriceParamsBean p = new FinalPriceParamsBean();
        // Every series shares date type "318" and variety "1". The remaining levels are empty
        // strings unless a test sets them.
        p.dateTypeCode = "318";
        p.cityCode = city;
        p.areaCode = area;
        p.varitiesCode = "1";
        p.stillCode = mill;
        p.materialCode = p.specCode = p.sourceCode = p.freqCode = p.unitCode = "";
        p.dataModel = dataModel;
        p.paramsCode = text;
        return p;
    }

    @Test
    public void comparesTheSavedSeriesSwitchesRemovesAndSavesThemAsTemplates() throws Exception {
        logIn();
        // Only the Xi'an series carries material and spec codes, which its card shows as HRB400E
        // and Φ18-25mm.
        FinalPriceParamsBean xian = series("610100", "", "39", "", "钢材价格-西安-螺纹钢-陕西钢厂-HRB400E-Φ18-25mm");
        xian.materialCode = "4";
        xian.specCode = "38";
        user().setFinalPriceParams(new Gson().toJson(Arrays.asList(xian,
                series("", "", "", "Avg", "钢材价格-全国均价-螺纹钢"), series("", "1", "", "Avg", "钢材价格-西北均价-螺纹钢"),
                series("620100", "", "39", "", "钢材价格-兰州-螺纹钢-陕西钢厂"), series("630100", "", "39", "", "钢材价格-西宁-螺纹钢-陕西钢厂"))));
        FinalPrieActivity activity = open(FinalPrieActivity.class);
        waitFor(() -> activity.getLists().size() == 5);
        ActFinalPriceBinding bind = activity.mViewBind;
        // Calls the add handler directly. With five cards loaded it only shows the limit message.
        activity.onClickRightBt(null);
        assertEquals("最多只能选5项", ShadowToast.getTextOfLatestToast());

        View first = row(bind.recyclerView, 0), national = row(bind.recyclerView, 1), northwest = row(bind.recyclerView, 2);
        assertEquals(Arrays.asList("西北", "西安", "螺纹钢", "HRB400E", "Φ18-25mm", "陕西钢厂", "日", "元/吨"), Arrays.asList(
                text(first, R.id.tv_area), text(first, R.id.tv_city), text(first, R.id.tv_pm), text(first, R.id.tv_cz),
                text(first, R.id.tv_gg), text(first, R.id.tv_gc), text(first, R.id.tv_pl), text(first, R.id.tv_dw)));
        assertEquals("全国均价", text(national, R.id.tv_area));
        // An area-average card shows its region in the area slot and 地区均价 in the city slot.
        assertEquals(Arrays.asList("西北", "地区均价"), Arrays.asList(text(northwest, R.id.tv_area), text(northwest, R.id.tv_city)));
        FinalPriceBean newest = activity.getLists().get(0).lists.get(0);
        RecyclerView dates = first.findViewById(R.id.recyclerView_time);
        // A date row shows the first ten characters of PubDateDay, the date without its time. The
        // top row holds the newest price.
        assertEquals(newest.PubDateDay.substring(0, 10), text(dates.getChildAt(0), R.id.tv_time));
        assertEquals(newest.Price, text(dates.getChildAt(0), R.id.tv_num));

        // the overlaid line chart: one data set a series, oldest date first
        assertEquals(View.VISIBLE, bind.lineChart.getVisibility());
        assertEquals(5, bind.lineChart.getData().getDataSetCount());
        // days is the number of chart points fetched for the first series. The first data set has
        // one entry per day, and its last entry is the newest price.
        int days = activity.getLists().get(0).listsLine.size();
        assertEquals(days, bind.lineChart.getData().getDataSetByIndex(0).getValues().size());
        assertEquals(Float.parseFloat(newest.Price), bind.lineChart.getData().getDataSetByIndex(0).getValues().get(days - 1).getY(), 0);
        String avg = activity.getLists().get(1).lists.get(0).Price;
        // For the national average card the shown price agrees with PriceAvg to within 0.5.
        assertEquals(Double.parseDouble(activity.getLists().get(1).lists.get(0).PriceAvg), Double.parseDouble(avg), 0.5);

        bind.ivChangeChart.performClick();
        assertEquals(View.GONE, bind.lineChart.getVisibility());
        assertEquals(5, bind.barChart.getData().getDataSetCount());
        // The bar chart keeps one data set per series and one bar per day, like the line chart.
        assertEquals(days, bind.barChart.getData().getDataSetByIndex(0).getValues().size());

        // save all as templates, one after another
        bind.ivFavorite.performClick();
        // Saving goes through the server, so the test waits for the success toast before reading
        // the templates.
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray templates = templates();
        assertEquals(5, templates.length());
        // The templates come back in reverse card order: index 4 is the Xi'an card and index 2 the
        // 西北 average. The name joins product, city with mill, and material with spec.
        assertTrue(templates.getJSONObject(4).getString("Name").startsWith("螺纹钢 西安陕西钢厂 HRB400EΦ18-25mm"));
        assertEquals("螺纹钢 西北均价 市场调研元/吨", templates.getJSONObject(2).getString("Name"));
        assertEquals("data.users.price", templates.getJSONObject(0).getString("Remark"));

        // remove the first card: the others stay, on screen and saved
        first.findViewById(R.id.iv_cancel).performClick();
        assertEquals(4, activity.getLists().size());
        assertEquals("全国均价", text(row(bind.recyclerView, 0), R.id.tv_area));
        // The saved setting is rewritten at once, keeping the remaining series in their on-screen
        // order.
        JSONArray saved = new JSONArray(user().getFinalPriceParams());
        assertEquals(4, saved.length());
        assertEquals("钢材价格-全国均价-螺纹钢", saved.getJSONObject(0).getString("paramsCode"));
    }

    @Test
    public void opensThePickerWhenNothingIsSavedAndAddsItsChoiceOnce() throws Exception {
        logIn();
        FinalPrieActivity activity = open(FinalPrieActivity.class);
        // With no saved series the screen starts the picker itself, using request code 998.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(998, opened.requestCode);
        // Saving with no cards gives a message instead of calling the server.
        activity.mViewBind.ivFavorite.performClick();
        assertEquals("没有要添加的记录", ShadowToast.getTextOfLatestToast());

        // The picker is built from the intent the screen started, so handBack can deliver its
        // result under request 998.
        FinalPriceChoseConditionAcitivty picker = Robolectric.buildActivity(FinalPriceChoseConditionAcitivty.class, opened.intent).setup().get();
        waitFor(() -> !picker.getListsChildDateType().isEmpty());
        tap(picker.mViewBind.recyclerViewChild, "钢材价格");
        waitFor(() -> picker.getLeftIndex() == 1);
        tap(picker.mViewBind.recyclerViewChild, "西安");
        waitFor(() -> picker.getLeftIndex() == 2);
        tap(picker.mViewBind.recyclerViewChild, "螺纹钢");
        waitFor(() -> picker.getLeftIndex() == 3);
        // Submitting straight after the product level is accepted with the picker's default dates.
        picker.mViewBind.tvSubmit.performClick();
        assertEquals(888, shadowOf(picker).getResultCode());

        handBack(activity, picker);
        waitFor(() -> activity.getLists().size() == 1);
        assertEquals("西安", text(row(activity.mViewBind.recyclerView, 0), R.id.tv_city));
        assertEquals("钢材价格-西安-螺纹钢", new JSONArray(user().getFinalPriceParams()).getJSONObject(0).getString("paramsCode"));
        // Handing back the same result again matches the card already shown, so only a message
        // appears and the saved list keeps one entry.
        handBack(activity, picker);
        assertEquals("查询条件已经存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new JSONArray(user().getFinalPriceParams()).length());
    }
}
