/*
 * Tests the launcher screen against the test server. The covered paths are password login with its
 * phone-permission request and checks, SMS login with a countdown, a saved session that skips
 * login unless it has expired, and registration. The SMS countdown runs on an RxJava test clock
 * that is installed before each test and removed after it. The tests move that clock by hand. SMS
 * codes are read from what the server prints to standard output.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import frg.LauncherTestBase;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J1–J4: the launcher screen logs in (password or SMS code), restores a saved session, and registers. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends LauncherTestBase {
    /**
     * Stands in for every computation scheduler while a test runs, so the countdown only advances
     * when the test moves this clock.
     */
    private final TestScheduler clock = new TestScheduler();

    /** The SMS countdown runs on a clock the tests move. */
    @Before
    public void stopTheClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void freeTheClock() {
        // A null handler restores the default computation scheduler, so later tests run on real
        // time again.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    private static void toast(String text) throws InterruptedException {
        // Server replies arrive later, so this waits until the latest toast matches instead of
        // reading it once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the button and returns the SMS code the server prints for the phone. */
    private static String smsCode(View button, String phone) throws InterruptedException {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each printed line visible in the buffer at once. The finally block puts
        // the console back even if the wait fails.
        System.setOut(new PrintStream(printed, true));
        try {
            button.performClick();
            String line = "SMS code for " + phone + ": ";
            waitFor(() -> printed.toString().contains(line));
            int at = printed.toString().indexOf(line) + line.length();
            // The code is taken as the six characters that follow the marker text, e.g. "SMS code
            // for 13800000001: " followed by six digits.
            return printed.toString().substring(at, at + 6);
        } finally {
            System.setOut(console);
        }
    }

    @Test
    public void passwordLoginAsksForThePhonePermissionChecksAndOpensHome() throws Exception {
        LoginActivity login = launch();
        assertEquals("登录", login.mViewBind.title.headTitle.getText().toString());
        logIn(login, "13800000001", "12345");
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The length check only runs after the permission result arrives, which is why the
        // short-password toast is asserted after this call.
        login.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("密码长度不能小于6", ShadowToast.getTextOfLatestToast());
        logIn(login, "13800000001", "654321");
        toast("用户名或密码错误");
        logIn(login, "13800000009", "123456");
        // The account 13800000009 exists but has expired, so the login is refused and no session
        // is kept.
        toast("账户已经过期,无法完成登录!");
        assertFalse(user().isLogin());

        logIn(login, "13800000001", "123456");
        waitFor(login::isFinishing);
        // A successful login stores the phone as user name and the account's end time. It also
        // stores a token id and code.
        assertEquals("true 13800000001 2099-12-31 23:59:59", user().isLogin() + " " + user().getUserName() + " " + user().getEndTime());
        assertFalse(user().getTokenId().isEmpty() || user().getTokenCode().isEmpty());
        // The main screen opens with its first fragment visible.
        assertFalse(main().getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    @Test
    public void smsLoginSendsACodeCountsDownAndLogsInWithIt() throws Exception {
        // With the permission already granted, the login goes ahead without asking for it.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = launch();
        // Switches to SMS login, which shows the code button and turns the password field into the
        // code field.
        login.mViewBind.ivChangeLoginBg.performClick();
        assertEquals(View.VISIBLE + " 短信验证码", login.mViewBind.tvSmsCode.getVisibility() + " " + login.mViewBind.etPwd.getHint());
        login.mViewBind.etPhone.setText("1380000");
        login.mViewBind.tvSmsCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        login.mViewBind.etPhone.setText("13800000001");
        String code = smsCode(login.mViewBind.tvSmsCode, "13800000001");
        // One second in, the button shows 59s and stays disabled. After another 60 seconds the
        // countdown is over, and the button offers a new code and is enabled again.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals("59s false", login.mViewBind.tvSmsCode.getText() + " " + login.mViewBind.tvSmsCode.isEnabled());
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        assertEquals("重新获取验证码 true", login.mViewBind.tvSmsCode.getText() + " " + login.mViewBind.tvSmsCode.isEnabled());

        login.mViewBind.etPwd.setText(code);
        login.mViewBind.tvLogin.performClick();
        waitFor(login::isFinishing);
        opened(MainAcvitiy.class);
    }

    @Test
    public void aSavedSessionOpensMainUnlessItHasExpired() throws Exception {
        logIn();
        // A saved, unexpired session makes the launcher finish at once and open the main screen
        // with index 0.
        assertTrue(launch().isFinishing());
        assertEquals(0, opened(MainAcvitiy.class).getIntExtra("index", -1));

        // A past end time makes the launcher refuse the session and log out. Nothing is started.
        user().setEndTime("2024-06-30 23:59:59");
        LoginActivity login = launch();
        assertEquals("账户已经过期,无法完成登录!", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing() || user().isLogin());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void registrationChecksPhoneCodeAndPasswordsThenReturnsToLogin() throws Exception {
        launch().mViewBind.tvQuickSubscribe.performClick();
        RegisitionActivty register = follow(RegisitionActivty.class);
        register.mViewBind.etPhone.setText("1391234");
        // The clear button empties the phone field, so the following code request has no valid
        // phone.
        register.mViewBind.ivCleanPhone.performClick();
        assertEquals("", register.mViewBind.etPhone.getText().toString());
        register.mViewBind.tvSmsCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        register.mViewBind.etPhone.setText("13912340000");
        String code = smsCode(register.mViewBind.tvSmsCode, "13912340000");
        // With one digit missing the register button stays disabled. The full six-digit code
        // enables it.
        register.mViewBind.etSmsCode.setText(code.substring(1));
        assertFalse(register.mViewBind.tvRegister.isEnabled());
        register.mViewBind.etSmsCode.setText(code);
        assertTrue(register.mViewBind.tvRegister.isEnabled());
        register.mViewBind.etPwd1.setText("abcdef");
        register.mViewBind.etPwd2.setText("abcdeg");
        register.mViewBind.tvRegister.performClick();
        assertEquals("密码必须一致且长度不能小于6", ShadowToast.getTextOfLatestToast());

        register.mViewBind.etPwd2.setText("abcdef");
        register.mViewBind.tvRegister.performClick();
        waitFor(register::isFinishing);
        // Registration ends by finishing the screen, and the stored token code is no longer empty.
        assertFalse(user().getTokenCode().isEmpty());
    }
}
