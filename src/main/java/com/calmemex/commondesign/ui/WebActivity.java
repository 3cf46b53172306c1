/*
 * Opens a page in an X5WebView at the URL passed in the PATH_URL extra, after setting the shared
 * toast style. startIntent puts the URL in that extra, and onCreate reads it before initView loads
 * it. The back key walks back through the page history until the first or home URL is showing, and
 * there it closes the activity. onDestroy destroys the web view before the superclass call.
 */
package com.calmemex.commondesign.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.widget.X5WebView;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.commonsdk.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public class WebActivity extends AppCompatActivity {

    private X5WebView mX5WebView;
    private String mHomeUrl = "";

    private void initToastStyle(Context context){
        // The stored multiplier scales the base toast text size of 19. For example, 1.2 gives 19 *
        // 1.2 = 22.8, which truncates to 22, and with no stored value the default 1.0 keeps 19.
        float textSizeMultiple = SPStaticUtils.getFloat("app_text_size_multiple",1.0f);
        //设置Toast背景色
        ToastUtils.setBgColor (ContextCompat.getColor(context, R.color.colorPrimary));
        //设置Toast位置,默认居中
        ToastUtils.setGravity (Gravity.CENTER, 0, 0);
        //设置文字的颜色
        ToastUtils.setMsgColor(ContextCompat.getColor(context, R.color.white));
        ToastUtils.setMsgTextSize((int) (19 * textSizeMultiple));
    }

    public static void startIntent(Context context, String startUrl) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("PATH_URL", startUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.de_activity_web);
        // This must be read before initView, which sets it as the web view's first URL and loads
        // it. It is null when the intent has no PATH_URL extra.
        mHomeUrl = getIntent().getStringExtra("PATH_URL");
        initToastStyle(this);
        initHardwareAccelerate();
        initView();
    }

    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is a string, so it is parsed here. Any failure is swallowed and
            // the window keeps its default acceleration.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            // ignored: hardware acceleration is optional
        }
    }

    private void initView() {
        mX5WebView = findViewById(R.id.x5webview);
        mX5WebView.setFirstUrl(mHomeUrl);
        mX5WebView.loadUrl(mHomeUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mX5WebView != null && mX5WebView.canGoBack()) {
                // At the first or home URL the activity finishes, and the event then still reaches
                // the superclass handler below.
                if (mX5WebView.getUrl().equals(mX5WebView.getFirstUrl()) || mX5WebView.getUrl().equals(mHomeUrl)){
                    finish();
                }else {
                    mX5WebView.goBack();
                    return true;
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }

        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        if (mX5WebView != null) {
            mX5WebView.destroy();
        }
        super.onDestroy();
    }

}
