/*
 * Cycles an image through seven color drawables every quarter second for five seconds, then
 * replaces itself with the result screen. The CountDownTimer built in onCreate runs between
 * onResume and onPause, and colorIndex carries the position across ticks.
 */
package com.lorsalin.charm.text.color;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.lorsalin.charm.text.R;

import unnamed.BaseActivity;
import unnamed.NativeAdHelper;
import unnamed.StatusBarUtils;

public class LuckyColorIngActivity extends BaseActivity {

    public AppCompatImageView colorImage;

    public CountDownTimer colorTimer;

    public int colorIndex = 0;

    public int[] colorDrawables = new int[]
            {R.drawable.color_red_info_layer,
                    R.drawable.color_orange_info_layer,
                    R.drawable.color_yellow_info_layer,
                    R.drawable.color_green_info_layer,
                    R.drawable.color_cyan_blue_info_layer,
                    R.drawable.color_blue_info_layer,
                    R.drawable.color_purple_info_layer};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color
                .parseColor("#FF6666"));
        super.onCreate(savedInstanceState);

        setContentView(R.layout
                .activity_lucky_color_ing);

        NativeAdHelper.loadNativeAd(this,
                findViewById(R
                        .id.ad_native_container));

        colorImage = findViewById(R.id.image_color_ing);

        // 5000 ms at a 250 ms interval gives about twenty ticks, so the seven colors loop roughly
        // three times.
        colorTimer = new CountDownTimer(5 * 1000, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Incrementing before indexing means the first tick shows index 1, not 0; modulo 7
                // then wraps, e.g. colorIndex 8 gives index 1 again.
                colorIndex++;

                int index = colorIndex % colorDrawables.length;

                colorImage.setBackgroundDrawable(
                        ContextCompat.getDrawable(LuckyColorIngActivity.this
                                , colorDrawables[index]));
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(LuckyColorIngActivity.this,
                        LuckyColorResultActivity.class));

                // Finishing after starting the result keeps this screen out of the back stack, so
                // leaving the result skips the animation.
                finish();
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancelling stops both ticks and onFinish, so a paused screen never opens the result on
        // its own.
        colorTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        // start() runs the full five seconds again after each resume, while colorIndex keeps its
        // value.
        colorTimer.start();
    }
}
