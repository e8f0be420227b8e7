/*
 * Spins an image at constant speed for a fixed time and then replaces itself with the direction
 * result. The animator is built once in onCreate, started in onResume and cancelled in onPause,
 * and its listener tells a spin that ran out from one that was cancelled.
 */
package com.lorsalin.charm.text.direction;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorsalin.charm.text.R;

import unnamed.BaseActivity;
import unnamed.NativeAdHelper;
import unnamed.StatusBarUtils;

public class LuckyDirectionIngActivity extends BaseActivity {

    public AppCompatImageView directionImage;

    public ObjectAnimator rotationAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color
                .parseColor("#AE1DFF"));
        super.onCreate(savedInstanceState);

        setContentView(R.layout
                .activity_lucky_direction_ing);

        NativeAdHelper.loadNativeAd(this,
                findViewById(R
                        .id.ad_container));

        directionImage = findViewById(R.id
                .image_direction_analyzing);

        // Each run turns the image from 0 to 360 degrees; with 500 ms per run and 8 repeats there
        // are 9 runs, about 4.5 seconds in total.
        rotationAnimator = ObjectAnimator.ofFloat(directionImage, "rotation"
                , 0, 360f);
        rotationAnimator.setDuration(500);
        // Linear timing with RESTART makes each full turn join the next without slowing, since 360
        // and 0 degrees look the same.
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(8);
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                // Resetting here matters because the same listener survives pause and resume;
                // without it a cancel from an earlier onPause would keep blocking the result.
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // cancel() in onPause ends the spin too; only a spin that ran out opens the result.
                if (cancelled) {
                    return;
                }

                startActivity(new Intent(LuckyDirectionIngActivity.this,
                        LuckyDirectionResultActivity.class));

                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        rotationAnimator.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        // start() begins the full 4.5 seconds again from 0 after each resume.
        rotationAnimator.start();
    }
}
