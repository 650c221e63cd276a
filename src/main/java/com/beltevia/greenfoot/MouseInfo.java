package com.beltevia.greenfoot;

/**
 * Where the last touch of a frame was, in world coordinates, and which pointer made it.
 */
public class MouseInfo {
    private final int x;
    private final int y;
    private final int pointerId;

    public MouseInfo(final int x, final int y, final int pointerId) {
        this.x = x;
        this.y = y;
        this.pointerId = pointerId;
    }

    public int getX() {
        return x;
    }
    public int getY() {
        return y;
    }
    public int getPointerId() {
        return pointerId;
    }
}
