/*
 * Shows a single news item in a WebView. onCreate reads the News object from the launching intent,
 * then loadData configures the WebView and loads the item's content value as a URL. The back
 * button closes the screen.
 */
package com.solrinex.football;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solrinex.football.bean.News;

public class NewsDetailActivity extends BaseActivity {
    private News news;
    private WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        // Read before loadData, which dereferences it. The intent must carry a Serializable News
        // under "news", or getContent throws a NullPointerException.
        news = (News) getIntent().getSerializableExtra("news");
        System.out.println("=====news======="+news);
        initView();
        loadData();
    }
    private void loadData() {
        // All settings are applied before loadUrl so that they take effect for the first page
        // load.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebChromeClient(new WebChromeClient());
        myWebView.getSettings().setAppCacheEnabled(true);
        myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        System.out.println("====news======"+news.getContent());
        myWebView.loadUrl(news.getContent());
    }
    private void initView() {
        myWebView = (WebView) findViewById(R.id.webView_newsDetail);
    }
    public void clickButton(View view){
        switch (view.getId()){
            case R.id.back_newsDetail:
                finish();
                break;
        }
    }
}
