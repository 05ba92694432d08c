/*
 * Runs the sub-account screen against the test server: it checks the single existing account row,
 * edits that account, and adds a second one. Each edit or add screen is started from the list, run
 * as its own activity, and driven until it finishes. The list screen is then paused and resumed,
 * and the test checks that both changes appear in its rows.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActAddAccountBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChildAccountAcitivityTest extends ServerTestBase {

    /**
     * Joins the name, time and state views of one row with single spaces. The double space after
     * the phone number in the expected strings is therefore part of the name view's own text.
     */
    private static String rowText(RecyclerView list, int i) {
        return text(list.getChildAt(i), R.id.tv_name) + " " + text(list.getChildAt(i), R.id.tv_time) + " " + text(list.getChildAt(i), R.id.tv_state);
    }

    @Test
    public void listsTheSubAccountsModifiesOneAndAddsAnother() throws Exception {
        logIn();
        ActivityController<ChildAccountAcitivity> screen = Robolectric.buildActivity(ChildAccountAcitivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChildAccountAcitivity.class)).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        // The rows come from the server, so the child count is only checked after pending work has
        // settled.
        settle();
        assertEquals(1, list.getChildCount());
        assertEquals("13800000002  李会计 2024-01-01 至 2099-12-31 启用", rowText(list, 0));

        list.getChildAt(0).performClick();
        // Tapping a row starts the edit screen. The intent that was actually started is built into
        // a live activity so its form can be filled in.
        AddAccountActivity edit = Robolectric.buildActivity(AddAccountActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        ActAddAccountBinding form = edit.mViewBind;
        assertEquals("修改账户 13800000002 修改", form.title.headTitle.getText() + " " + form.etPhone.getText() + " " + form.tvAdd.getText());
        // The phone field is already filled from the row, but the password and alias are still
        // blank, so this first submit only gets the prompt.
        form.tvAdd.performClick();
        assertEquals("请输入相关信息", ShadowToast.getTextOfLatestToast());
        form.etPwd.setText("654321");
        form.etAias.setText("李主管");
        form.tvAdd.performClick();
        waitFor(edit::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        screen.get().findViewById(R.id.tv_add).performClick();
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        form = add.mViewBind;
        assertEquals("添加账户", form.title.headTitle.getText().toString());
        form.etPhone.setText("13800000003");
        form.etPwd.setText("123456");
        form.etAias.setText("王出纳");
        form.cb.setChecked(true);
        // Passing null accepts each picker's preset date. The start field's text is read back and
        // later expected on both ends of the new row's period.
        pickDate(form.layoutFrom, null);
        pickDate(form.layoutTo, null);
        String today = form.tvStarttime.getText().toString();
        form.tvAdd.performClick();
        waitFor(add::isFinishing);

        // Pausing and resuming the list screen makes it show the edited alias and the new account.
        // The row count is checked after settling.
        screen.pause().resume();
        settle();
        assertEquals(2, list.getChildCount());
        assertEquals("13800000002  李主管 2024-01-01 至 2099-12-31 启用", rowText(list, 0));
        assertEquals("13800000003  王出纳 " + today + " 至 " + today + " 启用", rowText(list, 1));
    }
}
