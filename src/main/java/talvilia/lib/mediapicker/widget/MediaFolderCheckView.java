/*
 * A MediaCheckView that starts checked, so it draws the filled tick state from the first frame.
 */
package talvilia.lib.mediapicker.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 当前目录的选中标记
 */
public class MediaFolderCheckView extends MediaCheckView {

    public MediaFolderCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(true);
    }
}
