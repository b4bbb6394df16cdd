/*
 * Hosts the address search web page and hands the chosen address back to the caller. Navigation
 * inside the page goes through the WebViewClient. Once a URL containing the search URL carries the
 * result, the road address and postal code are parsed out, set as the result with RESULT_OK, and
 * the activity finishes. Pages that ask for a new window are handed to an external app instead,
 * and the back key walks the WebView history before leaving.
 */
package com.dalvofen.dalvofen.view.ect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class AddressSearchWebActivity extends AppCompatActivity implements View.OnClickListener {
    WebView web_webview;
    ImageView back_imageview;
    TextView title_textview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address_search_web);

        web_webview = findViewById(R.id.web_webview);
        back_imageview = findViewById(R.id.back_imageview);
        title_textview = findViewById(R.id.title_textview);
        

        web_webview.clearCache(true);
        web_webview.clearHistory();
        WebSettings webSettings = web_webview.getSettings();

        // 웹뷰 자바스크립트 사용가능
        webSettings.setJavaScriptEnabled(true);

        // 웹뷰에서 메타 태그의 뷰포트를 사용 여부
        webSettings.setUseWideViewPort(true);

        // 줌 인 , 줌 아웃 설정
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        // 웹뷰 레이아웃 수정
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 웹뷰에서 캐시를 사용하지 않음
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 웹뷰에서 dom 컨트롤 허용 및 해상도
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // Multiple-window support must be on for the WebChromeClient's onCreateWindow below to be
        // called when a page opens a new window.
        webSettings.setSupportMultipleWindows(true);


        web_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView and true is returned, so navigation
                // through this path never passes to another app.
                view.loadUrl(url);
                if(url.contains(ApiUrlHelper.ADDRESS_SEARCH_URL)) {
                    Log.v("데이터", url);
                    try {
                        // The address is the text between "roadAddress=" and "&zonecode=",
                        // URL-decoded as UTF-8, and the postal code is everything after
                        // "zonecode=". For example, ...?roadAddress=Main%20Road&zonecode=12345
                        // gives the address "Main Road" and the postal code "12345". A URL lacking
                        // either marker makes index 1 out of bounds, which shows an error toast
                        // and finishes without setting a result.
                        String address = URLDecoder.decode(url.split("roadAddress=")[1].split("&zonecode=")[0], "UTF-8");
                        String postal_code = url.split("zonecode=")[1];

                        Intent intent = new Intent();
                        intent.putExtra("address", address);
                        intent.putExtra("postal_code", postal_code);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } catch (ArrayIndexOutOfBoundsException | UnsupportedEncodingException e) {
                        MakeToast.makeToast(AddressSearchWebActivity.this, getString(R.string.toast_error_guide));
                        finish();
                    }
                }

                return true;
            }

        });
        web_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The hit-test extra is the URL of the touched link. If there is none, or no app
                // can open it, false is returned and no window is created.
                String url = view.getHitTestResult().getExtra();
                if (url == null) {
                    return false;
                }
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Log.v("AddressSearchWeb", "ActivityNotFoundException");
                    return false;
                }
                return true;
            }
        });
        web_webview.loadUrl(ApiUrlHelper.ADDRESS_SEARCH_URL);

        back_imageview.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        if(web_webview.canGoBack()) {
            web_webview.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageview :
                finish();
                break;
            default:break;
        }
    }
}
