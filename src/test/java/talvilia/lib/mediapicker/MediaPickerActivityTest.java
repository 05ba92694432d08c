package talvilia.lib.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.constant.MediaConstant;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import talvilia.lib.mediapicker.ui.activity.MediaPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest {
    private final List<String> shown = new ArrayList<>();

    private MediaPickerConfig.Builder config() {
        return new MediaPickerConfig.Builder(RuntimeEnvironment.getApplication(), (context, path, view) -> shown.add(path));
    }

    private MediaPickerActivity startPicker(MediaPickerConfig.Builder builder) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPickerActivity.startActivity(caller, builder.build(), 9);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(9, started.requestCode);
        return Robolectric.buildActivity(MediaPickerActivity.class, started.intent).setup().get();
    }

    private static MediaBean media(String path, long size) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(path);
        parcel.writeLong(size);
        parcel.writeByte((byte) 0);
        parcel.writeByte((byte) 0);
        parcel.setDataPosition(0);
        return MediaBean.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void showsTheConfiguredPickerAndWantsAChoiceBeforeFinishing() {
        MediaPickerActivity picker = startPicker(config());
        assertEquals("选择图片", picker.mViewBind.headLeftTitle.getText().toString());
        assertEquals("所有图片", picker.mViewBind.folderText.getText().toString());
        picker.mViewBind.headRightBtLayout.performClick();
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        MediaPickerActivity videos = startPicker(config().mediaType(MediaPickerConfig.MediaType.TYPE_VIDEO).title("选择视频"));
        assertEquals("选择视频", videos.mViewBind.headLeftTitle.getText().toString());
        assertEquals("所有视频", videos.mViewBind.folderText.getText().toString());
        videos.mViewBind.headLeftBtLayout.performClick();
        assertTrue(videos.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(videos).getResultCode());
    }

    @Test
    public void whatIsChosenInThePreviewIsReturnedAsPaths() {
        MediaPickerActivity picker = startPicker(config());
        Intent intent = new Intent(picker, MediaPreviewActivity.class)
                .putParcelableArrayListExtra(MediaConstant.PreAlbumConstants.ALBUM_LIST,
                        new ArrayList<>(Arrays.asList(media("/sdcard/DCIM/a.jpg", 2048), media("/sdcard/DCIM/b.jpg", 4096))))
                .putParcelableArrayListExtra(MediaConstant.PreAlbumConstants.CHECK_LIST, new ArrayList<MediaBean>())
                .putExtra(MediaConstant.PreAlbumConstants.INDEX, 1)
                .putExtra(MediaConstant.PreAlbumConstants.LIMIT, 9);
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, intent).setup().get();
        assertEquals("2/2", preview.mViewBind.previewHeadLeftTitle.getText().toString());
        assertTrue(shown.contains("/sdcard/DCIM/b.jpg"));
        preview.mViewBind.previewHeadRightBtLayout.performClick();
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());

        preview.mViewBind.previewCheckLayout.performClick();
        assertTrue(preview.mViewBind.previewCheckView.isChecked());
        assertEquals("完成(1/9)", preview.mViewBind.previewHeadRightBtText.getText().toString());
        preview.mViewBind.previewHeadLeftBtLayout.performClick();
        assertTrue(preview.isFinishing());

        shadowOf(picker).callOnActivityResult(MediaConstant.PreAlbumConstants.PRE_REQUEST,
                shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals("完成(1/9)", picker.mViewBind.headRightBtText.getText().toString());
        assertEquals("预览(1/9)", picker.mViewBind.previewText.getText().toString());
        picker.mViewBind.headRightBtLayout.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Collections.singletonList("/sdcard/DCIM/b.jpg"),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(MediaConstant.INTENT_RESULT));
    }
}
