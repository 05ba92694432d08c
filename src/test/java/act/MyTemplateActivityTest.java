/*
 * Robolectric tests of the template screen. With no templates it toasts and closes its loading
 * dialog. After two price templates are added it shows the one added last, switches templates
 * through the list dialog, deletes one by long press, and checks that the server keeps one. The
 * second test stores a template whose DataNoEq field is a string and expects a failure toast with
 * the dialog closed.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.FinalPriceParamsBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.zallatec.R;
import com.zallatec.ServerTestBase;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import talvilia.lib.utils.UserInfoUitls;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MyTemplateActivityTest extends ServerTestBase {
    /**
     * Expected titles of the two templates; each one also names its row in the template list.
     */
    private static final String REBAR = "螺纹钢 西安陕西钢厂 市场调研元/吨";
    private static final String COIL = "盘螺 西安陕西钢厂 HRB400EΦ8mm 市场调研元/吨";

    /** The template's newest row is the table's first row and the chart's last point. */
    private static void assertShowsNewest(MyTemplateActivity screen, String varieties) throws Exception {
        // Queries the single newest price for the given variety in the fixed city and mill that
        // both templates use.
        JSONObject newest = query("Method", "data.users.price.getlist", "Varieties", varieties, "City", "610100",
                "SteelMill", "39", "Orders", "PubDateDESC", "PageSize", "1").getJSONObject(0);
        // getLong drops any fraction, so 3850.0 becomes "3850", which matches ViewNum's integer
        // text.
        String price = String.valueOf(newest.getLong("Price"));
        // Waits until the last stored row carries that price, since the screen may still hold the
        // previous template's rows.
        waitFor(() -> screen.getTemplateDataLists().size() > 0
                && price.equals(screen.getTemplateDataLists().get(screen.getTemplateDataLists().size() - 1).ViewNum));
        TextView[] row = new TextView[4];
        int[] ids = {R.id.tv_date_label, R.id.tv_date, R.id.tv_value_label, R.id.tv_value};
        for (int i = 0; i < 4; i++) row[i] = ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(ids[i]);
        assertEquals("日期 " + newest.getString("PubDate") + " 价格 " + price,
                row[0].getText() + " " + row[1].getText() + " " + row[2].getText() + " " + row[3].getText());
        List<? extends Entry> line = ((LineChart) screen.findViewById(R.id.lineChart)).getData().getDataSetByIndex(0).getValues();
        // The chart has one point per data row.
        assertEquals(screen.getTemplateDataLists().size(), line.size());
        assertEquals(Float.parseFloat(price), line.get(line.size() - 1).getY(), 0);
    }

    @Test
    public void showsTheNewestTemplatePicksAnotherAndDeletesOne() throws Exception {
        logIn();
        open(MyTemplateActivity.class, MyTemplateActivity.Companion::openActivity);
        waitFor(() -> "还没有模版！".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be closed even when no template exists.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // REBAR is added last, and the screen is expected to show it and to list it first.
        addPriceTemplate(FinalPriceParamsBean.homeInstance(), COIL);
        addPriceTemplate(FinalPriceParamsBean.dataInstance(), REBAR);

        MyTemplateActivity screen = open(MyTemplateActivity.class, MyTemplateActivity.Companion::openActivity);
        assertShowsNewest(screen, "1");
        assertEquals(REBAR, text(screen, R.id.tv_title));

        screen.mViewBind.title.headRightLayout.performClick();
        MyTemplateDialogActivity list = started(screen, MyTemplateDialogActivity.class);
        waitFor(() -> list.getLists().size() == 2);
        RecyclerView rows = list.findViewById(R.id.recyclerView_template_dialog);
        assertEquals(REBAR + "/" + COIL, ((TextView) rows.getChildAt(0)).getText() + "/" + ((TextView) rows.getChildAt(1)).getText());
        // Tapping the second row selects COIL, whose prices are then queried with variety "3".
        rows.getChildAt(1).performClick();
        handBack(screen, list);
        assertShowsNewest(screen, "3");
        assertEquals(COIL, text(screen, R.id.tv_title));

        screen.mViewBind.title.headRightLayout.performClick();
        MyTemplateDialogActivity again = started(screen, MyTemplateDialogActivity.class);
        waitFor(() -> again.getLists().size() == 2);
        ((RecyclerView) again.findViewById(R.id.recyclerView_template_dialog)).getChildAt(1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("《" + COIL + "》\n\n确认要删除这个模板吗！", text(confirm.getWindow().getDecorView(), R.id.tvCount));
        // Clicking tvCancle carries out the delete: the list activity finishes and the success
        // toast appears.
        confirm.findViewById(R.id.tvCancle).performClick();
        waitFor(again::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        handBack(screen, again);
        // With COIL gone, the screen falls back to REBAR.
        assertShowsNewest(screen, "1");
        assertEquals(REBAR, text(screen, R.id.tv_title));
        UserInfoUitls user = user();
        // The server's own template list for this user must hold exactly one entry.
        assertEquals(1, query("Method", "users.users.template.getlist", "TokenId", user.getTokenId(), "TokenCode", user.getTokenCode()).length());
    }

    @Test
    public void aTemplateWhoseExtraConditionIsNoObjectSaysSoAndClosesTheDialog() throws Exception {
        logIn();
        // Overrides getFormula to turn DataNoEq from JSON null into the string "null", so the
        // field holds a string.
        addPriceTemplate(new FinalPriceParamsBean() {
            @Override
            public String getFormula() {
                return FinalPriceParamsBean.dataInstance().getFormula().replace("\"DataNoEq\":null", "\"DataNoEq\":\"null\"");
            }
        }, REBAR);
        open(MyTemplateActivity.class, MyTemplateActivity.Companion::openActivity);
        // String.valueOf turns a missing toast into "null", so startsWith does not throw while the
        // test waits.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("加载数据失败："));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
