/*
 * Loads a pharmacy search web page from the "url" intent extra and waits for the page's script to
 * report a chosen pharmacy through the object registered as "Android". When the page calls
 * setPharmInfo, the name, phone and fax go back to the caller as the extras "name", "tel" and
 * "fax" with RESULT_OK, and the screen closes. The back key walks the WebView history before
 * leaving, while the header back image closes the screen immediately.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;

public class PharmCoronaSearchActivity extends AppCompatActivity implements View.OnClickListener {

    String url;
    ImageView back_imageview;
    private WebView webView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharm_search_web);
        Intent intent=getIntent();
        url=intent.getStringExtra("url");
        back_imageview=findViewById(R.id.back_imageview);
        back_imageview.setOnClickListener(this);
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

        // webView is assigned in setWebView during onCreate, so it is set by the time key events
        // reach this method.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setWebView(String url) {
        webView = findViewById(R.id.web_webview);
        WebSettings settings= webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Built-in zoom controls are turned off; only JavaScript and the bridge are configured,
        // and cache and history are left as they are.
        settings.setBuiltInZoomControls(false);
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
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
        public void setPharmInfo(String pharmacy_name, String master_phone, String master_fax) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("name", pharmacy_name);
            returnIntent.putExtra("tel", master_phone);
            returnIntent.putExtra("fax", master_fax);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }
}
