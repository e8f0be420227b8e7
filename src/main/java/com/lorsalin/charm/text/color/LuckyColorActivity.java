/*
 * Gates a lucky-color reading on two filled text fields, then clears them and goes through an ad
 * step before opening the analysis screen. onResume creates the AdLoader that the start button's
 * handler later calls, and isInputComplete decides which branch a click takes.
 */
package com.lorsalin.charm.text.color;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.lorsalin.charm.text.R;

import unnamed.AdLoader;
import unnamed.BaseActivity;
import unnamed.NativeAdHelper;
import unnamed.StatusBarUtils;

public class LuckyColorActivity extends BaseActivity {

    public AppCompatEditText nameEdit;

    public AppCompatEditText genderEdit;

    public AdLoader adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color
                .parseColor("#FF6666"));
        super.onCreate(savedInstanceState);

        setContentView(R.layout
                .activity_lucky_color);

        NativeAdHelper.loadNativeAd(this,
                findViewById(R
                        .id.ad_native_container));

        nameEdit = findViewById(R.id
                .edit_name_color);
        genderEdit = findViewById(R.id
                .edit_gender_color);

        findViewById(R.id
                .fl_start_color)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A failed check shows the dialog and keeps whatever was typed, so the
                        // user can complete it.
                        if (!isInputComplete())
                        {
                            Toast.makeText(LuckyColorActivity.this, "", Toast.LENGTH_SHORT).show();

                            // 提示請輸入相關資訊
                            new AlertDialog.Builder(LuckyColorActivity.this)
                                    .setMessage(R.string.dialog_tips_enter_content)
                                    .setPositiveButton(R.string.dialog_ok, null).create().show();
                        }
                        else
                        {
                            // Fields are cleared before the ad runs, so coming back to this screen
                            // later finds them empty.
                            nameEdit.setText("");
                            genderEdit.setText("");

                            // 分析幸運色中跳轉分析進度頁
                            adLoader.show(completed ->
                                    startActivity(new Intent(LuckyColorActivity.this
                                            , LuckyColorIngActivity.class)));
                        }
                    }
                });
    }

    /**
     * TextUtils.isEmpty is true only for null or zero-length text and does not trim, so a field
     * holding just spaces, say "  ", counts as filled.
     */
    private boolean isInputComplete()
    {
        Editable editableName = nameEdit.getText();
        Editable editableGender = genderEdit.getText();

        if (TextUtils.isEmpty(editableName)
                || TextUtils.isEmpty(editableGender))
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

        // onResume runs before any tap can reach the button, so adLoader is set when the handler
        // reads it; each resume replaces the previous loader.
        adLoader = new AdLoader(LuckyColorActivity.this);
    }
}
