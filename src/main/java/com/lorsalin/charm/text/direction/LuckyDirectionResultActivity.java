/*
 * Picks one of eight directions at random, names it in a title and a formatted sentence, and turns
 * an image to the matching angle. The same random index reads angles and R.array.direction, so
 * that array needs at least eight entries in the same order. The rotation replays on every resume
 * and stops on pause.
 */
package com.lorsalin.charm.text.direction;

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

public class LuckyDirectionResultActivity extends BaseActivity {

    public ObjectAnimator rotationAnimator;

    /**
     * Angles step by 45 degrees, so index i maps to (i + 1) × 45, e.g. index 1 is 90 degrees.
     */
    public float[] angles = new float[]
            {45f, 90f, 135f, 180f, 225f, 270f, 315f, 360f};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color
                .parseColor("#AE1DFF"));
        super.onCreate(savedInstanceState);

        setContentView(R.layout
                .activity_lucky_direction_result);

        NativeAdHelper.loadNativeAd(this,
                findViewById(R
                        .id.ad_container));

        AppCompatImageView resultImage = findViewById(R.id
                .image_direction_result);
        AppCompatTextView resultTitle = findViewById(R.id
                .text_direction_result_title);
        AppCompatTextView resultInfo = findViewById(R.id
                .text_direction_result_info);

        String[] directions = getResources().getStringArray(R.array.direction);

        // 隨機方位
        int random = new Random().nextInt(angles.length);

        // The turn always starts from 0, so each replay sweeps the whole way to the chosen angle
        // in 300 ms; with no repeat set it runs once per start.
        rotationAnimator = ObjectAnimator.ofFloat(resultImage, "rotation"
                , 0, angles[random]);
        rotationAnimator.setDuration(300);
        rotationAnimator.setInterpolator(new LinearInterpolator());

        // The title uses toUpperCase with the default locale, while the info text gets the name as
        // stored.
        resultTitle.setText(directions[random].toUpperCase());
        resultInfo.setText(String.format(Locale.getDefault(),
                getString(R.string.lucky_direction_info), directions[random]));

        findViewById(R.id
                .fl_again_direction)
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

        rotationAnimator.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        rotationAnimator.start();
    }
}
