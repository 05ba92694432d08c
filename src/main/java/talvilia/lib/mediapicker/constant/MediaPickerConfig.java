/*
 * Holds the picker settings, built through a fluent Builder. The Builder starts from defaults:
 * camera on, 400x400 crop output, at most 9 items, a Camera folder, library colour resources and
 * the given loader. Its setters adjust these, and build() copies every field into a new
 * MediaPickerConfig. The 500x500 output defaults on the config's own fields are overwritten by the
 * constructor, so the Builder's values are the ones that take effect. The setters keep one
 * coupling: cropping or a video-only type forces single selection, whichever order they are called
 * in.
 */
package talvilia.lib.mediapicker.constant;

import android.content.Context;
import android.os.Environment;

import talvilia.lib.R;
import talvilia.lib.mediapicker.utils.MediaFileUtils;

import java.io.Serializable;

public class MediaPickerConfig {
    //通用配置
    public int mediaType = MediaType.TYPE_ALBUM;
    //商用配置 是否有相机、单选、剪裁
    public boolean needCamera, needSingle, needCrop;
    //商用配置 裁剪框比例与输出图片尺寸
    public int aspectX = 1, aspectY = 1, outputX = 500, outputY = 500;
    //商用配置 最大可选数量
    public int maxNum = 9 ;
    //商用配置 可自定义头部
    public int backResId = -1, textColor, themeColor, accentColor = 0;
    //商用配置 标题与保存地址
    public String title, filePath;
    //商用配置 图片加载方式
    public MediaImagLoader loader;
    public Context mContext;

    public MediaPickerConfig(Builder b) {
        mContext = b.mContext;
        mediaType = b.mediaType;
        needCamera = b.needCamera;
        needSingle = b.needSingle;
        needCrop = b.needCrop;
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        outputX = b.outputX;
        outputY = b.outputY;
        maxNum = b.maxNum;
        backResId = b.backResId;
        title = b.title;
        textColor = b.textColor;
        themeColor = b.themeColor;
        accentColor = b.accentColor;
        filePath = b.filePath;
        loader = b.loader;
    }

    /**
     * 请求的资源类型
     */
    public static class MediaType {
        //文件系统图片、资源类型
        public static final int TYPE_ALBUM = 0;
        //视频、资源类型
        public static final int TYPE_VIDEO = 1;
        //图片和视频、资源类型
        public static final int TYPE_ALL_MEDIA = 2;
    }

    public static class Builder implements Serializable {
        public int mediaType = MediaType.TYPE_ALBUM;
        private boolean needCamera = true,
                needCrop = false,
                needSingle = false;
        private int aspectX = 1, aspectY = 1, outputX = 400, outputY = 400, maxNum = 9;
        private int backResId = -1, textColor, themeColor, accentColor = 0;
        private String title, filePath;
        private Context mContext;
        private MediaImagLoader loader;

        public Builder(Context context, MediaImagLoader loader) {
            mContext = context;
            this.loader = loader;
            // Picks the default save folder: the external storage root when the SD check passes,
            // otherwise the system root directory, with a Camera subfolder in both cases.
            if (MediaFileUtils.isSdCardAvailable()){
                filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Camera";
            }else{
                filePath = Environment.getRootDirectory().getAbsolutePath() + "/Camera";
            }
            title = "选择图片";
            // These fields hold colour resource IDs, not ARGB values.
            themeColor = R.color.mp_header_background;
            textColor = R.color.mp_folder_text_normal;
            accentColor = R.color.mp_accent_color;
            // The folder is created when the Builder is constructed, so storage is touched even
            // before build() is called.
            MediaFileUtils.createDir(filePath);
        }

        /**
         * 设置请求的资源类型
         */
        public Builder mediaType(int v) {
            mediaType = v;
            // Choosing TYPE_VIDEO also forces needSingle, and a later needSingle(false) cannot
            // undo it.
            if (v == MediaType.TYPE_VIDEO){
                needSingle = true;
            }
            return this;
        }

        public Builder needCamera(boolean v) {
            needCamera = v;
            return this;
        }

        public Builder needCrop(boolean v) {
            needCrop = v;
            // Enabling cropping forces single selection; passing false later does not clear
            // needSingle again.
            if (v){
                needSingle = true;
            }
            return this;
        }

        public Builder needSingle(boolean v) {
            needSingle = v;
            // Re-applies the coupling, so needCrop(true).needSingle(false) still ends with
            // needSingle true.
            if (needCrop || mediaType == MediaType.TYPE_VIDEO){
                needSingle = true;
            }
            return this;
        }

        public Builder maxNum(int v) {
            maxNum = v;
            return this;
        }

        public Builder backResId(int v) {
            backResId = v;
            return this;
        }

        public Builder title(String v) {
            title = v;
            return this;
        }

        public Builder textColor(int v) {
            textColor = v;
            return this;
        }

        public Builder themeColor(int v) {
            themeColor = v;
            return this;
        }

        public Builder accentColor(int v) {
            accentColor = v;
            return this;
        }

        /**
         * Private, so callers outside the Builder cannot change the save folder; it keeps the
         * value the constructor chose.
         */
        private Builder filePath(String v) {
            filePath = v;
            return this;
        }

        /**
         * Sets the crop ratio and output pixel size together, e.g. (16, 9, 1280, 720) for a 16:9
         * frame saved at 1280x720.
         */
        public Builder cropSize(int x, int y, int outX, int outY) {
            aspectX = x;
            aspectY = y;
            outputX = outX;
            outputY = outY;
            return this;
        }

        /**
         * Each call creates a new config from the Builder's current values.
         */
        public MediaPickerConfig build() {
            return new MediaPickerConfig(this);
        }
    }
}
