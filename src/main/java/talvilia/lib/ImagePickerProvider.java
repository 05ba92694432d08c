/*
 * Inherits all behaviour from FileProvider unchanged; only its class name differs.
 */
package talvilia.lib;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
