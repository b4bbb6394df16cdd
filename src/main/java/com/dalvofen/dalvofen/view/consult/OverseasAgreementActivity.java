/*
 * Shows a web page whose address arrives in the "url" intent extra, and lets that page's script
 * call back into the app through an object registered as "Android". The page can show a toast,
 * open an alert dialog, or report that the user agreed. Agreement returns RESULT_OK to the caller
 * with is_overseas_agreement set to 1 and closes the screen. The back key first steps back through
 * the WebView's own history and leaves the activity only when no earlier page is left, while the
 * header back image closes it at once.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;
import com.dalvofen.dalvofen.view.dialog.CustomAlertDialog;

public class OverseasAgreementActivity extends AppCompatActivity implements View.OnClickListener {

    String url;
    ImageView back_imageview;
    private WebView webView = null;
    CustomAlertDialog customAlertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Intent intent=getIntent();
        // No check is made here; whatever the caller put in the extra, null included, goes
        // straight to setWebView.
        url=intent.getStringExtra("url");
        back_imageview=findViewById(R.id.back_imageview);
        back_imageview.setOnClickListener(this);
        // This must run before any key event arrives, because onKeyDown dereferences webView, and
        // webView stays null until setWebView assigns it.
        setWebView(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_imageview:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed while the page has history, so the user moves through earlier pages
        // inside the WebView; otherwise the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void setWebView(String url) {
        webView = findViewById(R.id.web_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        // Every public @JavascriptInterface method of WebAppInterface becomes callable from page
        // script as Android.methodName(...).
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        // Cache and history are cleared before the load, so the page is fetched fresh and back
        // navigation starts from this URL.
        webView.clearCache(true);
        webView.clearHistory();
        webView.loadUrl(url);

    }
    public class WebAppInterface {

        Context mContext;

        /** Instantiate the interface and set the context */
        WebAppInterface(Context c) {
            mContext = c;
        }
        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
        }
        // JS에서 호출할 이름을 자유롭게 쓸 수 있으나 Javascript:함수이름() 하고 이름이 통일되어야 합니다.
        @JavascriptInterface
        public void allAgree() {
            Intent returnIntent = new Intent();
            // The caller reads is_overseas_agreement from the result; 1 is the only value this
            // screen ever sends.
            returnIntent.putExtra("is_overseas_agreement", 1);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        @JavascriptInterface
        public void alertMessage(String message) {
            // The new dialog is stored in the field before show(), so the positive-click callback
            // can dismiss this same instance; each call replaces the field with a fresh dialog.
            customAlertDialog = new CustomAlertDialog(OverseasAgreementActivity.this, new CustomDialogClickListener() {

                @Override
                public void onPositiveClick() { //확인
                    customAlertDialog.dismiss();
                }

                @Override
                public void onNegativeClick() { //취소

                }
            }, "알림", message);
            customAlertDialog.setCanceledOnTouchOutside(true);
            customAlertDialog.setCancelable(true);
            // The dialog window is stretched to fill the screen in both directions.
            customAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            customAlertDialog.show();
        }
    }
}
