/*
 * Robolectric tests that walk the three lucky flows from the main screen's buttons. The color and
 * direction flows go through an entry form, a timed spinning screen and a result screen, while the
 * watch shows its result at once. Results are random, so each is checked against itself: the shown
 * name is mapped back to an index, and the image, angle and info sentence at that index are
 * compared. The Screens helpers move to whichever activity was started last, and idle advances the
 * main looper's clock so that delayed steps run.
 */
package com.lorsalin.charm.text;

import static com.lorsalin.charm.text.Screens.follow;
import static com.lorsalin.charm.text.Screens.idle;
import static com.lorsalin.charm.text.Screens.open;
import static com.lorsalin.charm.text.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsalin.charm.text.color.LuckyColorActivity;
import com.lorsalin.charm.text.color.LuckyColorIngActivity;
import com.lorsalin.charm.text.color.LuckyColorResultActivity;
import com.lorsalin.charm.text.direction.LuckyDirectionActivity;
import com.lorsalin.charm.text.direction.LuckyDirectionIngActivity;
import com.lorsalin.charm.text.direction.LuckyDirectionResultActivity;
import com.lorsalin.charm.text.watch.LuckyWatchActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LuckyFlowsTest {

    /**
     * Opens a fresh main screen, clicks the button and sets up the screen it started, checking its
     * class.
     */
    private static <T extends Activity> T fromMainButton(int button, Class<T> screen) {
        MainActivity main = open(MainActivity.class);
        main.findViewById(button).performClick();
        return follow(main, screen);
    }

    /** Starts with one field empty, which must only show the dialog, then with both filled. */
    private static void fillAndStart(Activity entry, int name, int second, int start) {
        EditText nameEdit = entry.findViewById(name);
        EditText secondEdit = entry.findViewById(second);
        nameEdit.setText("Ann");
        entry.findViewById(start).performClick();
        // The dialog is read while the second field is still empty, so it must be the one that the
        // first click showed.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please enter all the information.", message.getText().toString());
        assertNull(shadowOf(entry).getNextStartedActivity());

        secondEdit.setText("1990-01-01");
        entry.findViewById(start).performClick();
        // After a valid start the entry screen empties both fields; the started intent stays
        // queued for the caller's follow.
        assertEquals("", nameEdit.getText().toString());
        assertEquals("", secondEdit.getText().toString());
    }

    @Test
    public void colorFlowShowsARandomColorWithItsNameAndInfo() {
        LuckyColorActivity entry = fromMainButton(R.id.btn_color, LuckyColorActivity.class);
        fillAndStart(entry, R.id.edit_name_color, R.id.edit_gender_color, R.id.fl_start_color);
        LuckyColorIngActivity ing = follow(entry, LuckyColorIngActivity.class);
        // Five seconds on the clock let the spinning screen finish and start the result.
        idle(5000);
        assertTrue(ing.isFinishing());
        LuckyColorResultActivity result = follow(ing, LuckyColorResultActivity.class);

        String title = text(result, R.id.text_color_info_title);
        int index = -1;
        // There is no break, so the last match wins; with no match the index stays -1 and the
        // array read below throws, failing the test.
        for (int i = 0; i < result.colorNames.length; i++) {
            if (result.getString(result.colorNames[i]).equals(title)) {
                index = i;
            }
        }
        assertEquals(result.colorDrawables[index], shadowOf(
                result.findViewById(R.id.image_result_color).getBackground()).getCreatedFromResId());
        // The title is shown in upper case, so "ABC" becomes "Abc" before it is put into the info
        // sentence.
        String name = title.charAt(0) + title.substring(1).toLowerCase();
        assertEquals(result.getString(R.string.lucky_color_info, name), text(result, R.id.text_color_info));

        result.findViewById(R.id.fl_again_color).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void directionFlowTurnsTheCompassToTheNamedDirection() {
        LuckyDirectionActivity entry = fromMainButton(R.id.btn_direction, LuckyDirectionActivity.class);
        fillAndStart(entry, R.id.edit_name_direction, R.id.edit_birthday_direction,
                R.id.fl_start_direction);
        // Frames wait for the clock here, so that the screen can be left 2 s into the spin.
        ShadowChoreographer.setPaused(true);
        // Built by hand rather than with follow, so that the controller is kept for pause and
        // resume.
        ActivityController<LuckyDirectionIngActivity> spin = Robolectric.buildActivity(
                LuckyDirectionIngActivity.class, shadowOf(entry).getNextStartedActivity()).setup();
        idle(2000);
        // Leaving mid-spin opens nothing; coming back runs the whole spin again.
        spin.pause();
        assertFalse(spin.get().isFinishing());
        ShadowChoreographer.setPaused(false);
        spin.resume();
        LuckyDirectionIngActivity ing = spin.get();
        // 4600 ms after resume covers the whole replayed spin and its hand-off, so the screen must
        // be finishing.
        idle(4600);
        assertTrue(ing.isFinishing());
        LuckyDirectionResultActivity result = follow(ing, LuckyDirectionResultActivity.class);
        // Lets the result screen's own turn reach its end before its rotation is read.
        idle(400);

        List<String> directions = Arrays.asList(result.getResources().getStringArray(R.array.direction));
        String title = text(result, R.id.text_direction_result_title);
        // An unknown title gives -1, and get(-1) throws, failing the test.
        int index = directions.indexOf(title.charAt(0) + title.substring(1).toLowerCase());
        assertEquals(directions.get(index).toUpperCase(), title);
        assertEquals(result.angles[index], result.findViewById(R.id.image_direction_result).getRotation(), 0.01);
        assertEquals(result.getString(R.string.lucky_direction_info, directions.get(index)),
                text(result, R.id.text_direction_result_info));

        result.findViewById(R.id.fl_again_direction).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void watchShowsAnHourWithTheHandTurnedToIt() {
        LuckyWatchActivity watch = fromMainButton(R.id.btn_watch, LuckyWatchActivity.class);
        // 400 ms is more than the hand's 300 ms animation, so the rotation is at its end value;
        // hour 5 gives 150 degrees.
        idle(400);
        int hour = Integer.parseInt(text(watch, R.id.text_watch_title));
        assertTrue(hour >= 1 && hour <= 12);
        assertEquals(hour * 30f, watch.findViewById(R.id.image_watch_hand).getRotation(), 0.01);
        assertEquals(watch.getString(R.string.lucky_watch_info, hour), text(watch, R.id.text_watch_info));

        watch.findViewById(R.id.fl_again_watch).performClick();
        assertTrue(watch.isFinishing());
    }
}
