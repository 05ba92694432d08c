package frg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import act.LoginActivity;
import act.MainAcvitiy;

import com.zallatec.R;
import com.zallatec.ServerTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import talvilia.lib.utils.UserInfoUitls;

/** Starts the app as Android does (the manifest's launcher activity) and follows the screens it opens. */
public abstract class LauncherTestBase extends ServerTestBase {

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static UserInfoUitls user() {
        return UserInfoUitls.getInstance(app());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static LoginActivity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    /** The Intent of the screen the app has just started. */
    protected static Intent started(Class<? extends Activity> screen) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps each view and returns the screens they open (class names). */
    protected static String opens(View... views) {
        StringBuilder b = new StringBuilder();
        for (View v : views) {
            v.performClick();
            b.append(' ').append(shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
        return b.substring(1);
    }

    /** Creates and shows the screen the app has just started, with the Intent the app built. */
    protected static <T extends Activity> T follow(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** Shows the main screen the app has just started, once its home tab has loaded. */
    protected static MainAcvitiy main() throws InterruptedException {
        MainAcvitiy main = follow(MainAcvitiy.class);
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> home.getChoseConditionType().isEmpty());
        return main;
    }

    protected static void logIn(LoginActivity login, String phone, String password) {
        login.mViewBind.etPhone.setText(phone);
        login.mViewBind.etPwd.setText(password);
        login.mViewBind.tvLogin.performClick();
    }

    /** Logs in as 13800000001 through the login screen and returns the main screen it opens. */
    protected static MainAcvitiy logInToMain() throws InterruptedException {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        logIn(launch(), "13800000001", "123456");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return main();
    }

    /** Taps the tab and returns the fragment it shows. */
    protected static <T extends Fragment> T tab(MainAcvitiy main, View tab, Class<T> type) {
        tab.performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) return type.cast(f);
        }
        throw new AssertionError("no tab " + type);
    }

    /** The first view under root that shows the text (null if none). */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts the rows of the list show under the id, one a line. */
    protected static String rows(RecyclerView list, int id) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) b.append(t.getText()).append('\n');
        }
        return b.toString();
    }

    /** Taps the row of the list that shows the text, once the list shows it. */
    protected static void tapRow(View list, String text) throws InterruptedException {
        waitFor(() -> find(list, text) != null);
        View row = find(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
    }

    /** The Intent of the screen the activity has just started for a result, checked against the screen and request code. */
    protected static Intent startedForResult(Activity from, Class<? extends Activity> screen, int requestCode) {
        ShadowActivity.IntentForResult opened = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName() + " " + requestCode, opened.intent.getComponent().getClassName() + " " + opened.requestCode);
        return opened.intent;
    }

    /** Runs the condition picker Main has started: once it shows the saved condition, taps the level and the choices, submits, hands the result to Main. */
    protected static void pick(MainAcvitiy main, Class<? extends Activity> screen, int requestCode, String level, String... choices)
            throws InterruptedException {
        Intent opened = startedForResult(main, screen, requestCode);
        Activity picker = Robolectric.buildActivity(screen, opened).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        tapRow(picker.findViewById(R.id.recyclerView_type), level);
        for (String choice : choices) tapRow(picker.findViewById(R.id.recyclerView_child), choice);
        waitFor(() -> !loading.isShowing());
        picker.findViewById(R.id.tv_submit).performClick();
        shadowOf(main).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
