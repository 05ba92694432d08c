/*
 * Opens the report details screen for a given report id after logging in. For a known id it checks
 * the header, the title, source and date line, and the HTML body. For an unknown id it checks that
 * the server's error appears as a toast.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.zallatec.R;
import com.zallatec.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportDetailsActivityTest extends ServerTestBase {

    /**
     * The id travels as the "id" extra, and setup takes the activity through create, start and
     * resume. Calling settle before returning lets the detail request finish before any assertion.
     */
    private static ReportDetailsActivity open(String id) throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportDetailsActivity.class).putExtra("id", id);
        ReportDetailsActivity activity = Robolectric.buildActivity(ReportDetailsActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void showsTitleSourceDateAndContent() throws Exception {
        ReportDetailsActivity activity = open("5001");
        View root = activity.getWindow().getDecorView();
        assertEquals("报告详情", activity.mViewBind.title.headTitle.getText().toString());
        assertEquals("西北建材库存连续三周回升，警惕价格回调 市场调研 2026-12-08", text(root, R.id.tv_title) + " "
                + text(root, R.id.tv_addr) + " " + text(root, R.id.tv_time));
        // The body is rendered as HTML in a WebView; the shadow records the data of the last
        // loadDataWithBaseURL call, and the check expects the text wrapped in an inline colour
        // style.
        String html = shadowOf((WebView) activity.mViewBind.tvContent.getView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("color:#151515\">西安地区建材社会库存连续三周回升"));
    }

    @Test
    public void unknownReportShowsTheServerError() throws Exception {
        // An unknown id still opens the screen; the failure shows only as the latest toast.
        open("9999");
        assertEquals("报告不存在", ShadowToast.getTextOfLatestToast());
    }
}
