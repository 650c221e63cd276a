/*
 * Plays turns of the game through the App driver: placing, dropping on a taken plate, the
 * computer's placing, capturing after a line, the computer's choice of move and capture, moving
 * once every bead is placed, and the end of the game. Latar.MODEPLAY is static and set by App, so
 * each test builds its own App first. Waits of 40 or 60 frames let the board finish the computer's
 * turn or a bead's slide back before the checks.
 */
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

    /**
     * The caption is taken as the first Title in the world's list.
     */
    private static Title caption(final App app) {
        return (Title) app.latar.getObjects(Title.class).get(0);
    }

    @Test
    public void placingSeatsABeadAndADropOnAnOccupiedPlateSlidesBack() {
        final App app = new App(Latar.PLAYERTURN);
        final Beads first = app.bead(BLUE, 0);
        // Dropping on a free plate seats the bead at once: both links are set, it is ALIVE, and
        // the turn leaves the player.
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
        // Plate 0 is taken, so the mode becomes PLAYERBACKTOAWAL. After 40 frames the bead is back
        // at its start point, READY again, and the turn returns to the player, with the first bead
        // still seated.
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
        // Computer first: after its turn, one red bead is ALIVE, eight are still READY, and the
        // turn is the player's.
        app.frames(60);
        assertEquals(Latar.PLAYERTURN, Latar.MODEPLAY);
        assertEquals(8, app.latar.getBeadLife(RED, Beads.READY));
        assertEquals(1, app.latar.getBeadLife(RED, Beads.ALIVE));
    }

    @Test
    public void aBlueLineShowsRingsAndATapCapturesARedBead() {
        final App app = new App(Latar.PLAYERTURN);
        // allPlaced is false, so every bead not given a plate stays READY and the game is still
        // placing.
        app.position(new int[] {0, 1}, new int[] {4, 12}, false);
        // A third blue bead on plate 2 gives blue 0, 1 and 2. The mode becomes PLAYEREATING and
        // three rings appear.
        app.drag(app.bead(BLUE, 2), 2);
        assertEquals(Latar.PLAYEREATING, Latar.MODEPLAY);
        assertEquals(3, app.latar.getObjects(Bundar.class).size());
        app.frames(1);
        // The caption changes on the next frame, not during the drop.
        assertEquals("Choose computer bead to eat!", caption(app).getText());

        final Beads red = app.latar.plate[12].bead;
        // The tap marks the red bead DEAD at once. After 40 frames it has left its plate and sits
        // below the board, the caption is empty and the rings are gone.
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

    @Test
    public void computerCompletesItsLineAndTakesABlueBeadFromAPair() {
        final App app = new App(Latar.COMPUTERTURN);
        // Red can complete 0-1-2 or block blue's 9-10-11; the lone blue bead on 4 comes first in
        // plate order.
        app.position(new int[] {4, 9, 10}, new int[] {0, 1}, false);
        // Kept to check that the taken bead is the one on 9, from blue's pair 9 and 10, not the
        // lone one on 4.
        final Beads pair = app.latar.plate[9].bead;
        app.frames(40);
        // Red fills plate 2 and leaves 11 empty. The bead on 9 is DEAD while the bead on 4 stays.
        assertEquals(RED, app.latar.plate[2].bead.BEADSFLAG);
        assertNull(app.latar.plate[11].bead);
        assertEquals(Beads.DEAD, pair.LIFESTATE);
        assertEquals(BLUE, app.latar.plate[4].bead.BEADSFLAG);
        app.frames(40);
        assertNull(app.latar.plate[9].bead);
        // A blue bead taken by the computer leaves toward the top, above the board.
        assertTrue(pair.getY() < 0);
        assertEquals(Latar.PLAYERTURN, Latar.MODEPLAY);
    }

    @Test
    public void onceAllArePlacedABeadMovesOnlyToANeighbour() {
        final App app = new App(Latar.PLAYERTURN);
        // allPlaced is true, so the unseated beads are DEAD and off the board and the game is in
        // its moving phase.
        app.position(new int[] {3, 9, 16}, new int[] {1, 12, 22}, true);
        final Beads bead = app.latar.plate[3].bead;
        // Plate 13 is not a neighbour of 3, so the bead slides back and stays on 3.
        app.drag(bead, 13);
        assertEquals(Latar.PLAYERBACKTOAWAL, Latar.MODEPLAY);
        app.frames(40);
        assertEquals(Latar.PLAYERTURN, Latar.MODEPLAY);
        assertSame(bead, app.latar.plate[3].bead);
        assertNull(app.latar.plate[13].bead);

        // Plate 4 is a neighbour of 3, so the move stands and the turn passes.
        app.drag(bead, 4);
        assertSame(bead, app.latar.plate[4].bead);
        assertNull(app.latar.plate[3].bead);
        assertTrue(Latar.MODEPLAY != Latar.PLAYERTURN);
    }

    @Test
    public void aSideLeftWithTwoBeadsLosesAndATapOnTheOverlayStartsANewGame() {
        final App app = new App(Latar.COMPUTERTURN);
        // Moving 5 to 2 completes red's line; moving 15 to 11 would only block blue.
        app.position(new int[] {9, 10, 20}, new int[] {0, 1, 5, 15}, true);
        // Red moves from 5 to 2 and takes a blue bead. Blue is left with two, so the game ends
        // with the overlay and "Computer Win".
        app.frames(60);
        assertEquals(RED, app.latar.plate[2].bead.BEADSFLAG);
        assertEquals(RED, app.latar.plate[15].bead.BEADSFLAG);
        assertTrue(app.latar.GAMEEND);
        assertEquals(1, app.latar.getObjects(Block.class).size());
        assertEquals("Computer Win", ((Titleo) app.latar.getObjects(Titleo.class).get(0)).getText());

        // Any tap on the overlay starts over: the overlay and result text go, all eighteen beads
        // are READY and every plate is empty.
        app.tap(100, 500);
        assertFalse(app.latar.GAMEEND);
        assertEquals(0, app.latar.getObjects(Block.class).size());
        assertEquals(0, app.latar.getObjects(Titleo.class).size());
        assertEquals(18, app.latar.getObjects(Beads.class).size());
        assertEquals(9, app.latar.getBeadLife(BLUE, Beads.READY));
        assertEquals(9, app.latar.getBeadLife(RED, Beads.READY));
        for (final Plate plate : app.latar.plate) {
            assertNull(plate.bead);
        }
    }

    @Test
    public void gameEndRules() {
        // Two red beads left: the player wins.
        App app = new App(Latar.PLAYERTURN);
        app.position(new int[] {0, 4, 8}, new int[] {12, 22}, true);
        // checkGameEnd is called directly, with no frame run, so the result text is there as soon
        // as it returns.
        app.latar.checkGameEnd();
        assertEquals("Player Win", ((Titleo) app.latar.getObjects(Titleo.class).get(0)).getText());

        // Blue on 0, 1 and 2 hemmed in by red: the computer wins.
        app = new App(Latar.PLAYERTURN);
        app.position(new int[] {0, 1, 2}, new int[] {3, 9, 4, 5, 14}, true);
        app.latar.checkGameEnd();
        assertEquals("Computer Win", ((Titleo) app.latar.getObjects(Titleo.class).get(0)).getText());

        // Both sides free to move with three beads or more: the game goes on.
        app = new App(Latar.PLAYERTURN);
        app.position(new int[] {0, 4, 8}, new int[] {12, 22, 16}, true);
        app.latar.checkGameEnd();
        assertFalse(app.latar.GAMEEND);
    }
}
