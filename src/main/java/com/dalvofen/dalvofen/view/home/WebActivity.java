/*
 * Hosts one WebView page, whose url subclasses choose through getPageUrl. Subclasses can also
 * catch a finishing url through onResultUrl before the WebView would load it. onCreate loads the
 * page last, after the settings and clients are in place, so even the first navigation goes
 * through the override. The binding is protected so that subclasses can reach the WebView and
 * progress bar after calling super.onCreate.
 */
package com.dalvofen.dalvofen.view.home;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.databinding.ActivityWebBinding;

/**
 * Plain web page of the "url" extra. The web screens that return a result extend it: a page
 * that is done navigates to a result url, which onResultUrl takes instead of loading it.
 */
public class WebActivity extends AppCompatActivity {

    protected ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backImageview.setOnClickListener(v -> finish());

        WebSettings webSettings = binding.webWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Every load skips the cache and goes to the network, so a reopened page shows the
        // server's current state.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Links and redirects stay in this WebView; result urls end the page.
        binding.webWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the url itself; a subclass returning true
                // stops that load.
                return onResultUrl(Uri.parse(url));
            }
        });
        binding.webWebview.setWebChromeClient(new PageChromeClient());
        binding.webWebview.loadUrl(getPageUrl());
    }

    /** Shows the progress bar while the page loads. */
    protected class PageChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar stays visible for any progress below 100 and is hidden once progress reaches
            // 100.
            binding.webProgressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    protected String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    /** True when the url ends the page; the plain page has no result. */
    protected boolean onResultUrl(Uri uri) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and closes the screen only when no history is
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webWebview.canGoBack()) {
            binding.webWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
