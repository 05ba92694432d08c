package act;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest extends PopupScreenTest {

    @Test
    public void listsTheMessagesNewestFirst() throws Exception {
        logIn();
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class)).setup().get();
        RecyclerView list = activity.mViewBind.recycleView;
        settle();
        assertEquals(2, list.getChildCount());
        assertEquals("系统将于本周六凌晨进行维护升级 2026-12-09 18:00:00", text(list.getChildAt(0), R.id.tv_title) + " " + text(list.getChildAt(0), R.id.tv_time));
        assertEquals("新增铁矿石期货合约数据 2026-11-30 09:00:00", text(list.getChildAt(1), R.id.tv_title) + " " + text(list.getChildAt(1), R.id.tv_time));
    }
}
