/*
 * Shapes an activity's window into a centered, dialog-like box whose width is the screen width
 * less Dp2Px(20) and whose height is given or, by default, the screen height less Dp2Px(20).
 */
package talvilia.lib.utils.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.luck.picture.lib.tools.ScreenUtils;

import talvilia.lib.utils.mobile.DesentyUtil;

public class DialogActivityUtils {
    public static void toDialogActivity(final Activity activity) {
        // The default height leaves the same Dp2Px(20) margin vertically that the width leaves
        // horizontally.
        toDialogActivity(activity, ScreenUtils.getScreenHeight(activity) - DesentyUtil.Dp2Px(20));
    }

    public static void toDialogActivity(final Activity activity, int height) {
        int width = ScreenUtils.getScreenWidth(activity);
        Window window = activity.getWindow();
        window.setGravity(Gravity.CENTER);
        // Zeroing the decor view's padding makes the content fill the width and height set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width - DesentyUtil.Dp2Px(20);
        // The height is applied as passed, with no check against the screen size.
        params.height = height;
        window.setAttributes(params);
    }
}
