/*
 * Runs one World inside an Android View. While running, a Runnable posts itself every FRAME_MS on
 * the main thread, and each run calls step. step moves Greenfoot's touch state on one frame, lets
 * the world and its actors act, applies the queued moves to the front, takes out marked actors and
 * asks for a redraw. onDraw and onTouchEvent use the same scale and centring offsets, so a touch
 * lands on the world point that is drawn under the finger. No frame runs until start is called,
 * and stop removes the pending one.
 */
package com.beltevia.greenfoot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Shows one World, scaled to fit and centred, runs its frames on the main thread and hands its
 * touches to Greenfoot in world coordinates.
 */
public class WorldView extends View {
    /**
     * About 30 frames a second. The tests' App.frames advances the clock 33 ms per frame, so
     * changing this changes how many frames a test's wait covers.
     */
    private static final int FRAME_MS = 33;

    private final World world;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int touchSlop;
    /**
     * start posts only while this is false, so calling start twice never runs two chains of
     * frames. The runnable checks it before each step.
     */
    private boolean running = false;
    /**
     * Raw view pixels of the press, not world units, because the touch slop is measured in view
     * pixels.
     */
    private float downX;
    private float downY;
    /**
     * Set once the finger has passed the slop. From then on every move goes through as a drag.
     */
    private boolean moved;

    /**
     * The frame posts itself again only after step returns, so the 33 ms gap counts from the end
     * of one frame to the start of the next.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            step();
            postDelayed(this, FRAME_MS);
        }
    };

    public WorldView(final Context context, final World world) {
        super(context);
        this.world = world;
        // Distance in pixels, scaled to the screen's density, that a finger may wander and still
        // make a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void start() {
        if (!running) {
            running = true;
            // The first frame comes one delay after start, not at once.
            postDelayed(frame, FRAME_MS);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(frame);
    }

    /**
     * One frame: the world acts, then each actor that was there when the frame began, then the
     * queued front moves and the marked removals are done.
     */
    private void step() {
        // This comes first, so the touches gathered since the last frame are what every act call
        // in this frame sees. They are then cleared.
        Greenfoot.nextFrame();
        final List acting = world.getObjects(Actor.class);
        world.act();
        for (final Object actor : acting) {
            ((Actor) actor).act();
        }
        // Runs after all acting, so a front move asked for during act takes effect in this same
        // frame.
        world.makeFront();
        // Walks from the last index down, so removing an actor does not shift the indexes still to
        // be visited.
        for (int i = world.getNumActor() - 1; i >= 0; i--) {
            final Actor actor = world.getActorAt(i);
            if (actor.isRequestRemove()) {
                world.removeActor(actor);
            }
        }
        invalidate();
    }

    /**
     * Takes the smaller ratio so the whole world fits. Example: a 1080x1920 view and a 600x600
     * world give min(1.8, 3.2) = 1.8, which draws the world 1080 pixels square.
     */
    private float scale() {
        return Math.min((float) getWidth() / world.getWidth(), (float) getHeight() / world.getHeight());
    }
    private float offsetX() {
        return (getWidth() - world.getWidth() * scale()) / 2;
    }
    /**
     * Centres the leftover space. In the example above, (1920 - 1080) / 2 = 420 pixels above and
     * below, and offsetX is 0.
     */
    private float offsetY() {
        return (getHeight() - world.getHeight() * scale()) / 2;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX(), offsetY());
        canvas.scale(scale(), scale());
        // Clips to the world, so an actor past its edge does not draw into the bars around it.
        canvas.clipRect(0, 0, world.getWidth(), world.getHeight());
        canvas.drawColor(world.getColor().toArgb());
        if (world.getBackground() != null) {
            canvas.drawBitmap(world.getBackground().getBitmap(), 0, 0, paint);
        }
        // Draws from index 0 upward, so later actors cover earlier ones. Greenfoot.actorAt
        // searches from the last index down, so the actor drawn on top is the one a touch finds.
        for (int i = 0; i < world.getNumActor(); i++) {
            final Actor actor = world.getActorAt(i);
            final GreenfootImage image = actor.getImage();
            if (image == null) {
                continue;
            }
            canvas.save();
            // Translate, then rotate, then draw at minus half the size. The location is the image
            // centre and the turn is about that centre, matching the inverse turn in actorAt.
            canvas.translate(actor.getX(), actor.getY());
            canvas.rotate(actor.getRotation());
            canvas.drawBitmap(image.getBitmap(), -image.getWidth() / 2f, -image.getHeight() / 2f, paint);
            canvas.restore();
        }
        canvas.restore();
    }

    /**
     * A move counts as a drag only once the finger has gone past the touch slop, so a shaky tap
     * is still a click.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Undoes the onDraw mapping by subtracting the offset and dividing by the scale, rounded
        // to the nearest unit. Example: scale 1.8 and offsetY 420 map view y 960 to (960 - 420) /
        // 1.8 = 300.
        final int x = Math.round((event.getX() - offsetX()) / scale());
        final int y = Math.round((event.getY() - offsetY()) / scale());
        // Only the first pointer is reported.
        final int pointerId = event.getPointerId(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                Greenfoot.touchDown(world, x, y, pointerId);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The slop test applies only until the first real move. After that, small moves
                // still count as drag steps.
                if (!moved && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
                    return true;
                }
                moved = true;
                Greenfoot.touchMove(x, y, pointerId);
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel is handled like a release, so the press still ends as a click or a drag end
            // and pressed is cleared.
            case MotionEvent.ACTION_CANCEL:
                Greenfoot.touchUp(x, y, pointerId);
                return true;
            default:
                // Other actions, such as a second finger, fall back to the View's own handling.
                return super.onTouchEvent(event);
        }
    }
}
