/*
 * Prepares process-wide state before any activity runs. attachBaseContext gives each process other
 * than the main package process its own WebView data directory on Android 9 and later. It then
 * configures SdkManager with the app name, launcher icon, notification texts and MainActivity as
 * the launch target. The framework calls attachBaseContext before onCreate, so SdkManager.init
 * runs before SdkManager.start.
 */
package com.lorsalin.charm.text;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import unnamed.SdkConfig;
import unnamed.SdkManager;

/**
 * 应用程序类
 */
public class App extends Application {
    
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        
        // 仅在 Android 9.0 及更高版本上设置数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(this);
            
            // The main process keeps the default WebView directory. Since Android 9, WebView will
            // not share one data directory between processes, so every other process gets a suffix
            // taken from its own name.
            if (!"com.lorsalin.charm.text".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        
        SdkManager.init(base, new SdkConfig.Builder()
            .setAppName(getString(R.string.app_name))
            .setNotificationText("Open " + getString(R.string.app_name))
            .setLargeIcon(R.mipmap.ic_launcher)
            .setLaunchActivity(MainActivity.class)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setNotificationTitle(getString(R.string.app_name))
            .setApiKey("YOUR_API_KEY")
            .build());
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        
        // 启动 SDK
        SdkManager.start(this);
    }
    
    /**
     * Walks the running app processes and returns the name of the entry whose pid equals this
     * process's pid; returns null for a null context or when no entry matches.
     */
    public String getCurrentProcessName(Context context) {
        if (context == null) return null;
        
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
