/*
 * Runs the calculation screen on a saved price template. A change calculation is refused on daily
 * data, and the constant calculation is checked for its missing-input toasts in order. Adding 100
 * must then produce a new template whose every daily value is the old one plus 100. Finally the
 * saved templates are read back from the server to check the stored formula, and a second
 * calculation is refused.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bean.FinalPriceParamsBean;
import bean.MyTemplateDataListBean;

import com.zallatec.R;
import com.zallatec.ServerTestBase;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import talvilia.lib.utils.UserInfoUitls;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MyTemplateCountActivityTest extends ServerTestBase {
    private static final String COIL = "盘螺 西安陕西钢厂 HRB400EΦ8mm 市场调研元/吨";

    /**
     * Text of the last toast shown, read after each click to see which rule stopped the
     * calculation.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void calculatesOnTheTemplateAndSavesTheResultAsANewTemplate() throws Exception {
        logIn();
        addPriceTemplate(FinalPriceParamsBean.homeInstance(), COIL);
        MyTemplateActivity screen = open(MyTemplateActivity.class, MyTemplateActivity.Companion::openActivity);
        waitFor(() -> screen.getTemplateDataLists().size() > 0);
        Map<String, Integer> daily = new HashMap<>();
        // Keyed by PubDate so each recalculated row can be matched to its original value whatever
        // the row order.
        for (MyTemplateDataListBean row : screen.getTemplateDataLists()) daily.put(row.PubDate, Integer.parseInt(row.ViewNum));

        screen.mViewBind.ivShowCount.performClick();
        MyTemplateCountActivity count = started(screen, MyTemplateCountActivity.class);
        // rbBp4 and rbBp8 choose a change calculation, which is refused for a daily series once
        // the result reaches the template screen.
        count.mViewBind.rbBp4.performClick();
        count.mViewBind.rbBp8.performClick();
        count.mViewBind.tvCount.performClick();
        handBack(screen, count);
        assertEquals("当数据频率为“日”的时候，不可进行变化计算!", toast());

        screen.mViewBind.ivShowCount.performClick();
        MyTemplateCountActivity constant = started(screen, MyTemplateCountActivity.class);
        constant.mViewBind.tvZs.performClick();
        constant.mViewBind.tvCount.performClick();
        // The constant path checks the time first, then the base point, then the constant, each
        // with its own toast.
        assertEquals("请选择时间", toast());
        pickDate(constant.mViewBind.layoutFrom, null);
        constant.mViewBind.tvCount.performClick();
        assertEquals("请输入基点", toast());
        constant.mViewBind.tvCsjs.performClick();
        constant.mViewBind.rbCsjs1.performClick();
        constant.mViewBind.tvCount.performClick();
        assertEquals("请输入常数", toast());
        constant.mViewBind.etCsjsNumber.setText("100");
        constant.mViewBind.tvCount.performClick();
        handBack(screen, constant);
        waitFor(() -> "添加成功".equals(toast()));
        assertEquals(COIL + " 加100", text(screen, R.id.tv_title));
        assertEquals(daily.size(), screen.getTemplateDataLists().size());
        for (MyTemplateDataListBean row : screen.getTemplateDataLists()) {
            // For example, a daily value of 3500 must come back as 3600.
            assertEquals(daily.get(row.PubDate) + 100, Integer.parseInt(row.ViewNum));
        }

        UserInfoUitls user = user();
        JSONArray saved = query("Method", "users.users.template.getlist", "TokenId", user.getTokenId(), "TokenCode", user.getTokenCode(),
                "Orders", "IdDESC");
        // IdDESC puts the newly saved template first of the two.
        assertEquals(2, saved.length());
        JSONObject newest = saved.getJSONObject(0);
        assertEquals(COIL + " 加100", newest.getString("Name"));
        JSONObject calc = newest.getJSONObject("Formula").getJSONObject("Formula").getJSONObject("ChangeConstant");
        assertEquals("Plus 100", calc.getString("Constant") + " " + calc.getString("Number"));
        assertTrue(newest.getJSONObject("Formula").getJSONObject("Formula").getString("Name").startsWith("CIndex(Plus(100))"));
        screen.mViewBind.ivShowCount.performClick();
        // A template that already holds a calculation cannot be calculated again.
        assertEquals("已经进行过计算，不能再进行计算", toast());
    }
}
