/*
 * Picks a random hour from 1 to 12 when the screen is created, shows it as a number and inside a
 * formatted sentence, and turns the watch hand image to it with a short linear animation. The
 * animator is built once in onCreate and shared with the lifecycle methods: onResume starts it and
 * onPause cancels it. Because it has an explicit start value, the hand sweeps from 12 o'clock
 * again each time the screen comes back. The again button only finishes this screen, so a new hour
 * comes only with a new instance.
 */
package com.lorsalin.charm.text.watch;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsalin.charm.text.R;

import java.util.Locale;
import java.util.Random;

import unnamed.BaseActivity;
import unnamed.NativeAdHelper;
import unnamed.StatusBarUtils;

/**
 * Shows one random lucky hour, with the watch's hand turned to it.
 */
public class LuckyWatchActivity extends BaseActivity {

    /**
     * Set in onCreate and used by onPause and onResume, which the lifecycle calls only after
     * onCreate, so it is never null there.
     */
    public ObjectAnimator rotationAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color
                .parseColor("#00897B"));
        super.onCreate(savedInstanceState);

        setContentView(R.layout
                .activity_lucky_watch);

        NativeAdHelper.loadNativeAd(this,
                findViewById(R
                        .id.ad_container));

        AppCompatImageView handImage = findViewById(R.id
                .image_watch_hand);
        AppCompatTextView watchTitle = findViewById(R.id
                .text_watch_title);
        AppCompatTextView watchInfo = findViewById(R.id
                .text_watch_info);

        // 隨機時辰, 1 to 12
        int hour = new Random().nextInt(12) + 1;

        // The hand turns from 0 (12 o'clock) to the hour's angle, 30 degrees an hour.
        rotationAnimator = ObjectAnimator.ofFloat(handImage, "rotation"
                , 0, hour * 30f);
        // 300 ms at constant speed, whatever the angle: hour 3 turns 90 degrees and hour 12 turns
        // a full 360 degrees in the same time.
        rotationAnimator.setDuration(300);
        rotationAnimator.setInterpolator(new LinearInterpolator());

        // For a hour of 7 the title reads "7" and the hand ends at 210 degrees.
        watchTitle.setText(String.valueOf(hour));
        watchInfo.setText(String.format(Locale.getDefault(),
                getString(R.string.lucky_watch_info), hour));

        findViewById(R.id
                .fl_again_watch)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancel leaves the hand at whatever angle it had reached.
        rotationAnimator.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also runs on first display, since onResume follows onCreate; the start value of 0 makes
        // each resume replay the whole sweep.
        rotationAnimator.start();
    }
}
