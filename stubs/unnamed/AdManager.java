/*
 * Stand-in for the ad network's banner loader: no ad service is called, the container gets one
 * plain placeholder view with the word "Ad".
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdManager {

    public static void loadBanner(Activity activity, ViewGroup container) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setPadding(0, 24, 0, 24);
        container.addView(placeholder);
    }
}
