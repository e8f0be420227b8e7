/*
 * Applies a language code kept in shared preferences to every screen that extends it.
 * attachBaseContext reads the code and wraps the incoming context in one with that locale before
 * the activity reads any resources. setAppLanguage writes a new code and recreates the screen so
 * that the wrap runs again. Both methods use the same file and key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * 所有界面的基类，按保存的语言显示界面
 */
public class BaseActivity extends AppCompatActivity {

    private static final String PREFS_NAME = "app_settings";

    private static final String KEY_LANGUAGE = "language";

    @Override
    protected void attachBaseContext(Context newBase) {
        String code = newBase.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .getString(KEY_LANGUAGE, null);
        // With nothing kept the device's language shows; "en" has no folder of its own, so it shows
        // the default strings.
        if (!TextUtils.isEmpty(code)) {
            // A resource-folder code: "zh_rCN" is language zh, region CN.
            String[] parts = code.split("_r");
            // "zh_rTW" splits into ["zh", "TW"] and gives Locale zh-TW; "de" has no "_r", stays
            // one part and gives Locale de.
            Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
            Configuration config = new Configuration(newBase.getResources().getConfiguration());
            config.setLocale(locale);
            // Must happen before super.attachBaseContext, because the context passed there is the
            // one whose resources the activity reads.
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }

    /**
     * Keeps the chosen language and recreates the screen so that it shows at once.
     */
    public void setAppLanguage(String code) {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // apply updates the in-memory preferences at once, so the attachBaseContext run by
        // recreate already sees the new code.
        prefs.edit().putString(KEY_LANGUAGE, code).apply();
        recreate();
    }
}
