/*
 * Drives the app from its launcher through login to the "me" tab and the settings screen it opens,
 * then checks the texts shown, the screens started and the session left in user(). Every opened()
 * or opens() call takes the next started Intent from Robolectric's queue in the order the app
 * started them, so each tap must be read before the next screen is expected. The night-mode test
 * changes AppCompatDelegate's process-wide default and resets it in a finally block.
 */
package frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import act.LoginActivity;
import act.MainAcvitiy;
import act.SystemActivity;
import act.UpdateAcitivty;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import bean.UpdateVsersionBean;

import com.zallatec.R;
import com.zallatec.application.MyApplication;
import com.zallatec.databinding.ActSystemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J30, J31: the "me" tab and the settings it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest extends LauncherTestBase {

    /**
     * Taps the layoutMy tab and returns the root view of the MyFragment that is not hidden; tab()
     * throws an AssertionError if no such fragment is showing.
     */
    private static View me(MainAcvitiy main) throws InterruptedException {
        return tab(main, main.mViewBind.layoutMy, MyFragment.class).getView();
    }

    @Test
    public void meTabShowsTheUserOpensItsEntriesAndLogsOut() throws Exception {
        // logInToMain() signs in as 13800000001, so the name shown is that phone number.
        View me = me(logInToMain());
        assertEquals("13800000001", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
        // Each view must start exactly one screen, because opens() reads one Intent per tap; the
        // names are listed in the same order as the views.
        assertEquals("act.MyTemplateActivity act.UserInfoActivity act.SystemMessageActivity act.ChildAccountAcitivity act.SystemActivity",
                opens(me.findViewById(R.id.layout_template), me.findViewById(R.id.tv_edit), me.findViewById(R.id.iv_history),
                        me.findViewById(R.id.layout_count), me.findViewById(R.id.layout_system_setting)));
        me.findViewById(R.id.tv_clean_login).performClick();
        // Masking with FLAG_ACTIVITY_CLEAR_TASK checks only that bit, so any other flags the app
        // sets do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, opened(LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // For the result to be exactly "false", the token and user name must both be empty
        // strings; a null would append "null".
        assertEquals("false", user().isLogin() + user().getTokenId() + user().getUserName());
    }

    @Test
    public void aSessionWithoutAUserNameShowsAGuest() throws Exception {
        // A session marked logged in with no user name: follow() inside main() then requires
        // LoginActivity to start the main screen by itself, without the login form.
        user().setLogin(true);
        launch();
        assertEquals("游客", ((TextView) me(main()).findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesSwitchToNightAndLogOut() throws Exception {
        me(logInToMain()).findViewById(R.id.layout_system_setting).performClick();
        SystemActivity settings = follow(SystemActivity.class);
        ActSystemBinding view = settings.mViewBind;
        assertEquals("系统设置 白天模式 1.0.0", view.title.headTitle.getText() + " " + view.tvStyle.getText() + " " + view.tvVersion.getText());
        assertEquals("act.ChangePwdAcitivity", opens(view.layoutChangePwd));

        // Seeds a saved home price filter so that clearing the cache can be seen to empty it;
        // "true" means the filter became "" while the login stayed.
        user().setFinalPriceParamsHome("[{\"areaCode\":\"1\"}]");
        view.layoutCleanCache.performClick();
        assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("true", user().getFinalPriceParamsHome() + user().isLogin());

        view.layoutVersion.performClick();
        settle();
        // The update check must start UpdateAcitivty with a bean whose Version is 1.0.1, newer
        // than the 1.0.0 shown.
        assertEquals("1.0.1", opened(UpdateAcitivty.class).<UpdateVsersionBean>getParcelableExtra("bean").Version);
        settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A missing extra would give the default 0, so 3 proves Back asks the main screen for that
        // tab.
        assertEquals(3, opened(MainAcvitiy.class).getIntExtra("index", 0));

        try {
            view.switchButton.setChecked(true);
            assertTrue(user().isStyle() && settings.isFinishing());
            // Takes the restarted SystemActivity off the queue so that the later
            // opened(LoginActivity.class) reads the logout Intent.
            opened(SystemActivity.class);
            // Clearing the mode and rerunning onCreate() shows that the application sets night
            // mode from the saved style.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            ((MyApplication) app()).onCreate();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        view.layoutLoginOut.performClick();
        opened(LoginActivity.class);
        assertFalse(user().isLogin());
    }
}
