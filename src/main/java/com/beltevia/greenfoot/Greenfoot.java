package com.beltevia.greenfoot;

import java.util.Random;

/**
 * Random numbers, and the touch of the current frame. WorldView feeds the touches in; what
 * happened since the last frame shows during the next one, then is cleared.
 */
public class Greenfoot {
    private static final Random RANDOM = new Random();

    // The touch that is going on: the actor it began on, and whether the finger has moved.
    private static Actor pressed;
    private static boolean dragging;

    // What happened since the last frame.
    private static Actor nextClicked;
    private static Actor nextDragged;
    private static Actor nextDragEnded;
    private static MouseInfo nextMouse;

    // What the actors see during this frame.
    private static Actor clicked;
    private static Actor dragged;
    private static Actor dragEnded;
    private static MouseInfo mouse;

    /**
     * A number from 0 to limit-1.
     */
    public static int getRandomNumber(final int limit) {
        return RANDOM.nextInt(limit);
    }

    public static boolean mouseClicked(final Object obj) {
        return obj != null && obj == clicked;
    }
    public static boolean mouseDragged(final Object obj) {
        return obj != null && obj == dragged;
    }
    public static boolean mouseDragEnded(final Object obj) {
        return obj != null && obj == dragEnded;
    }

    static MouseInfo getMouseInfo() {
        return mouse;
    }

    /**
     * The press goes to the topmost actor whose image holds the point.
     */
    static void touchDown(final World world, final int x, final int y, final int pointerId) {
        pressed = actorAt(world, x, y);
        dragging = false;
        nextMouse = new MouseInfo(x, y, pointerId);
    }

    /**
     * A drag stays with the actor the press began on, wherever the finger goes.
     */
    static void touchMove(final int x, final int y, final int pointerId) {
        dragging = true;
        nextDragged = pressed;
        nextMouse = new MouseInfo(x, y, pointerId);
    }

    /**
     * A release after a drag ends it; a release without one is a click.
     */
    static void touchUp(final int x, final int y, final int pointerId) {
        if (dragging) {
            nextDragEnded = pressed;
        } else {
            nextClicked = pressed;
        }
        pressed = null;
        dragging = false;
        nextMouse = new MouseInfo(x, y, pointerId);
    }

    /**
     * Called at the start of each frame.
     */
    static void nextFrame() {
        clicked = nextClicked;
        dragged = nextDragged;
        dragEnded = nextDragEnded;
        mouse = nextMouse;
        nextClicked = null;
        nextDragged = null;
        nextDragEnded = null;
        nextMouse = null;
    }

    private static Actor actorAt(final World world, final int x, final int y) {
        for (int i = world.getNumActor() - 1; i >= 0; i--) {
            final Actor actor = world.getActorAt(i);
            final GreenfootImage image = actor.getImage();
            if (image == null) {
                continue;
            }
            // The point is turned back by the actor's rotation, into the image's own axes.
            final double rad = Math.toRadians(-actor.getRotation());
            final double dx = x - actor.getX();
            final double dy = y - actor.getY();
            final double ix = dx * Math.cos(rad) - dy * Math.sin(rad);
            final double iy = dx * Math.sin(rad) + dy * Math.cos(rad);
            if (Math.abs(ix) <= image.getWidth() / 2.0 && Math.abs(iy) <= image.getHeight() / 2.0) {
                return actor;
            }
        }
        return null;
    }
}
