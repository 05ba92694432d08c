/*
 * Callback receiving a position and the MediaFolderBean for it.
 */
package talvilia.lib.mediapicker.ui.listener;

import talvilia.lib.mediapicker.bean.MediaFolderBean;

public interface OnMediaFolderChangeListener {
    void onChange(int position, MediaFolderBean folder);
}
