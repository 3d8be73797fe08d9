/*
 * Two steps pass the title and content between screens. runActivity packs them into an Intent, and
 * initView reads them back, sets the toolbar and configures the WebView. Then initView chooses
 * between loadUrl and loadDataWithBaseURL by the content's prefix. The Back key steps through the
 * WebView's history before it reaches the activity, and the resume, pause and destroy callbacks
 * are forwarded to the WebView.
 */
package com.selbelor.youtudriver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;

/**
 * Shows a document in a WebView under the title passed in. The content is either a web address
 * (http/https), which is loaded, or HTML text, which is rendered as is.
 */
public class WebActivity extends BaseBarActivity {
    /**
     * runActivity and initView both use these keys, so renaming one on only one side leaves
     * initView reading null.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_CONTENT = "content";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mwebView)
    WebView mWebView;

    /**
     * @param title   标题
     * @param content 网址或 HTML 内容
     */
    public static void runActivity(Context context, String title, String content) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        // A missing title becomes an empty toolbar title rather than null.
        initToolBar(toolbar, true, title == null ? "" : title);

        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage let script-driven pages run; the wide viewport together with
        // overview mode zooms wide pages out to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 链接在本页面内打开
        mWebView.setWebViewClient(new WebViewClient());

        // A missing extra becomes empty content, which takes the HTML branch and shows a blank
        // page.
        if (content == null) {
            content = "";
        }
        if (content.startsWith("http://") || content.startsWith("https://")) {
            mWebView.loadUrl(content);
        } else {
            // With a null base URL, relative links and resources in the HTML do not resolve
            // against any web site.
            mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the WebView has history; on its first page the key goes to the
        // base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume and pause lets the WebView pause and resume its own page processing
        // together with the activity.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        mWebView.destroy();
        super.onDestroy();
    }
}
