/*
 * Shows one message's detail. initView reads the Type extra, configures a WebView and starts
 * getData. getData requests the message and renders its HTML content. Depending on the message's
 * flag and object id, the right toolbar button is left as it is, turned into an invoice-details
 * link, or hidden. The order id from the response is kept in strOrderID for the button's bound
 * click handler. The back key walks the WebView history before leaving.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.MessageInfo;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class MessageInfoActivity extends BaseBarActivity {
    private TextView tvRight,tvToolbar;
    private WebView mWebView;
    /**
     * Holds the object id of the last successful response; an empty value keeps onViewClicked from
     * opening anything.
     */
    private String strOrderID = "";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)
                .titleBar(R.id.toolbar).
                statusBarDarkFont(true, 0.2f).
                init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        mWebView = findViewById(R.id.mwebView);
        tvToolbar = findViewById(R.id.tv_toolbar);
        tvRight = findViewById(R.id.tvRight);
        // A missing extras bundle throws inside this try and is only logged, so tvRight keeps its
        // layout state.
        try {
            Intent intent = getIntent();
            if (intent!= null){
                int showtype = intent.getExtras().getInt("Type");
                // Type 2 shows the order-details button, which the bound click handler sends to
                // MyOrderDetialActivity.
                if (showtype == 2){
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("订单详情");
                    tvRight.setTextColor(getResources().getColor(R.color.txtblue));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebSettings mWebSettings = mWebView.getSettings();

        initToolBar(toolbar, true, "详情");

        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebSettings.setJavaScriptEnabled(true); //支持JavaScript
        mWebSettings.setSupportZoom(true);  //支持看大

        mWebSettings.setBuiltInZoomControls(true); //设置支持缩放

        // These three calls keep pages from reading local files or from reaching other origins
        // through file URLs.
        mWebSettings.setAllowFileAccess(false);  //不允许访问文件
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);

        mWebSettings.setUseWideViewPort(true);

        // 缩放至屏幕的大小
        mWebSettings.setLoadWithOverviewMode(true);

        //打开本地缓存提供JS调用
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setSaveFormData(true);

        mWebSettings.setSupportMultipleWindows(true);

        // webview从5.0开始默认不允许混合模式,https中不能加载http资源,需要设置开启。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //支持插件
        mWebSettings.setPluginState(WebSettings.PluginState.ON);

        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.requestFocus();
        getData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first goes to the previous WebView page; only when there is no history does the
        // activity handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing the activity lifecycle on to the WebView pauses and resumes its work together
        // with the screen.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    private void getData() {

        String id = getIntent().getStringExtra("id");
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        // When no user is logged in, the user id is sent as an empty string.
        RequestUtils.getMessageInfo(MessageInfoActivity.this, id, userInfo==null?"":userInfo.getId()+"", new Observer<MessageInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog shown here is dismissed in onNext, onError or onComplete.
                showProcessDialog();
            }

            @Override
            public void onNext(final MessageInfo info) {
                dismissProcessDialog();
                // Only code 1 counts as success; any other code shows the server message and
                // closes the screen.
                if (info.getCode() == 1) {
                    // Tells other screens to refresh their message data, since this message has
                    // now been fetched.
                    EventBus.getDefault().post(new MessageEvent("EB_RefreshMsg",1));
                    strOrderID = info.getData().getObject_id();
                    // A null base URL renders the HTML string as a page with no origin to resolve
                    // relative links against.
                    mWebView.loadDataWithBaseURL(null, info.getData().getContentext(), "text/html", "UTF-8", null);

                    // For flag 1 or 2 with an object id that is neither empty nor "0", the branch
                    // is empty, so tvRight keeps its initView state and its bound handler opens
                    // the order.
                    if ((TextUtils.equals(info.getData().getFlag(), "1")&&!TextUtils.isEmpty(info.getData().getObject_id())&&!TextUtils.equals(info.getData().getObject_id(), "0"))||
                            (TextUtils.equals(info.getData().getFlag(), "2")&&!TextUtils.isEmpty(info.getData().getObject_id())&&!TextUtils.equals(info.getData().getObject_id(), "0"))){

                    }else if (TextUtils.equals(info.getData().getFlag(), "3")&&!TextUtils.isEmpty(info.getData().getObject_id())&&!TextUtils.equals(info.getData().getObject_id(), "0")){
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setText("开票详情");
                        tvRight.setTextColor(getResources().getColor(R.color.txtblue));
                        // This listener replaces the bound click handler, so for flag 3 a tap
                        // opens InvoiceDetailActivity instead of the order screen.
                        tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openActivity("id",info.getData().getObject_id(), InvoiceDetailActivity.class);
                            }
                        });
                    }else{
                        tvRight.setVisibility(View.GONE);
                    }
                }else{
                    App.toast(info.getMsg());
                    finish();
                }

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("加载失败，请稍后重试");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns and attaches the tvRight click handler below.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tvRight)
    public void onViewClicked() {
        if (!TextUtils.isEmpty(strOrderID))
            openActivity("id",strOrderID,MyOrderDetialActivity.class);
    }
}
