/*
 * A wrap-content popup whose only content is a white TextView showing the given text on a coloured
 * background.
 */
package com.zallatec.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 地图上点选省份后弹出的说明文字，点窗外关闭。
 */
public class MapPopupWindow extends PopupWindow {

    public MapPopupWindow(Context context, String text) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(context);
        // 12 dp converted to pixels, for example 24 at density 2.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        setContentView(textView);
        setBackgroundDrawable(new ColorDrawable(0xCC393A3F));
        // Outside-touchable plus focusable lets a tap outside the window dismiss it, and focus
        // also sends the back key to the popup.
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
