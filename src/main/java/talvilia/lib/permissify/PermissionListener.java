/*
 * Callback pair for a permission request. Both methods carry the caller's requestCode so one
 * listener can tell requests apart.
 */
package talvilia.lib.permissify;

import java.util.List;

/**
 * 权限申请的结果：全部授予或有被拒绝的权限。
 */
public interface PermissionListener {

    void onSucceed(int requestCode, List<String> grantPermissions);

    void onFailed(int requestCode, List<String> deniedPermissions);
}
