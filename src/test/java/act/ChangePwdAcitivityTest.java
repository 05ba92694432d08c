/*
 * Drives the password-change screen against the test server. It first checks the two messages
 * raised before any request is sent, then the server's reply to a wrong old password, and then a
 * good change that closes the screen. Finally it logs in again through the login model with the
 * new password to show the server really stored it.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActChangePwdBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import model.LoginModel;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdAcitivityTest extends ServerTestBase {

    /**
     * Sets all three fields on every call, so each attempt starts from its own values rather than
     * from what the previous attempt left in the form.
     */
    private static void submit(ActChangePwdBinding form, String old, String password, String again) {
        form.etOldPwd.setText(old);
        form.etPwd.setText(password);
        form.etPwd2.setText(again);
        form.tvChange.performClick();
    }

    @Test
    public void checksTheFieldsShowsTheServerErrorAndChangesThePassword() throws Exception {
        logIn();
        ChangePwdAcitivity activity = open(ChangePwdAcitivity.class);
        ActChangePwdBinding form = activity.mViewBind;
        assertEquals("修改密码", form.title.headTitle.getText().toString());
        submit(form, "", "abcdef", "abcdef");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        submit(form, "123456", "abcdef", "abcdeg");
        assertEquals("密码必须一致且长度不能小于6", ShadowToast.getTextOfLatestToast());
        submit(form, "000000", "abcdef", "abcdef");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        submit(form, "123456", "abcdef", "abcdef");
        // The toast is only read after the activity is finishing, because the success message
        // comes with the server's answer, not with the tap.
        waitFor(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        LoginModel login = new LoginModel();
        // A login reply without an "Error" key means the new password "abcdef" was accepted.
        assertFalse(answer(login, () -> login.login("13800000001", "abcdef")).has("Error"));
    }
}
