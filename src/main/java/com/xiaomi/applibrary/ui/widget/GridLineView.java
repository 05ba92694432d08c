/*
 * Draws a larger grid pattern whose cell size comes from the screen width. initLineChart sets 2dp
 * white paints and a cell of (screen width - 80dp) / 3, then applies pattern 0. setType lets a
 * caller replace the grid size, cell size and pattern, and triggers a redraw. onDraw strokes each
 * block's right and bottom edges with linePaint and the four outer borders with borderPaint. All
 * lines are measured from XPoint and YPoint, which stay at 0, so the grid starts at the view's
 * top-left corner.
 */
package com.xiaomi.applibrary.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.mobile.DesentyUtil;
import talvilia.lib.utils.mobile.DeviceInfoUtils;

public class GridLineView extends View {


    private Paint linePaint;
    private Paint borderPaint;
    /**
     * Border stroke width; each outer border is pulled in by half of it so the full 2dp line stays
     * within grid_width and grid_height.
     */
    private float paint_width;


    private float XPoint = 0;//格子线起点x坐标
    private float YPoint = 0;//格子线起点y坐标
    private float view_average = 0;//单个格子的宽度


    private float view_width = 0;//View宽度
    private float view_height = 0;//View高度
    private float grid_width = 0;//格子线宽度
    private float grid_height = 0;//格子线高度
    /**
     * Null until setType runs; initLineChart calls setType, so it is set before any draw.
     */
    private float[][] view_type;//格子线中所需图案
    private int view_average_count = 3;//格子线中图案个数


    /**
     * view_types 中第一个值代表所产生的block的左坐标，第二个值代表所产生的block的上坐标，第三个值代表所产生的block宽度，第四个值代表所产生的block高度
     */
    private float[][] view_type0 = new float[][]{{0, 0, 1, 1}, {1, 0, 1, 1},
            {2, 0, 1, 1}, {0, 1, 1, 1}, {1, 1, 1, 1},
            {2, 1, 1, 1}, {0, 2, 1, 1}, {1, 2, 1, 1},
            {2, 2, 1, 1}};

    /**
     * Coordinates are in cells of the average passed to setType, so with a 280px cell these blocks
     * are 420px squares.
     */
    private float[][] view_type1 = new float[][]{{0, 0, 1.5f, 1.5f},
            {1.5f, 0, 1.5f, 1.5f}};

    private float[][] view_type2 = new float[][]{{0, 0, 2, 2},
            {2, 0, 1, 1}, {2, 1, 1, 1}};

    private float[][] view_type3 = new float[][]{{0, 0, 3, 2},
            {0, 2, 1, 1},
            {1, 2, 1, 1}, {2, 2, 1, 1}};

    private float[][] view_type4 = new float[][]{{0, 0, 1.5f, 1.5f},
            {1.5f, 0, 1.5f, 1.5f}, {0, 1.5f, 1, 1},
            {1, 1.5f, 1, 1}, {2, 1.5f, 1, 1}};

    private float[][] view_type5 = new float[][]{{0, 0, 2, 2},
            {2, 0, 1, 1}, {2, 1, 1, 1}, {0, 2, 1, 1},
            {1, 2, 1, 1}, {2, 2, 1, 1}};

    private float[][] view_type6 = new float[][]{{0, 0, 3, 2},
            {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1},
            {0, 3, 1, 1}, {1, 3, 1, 1}, {2, 3, 1, 1}};

    private float[][] view_type7 = new float[][]{{0, 0, 1.5f, 1.5f},
            {1.5f, 0, 1.5f, 1.5f}, {0, 1.5f, 1, 1},
            {1, 1.5f, 1, 1}, {2, 1.5f, 1, 1},
            {0, 2.5f, 1, 1}, {1, 2.5f, 1, 1},
            {2, 2.5f, 1, 1}};

    private float[][] view_type8 = new float[][]{{0, 0, 2, 2},
            {2, 0, 1, 1}, {2, 1, 1, 1}, {0, 2, 1, 1},
            {1, 2, 1, 1}, {2, 2, 1, 1}, {0, 3, 1, 1},
            {1, 3, 1, 1},
            {2, 3, 1, 1}};

