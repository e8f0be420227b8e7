/*
 * Picks one of seven colors at random on creation and shows its drawable, its name as a title, and
 * a sentence built from a capitalized form of the name. colorDrawables and colorNames are read
 * with the same index, so their entries must stay in matching order. The again button only
 * finishes this screen.
 */
package com.lorsalin.charm.text.color;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorsalin.charm.text.R;

import java.util.Locale;
import java.util.Random;

import unnamed.BaseActivity;
import unnamed.NativeAdHelper;
import unnamed.StatusBarUtils;

public class LuckyColorResultActivity extends BaseActivity {

    public AppCompatImageView resultImage;

    public AppCompatTextView titleText;

    public AppCompatTextView infoText;

    public int[] colorDrawables = new int[]
            {R.drawable.color_red_info_layer,
                    R.drawable.color_orange_info_layer,
                    R.drawable.color_yellow_info_layer,
                    R.drawable.color_green_info_layer,
                    R.drawable.color_cyan_blue_info_layer,
                    R.drawable.color_blue_info_layer,
                    R.drawable.color_purple_info_layer};

    public int[] colorNames = new int[]
            {R.string.color_red,
                    R.string.color_orange,
                    R.string.color_yellow,
                    R.string.color_green,
                    R.string.color_cyan_blue,
                    R.string.color_blue,
                    R.string.color_purple};

    /**
     * Uppercases only an ASCII a to z first character by subtracting 32, the gap between the two
     * cases, e.g. 'r' (114) becomes 'R' (82); any other first character and the rest of the string
     * are left as they are.
     */
    private String capitalize(String string)
    {
        char[] letters = string.toCharArray();

        if (letters[0] >= 'a'
                && letters[0] <= 'z')
        {
            letters[0] -= 32;
        }

        return new String(letters);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color
                .parseColor("#FF6666"));
        super.onCreate(savedInstanceState);

        setContentView(R.layout
                .activity_lucky_color_result);

        NativeAdHelper.loadNativeAd(this, findViewById(R.id
                .ad_native_container));

        resultImage = findViewById(R.id
                .image_result_color);
        titleText = findViewById(R.id
                .text_color_info_title);
        infoText = findViewById(R.id
                .text_color_info);

        findViewById(R.id
                .fl_again_color)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        // 隨機顏色
        int random = new Random().nextInt(7);

        resultImage.setBackgroundDrawable(ContextCompat.getDrawable(this
                , colorDrawables[random]));

        String color = getString(colorNames[random]);

        // The title shows the name exactly as stored in the resource.
        titleText.setText(color);

        // Lowercasing first and then capitalizing turns a stored "GREEN" into "Green" before
        // String.format inserts it into the info text.
        color = capitalize(color.toLowerCase());
        infoText.setText(String.format(Locale.getDefault(),
                getString(R.string.lucky_color_info), color));
    }
}
