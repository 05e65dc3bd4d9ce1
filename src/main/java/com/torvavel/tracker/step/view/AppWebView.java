/*
 * Sets itself up in the constructor: a plain WebViewClient keeps link navigation inside this view,
 * and a WebChromeClient forwards load progress to updateProgress. The progress bar is optional and
 * is attached later through setProgressBar; until then, progress updates are dropped.
 */
package com.torvavel.tracker.step.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** A WebView that opens pages in itself and moves a progress bar while a page loads. */
public class AppWebView extends WebView {
    private ProgressBar progressBar;

    public AppWebView(Context context) {
        this(context, null);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                updateProgress(newProgress);
            }
        });
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setLoadurl(String url) {
        // Resets the bar to 0 first, so it shows again at once, before the new page reports any
        // progress.
        updateProgress(0);
        loadUrl(url);
    }

    private void updateProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
        // The bar hides when a page reaches 100 and shows again at the next lower value.
        progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }
}
