/*
 * Checks the board an App sets up with the computer to move, then that running frames moves play
 * out of the computer's turn only while the controller is not paused.
 */
package com.beltevia.ninemenmorris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheBoardAndRunsFrames() {
        final App app = new App(Latar.COMPUTERTURN);
        assertEquals(24, app.latar.getObjects(Plate.class).size());
        assertEquals(20, app.latar.getObjects(Line.class).size());
        assertEquals(18, app.latar.getObjects(Beads.class).size());
        assertEquals(1, app.latar.getObjects(Title.class).size());
        for (int i = 0; i < 24; i++) {
            assertEquals(i, app.latar.plate[i].ID);
        }
        app.frames(30);
        // Leaving COMPUTERTURN means the computer's turn was handled within thirty frames.
        assertNotEquals(Latar.COMPUTERTURN, Latar.MODEPLAY);
    }

    @Test
    public void pauseStopsTheFramesAndResumeStartsThem() {
        final App app = new App(Latar.COMPUTERTURN);
        app.controller.pause();
        app.frames(30);
        // MODEPLAY is read through the class, so it is shared state; while paused, the thirty
        // frames must leave it at COMPUTERTURN.
        assertEquals(Latar.COMPUTERTURN, Latar.MODEPLAY);
        app.controller.resume();
        app.frames(30);
        assertNotEquals(Latar.COMPUTERTURN, Latar.MODEPLAY);
    }
}
