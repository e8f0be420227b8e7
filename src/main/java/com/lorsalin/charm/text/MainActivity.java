/*
 * Home screen with a navigation drawer. On creation it loads two banners, wires three buttons to
 * the color, direction and watch activities, and builds a rating dialog whose display check
 * ratingHandler runs five seconds later. Drawer items open the about screen or the privacy page,
 * or switch the app language, and every selection closes the drawer. Back closes an open drawer
 * before it leaves the screen.
 */
package com.lorsalin.charm.text;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lorsalin.charm.text.color.LuckyColorActivity;
import com.lorsalin.charm.text.direction.LuckyDirectionActivity;
import com.lorsalin.charm.text.watch.LuckyWatchActivity;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.RatingDialog;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Assigned in showRatingDialog before the delayed runnable is posted; the runnable reads this
     * field when it fires.
     */
    public RatingDialog ratingDialog;

    /**
     * A Handler built without a looper binds to the creating thread's looper. The activity is
     * constructed on the main thread, so the delayed check runs on the UI thread.
     */
    public Handler ratingHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // 加载广告到主界面
        AdManager.loadBanner(this, findViewById(R.id.ad_top_banner_container));
        AdManager.loadBanner(this, findViewById(R.id.ad_bottom_banner_container));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle puts the drawer icon on the toolbar and follows the drawer as it slides.
        // Registering it as a listener and calling syncState makes the icon match the drawer's
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        // 设置点击监听器
        setupClickListeners();

        // 显示评分对话框
        showRatingDialog();
    }

    /**
     * The builder values, such as a session count of 3 and a threshold of 5.0f, are consumed by
     * RatingDialog itself; this method only builds the dialog and schedules the check.
     */
    private void showRatingDialog() {
        ratingDialog = new RatingDialog.Builder(this)
                .setSessionCount(3)
                .setThreshold(5.0f)
                .setTitle(getString(R.string.dialog_rating_title))
                .setTitleTextColor(android.R.color.black)
                .setPositiveButtonText(getString(R.string.dialog_rating_ok))
                .setNegativeButtonText(getString(R.string.dialog_rating_not_now))
                .setPositiveButtonTextColor(android.R.color.black)
                .setNegativeButtonTextColor(android.R.color.black)
                .setFormTitle(getString(R.string.dialog_feedback_title))
                .setFormHint(getString(R.string.dialog_feedback_hint))
                .setFormSubmitText(getString(R.string.dialog_feedback_submit))
                .setFormCancelText(getString(R.string.dialog_feedback_cancel))
                .setFeedbackSuccessText(getString(R.string.dialog_feedback_success))
                .setRatingBarColor(android.R.color.holo_red_dark)
                .build();
        // shouldShow is asked 5000 ms after onCreate, at firing time rather than at build time,
        // and show runs only when it answers true.
        ratingHandler.postDelayed(() -> {
            if (ratingDialog.shouldShow()) {
                ratingDialog.show();
            }
        }, 5000);

    }

    @Override
    public void onDestroy() {
        // A check still pending would show its dialog on this closed screen.
        ratingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * All three buttons share this activity as their listener, and onClick tells them apart by
     * view id.
     */
    private void setupClickListeners() {
        findViewById(R.id.btn_color).setOnClickListener(this);
        findViewById(R.id.btn_direction).setOnClickListener(this);
        findViewById(R.id.btn_watch).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // When the drawer is open, back only closes it; otherwise the default back handling runs.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // A click from any view with none of these three ids falls through and starts nothing.
        if (v.getId() == R.id.btn_color) {
            startActivity(new Intent(this, LuckyColorActivity.class));
        } else if (v.getId() == R.id.btn_direction) {
            startActivity(new Intent(this, LuckyDirectionActivity.class));
        } else if (v.getId() == R.id.btn_watch) {
            startActivity(new Intent(this, LuckyWatchActivity.class));
        }
    }

    /**
     * Both menu callbacks only defer to BaseActivity and add no items or handling of their own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // 处理关于
        if (item.getItemId() == R.id.nav_about) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        if (item.getItemId() == R.id.nav_privacy) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // startActivity needs an installed app that handles ACTION_VIEW for this web URI.
            intent.setData(Uri.parse("https://privacy-policy.example/"));
            startActivity(intent);
        }
        
        // Each language item maps to one tag, which is passed unchanged to setAppLanguage; an item
        // matching no case changes nothing.
        switch (item.getItemId()) {
            case R.id.menu_zh_rCN:
                setAppLanguage("zh_rCN");
                break;
            case R.id.menu_zh_rTW:
                setAppLanguage("zh_rTW");
                break;
            case R.id.menu_hi:
                setAppLanguage("hi");
                break;
            case R.id.menu_es:
                setAppLanguage("es");
                break;
            case R.id.menu_de:
                setAppLanguage("de");
                break;
            case R.id.menu_fr:
                setAppLanguage("fr");
                break;
            case R.id.menu_ru:
                setAppLanguage("ru");
                break;
            case R.id.menu_in:
                setAppLanguage("in");
                break;
            case R.id.menu_pt:
                setAppLanguage("pt");
                break;
            case R.id.menu_english:
                // 英文语言
                setAppLanguage("en");
                break;
        }

        // Every selection closes the drawer, including one matched by no branch. Returning true
        // marks the item as selected in NavigationView.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
