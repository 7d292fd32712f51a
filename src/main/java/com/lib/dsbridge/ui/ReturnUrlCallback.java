package com.lib.dsbridge.ui;

/** The web view client's callback of {@link WebActivity}: gives it the page whose return url closes it. */
public final class ReturnUrlCallback implements HybridWebViewClient.WebViewCallback {
    public final WebActivity activity;

    public ReturnUrlCallback(WebActivity activity) {
        this.activity = activity;
    }
}
