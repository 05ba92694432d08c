/*
 * Static state and keys shared by the picker screens: the launcher stores the config here, and the
 * activity reads it back instead of passing it through the intent.
 */
package talvilia.lib.mediapicker.constant;

import java.util.ArrayList;

public class MediaConstant {
    /**
     * 进入相机请求码
     */
    public final static int REQUEST_CAMERA = 5;
    //预览返回数据key
    public final static String INTENT_RESULT = "media_result";

    //配置数据
    public static MediaPickerConfig config;
    //设备宽度
    public static int screenWidth;
    //已选图片路径列表
    public static ArrayList<String> imageList = new ArrayList<>();

    public final static class PreAlbumConstants {
        public static final String ALBUM_LIST = "album_list";
        public static final String CHECK_LIST = "check_list";
        public static final String INDEX = "check_index";
        public static final String LIMIT = "check_limit";
        public static final String FINISH = "finish";
        /**
         * Request code the picker uses when it starts the preview activity; onActivityResult
         * matches results against it.
         */
        public static final int PRE_REQUEST = 2337;
    }
}