    public GridLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLineChart();
    }

    public GridLineView(Context context) {
        super(context);
        initLineChart();
    }

    /**
     * Called from both constructors; it ends by applying pattern 0 so the view can draw at once.
     */
    public void initLineChart() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(DesentyUtil.Dp2Px(2f));
        linePaint.setColor(Color.WHITE);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(DesentyUtil.Dp2Px(2f));
        borderPaint.setColor(Color.WHITE);

        paint_width = DesentyUtil.Dp2Px(2f);
        // Example: on a 1080px-wide screen where 80dp is 240px, view_width is 840px and average is
        // 280px.
        view_width = DeviceInfoUtils.getScreenWidth() - DesentyUtil.Dp2Px(80f);
        view_average_count=3;
        float average = view_width / view_average_count;

        grid_width = view_average * 3;
        grid_height = view_average * 3;
        setType(0, grid_width, grid_height, average);
        LogUtils.dd("GridLineView", "view_average_count:" + view_type5.length);
    }

    /**
     * Unlike GridLineTypeView's version, this takes grid size and cell size from the caller and
     * the switch only picks the pattern. Callers must keep width and height in line with the
     * pattern's extent in cells, since onDraw does not check them.
     */
    public void setType(int type, float width, float height, float average) {

        grid_width = width;
        grid_height = height;
        // Stored before the switch, so an unmatched type still updates the sizes while keeping the
        // previous pattern.
        view_average = average;

        switch (type) {
            case 0:
                view_type = view_type0;
                view_average_count = view_type0.length;
                break;
            case 1:
                view_type = view_type1;
                view_average_count = view_type1.length;

                break;
            case 2:
                view_type = view_type2;
                view_average_count = view_type2.length;

                break;
            case 3:
                view_type = view_type3;
                view_average_count = view_type3.length;

                break;
            case 4:
                view_type = view_type4;
                view_average_count = view_type4.length;

                break;
            case 5:
                view_type = view_type5;
                view_average_count = view_type5.length;

                break;
            case 6:
                view_type = view_type6;
                view_average_count = view_type6.length;

                break;
            case 7:
                view_type = view_type7;
                view_average_count = view_type7.length;

                break;
            case 8:
                view_type = view_type8;
                view_average_count = view_type8.length;

                break;
        }
        // Requests a redraw so the new pattern and sizes show without a separate call.
        invalidate();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Walks the blocks as GridLineTypeView does: right edge, then bottom edge. With a 280px
        // cell, type 2's block {2, 1, 1, 1} gets a right edge at x = 840 from y = 280 to 560, and
        // a bottom edge at y = 560 from x = 560 to 840.
        for (int i = 0; i < view_average_count; i++) {

            canvas.drawLine(XPoint + view_type[i][0] * view_average
                            + view_type[i][2] * view_average,
                    YPoint + view_type[i][1] * view_average, XPoint
                            + view_type[i][0] * view_average
                            + view_type[i][2] * view_average, YPoint
                            + view_type[i][1] * view_average + view_type[i][3]
                            * view_average, linePaint);
            canvas.drawLine(
                    XPoint + view_type[i][0] * view_average,
                    YPoint + view_type[i][1] * view_average + view_type[i][3]
                            * view_average, XPoint + view_type[i][0]
                            * view_average + view_type[i][2] * view_average,
                    YPoint + view_type[i][1] * view_average + view_type[i][3]
                            * view_average, linePaint);
        }
        //画四条边  上
        canvas.drawLine(XPoint, YPoint + paint_width / 2, XPoint + grid_width
                - paint_width / 2, YPoint + paint_width / 2,
                borderPaint);
        //右
        canvas.drawLine(XPoint + grid_width - paint_width / 2, YPoint, XPoint
                + grid_width - paint_width / 2, YPoint + grid_height
                - paint_width / 2, borderPaint);
        //下
        canvas.drawLine(XPoint, YPoint + grid_height - paint_width / 2, XPoint + grid_width, YPoint
                + grid_height - paint_width / 2, borderPaint);
        //左
        canvas.drawLine(XPoint + paint_width / 2, YPoint + paint_width / 2, XPoint
                                + paint_width / 2, YPoint + grid_height
                        - paint_width / 2,
                borderPaint);
    }
}
