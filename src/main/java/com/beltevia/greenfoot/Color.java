package com.beltevia.greenfoot;

/**
 * A colour with red, green, blue and alpha parts, each 0..255.
 */
public class Color {
    public static final Color WHITE = new Color(255, 255, 255);
    public static final Color white = WHITE;

    private final int argb;

    public Color(final int r, final int g, final int b) {
        this(r, g, b, 255);
    }

    public Color(final int r, final int g, final int b, final int a) {
        argb = android.graphics.Color.argb(a, r, g, b);
    }

    /**
     * The packed value that android.graphics draws with.
     */
    public int toArgb() {
        return argb;
    }
}
