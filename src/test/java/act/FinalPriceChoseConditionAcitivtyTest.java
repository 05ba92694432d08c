/*
 * Tests the price-condition picker, built the way the market-price screen opens it. One test
 * replays a saved condition: the picker restores it from the user's settings, leaves the levels
 * with empty codes unfilled, and returns the codes unchanged. The other test picks a category, an
 * area average and a product. It checks the order in which missing choices are prompted, the
 * start-before-end date check, and the codes returned for an area average.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.zallatec.ServerTestBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bean.FinalPriceParamsBean;
import bean.PriceBaseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J14: the price-condition picker, as the market-price screen opens it (request code 998). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class FinalPriceChoseConditionAcitivtyTest extends ServerTestBase {

    /**
     * Passes the same title and request code 998 that the market-price test expects on the intent
     * that screen starts.
     */
    static FinalPriceChoseConditionAcitivty open() {
        Intent intent = new Intent().putExtra("title", "市场价").putExtra("rc", 998);
        return Robolectric.buildActivity(FinalPriceChoseConditionAcitivty.class, intent).setup().get();
    }

    @Test
    public void replaysTheSavedConditionSkippingEmptyLevelsAndReturnsIt() throws Exception {
        logIn();
        // The saved condition has only a city code, with empty area, mill and data model. Its
        // paramsCode holds the display text the picker shows once the condition is restored.
        FinalPriceParamsBean saved = FinalPrieActivityTest.series("130200", "", "", "", "钢材价格-唐山-废钢-6mm以上重废-市场调研-日-元/吨");
        saved.varitiesCode = "77";
        saved.specCode = "50";
        saved.sourceCode = "69";
        saved.freqCode = "88";
        saved.unitCode = "13";
        user().setFinalPriceParams(new Gson().toJson(Collections.singletonList(saved)));
        FinalPriceChoseConditionAcitivty picker = open();
        // The picker has finished restoring the saved condition once its chosen-text view shows
        // the saved paramsCode.
        waitFor(() -> saved.paramsCode.contentEquals(picker.mViewBind.tvChose.getText()));

        List<String> cities = new ArrayList<>();
        for (PriceBaseBean city : picker.getListsChildCity()) cities.add(city.City.ShortName);
        // The city level lists the national average first, then area averages next to real cities.
        assertEquals("全国均价", cities.get(0));
        assertTrue(cities.contains("华北均价") && cities.contains("唐山"));
        // The mill and material lists stay empty because the saved condition has empty stillCode
        // and materialCode.
        assertTrue(picker.getListsChildStill().isEmpty() && picker.getListsChildMeterial().isEmpty());

        picker.mViewBind.tvSubmit.performClick();
        assertEquals(888, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // Empty levels come back as empty strings: 130200, 77, an empty mill, 50, 13 and an empty
        // data model give "130200|77||50|13|".
        assertEquals("130200|77||50|13|", result.getStringExtra("cityCode") + "|" + result.getStringExtra("varitiesCode") + "|"
                + result.getStringExtra("stillCode") + "|" + result.getStringExtra("specCode") + "|"
                + result.getStringExtra("unitCode") + "|" + result.getStringExtra("dataModel"));
        assertEquals(saved.paramsCode, result.getStringExtra("paramsCode"));
    }

    @Test
    public void asksForCityProductAndDatesInOrderAndReturnsAnAreaAverage() throws Exception {
        logIn();
        FinalPriceChoseConditionAcitivty picker = open();
        waitFor(() -> !picker.getListsChildDateType().isEmpty());
        tap(picker.mViewBind.recyclerViewChild, "钢材价格");
        waitFor(() -> picker.getLeftIndex() == 1);
        picker.mViewBind.tvSubmit.performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        tap(picker.mViewBind.recyclerViewChild, "西北均价");
        waitFor(() -> picker.getLeftIndex() == 2);
        picker.mViewBind.tvSubmit.performClick();
        assertEquals("请选择产品", ShadowToast.getTextOfLatestToast());
        tap(picker.mViewBind.recyclerViewChild, "螺纹钢");
        waitFor(() -> picker.getLeftIndex() == 3);

        // A start date equal to the end date is refused, so the start must be strictly earlier.
        pickDate(picker.mViewBind.tvStartDate, picker.getEndDate());
        assertEquals(picker.getEndDate(), picker.mViewBind.tvStartDate.getText().toString());
        picker.mViewBind.tvSubmit.performClick();
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        // Moves the start to 03-01 of the year before the end date's year, which is always earlier
        // than the end.
        pickDate(picker.mViewBind.tvStartDate, (Integer.parseInt(picker.getEndDate().substring(0, 4)) - 1) + "-03-01");
        picker.mViewBind.tvSubmit.performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // An area average returns no city code, area "1" and data model "Avg". Variety "1" is the
        // code the market-price series helper uses for 螺纹钢.
        assertEquals("|1|Avg|1", result.getStringExtra("cityCode") + "|" + result.getStringExtra("areaCode") + "|"
                + result.getStringExtra("dataModel") + "|" + result.getStringExtra("varitiesCode"));
        assertTrue(result.getStringExtra("startDate").endsWith("-03-01"));
    }
}
