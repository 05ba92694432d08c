/*
 * Requests runtime permissions through a builder. start() checks each permission and calls
 * onSucceed at once when all are granted; otherwise it adds a headless RequestFragment that asks
 * the system and reports the split result. Two helpers deal with failures: one detects permissions
 * the system will no longer ask for, and the other builds a dialog leading to the app's settings
 * page.
 */
package talvilia.lib.permissify;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限申请：已授予的直接回调成功，其余由一个不可见的 Fragment 向系统申请，结果交给 PermissionListener。
 */
public class AndPermission {

    public static Request with(FragmentActivity activity) {
        return new Request(activity);
    }

    /** 被拒绝的权限中有勾选了“不再询问”的 */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        // Returns true on the first permission whose rationale is not to be shown, which after a
        // denial means the user chose not to be asked again; an empty list gives false.
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** 提示用户去应用设置里打开权限 */
    public static AlertDialog.Builder defaultSettingDialog(Activity activity, int requestCode) {
        // The positive button opens this app's details settings with startActivityForResult, so
        // the caller gets requestCode back in onActivityResult; the negative button only
        // dismisses.
        return new AlertDialog.Builder(activity).setTitle("权限申请失败").setMessage("我们需要的权限被您拒绝，请在设置中授权。")
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivityForResult(new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)), requestCode))
                .setNegativeButton("取消", null);
    }

    public static class Request {
        private final FragmentActivity activity;
        private int requestCode;
        /**
         * Defaults to an empty array, so start() without permission() finds nothing denied and
         * reports success with an empty list.
         */
        private String[] permissions = new String[0];
        private PermissionListener listener;

        Request(FragmentActivity activity) {
            this.activity = activity;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request callback(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                listener.onSucceed(requestCode, new ArrayList<>(Arrays.asList(permissions)));
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.listener = listener;
            // commitNow attaches the fragment synchronously, so requestPermissions on the next
            // line runs on an attached fragment; all permissions are requested again, not only the
            // denied ones.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "permissify").commitNow();
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    public static class RequestFragment extends Fragment {
        PermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
            }
            // The fragment removes itself before calling back; commitAllowingStateLoss lets this
            // run even after the activity's state was saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            // Success needs no denial and at least one grant, so a result with empty arrays goes
            // to onFailed with an empty list.
            if (denied.isEmpty() && !granted.isEmpty()) {
                listener.onSucceed(requestCode, granted);
            } else {
                listener.onFailed(requestCode, denied);
            }
        }
    }
}
