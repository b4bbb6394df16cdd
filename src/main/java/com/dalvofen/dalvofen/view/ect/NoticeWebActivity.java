/*
 * Shows a web page inside the app under a title bar. The WebView's history handles the back key
 * before the screen closes, and a progress bar tracks loading.
 */
package com.dalvofen.dalvofen.view.ect;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.databinding.ActivityNoticeWebBinding;

/**
 * Titled web page: the "title" extra over the page of the "url" extra (terms, privacy, notices).
 */
public class NoticeWebActivity extends AppCompatActivity {

    ActivityNoticeWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleTextview.setText(getIntent().getStringExtra("title"));
        binding.backImageview.setOnClickListener(v -> finish());

        WebSettings webSettings = binding.webWebview.getSettings();
        // JavaScript and DOM storage are on for pages that need them to render.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        binding.webWebview.setWebViewClient(new WebViewClient());
        binding.webWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shown while loading and hidden at 100, so it reappears on each new page.
                binding.webProgressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.webWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history first; the screen closes only when no history is left.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webWebview.canGoBack()) {
            binding.webWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
