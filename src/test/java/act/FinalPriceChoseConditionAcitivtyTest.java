package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zallatec.R;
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

    static FinalPriceChoseConditionAcitivty open() {
        Intent intent = new Intent().putExtra("title", "市场价").putExtra("rc", 998);
        return Robolectric.buildActivity(FinalPriceChoseConditionAcitivty.class, intent).setup().get();
    }

    /** Taps the choice shown as `name` and waits until the picker shows level `next`. */
    static void tap(Activity picker, String name, int next) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = picker.findViewById(R.id.recyclerView_child);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            TextView label = row.findViewById(picker instanceof FinalPriceChoseConditionAcitivty ? R.id.tv_date_type : R.id.tv_condition);
            if (name.contentEquals(label.getText())) {
                row.performClick();
                waitFor(() -> leftIndex(picker) == next);
                return;
            }
        }
        throw new AssertionError("no choice " + name);
    }

    private static int leftIndex(Activity picker) {
        return picker instanceof FinalPriceChoseConditionAcitivty ? ((FinalPriceChoseConditionAcitivty) picker).getLeftIndex()
                : ((OperatingRateConditionAcitivty) picker).getLeftIndex();
    }

    /** Opens the date picker of `field` (its dialog shown under `tag`) and confirms the date "yyyy-MM-dd". */
    static void pickDate(FragmentActivity screen, int field, String tag, String date) {
        screen.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        datePicker(dialog.getWindow().getDecorView()).updateDate(Integer.parseInt(date.substring(0, 4)),
                Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8, 10)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DatePicker datePicker(View v) {
        if (v instanceof DatePicker) return (DatePicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void replaysTheSavedConditionSkippingEmptyLevelsAndReturnsIt() throws Exception {
        logIn();
        FinalPriceParamsBean saved = FinalPrieActivityTest.series("130200", "", "", "", "钢材价格-唐山-废钢-6mm以上重废-市场调研-日-元/吨");
        saved.varitiesCode = "77";
        saved.specCode = "50";
        saved.sourceCode = "69";
        saved.freqCode = "88";
        saved.unitCode = "13";
        FinalPrieActivityTest.user().setFinalPriceParams(new Gson().toJson(Collections.singletonList(saved)));
        FinalPriceChoseConditionAcitivty picker = open();
        waitFor(() -> saved.paramsCode.contentEquals(picker.mViewBind.tvChose.getText()));

        List<String> cities = new ArrayList<>();
        for (PriceBaseBean city : picker.getListsChildCity()) cities.add(city.City.ShortName);
        assertEquals("全国均价", cities.get(0));
        assertTrue(cities.contains("华北均价") && cities.contains("唐山"));
        assertTrue(picker.getListsChildStill().isEmpty() && picker.getListsChildMeterial().isEmpty());

        picker.mViewBind.tvSubmit.performClick();
        assertEquals(888, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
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
        tap(picker, "钢材价格", 1);
        picker.mViewBind.tvSubmit.performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        tap(picker, "西北均价", 2);
        picker.mViewBind.tvSubmit.performClick();
        assertEquals("请选择产品", ShadowToast.getTextOfLatestToast());
        tap(picker, "螺纹钢", 3);

        pickDate(picker, R.id.tv_start_date, "start", picker.getEndDate());
        assertEquals(picker.getEndDate(), picker.mViewBind.tvStartDate.getText().toString());
        picker.mViewBind.tvSubmit.performClick();
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(picker, R.id.tv_start_date, "start", (Integer.parseInt(picker.getEndDate().substring(0, 4)) - 1) + "-03-01");
        picker.mViewBind.tvSubmit.performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("|1|Avg|1", result.getStringExtra("cityCode") + "|" + result.getStringExtra("areaCode") + "|"
                + result.getStringExtra("dataModel") + "|" + result.getStringExtra("varitiesCode"));
        assertTrue(result.getStringExtra("startDate").endsWith("-03-01"));
    }
}
