package com.beltevia.greenfoot;

/**
 * Something in a World. Its location is the centre of its image, and it is drawn turned by its
 * rotation in degrees.
 */
public class Actor {
    private int x = 0;
    private int y = 0;
    private int rotation = 0;
    private GreenfootImage image;
    private World world;
    private int layerid = 0;
    /**
     * Set by World.removeObject. The frame loop takes marked actors out at the end of the frame.
     */
    private boolean requestRemove = false;

    public void act() {

    }

    public void addedToWorld(final World world) {

    }

    public int getX() {
        return x;
    }
    public int getY() {
        return y;
    }
    public void setLocation(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public void setImage(final GreenfootImage image) {
        this.image = image;
    }
    public GreenfootImage getImage() {
        return image;
    }

    public void setRotation(final int rotation) {
        this.rotation = rotation;
    }
    public int getRotation() {
        return rotation;
    }

    public World getWorld() {
        return world;
    }
    public void setWorld(final World world) {
        this.world = world;
    }

    public void setLayerid(final int layerid) {
        this.layerid = layerid;
    }
    public int getLayerid() {
        return layerid;
    }

    public void setRequestRemove(final boolean requestRemove) {
        this.requestRemove = requestRemove;
    }
    public boolean isRequestRemove() {
        return requestRemove;
    }

    /**
     * The touch of this frame, or null when there was none.
     */
    public MouseInfo getMouseInfo() {
        return Greenfoot.getMouseInfo();
    }
}
