package frg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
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

/** Starts the app as Android does (the manifest's launcher activity) and follows the screens it opens. */
public abstract class LauncherTestBase extends ServerTestBase {

    /**
     * All helpers are static and act on the one Application that Robolectric builds for each test.
     */
    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static LoginActivity launch() {
        // The intent comes from the manifest's launcher entry. The assert below fails at once if
        // that entry stops naming LoginActivity.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    /** The Intent of the screen the app has just opened. */
    protected static Intent opened(Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns. Each started screen can be read
        // only once here, and this is null (and fails) if nothing was started.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps each view and returns the screens they open (class names). */
    protected static String opens(View... views) {
        // Each view must start exactly one activity when clicked. The names are joined by spaces,
        // for example " a b" becomes "a b".
        StringBuilder b = new StringBuilder();
        for (View v : views) {
            v.performClick();
            b.append(' ').append(shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
        // With no views this is substring(1) of "", which throws, so at least one view is needed.
        return b.substring(1);
    }

    /** The screen the activity has just opened for a result, and the request code. */
    protected static String openedForResult(Activity from) {
        // peek leaves the request queued, so it can still be taken afterwards.
        ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
        return next.intent.getComponent().getClassName() + " " + next.requestCode;
    }

    /** Creates and shows the screen the app has just opened, with the Intent the app built. */
    protected static <T extends Activity> T follow(Class<T> screen) {
        // Building with the app's own intent lets its extras reach the new screen.
        return Robolectric.buildActivity(screen, opened(screen)).setup().get();
    }

    /** Shows the main screen the app has just opened, once its home tab has loaded. */
    protected static MainAcvitiy main() throws InterruptedException {
        MainAcvitiy main = follow(MainAcvitiy.class);
        idle();
        settle();
        return main;
    }

    protected static void logIn(LoginActivity login, String phone, String password) {
        login.mViewBind.etPhone.setText(phone);
        login.mViewBind.etPwd.setText(password);
        login.mViewBind.tvLogin.performClick();
    }

    /** Logs in as 13800000001 through the login screen and returns the main screen it opens. */
    protected static MainAcvitiy logInToMain() throws InterruptedException {
        // Granted before the login screen is created, so it already holds the permission when it
        // starts.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        logIn(launch(), "13800000001", "123456");
        settle();
        return main();
    }

    /** Taps the tab and returns the fragment it shows, once its loads have answered. */
    protected static <T extends Fragment> T tab(MainAcvitiy main, View tab, Class<T> type) throws InterruptedException {
        tab.performClick();
        idle();
        settle();
        // Tabs can stay in the manager while hidden, so only the shown fragment of the type
        // counts.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) return type.cast(f);
        }
        throw new AssertionError("no tab " + type);
    }

    /** The texts the rows of the list show under the id, one a line. */
    protected static String rows(RecyclerView list, int id) {
        StringBuilder b = new StringBuilder();
        // getChildCount counts only laid-out rows, not adapter items, so rows off screen are left
        // out. Rows without the id are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) b.append(t.getText()).append('\n');
        }
        return b.toString();
    }

    /** Runs the condition picker Main has opened: once it shows the saved condition, taps the level and the choices, submits, hands the result to Main. */
    protected static void pick(MainAcvitiy main, Class<? extends Activity> screen, int requestCode, String level, String... choices)
            throws InterruptedException {
        // The screen and request code are checked before the picker is taken from the queue.
        assertEquals(screen.getName() + " " + requestCode, openedForResult(main));
        Activity picker = started(main, screen);
        settle();
        tap(picker.findViewById(R.id.recyclerView_type), level);
        // settle() runs before each tap, so each choice list is tapped only after the previous tap
        // has been handled.
        for (String choice : choices) {
            settle();
            tap(picker.findViewById(R.id.recyclerView_child), choice);
        }
        settle();
        picker.findViewById(R.id.tv_submit).performClick();
        handBack(main, picker);
    }
}
