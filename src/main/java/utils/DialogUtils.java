/*
 * Builds borderless AlertDialogs around a data-bound layout with a title, message text and one or
 * two action buttons. Callers chain getBuilder, initCommeDialog, the CommBuilder setters and
 * build. The dialog is created and shown inside the CommBuilder constructor, so each setter
 * changes a dialog that is already on screen, and build only hands it back. Button handlers
 * receive that same dialog, and closing it is left to them.
 */
package utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zallatec.databinding.DialogCommeBinding;

import talvilia.lib.R;

/**
 * Description: Dialog 工具类，基于 AlertDialog 实现
 */

public class DialogUtils {

    public static Builder getBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Creates an untitled AlertDialog with a transparent window background, and on API 21 and
     * above also sets the status bar colour to transparent.
     */
    private static AlertDialog getDailog(@NonNull final Context context) {
        AlertDialog         dialog = new AlertDialog.Builder(context).create();
        // Window features have to be requested before content is installed, which happens later,
        // after show() in CommBuilder.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        if (Build.VERSION.SDK_INT >= 21) {//状态栏透明
            window.setStatusBarColor(context.getResources().getColor(R.color.transparent));
        }
        return dialog;
    }


    /**
     * Uses the same window setup as getDailog, then pins the window to the bottom, applies the
     * dialog style's window animations and stretches it to full width with content height.
     */
    private static AlertDialog getBottomDailog(@NonNull final Context context) {
        //底部弹窗
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(context).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        if (Build.VERSION.SDK_INT >= 21) {//状态栏透明
            window.setStatusBarColor(context.getResources().getColor(R.color.transparent));
        }
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(com.zallatec.R.style.dialog);
        // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges
        // instead of stopping at the window inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }


    public static class Builder {
        private Context context;

        /**
         * Package-private, so instances come from getBuilder.
         */
        Builder(@NonNull Context context) {
            this.context = context;
        }


        public CommBuilder initCommeDialog() {
            // Inflated with a null parent, so the root's layout params are settled when
            // setContentView attaches it to the dialog window.
            DialogCommeBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), com.zallatec.R.layout.dialog_comme, null, false);
            return new CommBuilder(context, inflate);
        }


    }

    public static class CommBuilder {
        private DialogCommeBinding inflate;
        private AlertDialog        dialog;

        CommBuilder(Context context, DialogCommeBinding inflate) {
            this.inflate = inflate;
            dialog = getDailog(context);
            // show() runs before setContentView because showing an AlertDialog installs its own
            // layout, which would replace content set earlier.
            dialog.show();
            dialog.setContentView(inflate.getRoot());
            // Starts as a single-button dialog: setRightBotton reveals the divider and second
            // button, and setRightBottonType hides them again.
            inflate.vHor.setVisibility(View.GONE);
            inflate.tvCancle.setVisibility(View.GONE);
        }

        /**
         * The title view is shown only when this is called.
         */
        public CommBuilder setTitle(String title) {
            inflate.tvTitle.setVisibility(View.VISIBLE);
            inflate.tvTitle.setText(title);
            return this;
        }

        public CommBuilder setCount(String count) {
            inflate.tvCount.setText(count);
            return this;
        }

        /**
         * The listener is invoked directly on click, so it must be non-null. Clicking does not
         * dismiss the dialog by itself.
         */
        public CommBuilder setLiftBotton(String leftButtonText, final OnClickListner liftBottonOnClick) {
            inflate.tvAction.setText(leftButtonText);
            inflate.tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    liftBottonOnClick.onClick(dialog);
                }
            });
            return this;
        }


        public CommBuilder setRightBotton(String rightButtonText, final OnClickListner rightBottonOnClick) {
            inflate.vHor.setVisibility(View.VISIBLE);
            inflate.tvCancle.setVisibility(View.VISIBLE);
            inflate.tvCancle.setText(rightButtonText);
            inflate.tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightBottonOnClick.onClick(dialog);
                }
            });
            return this;
        }

        public CommBuilder setRightBottonType() {
            inflate.vHor.setVisibility(View.GONE);
            inflate.tvCancle.setVisibility(View.GONE);
            return this;
        }

        public CommBuilder setCanceledOnTouchOutside(final boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public CommBuilder setCancelable(final boolean cancel) {
            dialog.setCancelable(cancel);
            return this;
        }

        /**
         * Returns the dialog that is already showing, so calling this is not needed to display it.
         */
        public Dialog build() {
            return dialog;
        }
    }


    public interface SlectListener {
        void onSelected(int which);
    }

    /**
     * Handlers receive the dialog so they can dismiss it or keep it open.
     */
    public interface OnClickListner {
        void onClick(Dialog dialog);
    }
}
