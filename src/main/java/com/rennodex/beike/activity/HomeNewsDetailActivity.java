/*
 * Shows one news article in a WebView. The "id" and "sort" extras from the launching intent become
 * a query string on the configured news page, and the back bar closes the screen.
 */
package com.rennodex.beike.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.smile.sdk.BaseActivity;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;

/**
 * 新闻详情
 */
public class HomeNewsDetailActivity extends BaseActivity {

    private WebView web_news;
    private LinearLayout lly_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_news_detail);

        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        web_news = (WebView) findViewById(R.id.web_news);
        lly_back = (LinearLayout) findViewById(R.id.lly_back);

        // 支持javascript
        web_news.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void dataInit() {
        String newsId = getIntent().getStringExtra("id");
        String newsSort = getIntent().getStringExtra("sort");

       // Uri.encode escapes characters such as "&" or spaces, so an id like "a&b" stays one
       // parameter. A missing extra encodes to null, which string concatenation writes as the text
       // "null".
       web_news.loadUrl(Config.url_news_page+"/?id="+Uri.encode(newsId)+"&sort="+Uri.encode(newsSort));
    }



    @Override
    protected void viewListenerInit() {
        lly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
