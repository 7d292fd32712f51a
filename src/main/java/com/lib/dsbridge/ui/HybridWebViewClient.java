/*
 * Routes page loads for the hybrid web page. http and https URLs stay in the WebView, and any
 * other scheme goes to the system as a browsable VIEW intent. Loading the host activity's exact
 * return URL finishes that activity. A render process crash goes to a shared handler and is
 * reported as handled, so the app process is not killed with it.
 */
package com.lib.dsbridge.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import webview.RenderProcessGoneKt;

public final class HybridWebViewClient extends WebViewClient {
    /**
     * The host sets this after construction, and shouldOverrideUrlLoading casts it to
     * ReturnUrlCallback.
     */
    public WebViewCallback callback;

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        RenderProcessGoneKt.handleRenderProcessGone("HybridWebViewClient", view, detail);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Log.d("TAG", "HybridWebViewClient url : " + url);

        try {
            if (callback != null) {
                // Any other callback type throws ClassCastException here, and the outer catch
                // turns that into the default WebViewClient decision.
                ReturnUrlCallback returnUrlCallback = (ReturnUrlCallback) callback;
                // 加载到返回地址时关闭页面
                if (url != null) {
                    String returnUrl = returnUrlCallback.activity.returnUrl;
                    // Only an exact, non-empty match finishes the activity, and the method goes
                    // on, so the scheme checks below still decide the return value.
                    if (returnUrl != null && !url.isEmpty() && !returnUrl.isEmpty() && url.equals(returnUrl)) {
                        returnUrlCallback.activity.finish();
                    }
                }
            }

            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            // An empty extra or type 0 (unknown) means no tapped link started this load, so it is
            // logged as a redirect, and nothing else depends on it.
            if (TextUtils.isEmpty(hitTestResult.getExtra()) || hitTestResult.getType() == 0) {
                Log.e("重定向", "重定向: "+hitTestResult.getType()+" && EXTRA（）"+hitTestResult.getExtra()+"------");
                Log.e("重定向", "GetURL: " + view.getUrl()+"\ngetOriginalUrl()"+view.getOriginalUrl());
                Log.d("重定向", "URL: " + url);
            }
            // A null url throws here and also falls to the outer catch.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // If no app handles the scheme, the exception is only printed, and the method
                    // still returns true, so the WebView never loads the non-web URL itself.
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Returning false lets the WebView load http and https pages itself.
                return false;
            }
        } catch (Exception e) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The default implementation forwards to the string overload, so both entry points share
        // the routing above.
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Has no methods; the client only uses it by casting to ReturnUrlCallback.
     */
    public interface WebViewCallback {

    }
}
