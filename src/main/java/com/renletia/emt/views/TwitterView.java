/*
 * Hosts a WebView that loads a fixed mobile page with JavaScript enabled and calls an optional
 * listener each time the page loads a resource. initView needs webView to be set already, which
 * TwitterView_.onViewChanged does just before calling it.
 */
package com.renletia.emt.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class TwitterView extends FrameLayout {

    /**
     * Package-private so TwitterView_ can assign it from the inflated layout.
     */
    WebView webView;
    /**
     * May be null; the page still loads, just without any callback.
     */
    private OnPageChangedListener onPageChangedListener;


    public TwitterView(Context context) {
        super(context);
    }

    void initView() {
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // onLoadResource runs for every resource the page fetches, such as images and scripts, so
        // the listener may fire many times per page and not only on navigation.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                // The listener is read on each call, so setting it after the page starts loading
                // still catches later resources.
                if(onPageChangedListener != null){
                    onPageChangedListener.onPageChanged();
                }
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://mobile.twitter.com/emtincidencias");

    }

    public void setOnPageChangedListener(OnPageChangedListener onPageChangedListener) {
        this.onPageChangedListener = onPageChangedListener;
    }

    /**
     * Returns null until the view has been built and inflated.
     */
    public WebView getWebView() {
        return webView;
    }

    public interface OnPageChangedListener {
        public void onPageChanged();
    }

}
