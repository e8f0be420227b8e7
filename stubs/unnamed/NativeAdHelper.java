/*
 * Stand-in for the ad network's native ad loader: no ad service is called, the container gets the
 * same plain "Ad" placeholder as a banner.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class NativeAdHelper {

    public static void loadNativeAd(Activity activity, View container) {
        AdManager.loadBanner(activity, (ViewGroup) container);
    }
}
