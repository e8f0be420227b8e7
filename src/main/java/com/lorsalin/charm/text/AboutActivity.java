/*
 * Sets up the about screen: after inflating its layout, it hands the top and bottom banner
 * containers to AdManager and writes a fixed version string into the version text view.
 */
package com.lorsalin.charm.text;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.AdManager;
import unnamed.BaseActivity;

/**
 * 关于界面
 */
public class AboutActivity extends BaseActivity {
    
    public TextView versionText;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_about);
        
        // 加载广告到关于页面
        AdManager.loadBanner(this, findViewById(R.id.ad_top_banner_container));
        AdManager.loadBanner(this, findViewById(R.id.ad_bottom_banner_container));
        
        // 设置版本信息
        versionText = findViewById(R.id.tv_version);
        versionText.setText("1.0.2");
    }
}
