/*
 * Pluggable image loading: the config carries an implementation that draws a path into an
 * ImageView.
 */
package talvilia.lib.mediapicker.constant;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface MediaImagLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
