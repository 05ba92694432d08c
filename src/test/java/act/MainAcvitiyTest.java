/*
 * Drives the logged-in main activity under Robolectric. One test taps each of the four tab layouts
 * and checks which fragment shows, the tab text colours, and that only the warning tab's fragment
 * is replaced on a repeat visit. The other checks that a first back press shows a toast and a
 * second calls System.exit with status 0, which a temporary SecurityManager catches.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;

import androidx.core.content.ContextCompat;

import com.zallatec.R;

import frg.Data2Fragment;
import frg.HomeFragment2;
import frg.LauncherTestBase;
import frg.MyFragment;
import frg.WarningFragment2;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its four tabs, and leaving the app with two back presses. */
@RunWith(RobolectricTestRunner.class)
public class MainAcvitiyTest extends LauncherTestBase {

    @Test
    public void theTabsSwitchAndTheWarningTabIsMadeAnewEachTime() throws Exception {
        MainAcvitiy main = logInToMain();
        HomeFragment2 home = tab(main, main.mViewBind.layoutHome, HomeFragment2.class);
        // Switching to the data tab hides the home fragment rather than removing it, which is why
        // the same instance comes back later. tab1 text takes the selected colour and tab0 text
        // the unselected one.
        tab(main, main.mViewBind.layoutData, Data2Fragment.class);
        assertTrue(home.isHidden());
        assertEquals(ContextCompat.getColor(main, R.color.color_3F49D8), main.mViewBind.tab1Text.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.color_959595), main.mViewBind.tab0Text.getCurrentTextColor());
        WarningFragment2 warning = tab(main, main.mViewBind.layoutWarning, WarningFragment2.class);
        tab(main, main.mViewBind.layoutMy, MyFragment.class);
        assertSame(home, tab(main, main.mViewBind.layoutHome, HomeFragment2.class));
        // A second visit to the warning tab gives a new instance, yet the manager still holds four
        // fragments in all, so the old warning fragment was replaced, not added beside it.
        WarningFragment2 again = tab(main, main.mViewBind.layoutWarning, WarningFragment2.class);
        assertNotSame(warning, again);
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainAcvitiy main = logInToMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // The first press only warns with a "press again to exit" toast and reports the key as
        // handled.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The manager turns System.exit into a SecurityException that carries the status, so the
        // JVM running the tests survives. checkPermission is left empty so that installing the
        // manager and other checks are not refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Cleared in finally so later tests run without the exit-blocking manager even when
            // the assertion fails.
            System.setSecurityManager(null);
        }
    }
}
