package com.beltevia.ninemenmorris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private static final int BLUE = Beads.BEADSPLAYER;
    private static final int RED = Beads.BEADSCOMP;

    private static Title caption(final App app) {
        return (Title) app.latar.getObjects(Title.class).get(0);
    }

    @Test
    public void placingSeatsABeadAndADropOnAnOccupiedPlateSlidesBack() {
        final App app = new App(Latar.PLAYERTURN);
        final Beads first = app.bead(BLUE, 0);
        app.drag(first, 0);
        assertSame(first, app.latar.plate[0].bead);
        assertSame(app.latar.plate[0], first.plate);
        assertEquals(Beads.ALIVE, first.LIFESTATE);
        assertTrue(Latar.MODEPLAY != Latar.PLAYERTURN);

        // The computer answers beside the lone blue bead, on plate 1, and hands the turn back.
        app.frames(40);
        assertEquals(RED, app.latar.plate[1].bead.BEADSFLAG);
        assertEquals(Latar.PLAYERTURN, Latar.MODEPLAY);

        final Beads second = app.bead(BLUE, 1);
        app.drag(second, 0);
        assertEquals(Latar.PLAYERBACKTOAWAL, Latar.MODEPLAY);
        app.frames(40);
        assertEquals(Latar.PLAYERTURN, Latar.MODEPLAY);
        assertEquals(second.getXo(), second.getX());
        assertEquals(second.getYo(), second.getY());
        assertEquals(Beads.READY, second.LIFESTATE);
        assertSame(first, app.latar.plate[0].bead);
    }

    @Test
    public void computerTurnPlacesARedBead() {
        final App app = new App(Latar.COMPUTERTURN);
        app.frames(60);
        assertEquals(Latar.PLAYERTURN, Latar.MODEPLAY);
        assertEquals(8, app.latar.getBeadLife(RED, Beads.READY));
        assertEquals(1, app.latar.getBeadLife(RED, Beads.ALIVE));
    }

    @Test
    public void aBlueLineShowsRingsAndATapCapturesARedBead() {
        final App app = new App(Latar.PLAYERTURN);
        app.position(new int[] {0, 1}, new int[] {4, 12}, false);
        app.drag(app.bead(BLUE, 2), 2);
        assertEquals(Latar.PLAYEREATING, Latar.MODEPLAY);
        assertEquals(3, app.latar.getObjects(Bundar.class).size());
        app.frames(1);
        assertEquals("Choose computer bead to eat!", caption(app).getText());

        final Beads red = app.latar.plate[12].bead;
        app.tap(red.getX(), red.getY());
        assertEquals(Beads.DEAD, red.LIFESTATE);
        app.frames(40);
        assertNull(app.latar.plate[12].bead);
        assertTrue(red.getY() > app.latar.getHeight());
        assertEquals("", caption(app).getText());
        assertEquals(0, app.latar.getObjects(Bundar.class).size());

        // Then the computer moves: one red bead survives, and a new one is placed.
        app.frames(60);
        assertEquals(Latar.PLAYERTURN, Latar.MODEPLAY);
        assertEquals(2, app.latar.getBeadLife(RED, Beads.ALIVE));
    }
}
