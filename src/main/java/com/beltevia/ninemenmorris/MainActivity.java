/*
 * Builds the board, prepares it and shows it through a WorldView that fills the screen. It also
 * creates billing, whose messages appear as a long Toast or as a dialog with an OK button. Frames
 * run only while the Activity is resumed: onResume resumes the board and then starts the view, and
 * onPause stops the view before pausing the board.
 */
package com.beltevia.ninemenmorris;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.beltevia.greenfoot.WorldView;

/**
 * Starts the board, runs its frames while the Activity is in front, and sets up billing.
 */
public class MainActivity extends Activity {
    /**
     * The one in-app product: removing the ads.
     */
    public static final String REMOVE_ADS_ID = "remove_ads";

    /**
     * Package-private, so the tests' App and BillingTest in the same package can reach the board,
     * the view and billing.
     */
    Latar latar;
    WorldView worldView;
    BillingClass billing;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        latar = new Latar();
        latar.prepare();
        worldView = new WorldView(this, latar);
        setContentView(worldView);

        // The two request methods are how billing shows text. Snackbar requests become Toasts and
        // dialog requests become AlertDialogs, which the tests read back.
        billing = new BillingClass(this) {
            @Override
            public void requestSnackbar(final String txt) {
                Toast.makeText(MainActivity.this, txt, Toast.LENGTH_LONG).show();
            }
            @Override
            public void requestDialog(final String txt) {
                new AlertDialog.Builder(MainActivity.this)
                        .setMessage(txt)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        };
        billing.addInnAppId(REMOVE_ADS_ID);
        billing.setup();
    }

    @Override
    protected void onPause() {
        // Frames stop first, so no step runs against the board while it pauses.
        worldView.stop();
        latar.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        latar.onResume();
        worldView.start();
    }
}
