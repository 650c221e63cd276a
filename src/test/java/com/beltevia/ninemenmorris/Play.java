/*
 * Runs the real activity under Robolectric, counts the actors on the board by class, reports whose
 * move it is and draws the window into a PNG; it asserts nothing, so it fails only on an
 * exception.
 */
package com.beltevia.ninemenmorris;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.beltevia.greenfoot.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

/**
 * The start command (mvn -B test -Dtest=Play): starts the app on Robolectric, lets three seconds
 * of frames run, prints what is on screen and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Play {
    @Test
    public void play() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing the main looper's clock by three seconds runs the tasks and frame callbacks
        // due in that time, so the game has played that far before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The TreeMap prints counts sorted by class name; merge starts each name at 1 and adds 1
        // for each repeat.
        final Map<String, Integer> count = new TreeMap<String, Integer>();
        for (int i = 0; i < activity.latar.getNumActor(); i++) {
            final Actor actor = activity.latar.getActorAt(i);
            count.merge(actor.getClass().getSimpleName(), 1, Integer::sum);
        }
        System.out.println("On screen: " + count);
        System.out.println("To move: " + (Latar.MODEPLAY == Latar.PLAYERTURN ? "player (blue)"
                : Latar.MODEPLAY == Latar.COMPUTERTURN || Latar.MODEPLAY == Latar.COMPUTERMOVE
                ? "computer (red)" : "mode " + Latar.MODEPLAY));

        final View view = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes drawing put real pixels in the bitmap; the qualifiers give a
        // 360x640 dp screen, 720x1280 pixels at xhdpi.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its folder must already exist or
        // FileOutputStream throws.
        final File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
