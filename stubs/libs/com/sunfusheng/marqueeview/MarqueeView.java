// Stand-in for sunfusheng's MarqueeView (com.sunfusheng:marqueeview, not on Maven Central): a ViewFlipper
// showing the given texts one after another with the given animations; a tap reports the item shown.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private OnItemClickListener mListener;

    public MarqueeView(Context context) { super(context); }

    public MarqueeView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Unlike the library, which starts flipping once it has more than one notice, this only adds
     * the views and sets the animations; nothing here calls startFlipping.
     */
    public void startWithList(List<? extends CharSequence> notices, int inAnimResId, int outAnimResId) {
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setOnClickListener(v -> {
                if (mListener != null) mListener.onItemClick(position, textView);
            });
            addView(textView);
        }
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { mListener = listener; }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
