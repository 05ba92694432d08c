/*
 * Runs the media picker against a device media store made in the test. Before each test
 * DeviceMedia is registered under MediaStore.AUTHORITY, so the picker's queries read four rows
 * from an in-memory SQLite table. The config's image loader only records each path it is asked to
 * display in shown, which shows which cells were bound and in what order. Each test starts the
 * picker from a plain activity with request code 9, taps cells, the folder popup and header
 * buttons, and reads toasts, counters and the result Intent.
 */
package talvilia.lib.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import talvilia.lib.R;
import talvilia.lib.mediapicker.constant.MediaConstant;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import talvilia.lib.mediapicker.ui.activity.MediaPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest extends ServerTestBase {
    /**
     * A new test instance is made for each test, so this list starts empty each time.
     */
    private final List<String> shown = new ArrayList<>();

    /** The device's media store: three pictures in two directories, and a video. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Passing null to create() gives a database held in memory.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // The column names follow MediaStore: path, size, media type (1 image, 3 video) and
            // date_added, which sets the order.
            db.execSQL("CREATE TABLE files (_data TEXT, _size INTEGER, media_type INTEGER, date_added INTEGER)");
            // Three pictures dated 100 (a), 300 (b) and 200 (c), two of them in Camera, and one
            // video dated 400.
            db.execSQL("INSERT INTO files VALUES ('/sdcard/DCIM/Camera/a.jpg', 2048, 1, 100), ('/sdcard/DCIM/Camera/b.jpg', 4096, 1, 300),"
                    + " ('/sdcard/Pictures/Screenshots/c.png', 1024, 1, 200), ('/sdcard/Movies/v.mp4', 8192, 3, 400)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored and the picker's projection, selection and sort order go to
            // SQLite unchanged, so they may name only these four columns.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void giveTheDeviceMedia() {
        // Registers the provider under the media authority so content-resolver queries on media
        // URIs reach DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    private MediaPickerConfig.Builder config() {
        // The loader records the path instead of showing an image.
        return new MediaPickerConfig.Builder(RuntimeEnvironment.getApplication(), (context, path, view) -> shown.add(path));
    }

    private MediaPickerActivity startPicker(MediaPickerConfig.Builder builder) throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPickerActivity.startActivity(caller, builder.build(), 9);
        MediaPickerActivity picker = started(caller, MediaPickerActivity.class);
        settle();
        return picker;
    }

    /** Checks the grid cell at the position. */
    private static void check(MediaPickerActivity picker, int position) {
        // Taps the cell's indicator, which checks or unchecks it; tapping R.id.item opens the
        // preview instead.
        row(picker.mViewBind.layoutRecyclerview, position).findViewById(R.id.indicator).performClick();
    }

    @Test
    public void showsTheDevicesPicturesNewestFirstByDirectory() throws Exception {
        MediaPickerActivity picker = startPicker(config());
        assertEquals("选择图片", picker.mViewBind.headLeftTitle.getText().toString());
        RecyclerView grid = picker.mViewBind.layoutRecyclerview;
        // Four cells for three pictures: position 0 has no indicator, so the pictures take
        // positions 1 to 3.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertNull(row(grid, 0).findViewById(R.id.indicator));
        // Asking for row 3 binds every cell, so shown holds the three paths, newest first by
        // date_added: 300, 200, 100.
        row(grid, 3);
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/b.jpg", "/sdcard/Pictures/Screenshots/c.png", "/sdcard/DCIM/Camera/a.jpg"), shown);

        picker.mViewBind.folderLayout.performClick();
        ListView folders = (ListView) popup().getContentView();
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < folders.getAdapter().getCount(); i++) {
            View folder = folders.getAdapter().getView(i, null, folders);
            listed.add(text(folder, R.id.folder_name) + " " + text(folder, R.id.folder_size));
        }
        // Folders are named after the last directory of each path and count their pictures: 3 in
        // all, 2 in Camera, 1 in Screenshots.
        assertEquals(Arrays.asList("所有图片 共3张", "Camera 共2张", "Screenshots 共1张"), listed);
        folders.getAdapter().getView(2, null, folders).performClick();
        assertEquals("Screenshots", picker.mViewBind.folderText.getText().toString());
        // Screenshots leaves the cell without an indicator plus c.png, so position 1 below is
        // c.png.
        assertEquals(2, grid.getAdapter().getItemCount());

        picker.mViewBind.headRightBtLayout.performClick();
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());
        check(picker, 1);
        assertEquals("完成(1/9)", picker.mViewBind.headRightBtText.getText().toString());
        picker.mViewBind.headRightBtLayout.performClick();
        // Finishing returns RESULT_OK with the checked paths under INTENT_RESULT.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Collections.singletonList("/sdcard/Pictures/Screenshots/c.png"),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(MediaConstant.INTENT_RESULT));
    }

    @Test
    public void asksForVideosAndKeepsToTheLimit() throws Exception {
        MediaPickerActivity videos = startPicker(config().mediaType(MediaPickerConfig.MediaType.TYPE_VIDEO));
        assertEquals("所有视频", videos.mViewBind.folderText.getText().toString());
        // The video filter leaves the cell without an indicator plus v.mp4.
        assertEquals(2, videos.mViewBind.layoutRecyclerview.getAdapter().getItemCount());
        videos.mViewBind.headLeftBtLayout.performClick();
        assertTrue(videos.isFinishing());
        // The left header button finishes the picker without a result, so the code is
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(videos).getResultCode());

        MediaPickerActivity picker = startPicker(config().maxNum(1));
        check(picker, 1);
        // With maxNum(1) the second check is refused with a toast and the counter stays at 1/1.
        check(picker, 2);
        assertEquals("您最多只能选择:1张照片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(1/1)", picker.mViewBind.headRightBtText.getText().toString());
    }

    @Test
    public void whatIsChosenInThePreviewIsReturnedAsPaths() throws Exception {
        MediaPickerActivity picker = startPicker(config());
        // Position 2 in the grid of all pictures is c.png; tapping its cell opens the preview,
        // whose title reads "3/4".
        row(picker.mViewBind.layoutRecyclerview, 2).findViewById(R.id.item).performClick();
        MediaPreviewActivity preview = started(picker, MediaPreviewActivity.class);
        assertEquals("3/4", preview.mViewBind.previewHeadLeftTitle.getText().toString());
        assertTrue(shown.contains("/sdcard/Pictures/Screenshots/c.png"));
        preview.mViewBind.previewHeadRightBtLayout.performClick();
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());

        preview.mViewBind.previewCheckLayout.performClick();
        assertTrue(preview.mViewBind.previewCheckView.isChecked());
        assertEquals("完成(1/9)", preview.mViewBind.previewHeadRightBtText.getText().toString());
        preview.mViewBind.previewHeadLeftBtLayout.performClick();
        assertTrue(preview.isFinishing());

        // Hands the preview's result back to the picker, which then shows the check made in the
        // preview in both counters.
        handBack(picker, preview);
        assertEquals("完成(1/9)", picker.mViewBind.headRightBtText.getText().toString());
        assertEquals("预览(1/9)", picker.mViewBind.previewText.getText().toString());
        picker.mViewBind.headRightBtLayout.performClick();
        assertEquals(Collections.singletonList("/sdcard/Pictures/Screenshots/c.png"),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(MediaConstant.INTENT_RESULT));
    }
}
