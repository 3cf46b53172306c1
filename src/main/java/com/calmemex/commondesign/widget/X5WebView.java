/*
 * Configures the SDK WebView once from either constructor: JavaScript, including scripts opening
 * windows, file access, pinch zoom with built-in controls, a wide viewport fitted to the view, and
 * DOM storage. It also routes every link through loadUrl in this same view. firstUrl is only
 * stored and returned here; callers set it and read it back.
 */
package com.calmemex.commondesign.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 注释：腾讯X5内核WebView（无X5内核时由SDK退回系统WebView）
 * Pages open inside the view. firstUrl remembers the page the screen started with, so the back
 * key can close the screen there instead of stepping back through redirects.
 */
public class X5WebView extends WebView {

    private String firstUrl;

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initWebViewSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        // The wide viewport plus overview mode lays out a page at its declared width, then zooms
        // out so the whole width fits the view.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        // 链接在本页面内打开，不跳转外部浏览器
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the view the navigation is handled, since loadUrl above has
                // already started it in place.
                return true;
            }
        });
    }

    public String getFirstUrl() {
        return firstUrl;
    }

    public void setFirstUrl(String firstUrl) {
        this.firstUrl = firstUrl;
    }
}
