/*
 * Stand-in for the ad network's full-screen ad: it shows no ad and hands on to the listener at once.
 */
package unnamed;

import android.app.Activity;

public class AdLoader {

    public interface Listener {
        void onAdCompleted(boolean completed);
    }

    public AdLoader(Activity activity) {
    }

    public void show(Listener listener) {
        listener.onAdCompleted(true);
    }
}
