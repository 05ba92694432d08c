package talvilia.lib.mediapicker.viewmodel;

import talvilia.lib.base.RxViewModel;

public class MediaPickerViewModel extends RxViewModel<Object> {
}
