/*
 * Shows one of three guide web pages in a full-width window anchored to the bottom of the screen,
 * chosen by the "guide_mode" intent extra. A touch outside the window or on the back image closes
 * it.
 */
package com.dalvofen.dalvofen.view.ect;

import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.MakeToast;

public class GuideWebPopActivity extends AppCompatActivity {
    WebView guide_web_webview;
    TextView guide_web_title_textview;
    ImageView guide_web_back_imageview;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Lets a touch outside the window finish the activity, which applies when the activity is
        // shown as a floating window.
        setFinishOnTouchOutside(true);
        
        setContentView(R.layout.activity_guide_web_pop);

        // 가로 길이 전체로 잡기
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        
        // 가로 길이
        int width = display.getWidth();
        // 세로 길이
        int height = display.getHeight();

        getWindow().getAttributes().width = width;

        // Gravity.BOTTOM pins the window to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        
        // mode 확인 용
        int guide_mode = getIntent().getIntExtra("guide_mode", 0);
        
        guide_web_webview = findViewById(R.id.guide_web_webview);
        guide_web_title_textview = findViewById(R.id.guide_web_title_textview);
        guide_web_back_imageview = findViewById(R.id.guide_web_back_imageview);
        
        guide_web_webview.clearCache(true);
        guide_web_webview.clearHistory();

        WebSettings settings = guide_web_webview.getSettings();
        settings.setJavaScriptEnabled(true);

        // Modes 1 to 3 each map to their own URL and title string. Any other value, including the
        // default 0 when the extra is absent, shows an error toast and finishes.
        if(guide_mode == 1) {
            guide_web_webview.loadUrl(getString(R.string.guide_1_url));
            guide_web_title_textview.setText(getString(R.string.guide_1_title));
        } else if(guide_mode == 2) {
            guide_web_webview.loadUrl(getString(R.string.guide_2_url));
            guide_web_title_textview.setText(getString(R.string.guide_2_title));
        } else if(guide_mode == 3) {
            guide_web_webview.loadUrl(getString(R.string.guide_3_url));
            guide_web_title_textview.setText(getString(R.string.guide_3_title));
        } else {
            MakeToast.makeToast(this, getString(R.string.toast_error_guide));
            // finish() does not return from onCreate, so the WebView client and back listener
            // below are still set before the activity closes.
            finish();
        }

        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        guide_web_webview.setWebViewClient(new WebViewClient());

        guide_web_back_imageview.setOnClickListener(view -> finish());
        
    }
}
