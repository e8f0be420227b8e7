/*
 * Gates a lucky-direction reading on a filled name and birthday field, then clears both and runs
 * an ad step before opening the analysis screen. The AdLoader comes from onResume and is used by
 * the start button's handler, while isInputComplete picks between the reminder dialog and the
 * hand-off.
 */
package com.lorsalin.charm.text.direction;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.lorsalin.charm.text.R;

import unnamed.AdLoader;
import unnamed.BaseActivity;
import unnamed.NativeAdHelper;
import unnamed.StatusBarUtils;

public class LuckyDirectionActivity extends BaseActivity {

    public AppCompatEditText nameEdit;

    public AppCompatEditText birthdayEdit;

    public AdLoader adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color
                .parseColor("#AE1DFF"));
        super.onCreate(savedInstanceState);

        setContentView(R.layout
                .activity_lucky_direction);

        NativeAdHelper.loadNativeAd(this,
                findViewById(R
                        .id.ad_container));

        nameEdit = findViewById(R.id
                .edit_name_direction);
        birthdayEdit = findViewById(R.id
                .edit_birthday_direction);

        findViewById(R.id
                .fl_start_direction)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On failure only the dialog appears; the entered text stays in place.
                        if (!isInputComplete())
                        {
                            // 提示請輸入相關資訊
                            new AlertDialog.Builder(LuckyDirectionActivity.this)
                                    .setMessage(R.string.dialog_tips_enter_content)
                                    .setPositiveButton(R.string.dialog_ok, null).create().show();
                        }
                        else
                        {
                            // Both fields are emptied before the ad runs, so a later return here
                            // starts blank.
                            nameEdit.setText("");
                            birthdayEdit.setText("");

                            // 分析幸運方位中跳轉分析進度頁
                            adLoader.show(completed ->
                                    startActivity(new Intent(LuckyDirectionActivity.this
                                            , LuckyDirectionIngActivity.class)));
                        }
                    }
                });
    }

    /**
     * Uses TextUtils.isEmpty, which is true only for null or zero-length text, so whitespace-only
     * input such as "  " still counts as complete.
     */
    private boolean isInputComplete()
    {
        Editable editableName = nameEdit.getText();
        Editable editableBirthday = birthdayEdit.getText();

        if (TextUtils.isEmpty(editableName)
                || TextUtils.isEmpty(editableBirthday))
        {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Created here rather than in onCreate, so every return to the front gets a new loader,
        // and it exists before any click can arrive.
        adLoader = new AdLoader(LuckyDirectionActivity.this);
    }
}
