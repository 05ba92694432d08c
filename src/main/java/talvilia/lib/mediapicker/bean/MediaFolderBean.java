/*
 * A named folder and its media. The list starts empty and is returned as the same object, so
 * callers fill it through getMediaList.
 */
package talvilia.lib.mediapicker.bean;

import java.util.ArrayList;
import java.util.List;

public class MediaFolderBean {
    private String folderName;
    private List<MediaBean> mediaList = new ArrayList<>();

    public MediaFolderBean(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }

    public List<MediaBean> getMediaList() {
        return mediaList;
    }
}
