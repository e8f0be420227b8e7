/*
 * Robolectric tests of the main screen, each starting from a freshly set-up MainActivity. They
 * check the notification posted at start, the button labels, the drawer menu's about, privacy and
 * language items, and how back behaves with the drawer open. A menu item is chosen through the
 * navigation view's menu, as a tap would choose it, and then the looper is idled so that work it
 * posted runs.
 */
package com.lorsalin.charm.text;

import static com.lorsalin.charm.text.Screens.follow;
import static com.lorsalin.charm.text.Screens.idle;
import static com.lorsalin.charm.text.Screens.open;
import static com.lorsalin.charm.text.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lorsalin.charm.text.color.LuckyColorActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Rebuilt before every test, so each test starts with a new main screen.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void openMainScreen() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private void choose(int itemId) {
        NavigationView nav = controller.get().findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        // idle(0) runs only what is already due on the main looper, without moving the clock.
        idle(0);
    }

    @Test
    public void startConfiguresTheSdkAndShowsTheThreeButtons() {
        App app = (App) RuntimeEnvironment.getApplication();
        List<Notification> posted = shadowOf((NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is posted by starting the app.
        assertEquals(1, posted.size());
        assertEquals("Lucky Charm", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification leads back to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(posted.get(0).contentIntent)
                .getSavedIntent().getComponent().getClassName());

        MainActivity main = controller.get();
        assertEquals("Lucky color", text(main, R.id.btn_color));
        assertEquals("Lucky direction", text(main, R.id.btn_direction));
        assertEquals("Lucky hour", text(main, R.id.btn_watch));
    }

    @Test
    public void aboutShowsTheVersion() {
        choose(R.id.nav_about);
        assertEquals("1.0.2", text(follow(controller.get(), AboutActivity.class), R.id.tv_version));
    }

    @Test
    public void privacyOpensThePolicyAddress() {
        choose(R.id.nav_privacy);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacy-policy.example/", intent.getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        MainActivity main = controller.get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // false opens the drawer at once, without animation.
        drawer.openDrawer(GravityCompat.START, false);

        main.onBackPressed();
        // Closing is animated: each pass moves the clock 16 ms, about one frame, and computeScroll
        // advances the drawer's slide. After 100 passes the loop stops, and the assertion below
        // fails if the drawer is still open.
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            idle(16);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // With the drawer closed, back leaves the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void languageShowsAtOnceAndHoldsUntilEnglishIsChosen() {
        choose(R.id.menu_de);
        assertEquals("Glücksfarbe", text(controller.get(), R.id.btn_color));
        controller.get().findViewById(R.id.btn_color).performClick();
        assertEquals("de", follow(controller.get(), LuckyColorActivity.class)
                .getResources().getConfiguration().getLocales().get(0).getLanguage());
        // A main screen opened afterwards still shows German, so the choice is kept, not only
        // applied to the screen where it was made.
        assertEquals("Glücksrichtung", text(open(MainActivity.class), R.id.btn_direction));

        // A region code keeps its region: zh_rTW is traditional, not zh_rCN's simplified text.
        choose(R.id.menu_zh_rTW);
        assertEquals("幸運顏色", text(controller.get(), R.id.btn_color));

        choose(R.id.menu_english);
        // English brings back the default labels after another language.
        assertEquals("Lucky color", text(controller.get(), R.id.btn_color));
    }
}
