package com.beltevia.ninemenmorris;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.beltevia.greenfoot.Actor;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Drives MainActivity as a person does: touches on its view in world coordinates, with a frame
 * between each.
 */
class App {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final Latar latar;

    /**
     * Starts the app with the given side to move; no frame has run yet.
     */
    App(final int modeplay) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        latar = activity.latar;
        Latar.MODEPLAY = modeplay;
    }

    void frames(final int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33L * n));
    }

    void touch(final int action, final int x, final int y) {
        final View view = activity.worldView;
        final float scale = Math.min((float) view.getWidth() / latar.getWidth(),
                (float) view.getHeight() / latar.getHeight());
        final float vx = (view.getWidth() - latar.getWidth() * scale) / 2 + x * scale;
        final float vy = (view.getHeight() - latar.getHeight() * scale) / 2 + y * scale;
        final long now = SystemClock.uptimeMillis();
        final MotionEvent event = MotionEvent.obtain(now, now, action, vx, vy, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        frames(1);
    }

    void tap(final int x, final int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Grabs the actor 40 pixels left of where the finger goes, so that it ends centred on (x, y).
     */
    void drag(final Actor actor, final int x, final int y) {
        touch(MotionEvent.ACTION_DOWN, actor.getX(), actor.getY());
        touch(MotionEvent.ACTION_MOVE, actor.getX() + 40, actor.getY());
        touch(MotionEvent.ACTION_MOVE, x + 40, y);
        touch(MotionEvent.ACTION_UP, x + 40, y);
    }

    void drag(final Beads bead, final int plate) {
        drag(bead, latar.plate[plate].getX(), latar.plate[plate].getY());
    }

    Beads bead(final int flag, final int id) {
        for (final Object o : latar.getObjects(Beads.class)) {
            final Beads bead = (Beads) o;
            if (bead.BEADSFLAG == flag && bead.ID == id && !bead.isRequestRemove()) {
                return bead;
            }
        }
        return null;
    }

    /**
     * Lays out a position: each side's beads, in ID order, on the given plates; with allPlaced the
     * rest are out of play, as if captured, so that the game is in its moving phase.
     */
    void position(final int[] blue, final int[] red, final boolean allPlaced) {
        seat(Beads.BEADSPLAYER, blue, allPlaced);
        seat(Beads.BEADSCOMP, red, allPlaced);
    }

    private void seat(final int flag, final int[] plates, final boolean allPlaced) {
        for (int id = 0; id < 9; id++) {
            final Beads bead = bead(flag, id);
            if (id < plates.length) {
                bead.setLocation(latar.plate[plates[id]].getX(), latar.plate[plates[id]].getY());
                latar.plate[plates[id]].setBeads(bead);
            } else if (allPlaced) {
                bead.LIFESTATE = Beads.DEAD;
                bead.setLocation(-100, -100);
            }
        }
    }
}
