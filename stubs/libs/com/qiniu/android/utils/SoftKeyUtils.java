// Stand-in for SoftKeyUtils, which the code imports from com.qiniu.android.utils but no Qiniu SDK release has:
// hides the soft keyboard shown for a view.
package com.qiniu.android.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyUtils {
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
