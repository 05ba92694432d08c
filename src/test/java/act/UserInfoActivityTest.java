/*
 * Logs in, checks the account screen's six fields as one space-joined string, then types a new
 * alias and taps the change button. The rest of the test runs only once the screen is finishing.
 */
package act;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.zallatec.R;
import com.zallatec.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends ServerTestBase {

    @Test
    public void showsTheAccountAndChangesTheAlias() throws Exception {
        logIn();
        UserInfoActivity activity = open(UserInfoActivity.class);
        View root = activity.getWindow().getDecorView();
        assertEquals("张经理 13800000001 否 2024-01-01 00:00:00 2099-12-31 23:59:59 3", String.join(" ", text(root, R.id.et_name),
                text(root, R.id.tv_user_name), text(root, R.id.tv_is_registion), text(root, R.id.tv_starttime),
                text(root, R.id.tv_endtime), text(root, R.id.tv_count)));
        ((EditText) activity.findViewById(R.id.et_name)).setText("王经理");
        activity.findViewById(R.id.tv_change_name).performClick();
        waitFor(activity::isFinishing);
        assertEquals("别名修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王经理", user().getAlias());
        // Dropping the cached user and logging in again reloads the alias from the login answer,
        // so the last check sees what the server kept.
        forgetUser();
        logIn();
        assertEquals("王经理", user().getAlias());
    }
}
