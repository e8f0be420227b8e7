/*
 * Stand-in for the configuration of the outside SDK that App sets up: it only keeps what App gives.
 */
package unnamed;

import android.app.Activity;

public class SdkConfig {

    final String appName;
    final String notificationTitle;
    final String notificationText;
    final int smallIcon;
    final int largeIcon;
    final Class<? extends Activity> launchActivity;
    final String apiKey;

    private SdkConfig(Builder builder) {
        appName = builder.appName;
        notificationTitle = builder.notificationTitle;
        notificationText = builder.notificationText;
        smallIcon = builder.smallIcon;
        largeIcon = builder.largeIcon;
        launchActivity = builder.launchActivity;
        apiKey = builder.apiKey;
    }

    public static class Builder {
        private String appName;
        private String notificationTitle;
        private String notificationText;
        private int smallIcon;
        private int largeIcon;
        private Class<? extends Activity> launchActivity;
        private String apiKey;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setNotificationTitle(String notificationTitle) {
            this.notificationTitle = notificationTitle;
            return this;
        }

        public Builder setNotificationText(String notificationText) {
            this.notificationText = notificationText;
            return this;
        }

        public Builder setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setLargeIcon(int largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public Builder setLaunchActivity(Class<? extends Activity> launchActivity) {
            this.launchActivity = launchActivity;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
