/*
 * Draws a rosette by stamping the text from Spirograph's editText many times around the view's
 * center, turning each copy a further degree step, then may print a small label in the
 * bottom-right corner. Public fields hold the drawing settings. setDegree, setDtag and settextsize
 * store a value and call invalidate, so Android runs onDraw again and rebuilds the whole figure
 * from those fields. In mode 0 each copy gets a random color from a fixed palette on every draw,
 * so the colors change with each redraw. Touch events go to a ScaleGestureDetector whose listener
 * is given this view.
 */
package com.valrolio.spirograph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.gesture.ZoomListener;

public class SpirographView extends View {
    /**
     * Paint for the corner label only. The constructor sets it to black at size 50, and it stays
     * separate from the Paint that onDraw creates for the rosette.
     */
    public Paint textPaint;
    /**
     * Corner label text, drawn only while showDtag is true. Assigning the field directly does not
     * redraw; setDtag does.
     */
    public String dtag = "...";
    public boolean showDtag = true;
    public ScaleGestureDetector scaleDetector;
    /**
     * Rotation step in degrees between copies. Copy i is turned by degree * i about the view's
     * center.
     */
    public int degree = 10;
    public float factor = 1.8f;
    /**
     * Values other than 0 or 1 set no color, so the copies keep the Paint's default color.
     */
    public int mode = 0;//=0 multi colors; =1 user selected color
    /**
     * Text size for the rosette copies. It stays 0 until settextsize is called.
     */
    public float textSize;
    /**
     * Color int applied to every copy when mode is 1. Mode 0 does not use it.
     */
    public int color = 0;

