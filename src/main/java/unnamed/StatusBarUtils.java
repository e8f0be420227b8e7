/*
 * Sets the status bar colour of an activity's window in one call.
 */
package unnamed;

import android.app.Activity;

/**
 * 状态栏工具
 */
public class StatusBarUtils {

    /**
     * Colours the window's status bar; a colour set here holds against the theme's.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
