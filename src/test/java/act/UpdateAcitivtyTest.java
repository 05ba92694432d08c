/*
 * Tests the update screen, which is built from the newest version row that the server's version
 * list returns. The first test grants storage and install rights, downloads the APK and checks the
 * file, the progress bar and the installer intent. The second test marks the version as necessary
 * and checks that close and back leave the screen open. It then refuses both storage permissions
 * and expects the confirming dialog to open the app's settings.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActivityUpdataBinding;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import bean.UpdateVsersionBean;
import model.GetVserionModel;
import talvilia.lib.utils.GsonUtils;

@RunWith(RobolectricTestRunner.class)
public class UpdateAcitivtyTest extends ServerTestBase {
    /**
     * Both storage permissions: the first test grants them up front, and the second expects both
     * in one request.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The newest version as SystemActivity hands it over: the first row of the version list. */
    private static UpdateVsersionBean newestVersion() throws Exception {
        // Requests the version list through the same model the app uses and converts the first
        // entry of Items into the bean.
        logIn();
        GetVserionModel model = new GetVserionModel();
        JSONObject versions = answer(model, model::getVersion);
        return GsonUtils.jsonToArrayList(versions.getJSONArray("Items").toString(), UpdateVsersionBean.class).get(0);
    }

    private static UpdateAcitivty open(UpdateVsersionBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateAcitivty.class).putExtra("bean", bean);
        return Robolectric.buildActivity(UpdateAcitivty.class, intent).setup().get();
    }

    @Test
    public void showsTheVersionDownloadsTheApkAndStartsTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(STORAGE);
        // Permissions and the right to install packages are set before opening, so the download
        // and installer start with no prompt.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        UpdateAcitivty activity = open(newestVersion());
        ActivityUpdataBinding view = activity.mViewBind;
        assertEquals("1.0.1", view.tvVsion.getText().toString());
        assertEquals("1. 优化库存地图\n2. 修复已知问题", view.tvCount.getText().toString());

        view.tvAction.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent installer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("application/vnd.android.package-archive", installer.getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "AppUpdate/zallatec.apk");
        // The downloaded file must hold exactly the stub text the test server serves for that
        // version's path.
        assertEquals("stub file /files/zallatec-1.0.1.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        ProgressBar bar = activity.findViewById(R.id.pbDwonload);
        // The bar's maximum must equal the file length, and its progress must have reached that
        // maximum.
        assertEquals(apk.length(), bar.getMax());
        assertEquals(bar.getMax(), bar.getProgress());

        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aForcedUpdateStaysOpenAndARefusedPermissionLeadsToTheSettings() throws Exception {
        UpdateVsersionBean bean = newestVersion();
        // Marking the version as necessary makes both the close icon and back leave the screen
        // running.
        bean.IsNecessary = true;
        UpdateAcitivty activity = open(bean);
        activity.findViewById(R.id.iv_close).performClick();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.tvAction).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, asked.requestedPermissions.length);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        settle();
        // Earlier started activities are cleared, so the next one read back is the one the
        // settings button starts.
        shadowOf(activity).clearNextStartedActivities();
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
