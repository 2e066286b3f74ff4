/*
 * Shows the user agreement, which is bundled as an HTML page in the app's assets, inside a
 * WebView. dataInit turns on JavaScript and overview-mode loading before loading the page, and the
 * back row closes the screen.
 */
package com.rennodex.beike.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.smile.sdk.BaseActivity;
import com.rennodex.beike.R;

public class ProtocolActivity extends BaseActivity {

    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
      // The WebView must be found here, before dataInit, because dataInit configures it and loads
      // the page into it.
      webview=(WebView)findViewById(R.id.webview);

    }

    @Override
    protected void dataInit() {

        //允许js代码
        webview.getSettings().setJavaScriptEnabled(true);
        //以概览模式加载网页
        webview.getSettings().setLoadWithOverviewMode(true);
        //加载assets目录下的网页
        webview.loadUrl("file:///android_asset/user-protocol.html");

    }

    @Override
    protected void viewListenerInit() {

        // The back row is looked up directly because nothing else on this screen uses it.
        findViewById(R.id.lly_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
