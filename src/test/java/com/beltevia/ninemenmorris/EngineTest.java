/*
 * Tests the greenfoot layer inside the running app: the frame loop's acting and removals, which
 * actor a touch reaches, World's layer order, and the printed plate table. Frames come from
 * WorldView's posted runnable, driven by App on the Robolectric main looper. Each App.touch runs
 * one frame after its event.
 */
package com.beltevia.ninemenmorris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;

import com.beltevia.greenfoot.Actor;
import com.beltevia.greenfoot.Greenfoot;
import com.beltevia.greenfoot.GreenfootImage;
import com.beltevia.greenfoot.World;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    /**
     * A square that writes down the touches it is told of, one letter a frame.
     */
    private static class Probe extends Actor {
        /**
         * Gets c, d or e for each frame in which this probe was clicked, dragged or released after
         * a drag.
         */
        private String seen = "";

        Probe(final int size) {
            setImage(new GreenfootImage(size, size));
        }

        @Override
        public void act() {
            if (Greenfoot.mouseClicked(this)) {
                seen += "c";
            }
            if (Greenfoot.mouseDragged(this)) {
                seen += "d";
            }
            if (Greenfoot.mouseDragEnded(this)) {
                seen += "e";
            }
        }
    }

    @Test
    public void framesActRemoveMarkedActorsAndBringDraggedBeadsToTheFront() {
        final App app = new App(Latar.PLAYERTURN);
        final Bundar ring = new Bundar();
        app.latar.addObject(ring, 300, 300);
        app.frames(1);
        // The ring has an image 6 wide after its first frame. It is still there after 18 frames
        // and gone after 21, so it removes itself between those counts.
        assertEquals(6, ring.getImage().getWidth());
        app.frames(17);
        assertEquals(1, app.latar.getObjects(Bundar.class).size());
        app.frames(3);
        assertEquals(0, app.latar.getObjects(Bundar.class).size());

        final Beads bead = app.bead(Beads.BEADSPLAYER, 0);
        app.touch(MotionEvent.ACTION_DOWN, bead.getX(), bead.getY());
        app.touch(MotionEvent.ACTION_MOVE, bead.getX() + 40, bead.getY());
        // After the drag begins, the bead sits at the last index, so it is drawn on top and is the
        // first one hit.
        assertSame(bead, app.latar.getActorAt(app.latar.getNumActor() - 1));
    }

    @Test
    public void touchesGoToTheTopActorAndADragStaysWithIt() {
        final App app = new App(Latar.PLAYERTURN);
        final Probe under = new Probe(100);
        final Probe over = new Probe(40);
        app.latar.addObject(under, 300, 300);
        // over is added later, so it has the higher index and wins where the two overlap. Around x
        // 300, under spans 250..350 and over spans 280..320.
        app.latar.addObject(over, 300, 300);

        // The centre is inside over, so over gets the click. The click shows only after the
        // release frame.
        app.tap(300, 300);
        // x 340 is beyond over's half width of 20 but within under's 50, so under gets this click.
        app.tap(340, 300);
        app.touch(MotionEvent.ACTION_DOWN, 300, 300);
        // Both moves leave both probes, yet each frame still reports over as dragged, and the
        // release reports its drag end. That gives over "cdde" in all.
        app.touch(MotionEvent.ACTION_MOVE, 500, 500);
        app.touch(MotionEvent.ACTION_MOVE, 550, 550);
        app.touch(MotionEvent.ACTION_UP, 550, 550);
        app.frames(1);
        assertEquals("cdde", over.seen);
        assertEquals("c", under.seen);
    }

    @Test
    public void worldKeepsLayersInOrder() {
        final World world = new World(600, 600, 1, false);
        final Actor top = new Actor();
        final Actor first = new Actor();
        final Actor second = new Actor();
        // top is added first at layer 1 but still follows the two layer-0 actors: the layer
        // decides order before the adding order does.
        world.addObject(1, top, 0, 0);
        world.addObject(first, 0, 0);
        world.addObject(second, 0, 0);
        assertEquals(Arrays.asList(first, second, top), world.getObjects(Actor.class));
        assertEquals(2, world.getNumActorAtLayer(0));
        // Layer 1 begins at index 2, after the two actors on layer 0.
        assertEquals(2, world.getIndexLayer(1));

        // makeFront with an actor only queues the move. The call with no argument applies it,
        // taking first to the end of its own layer, still under top.
        world.makeFront(first);
        world.makeFront();
        assertEquals(Arrays.asList(second, first, top), world.getObjects(Actor.class));

        // removeObject only marks, so the count stays 3. removeActor takes it out, after which
        // layer 1 begins at index 1.
        world.removeObject(second);
        assertEquals(3, world.getNumActor());
        world.removeActor(second);
        assertEquals(1, world.getIndexLayer(1));
        assertEquals(1, world.getNumActorAtLayer(1));
    }

    @Test
    public void findIndexCheckIdPrintsThePlateTable() {
        final App app = new App(Latar.PLAYERTURN);
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The table goes to System.out, so output is captured and the old stream is put back in
        // finally, even if the call throws.
        System.setOut(new PrintStream(printed));
        try {
            app.latar.findIndexCheckId();
        } finally {
            System.setOut(out);
        }
        // Line separators are stripped, so the expected text does not depend on the platform.
        assertEquals("{0,3,13},{0,4},{0,5,19},{1,3,14},{1,4},{1,5,18},{2,3,15},{2,4},{2,5,17},"
                + "{12,13},{12,14},{12,15},{16,17},{16,18},{16,19},{6,9,15},{6,10},{6,11,17},"
                + "{7,9,14},{7,10},{7,11,18},{8,9,13},{8,10},{8,11,19},",
                printed.toString().replace(System.lineSeparator(), ""));
    }
}
