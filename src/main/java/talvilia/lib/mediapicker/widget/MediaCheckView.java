/*
 * Draws a round check mark sized to the view. setChecked stores the state and invalidates. onDraw
 * then repaints, resetting the shared paint's style and colour each time from the current state.
 */
package talvilia.lib.mediapicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import talvilia.lib.R;

/**
 * 选择标记：未选中为白色空心圆，选中为主题色实心圆加白色对勾
 */
public class MediaCheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public MediaCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Taking 2 off half the shorter side keeps the 3px stroke inside the bounds. A 40x40 view
        // gives r = 18.
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2 - 2;
        paint.setStrokeWidth(3);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(checked ? ContextCompat.getColor(getContext(), R.color.mp_accent_color) : Color.WHITE);
        canvas.drawCircle(w / 2, h / 2, r, paint);
        if (checked) {
            Path tick = new Path();
            // Tick points scale with r. With centre 20 and r 18, it runs from (11, 20) down to
            // (17.75, 26) and up to (29, 14).
            tick.moveTo(w / 2 - r / 2, h / 2);
            tick.lineTo(w / 2 - r / 8, h / 2 + r / 3);
            tick.lineTo(w / 2 + r / 2, h / 2 - r / 3);
            // Switches back to stroke after the filled circle, so the tick draws as a line.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawPath(tick, paint);
        }
    }
}
