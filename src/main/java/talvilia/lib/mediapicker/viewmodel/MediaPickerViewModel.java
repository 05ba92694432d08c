/*
 * Builds the picker's folder list from the device media store, newest first. getMediaFolders wraps
 * loadFolders in an Observable and hands it to addSubscribe. The RxSubscribe it passes forwards
 * start, success and error to mRxCallBack, but only while a callback is set. loadFolders adds each
 * row to the leading "all" folder and to the folder for its parent directory, so every item
 * appears exactly twice in the result.
 */
package talvilia.lib.mediapicker.viewmodel;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import io.reactivex.Observable;

import talvilia.lib.base.RxCallBack;
import talvilia.lib.base.RxViewModel;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.bean.MediaFolderBean;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.rxjava.RxSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取设备的媒体库（新的在前）：第一个目录是全部，然后每个文件夹一个目录。
 */
public class MediaPickerViewModel extends RxViewModel<RxCallBack<List<MediaFolderBean>>> {

    /**
     * Reports progress through mRxCallBack rather than a return value; a null callback just drops
     * the events.
     */
    public void getMediaFolders(Context context, int mediaType, String allFolderName) {
        addSubscribe(Observable.fromCallable(() -> loadFolders(context, mediaType, allFolderName)), new RxSubscribe<List<MediaFolderBean>>() {
            @Override
            protected void _onSuccess(List<MediaFolderBean> folders) {
                if (mRxCallBack != null) mRxCallBack._onSuccess(folders);
            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack != null) mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                if (mRxCallBack != null) mRxCallBack._onStart();
            }
        });
    }

    private static List<MediaFolderBean> loadFolders(Context context, int mediaType, String allFolderName) {
        //媒体库的类型：1 图片，3 视频
        String types = mediaType == MediaPickerConfig.MediaType.TYPE_ALBUM ? "1" : mediaType == MediaPickerConfig.MediaType.TYPE_VIDEO ? "3" : "1,3";
        MediaFolderBean all = new MediaFolderBean(allFolderName);
        // Keyed by full parent path, so two directories with the same name stay separate.
        // Insertion order is the order in which each directory's newest item appears.
        Map<String, MediaFolderBean> folders = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.Files.FileColumns.MEDIA_TYPE},
                MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + types + ")", null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor skips the loop, leaving only an empty "all" folder.
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 path, 1 size, 2 media type.
                MediaBean media = new MediaBean(cursor.getString(0), cursor.getLong(1), cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
                all.getMediaList().add(media);
                File dir = new File(media.getPath()).getParentFile();
                // The key is the full path, but the label is only the last directory name.
                if (!folders.containsKey(dir.getPath())) folders.put(dir.getPath(), new MediaFolderBean(dir.getName()));
                folders.get(dir.getPath()).getMediaList().add(media);
            }
        }
        // Rows /a/x.jpg, /b/y.mp4 and /a/z.jpg give all [x, y, z], then a [x, z], then b [y].
        List<MediaFolderBean> result = new ArrayList<>();
        result.add(all);
        result.addAll(folders.values());
        return result;
    }
}
