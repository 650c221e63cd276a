package com.beltevia.greenfoot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A picture of a fixed size that is drawn on with a current colour.
 */
public class GreenfootImage {
    private final Bitmap bitmap;
    private final Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * A size below 1 gives 1, because Android has no empty Bitmap.
     */
    public GreenfootImage(final int width, final int height) {
        bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height),
                Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    /**
     * An image just large enough for one line of text, drawn in the given colour and size. An
     * empty text gives an image one pixel wide.
     */
    public GreenfootImage(final String text, final float size, final Color foreground) {
        this(textWidth(text, size), textHeight(size));
        setColor(foreground);
        paint.setTextSize(size);
        canvas.drawText(text, 0, -paint.getFontMetrics().ascent, paint);
    }

    private static int textWidth(final String text, final float size) {
        return (int) Math.ceil(textPaint(size).measureText(text));
    }

    private static int textHeight(final float size) {
        final Paint.FontMetrics fm = textPaint(size).getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    private static Paint textPaint(final float size) {
        final Paint measure = new Paint(Paint.ANTI_ALIAS_FLAG);
        measure.setTextSize(size);
        return measure;
    }

    public void setColor(final Color color) {
        paint.setColor(color.toArgb());
    }

    public void fill() {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
    }

    public void fillOval(final int x, final int y, final int width, final int height) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawOval(new RectF(x, y, x + width, y + height), paint);
    }

    /**
     * A two-pixel outline inside the given box.
     */
    public void drawOval(final int x, final int y, final int width, final int height) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        canvas.drawOval(new RectF(x + 1, y + 1, x + width - 1, y + height - 1), paint);
    }

    public int getWidth() {
        return bitmap.getWidth();
    }
    public int getHeight() {
        return bitmap.getHeight();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
