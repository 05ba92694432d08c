/*
 * Opens the system message list after logging in and checks that its two rows show title and time,
 * newest first.
 */
package act;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;
import com.zallatec.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest extends ServerTestBase {

    @Test
    public void listsTheMessagesNewestFirst() throws Exception {
        logIn();
        SystemMessageActivity activity = open(SystemMessageActivity.class);
        RecyclerView list = activity.mViewBind.recycleView;
        // settle runs after the list view is fetched but before the children are counted, so the
        // loaded rows are in place.
        settle();
        assertEquals(2, list.getChildCount());
        assertEquals("系统将于本周六凌晨进行维护升级 2026-12-09 18:00:00", text(list.getChildAt(0), R.id.tv_title) + " " + text(list.getChildAt(0), R.id.tv_time));
        assertEquals("新增铁矿石期货合约数据 2026-11-30 09:00:00", text(list.getChildAt(1), R.id.tv_title) + " " + text(list.getChildAt(1), R.id.tv_time));
    }
}