    public SpirographView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(50);
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.STROKE);
        Paint rectanglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectanglePaint.setStyle(Paint.Style.STROKE);
        // The detector is built once here and reused. onTouchEvent passes every event to it.
        scaleDetector = new ScaleGestureDetector(getContext(), new ZoomListener(this));
        // A transparent background lets whatever lies behind the view show around the figure.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dividing by 2f keeps the fraction for odd sizes; a width of 1081 gives a center of 540.5
        // instead of 540.
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // A fresh Paint on each draw picks up the current textSize and typeface. The STROKE style
        // with width 3 draws the glyphs as outlines.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTypeface(Spirograph.defaultTypeface);
        paint.setStrokeWidth(3);

        // The palette is rebuilt on every draw. Several hex values appear more than once, so those
        // colors are picked proportionally more often.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FF0000")); // 红色
        colors.add(Color.parseColor("#FFA500")); // 橙色
        colors.add(Color.parseColor("#FFFF00")); // 黄色
        colors.add(Color.parseColor("#008000")); // 绿色
        colors.add(Color.parseColor("#0000FF")); // 蓝色
        colors.add(Color.parseColor("#800080")); // 紫色
        colors.add(Color.parseColor("#FFC0CB")); // 粉色
        colors.add(Color.parseColor("#00FFFF")); // 青色
        colors.add(Color.parseColor("#FFD700")); // 金色
        colors.add(Color.parseColor("#A52A2A")); // 棕色
        colors.add(Color.parseColor("#008080")); // 深青色
        colors.add(Color.parseColor("#FF4500")); // 橙红色
        colors.add(Color.parseColor("#4B0082")); // 靛蓝色
        colors.add(Color.parseColor("#228B22")); // 深绿色
        colors.add(Color.parseColor("#6A5ACD")); // 紫蓝色
        colors.add(Color.parseColor("#DC143C")); // 深红色
        colors.add(Color.parseColor("#FF6347")); // 番茄色
        colors.add(Color.parseColor("#4169E1")); // 皇家蓝
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#9932CC")); // 深兰紫色
        colors.add(Color.parseColor("#20B2AA")); // 浅海绿色
        colors.add(Color.parseColor("#FF69B4")); // 热粉红色
        colors.add(Color.parseColor("#2E8B57")); // 海绿色
        colors.add(Color.parseColor("#FF8C00")); // 深橙色
        colors.add(Color.parseColor("#7B68EE")); // 中蓝紫色
        colors.add(Color.parseColor("#B22222")); // 砖红色
        colors.add(Color.parseColor("#5F9EA0")); // 钢灰蓝
        colors.add(Color.parseColor("#DAA520")); // 金色
        colors.add(Color.parseColor("#9400D3")); // 深紫色
        colors.add(Color.parseColor("#008B8B")); // 深青绿色
        colors.add(Color.parseColor("#FF1493")); // 深粉红色
        colors.add(Color.parseColor("#556B2F")); // 深橄榄绿色
        colors.add(Color.parseColor("#BDB76B")); // 深卡其色
        colors.add(Color.parseColor("#800000")); // 深栗色
        colors.add(Color.parseColor("#8B008B")); // 深洋紫色
        colors.add(Color.parseColor("#1E90FF")); // 道奇蓝
        colors.add(Color.parseColor("#7FFF00")); // 查特草绿色
        colors.add(Color.parseColor("#DA70D6")); // 淡紫色
        colors.add(Color.parseColor("#D2691E")); // 巧克力色
        colors.add(Color.parseColor("#00BFFF")); // 深天空蓝色
        colors.add(Color.parseColor("#FFDAB9")); // 桃色
        colors.add(Color.parseColor("#4B0082")); // 靛蓝色
        colors.add(Color.parseColor("#D8BFD8")); // 苍李紫色
        colors.add(Color.parseColor("#00FF7F")); // 春绿色
        colors.add(Color.parseColor("#9932CC")); // 深兰紫色
        colors.add(Color.parseColor("#8B0000")); // 深红色
        colors.add(Color.parseColor("#9370DB")); // 中紫色
        colors.add(Color.parseColor("#ADFF2F")); // 绿黄色
        colors.add(Color.parseColor("#32CD32")); // 绿色
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#556B2F")); // 深橄榄绿色
        colors.add(Color.parseColor("#FF4500")); // 橙红色
        colors.add(Color.parseColor("#483D8B")); // 深蓝色
        colors.add(Color.parseColor("#228B22")); // 深绿色
        colors.add(Color.parseColor("#FF6347")); // 番茄色
        colors.add(Color.parseColor("#1E90FF")); // 道奇蓝
        colors.add(Color.parseColor("#8A2BE2")); // 蓝紫色
        colors.add(Color.parseColor("#2F4F4F")); // 深灰色
        colors.add(Color.parseColor("#8B008B")); // 深洋紫色
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#20B2AA")); // 浅海绿色
        colors.add(Color.parseColor("#9932CC")); // 深兰紫色
        colors.add(Color.parseColor("#FF4500")); // 橙红色
        colors.add(Color.parseColor("#D2B48C")); // 浅棕色
        colors.add(Color.parseColor("#800080")); // 紫色
        colors.add(Color.parseColor("#2E8B57")); // 海绿色
        colors.add(Color.parseColor("#FFD700")); // 金色
        colors.add(Color.parseColor("#4B0082")); // 靛蓝色
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#48D1CC")); // 中绿宝石色
        colors.add(Color.parseColor("#9370DB")); // 中紫色
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#00FF7F")); // 春绿色
        colors.add(Color.parseColor("#8A2BE2")); // 蓝紫色
        colors.add(Color.parseColor("#483D8B")); // 深蓝色
        colors.add(Color.parseColor("#2F4F4F")); // 深灰色
        colors.add(Color.parseColor("#800080")); // 紫色
        colors.add(Color.parseColor("#8B0000")); // 深红色
        colors.add(Color.parseColor("#00FA9A")); // 中绿色
        colors.add(Color.parseColor("#20B2AA")); // 浅海绿色
        colors.add(Color.parseColor("#8A2BE2")); // 蓝紫色
        colors.add(Color.parseColor("#7FFF00")); // 查特草绿色
        colors.add(Color.parseColor("#FFA07A")); // 浅鲑鱼色
        colors.add(Color.parseColor("#9400D3")); // 深紫色
        colors.add(Color.parseColor("#FF69B4")); // 热粉红色
        colors.add(Color.parseColor("#D2691E")); // 巧克力色
        colors.add(Color.parseColor("#556B2F")); // 深橄榄绿色
        colors.add(Color.parseColor("#1E90FF")); // 道奇蓝
        colors.add(Color.parseColor("#B22222")); // 砖红色
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#FF6347")); // 番茄色
        colors.add(Color.parseColor("#228B22")); // 深绿色
        colors.add(Color.parseColor("#DA70D6")); // 淡紫色
        colors.add(Color.parseColor("#800000")); // 深栗色
        colors.add(Color.parseColor("#9932CC")); // 深兰紫色
        colors.add(Color.parseColor("#556B2F")); // 深橄榄绿色
        colors.add(Color.parseColor("#D2691E")); // 巧克力色
        colors.add(Color.parseColor("#1E90FF")); // 道奇蓝
        colors.add(Color.parseColor("#B22222")); // 砖红色
        colors.add(Color.parseColor("#228B22")); // 深绿色
        colors.add(Color.parseColor("#8A2BE2")); // 蓝紫色
        colors.add(Color.parseColor("#FF4500")); // 橙红色
        colors.add(Color.parseColor("#00FF7F")); // 春绿色
        colors.add(Color.parseColor("#32CD32")); // 绿色
        colors.add(Color.parseColor("#DAA520")); // 金色
        colors.add(Color.parseColor("#9400D3")); // 深紫色
        colors.add(Color.parseColor("#FF69B4")); // 热粉红色
        colors.add(Color.parseColor("#FF6347")); // 番茄色
        colors.add(Color.parseColor("#4169E1")); // 皇家蓝
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#9932CC")); // 深兰紫色
        colors.add(Color.parseColor("#20B2AA")); // 浅海绿色
        colors.add(Color.parseColor("#FF8C00")); // 深橙色
        colors.add(Color.parseColor("#7B68EE")); // 中蓝紫色
        colors.add(Color.parseColor("#B22222")); // 砖红色
        colors.add(Color.parseColor("#5F9EA0")); // 钢灰蓝
        colors.add(Color.parseColor("#DAA520")); // 金色
        colors.add(Color.parseColor("#9400D3")); // 深紫色
        colors.add(Color.parseColor("#008B8B")); // 深青绿色
        colors.add(Color.parseColor("#FF1493")); // 深粉红色
        colors.add(Color.parseColor("#556B2F")); // 深橄榄绿色
        colors.add(Color.parseColor("#BDB76B")); // 深卡其色
        colors.add(Color.parseColor("#800000")); // 深栗色
        colors.add(Color.parseColor("#8B008B")); // 深洋紫色
        colors.add(Color.parseColor("#1E90FF")); // 道奇蓝
        colors.add(Color.parseColor("#7FFF00")); // 查特草绿色
        colors.add(Color.parseColor("#DA70D6")); // 淡紫色
        colors.add(Color.parseColor("#D2691E")); // 巧克力色
        colors.add(Color.parseColor("#00BFFF")); // 深天空蓝色
        colors.add(Color.parseColor("#FFDAB9")); // 桃色
        colors.add(Color.parseColor("#4B0082")); // 靛蓝色
        colors.add(Color.parseColor("#D8BFD8")); // 苍李紫色
        colors.add(Color.parseColor("#00FF7F")); // 春绿色
        colors.add(Color.parseColor("#9932CC")); // 深兰紫色
        colors.add(Color.parseColor("#8B0000")); // 深红色
        colors.add(Color.parseColor("#9370DB")); // 中紫色
        colors.add(Color.parseColor("#ADFF2F")); // 绿黄色
        colors.add(Color.parseColor("#32CD32")); // 绿色
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#556B2F")); // 深橄榄绿色
        colors.add(Color.parseColor("#FF4500")); // 橙红色
        colors.add(Color.parseColor("#483D8B")); // 深蓝色
        colors.add(Color.parseColor("#228B22")); // 深绿色
        colors.add(Color.parseColor("#FF6347")); // 番茄色
        colors.add(Color.parseColor("#1E90FF")); // 道奇蓝
        colors.add(Color.parseColor("#8A2BE2")); // 蓝紫色
        colors.add(Color.parseColor("#2F4F4F")); // 深灰色
        colors.add(Color.parseColor("#8B008B")); // 深洋紫色
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#20B2AA")); // 浅海绿色
        colors.add(Color.parseColor("#9932CC")); // 深兰紫色
        colors.add(Color.parseColor("#FF4500")); // 橙红色
        colors.add(Color.parseColor("#D2B48C")); // 浅棕色
        colors.add(Color.parseColor("#800080")); // 紫色
        colors.add(Color.parseColor("#2E8B57")); // 海绿色
        colors.add(Color.parseColor("#FFD700")); // 金色
        colors.add(Color.parseColor("#4B0082")); // 靛蓝色
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#48D1CC")); // 中绿宝石色
        colors.add(Color.parseColor("#9370DB")); // 中紫色
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#00FF7F")); // 春绿色
        colors.add(Color.parseColor("#8A2BE2")); // 蓝紫色
        colors.add(Color.parseColor("#483D8B")); // 深蓝色
        colors.add(Color.parseColor("#2F4F4F")); // 深灰色
        colors.add(Color.parseColor("#800080")); // 紫色
        colors.add(Color.parseColor("#8B0000")); // 深红色
        colors.add(Color.parseColor("#00FA9A")); // 中绿色
        colors.add(Color.parseColor("#20B2AA")); // 浅海绿色
        colors.add(Color.parseColor("#8A2BE2")); // 蓝紫色
        colors.add(Color.parseColor("#7FFF00")); // 查特草绿色
        colors.add(Color.parseColor("#FFA07A")); // 浅鲑鱼色
        colors.add(Color.parseColor("#9400D3")); // 深紫色
        colors.add(Color.parseColor("#FF69B4")); // 热粉红色
        colors.add(Color.parseColor("#D2691E")); // 巧克力色
        colors.add(Color.parseColor("#556B2F")); // 深橄榄绿色
        colors.add(Color.parseColor("#1E90FF")); // 道奇蓝
        colors.add(Color.parseColor("#B22222")); // 砖红色
        colors.add(Color.parseColor("#8B4513")); // 鞍褐色
        colors.add(Color.parseColor("#FF6347")); // 番茄色
        colors.add(Color.parseColor("#228B22")); // 深绿色
        colors.add(Color.parseColor("#DA70D6")); // 淡紫色
        colors.add(Color.parseColor("#800000")); // 深栗色
        colors.add(Color.parseColor("#9932CC")); // 深兰紫色

        // Random is unseeded and created per draw, so in mode 0 every redraw, including those from
        // setters, recolors all copies.
        Random random = new Random();
        // i runs from 1 to 82, giving 82 copies, and the first copy is already turned by degree
        // rather than 0. With degree 10 the angles run 10, 20, ..., 820. Copy 36 lands on 360, so
        // copies 37 and later repeat earlier angles and draw over them.
        for (int i = 1; i < 83; i++) {
            // nextInt(size) yields an index from 0 to size - 1, so every palette entry can be
            // chosen.
            int randomColor = colors.get(random.nextInt(colors.size()));
            if (mode == 0) {
                paint.setColor(randomColor);
            } else if (mode == 1) {
                paint.setColor(color);
            }

            // save and restore make each rotation absolute (degree * i) about the center. Without
            // them the rotations would add up, and copy i would sit at the sum of all earlier
            // angles.
            canvas.save();
            canvas.rotate(degree * i, centerX, centerY);
            // The text is read again on each pass from Spirograph's editText. Trimming stops
            // leading or trailing spaces from widening the measured width and shifting the
            // centering.
            String text = Spirograph.editText.getText().toString().trim();
            // Subtracting half the measured width centers the copy horizontally on the pivot.
            // Adding half the text size to the baseline places the glyphs roughly level with it.
            // For example, a text width of 200 with centerX 540 starts the text at x 440.
            canvas.drawText(text, centerX - paint.measureText(text) / 2f, centerY + paint.getTextSize() / 2f, paint);
            canvas.restore();
        }
        // 绘制文本
        if (showDtag) {
            // The label uses textPaint, so its size does not follow settextsize.
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            float textWidth = textPaint.measureText(dtag);
            float textHeight = textPaint.getTextSize();
            // Places the label 50 px in from the right edge, with its baseline one text height
            // above the bottom. For example, a 1080x1920 view with text width 120 and size 50
            // gives x 910 and y 1870.
            canvas.drawText(dtag, viewWidth - textWidth - 50, viewHeight - textHeight, textPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector's own return value is not used. Every event is forwarded whether or not a
        // pinch is in progress.
        scaleDetector.onTouchEvent(event);
        // Returning true claims every event, ACTION_DOWN included, so the view keeps getting the
        // move events the detector needs to track a pinch.
        return true;
    }


    /**
     * A new step changes the angle of every copy. invalidate reruns onDraw, which in mode 0 also
     * picks new colors.
     */
    public void setDegree(int degree) {
        this.degree = degree;
        invalidate();
    }

    public void setNumbers(int numbers) {
        this.invalidate();
    }

    public void setCircleColor(int color) {
        this.invalidate();
    }

    public void setRectangleColor(int color) {
        this.invalidate();
    }

    /**
     * Going through this setter rather than the public field redraws at once.
     */
    public void setDtag(String dtag) {

        this.dtag = dtag;
        invalidate();
    }

    public void setCircleRadius(float radius) {

        this.invalidate();
    }

    /**
     * This size applies only to the rosette copies. The corner label keeps textPaint's size of 50.
     */
    public void settextsize(float size) {
        this.textSize = size;
        this.invalidate();
    }
}
