/*
 * Draws each Area as a rectangle in an 8-column by 9-row grid scaled to the view's size, and
 * reports taps by cell. Colour and fill style are kept per area in two arrays indexed by the enum
 * ordinal, so Area.indexOf, setPaintColor and onDraw all depend on the order in which the
 * constants are declared. setPaintColor changes one entry and redraws. onTouchEvent turns the
 * lifted finger's position back into a column and row and calls the listener for the area found
 * there.
 */
package com.zallatec.view.chinamap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 中国地图：34 个省级行政区，每个画成它大致位置上的一格（格子地图），按 setPaintColor 的颜色填充，点一格即选中该省。
 */
public class ChinaMapView extends View {
    private static final int COLUMNS = 8;
    private static final int ROWS = 9;

    /** 省份（拼音），附带格子地图上的列、行 */
    public enum Area {
        /**
         * No two constants share a cell, so a tap matches at most one area.
         */
        HEILONGJIANG(7, 0), NEIMENGGU(4, 1), JILIN(7, 1), XINJIANG(0, 2), GANSU(2, 2), BEIJING(5, 2), LIAONING(6, 2),
        XIZANG(0, 3), QINGHAI(1, 3), NINGXIA(2, 3), SHANXI(3, 3), HEBEI(4, 3), TIANJIN(5, 3),
        SICHUAN(1, 4), SHAANXI(2, 4), HENAN(3, 4), SHANDONG(4, 4), CHONGQING(1, 5), HUBEI(2, 5), ANHUI(3, 5),
        JIANGSU(4, 5), SHANGHAI(5, 5), YUNNAN(0, 6), GUIZHOU(1, 6), HUNAN(2, 6), JIANGXI(3, 6), ZHEJIANG(4, 6),
        GUANGXI(1, 7), GUANGDONG(2, 7), FUJIAN(3, 7), TAIWAN(4, 7), HAINAN(1, 8), AOMEN(2, 8), XIANGGANG(3, 8);

        final int column;
        final int row;

        Area(int column, int row) {
            this.column = column;
            this.row = row;
        }

        /**
         * Matches the constant name ignoring case and returns its ordinal, which suits
         * setPaintColor's index, or -1 if no name matches.
         */
        public static int indexOf(String pinyin) {
            for (Area area : values()) {
                if (area.name().equalsIgnoreCase(pinyin)) {
                    return area.ordinal();
                }
            }
            return -1;
        }
    }

    public interface OnProvinceSelectedListener {
        void onprovinceSelected(Area area);
    }

    private final int[] colors = new int[Area.values().length];
    private final boolean[] fills = new boolean[colors.length];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProvinceSelectedListener listener;

    public ChinaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until setPaintColor is called, every area is drawn as a filled light-grey cell.
        java.util.Arrays.fill(colors, Color.LTGRAY);
        java.util.Arrays.fill(fills, true);
    }

    /**
     * The index is an ordinal as returned by Area.indexOf. A value of -1, or any other value
     * outside the 34 areas, throws ArrayIndexOutOfBoundsException.
     */
    public void setPaintColor(int index, int color, boolean fill) {
        colors[index] = color;
        fills[index] = fill;
        invalidate();
    }

    public void setOnProvinceSelectedListener(OnProvinceSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) COLUMNS;
        float h = getHeight() / (float) ROWS;
        for (Area area : Area.values()) {
            paint.setColor(colors[area.ordinal()]);
            paint.setStyle(fills[area.ordinal()] ? Paint.Style.FILL : Paint.Style.STROKE);
            // Each cell is inset by one pixel on every side to leave a gap between neighbours.
            // With a width of 800, w is 100, so HUBEI (column 2) spans x 201 to 299.
            canvas.drawRect(area.column * w + 1, area.row * h + 1, (area.column + 1) * w - 1, (area.row + 1) * h - 1, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            // Example: with a width of 800, x = 250 gives (250 * 8 / 800) = 2.5, truncated to
            // column 2. A point on the right edge gives column 8, which matches no area.
            int column = (int) (event.getX() * COLUMNS / getWidth());
            int row = (int) (event.getY() * ROWS / getHeight());
            for (Area area : Area.values()) {
                if (area.column == column && area.row == row && listener != null) {
                    listener.onprovinceSelected(area);
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, is what lets this view receive the
        // later ACTION_UP.
        return true;
    }
}
