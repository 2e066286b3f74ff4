/*
 * Shows an analysis report page in a WebView: the intent's url is loaded as given, and its tag
 * only picks the title text. JavaScript is enabled, the page is zoomed out to fit the view on
 * load, and the back bar closes the screen.
 */
package com.rennodex.beike.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.smile.sdk.BaseActivity;
import com.rennodex.beike.R;
import com.rennodex.beike.databinding.ActivityCarWebBinding;

/**
 * 分析报表网页界面
 */
public class CarWebActivity extends BaseActivity {

    private ActivityCarWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_web);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);

        binding.llyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void dataInit() {
        String tag = getIntent().getStringExtra("tag");
        String url = getIntent().getStringExtra("url");

        // Each of the three known tags sets its own title; any other tag, or none, leaves the
        // layout's title text, and the url is loaded either way.
        if ("analysisOnTimeURL".equals(tag)) {
            binding.tvTitle.setText("准点分析");
        } else if ("analysisLoadURL".equals(tag)) {
            binding.tvTitle.setText("装载分析");
        } else if ("analysisRouteURL".equals(tag)) {
            binding.tvTitle.setText("线路分析");
        }
        binding.webview.loadUrl(url);
    }

    @Override
    protected void viewListenerInit() {

    }
}
