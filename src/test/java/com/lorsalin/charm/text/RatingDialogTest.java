/*
 * Tests the rating dialog as the main screen drives it. Each session opens a MainActivity and
 * waits 5 s; the third such session shows the dialog. rate sets the stars on the dialog's
 * RatingBar and presses the positive button. assertSame on the latest dialog proves that a later
 * session showed no new dialog.
 */
package com.lorsalin.charm.text;

import static com.lorsalin.charm.text.Screens.find;
import static com.lorsalin.charm.text.Screens.idle;
import static com.lorsalin.charm.text.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    /** Opens the main screen and waits the 5 s after which it asks whether to show the dialog. */
    private MainActivity session() {
        MainActivity main = open(MainActivity.class);
        idle(5000);
        return main;
    }

    private AlertDialog rate(float stars) {
        // This is the rating dialog only while no other dialog has shown since it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The bar sits in a layout built in code, with no id, so it is found by type under the
        // decor view.
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(stars);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        return dialog;
    }

    @Test
    public void showsOnTheThirdSessionAndFullStarsOpenTheStorePage() {
        session();
        session();
        // A screen closed within the 5 s asks nothing.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        idle(5000);
        // No dialog has shown yet after three screens, so the destroyed screen did not count and
        // the next one is the third session.
        assertEquals(null, ShadowDialog.getLatestDialog());
        MainActivity main = session();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        rate(5);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page of the app's own package.
        assertEquals("market://details?id=com.lorsalin.charm.text", store.getDataString());
        Dialog rated = ShadowDialog.getLatestDialog();
        session();
        // A user who gave a high rating is not asked again.
        assertSame(rated, ShadowDialog.getLatestDialog());
    }

    @Test
    public void lowRatingOpensTheFeedbackFormAndItsSubmitEndsTheAsking() {
        session();
        session();
        session();
        // Three stars is below the threshold, so the form opens instead of the store page.
        AlertDialog rating = rate(3);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(rating, form);
        assertEquals("Your feedback", find(form.getWindow().getDecorView(), EditText.class).getHint());

        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast());
        session();
        // A submitted form ends the asking just as a high rating does.
        assertSame(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void notNowStartsTheCountAgain() {
        session();
        session();
        session();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        // Not now closes the dialog and restarts the count.
        assertFalse(first.isShowing());

        session();
        session();
        // Sessions one and two of the new count show nothing; the third shows a new dialog.
        assertSame(first, ShadowDialog.getLatestDialog());
        session();
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }
}
