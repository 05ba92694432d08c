/*
 * Logs in, switches the main screen to the warning tab, and checks that each of four report
 * buttons shows only its own list with the expected titles, and that the analysis tiles open their
 * screens.
 */
package frg;

import static org.junit.Assert.assertEquals;

import act.MainAcvitiy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;
import com.zallatec.databinding.FragWarning2Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J28: the warning tab's banner, its four report lists and its analysis tiles. */
@RunWith(RobolectricTestRunner.class)
public class WarningFragment2Test extends LauncherTestBase {

    @Test
    public void warningTabShowsTheBannerAndFourReportListsAndOpensTheAnalyses() throws Exception {
        MainAcvitiy main = logInToMain();
        main.mViewBind.layoutWarning.performClick();
        // Runs the tab switch now so the fragment is already attached when it is read at index 1
        // of the manager's list.
        main.getSupportFragmentManager().executePendingTransactions();
        WarningFragment2 warning = (WarningFragment2) main.getSupportFragmentManager().getFragments().get(1);
        FragWarning2Binding view = warning.mViewBind;
        // Tapped before settle(), so it tests the state before the reports have loaded.
        view.imageView36.performClick();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        settle();
        assertEquals(2, view.banner.getRealCount());
        // buttons[i], lists[i] and titles[i] belong together; the loop expects list i VISIBLE and
        // the other three GONE, then reads each row's tv_title followed by a newline.
        View[] buttons = {view.imageView35, view.imageView34, view.imageView37, view.imageView36};
        RecyclerView[] lists = {view.recyclerViewWarningReport, view.recyclerViewTieReport, view.recyclerViewFuturesReport, view.recyclerViewXhReport};
        String[] titles = {"西北建材库存连续三周回升，警惕价格回调\n唐山钢坯库存高位预警\n", "钢铁行业月度研究：产量与需求展望\n铁矿石港口库存与钢厂利润分析\n",
                "期货周报：螺纹钢主力合约震荡偏强\n", "华东现货市场周评：螺纹钢成交放量\n"};
        for (int i = 0; i < 4; i++) {
            buttons[i].performClick();
            idle();
            for (int j = 0; j < 4; j++) assertEquals(i == j ? View.VISIBLE : View.GONE, lists[j].getVisibility());
            assertEquals(titles[i], rows(lists[i], R.id.tv_title));
        }
        assertEquals("act.PriceAnalysisActivity act.StockAnalysisActivity act.ProfitCostAnalysisActivity",
                opens(view.ivPriceTrend, view.ivInventoryAnalysis, view.ivProfitCost));
    }
}
