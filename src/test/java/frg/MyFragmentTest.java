package frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import act.ChangePwdAcitivity;
import act.ChildAccountAcitivity;
import act.LoginActivity;
import act.MainAcvitiy;
import act.MyTemplateActivity;
import act.SystemActivity;
import act.SystemMessageActivity;
import act.UpdateAcitivty;
import act.UserInfoActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import bean.UpdateVsersionBean;

import androidx.appcompat.app.AppCompatDelegate;

import com.zallatec.R;
import com.zallatec.application.MyApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import talvilia.lib.utils.UserInfoUitls;

/** J30, J31: the "me" tab and the settings it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest extends LauncherTestBase {

    private static UserInfoUitls user() {
        return UserInfoUitls.getInstance(app());
    }

    private static View me(MainAcvitiy main) {
        return tab(main, main.mViewBind.layoutMy, MyFragment.class).getView();
    }

    @Test
    public void meTabShowsTheUserOpensItsEntriesAndLogsOut() throws Exception {
        View me = me(logInToMain());
        assertEquals("13800000001", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
        int[] entries = {R.id.layout_template, R.id.tv_edit, R.id.iv_history, R.id.layout_count, R.id.layout_system_setting};
        List<Class<? extends Activity>> screens = List.of(MyTemplateActivity.class, UserInfoActivity.class, SystemMessageActivity.class,
                ChildAccountAcitivity.class, SystemActivity.class);
        for (int i = 0; i < entries.length; i++) {
            me.findViewById(entries[i]).performClick();
            started(screens.get(i));
        }
        me.findViewById(R.id.tv_clean_login).performClick();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, started(LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertFalse(user().isLogin());
        assertEquals("", user().getTokenId() + user().getUserName());
    }

    @Test
    public void aSessionWithoutAUserNameShowsAGuest() throws Exception {
        user().setLogin(true);
        launch();
        View me = me(main());
        assertEquals("游客", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesSwitchToNightAndLogOut() throws Exception {
        me(logInToMain()).findViewById(R.id.layout_system_setting).performClick();
        SystemActivity settings = follow(SystemActivity.class);
        assertEquals("系统设置 白天模式", settings.mViewBind.title.headTitle.getText() + " " + settings.mViewBind.tvStyle.getText());
        settings.mViewBind.layoutChangePwd.performClick();
        started(ChangePwdAcitivity.class);

        user().setFinalPriceParamsHome("[{\"areaCode\":\"1\"}]");
        settings.mViewBind.layoutCleanCache.performClick();
        assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("", user().getFinalPriceParamsHome());
        assertTrue(user().isLogin());

        settings.mViewBind.layoutVersion.performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("1.0.1", started(UpdateAcitivty.class).<UpdateVsersionBean>getParcelableExtra("bean").Version);

        settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(3, started(MainAcvitiy.class).getIntExtra("index", 0));

        try {
            settings.mViewBind.switchButton.setChecked(true);
            assertTrue(user().isStyle() && settings.isFinishing());
            started(SystemActivity.class);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            ((MyApplication) app()).onCreate();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        settings.mViewBind.layoutLoginOut.performClick();
        started(LoginActivity.class);
        assertFalse(user().isLogin());
    }
}
