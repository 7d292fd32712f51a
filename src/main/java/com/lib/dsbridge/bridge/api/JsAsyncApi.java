/*
 * Exposes JavaScript-callable methods to a DWebView page, each taking the page's msg and, for most
 * methods, a CompletionHandler that carries the answer back. Answers are JSON strings with "code"
 * and "data", or a fastjson-serialized object. Work that touches views or activities is posted to
 * mainHandle so it runs on the main thread. A global SPUtils flag is shared by the clipboard
 * methods: isShowClipBoardTipDialog reads it and the confirm button of checkShowClipBoardTipDialog
 * writes it. Network calls go to an AsyncCallManager executor, and pickImage parks its handler in
 * a static field and signals through EventBus.
 */
package com.lib.dsbridge.bridge.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lib.base_module.User;
import com.lib.base_module.api.WebUAUtils;
import com.lib.common.util.SPUtils;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.bridge.wendu.dsbridge.JsCallback;
import com.lib.dsbridge.model.H5HttpParam;
import com.lib.dsbridge.ui.WebActivity;

import app.bridge.network.AsyncCallManager;
import app.bridge.network.BridgeCallback;
import app.bridge.network.DeviceIdConfig;
import app.bridge.network.PostRequestTask;
import app.ui.callbacks.DelayedActionRunnable;
import event.EventBus;
import app.util.holder.ValueHolder;

import titlebar.TitleBarVisibilityListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class JsAsyncApi {

    /**
     * Also read by the static invokePageFinishCallback through the api argument.
     */
    private final String TAG = "JsAsyncApi";
    private final int hashCode;
    /**
     * Static, so all instances share one pending handler; each pickImage call replaces the
     * previous one.
     */
    public static CompletionHandler<String> handlerPickImage;

    public DWebView webView;
    /**
     * Bound to the main looper so view and activity calls posted here run on the UI thread.
     */
    private Handler mainHandle;

    public JsAsyncApi(int hashCode, DWebView webView) {
        this.mainHandle = new Handler(Looper.getMainLooper());
        this.hashCode = hashCode;
        this.webView = webView;
    }

    /**
     * Cleared and rebuilt on each checkShowClipBoardTipDialog call, so it always refers to the
     * latest dialog's handler.
     */
    private DialogInterface.OnDismissListener dismissListener = null;

    @JavascriptInterface
    public boolean isShowClipBoardTipDialog(Object msg) {
        // The stored flag defaults to false, so this returns true until the user confirms the
        // clipboard dialog once.
        return !(boolean) SPUtils.getGlobal(false, "is_agree_clipboard_permission");
    }

    @JavascriptInterface
    public void checkShowClipBoardTipDialog(Object msg, final CompletionHandler<String> handler) {
        try {
            LogUtils.e(TAG, "js_bridge checkShowClipBoardTipDialog:" + (msg != null ? msg.toString() : ""));
            // Only a WebActivity host shows the dialog; any other context gets "success" at once
            // without asking.
            if (webView.getContext() instanceof WebActivity) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", 200);
                jsonObject.put("data", "show");
                // The "show" progress message goes out before the dialog is built, so the page
                // learns the dialog is up while the final complete call is still pending.
                handler.setProgressData(jsonObject.toString());

                View view = LayoutInflater.from(webView.getContext()).inflate(R.layout.dialog_clipboard_tip, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvContent = view.findViewById(R.id.tv_content);
                TextView tvBtnCancel = view.findViewById(R.id.tv_btn_cancel);
                TextView tvBtnConfirm = view.findViewById(R.id.tv_btn_confirm);
                tvTitle.setText("剪切板使用说明");
                tvContent.setText("该权限用于使用搜索场景、意见反馈时复制/粘贴/剪切文本内容");

                tvTitle.setText("剪切板使用说明");
                tvTitle.setText("剪切板使用说明");

                dismissListener = null;
                // Any dismissal that is not a confirm (cancel button, back press, outside tap)
                // reports "cancel" through this listener.
                dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        LogUtils.e(TAG, "checkShowClipBoardTipDialog:onDismiss");
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 200);
                            jsonObject.put("data", "cancel");
                            handler.complete(jsonObject.toString());
                        } catch (Exception e) {
                        }
                    }
                };
                AlertDialog dialog = new AlertDialog.Builder(webView.getContext()).setView(view).create();
                tvBtnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the dialog is showing, dismiss and return so the dismiss listener
                        // sends the single "cancel"; the direct complete below runs only if the
                        // dialog is not showing.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 200);
                            jsonObject.put("data", "cancel");
                            handler.complete(jsonObject.toString());
                        } catch (Exception e) {
                        }
                    }
                });
                tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Persisted before dismissing, so later isShowClipBoardTipDialog calls
                        // return false.
                        SPUtils.INSTANCE.putGlobal(true, "is_agree_clipboard_permission");
                        if (dialog != null && dialog.isShowing()) {
                            // confirmed: skip the "cancel" result of the dismiss listener
                            dialog.setOnDismissListener(null);
                            dialog.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 200);
                            jsonObject.put("data", "success");
                            handler.complete(jsonObject.toString());
                        } catch (Exception e) {
                        }
                    }
                });
                dialog.setOnDismissListener(dismissListener);
                dialog.show();
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", 200);
                jsonObject.put("data", "success");
                handler.complete(jsonObject.toString());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the common HTTP parameters as JSON and shows or hides the title bar
     * according to "showTitleBar".
     */
    @JavascriptInterface
    public void getHttpParam(Object msg, final CompletionHandler<String> handler) throws Exception {

        com.lib.dsbridge.model.H5HttpParam h5HttpParam = new H5HttpParam();
        h5HttpParam.setUser(User.INSTANCE.get());
        h5HttpParam.setManufacturer(Build.MANUFACTURER);
        DeviceIdConfig.DeviceIdProviderContract deviceIdProvider = DeviceIdConfig.provider;
        // A missing provider and a null id both end up as an empty string, so the JSON never
        // carries null for oaid or msaOaid.
        String oaid = deviceIdProvider == null ? null : deviceIdProvider.getOaid();
        if (oaid == null) {
            oaid = "";
        }
        h5HttpParam.setOaid(oaid);
        deviceIdProvider = DeviceIdConfig.provider;
        String msa_oaid = deviceIdProvider == null ? null : deviceIdProvider.getMsaOaid();
        if (msa_oaid == null) {
            msa_oaid = "";
        }
        h5HttpParam.setMsaOaid(msa_oaid);
        // Fixed values sent unchanged with every call.
        h5HttpParam.setPlatform("1");
        h5HttpParam.setUser_agent(WebUAUtils.INSTANCE.getWebSettingUa());
        h5HttpParam.setVersion_name(AppUtils.getAppVersionName());
        h5HttpParam.setX_App_Id("104");
        String s = JSON.toJSONString(h5HttpParam);
        // The page gets its parameters before the title bar is handled, so a failure below does
        // not stop this answer.
        handler.complete(s);

        // 动态隐藏和显示H5页面的标题栏
        JSONObject jsonmsg = (JSONObject)msg;
        // msg must be a JSONObject with a boolean "showTitleBar"; otherwise the cast or getBoolean
        // throws after the answer was already sent.
        boolean needShow = jsonmsg.getBoolean("showTitleBar");
        // If webView or its field n is null nothing changes; otherwise true gives VISIBLE and
        // false gives GONE, so a hidden bar takes no space.
        mainHandle.post(() -> {
            if (webView!=null){
                DWebView.h_2 titleBar = webView.n;
                if (titleBar != null){
                    ((TitleBarVisibilityListener)titleBar).host.titleBar.setVisibility(needShow?View.VISIBLE: View.GONE);
                }
            }
        });
    }

    @JavascriptInterface
    public void jsHttpRequest(Object msg, final CompletionHandler<String> handler) throws Exception {
        final AsyncCallManager asyncCallManager = new AsyncCallManager();
        // "url", "method", "body" and "headers" are all required; getString and getJSONObject
        // throw when a key is missing.
        JSONObject jsonObject = (JSONObject) msg;
        String url = jsonObject.getString("url");
        String method = jsonObject.getString("method");
        String body = jsonObject.getString("body");
        JSONObject jsonHeadersObject = jsonObject.getJSONObject("headers");
        HashMap<String, String> mapHeads = new HashMap<>();
        // If copying any header fails, mapHeads becomes null, so the request is sent with no
        // headers rather than a partial map.
        try {
            Iterator<String> keys = jsonHeadersObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonHeadersObject.getString(key);
                mapHeads.put(key, value);
            }
        } catch (Exception e) {
            Log.e("HttpBridge MapHeads", e.getMessage());
            mapHeads = null;
        }
        // Only header names are logged, not their values.
        Log.d("HttpBridge",
                "sendHttpRequest, url=" + url + ", method=" + method + ", headers=" + (mapHeads == null ? null : mapHeads.keySet()) + ", body=" + body);
        // The callback is stored under the url key before the task is queued; the handler is cast
        // to JsCallback, so another handler type throws here.
        asyncCallManager.callbacks.put(url, new BridgeCallback((JsCallback) handler, asyncCallManager, url));
        asyncCallManager.executor.execute(new PostRequestTask(asyncCallManager, url, method, mapHeads, body));
    }


    @JavascriptInterface
    public void openController(Object msg) {
        try {
            // Everything inside the lambda, including msg.toString(), runs later on the main
            // thread, so this try only guards the post call itself.
            mainHandle.post(()->{
                LogUtils.e(TAG, "openController:" + msg.toString());
                // The message text is parsed as a Uri and used as an ARouter route; an empty
                // string or a non-WebActivity host does nothing.
                if (!TextUtils.isEmpty(msg.toString())){
                    if (webView.getContext() instanceof WebActivity) {
                        ARouter.getInstance()
                                .build(Uri.parse(msg.toString()))
                                .navigation(webView.getContext());
                    }
                }
            });
        }catch (Exception e){
        }
    }

    @JavascriptInterface
    public void pageFinish(Object msg, final CompletionHandler<String> handler) {
        try {
            // The handler is not completed; the close runs later on the main thread through a
            // DelayedActionRunnable built with this api and msg.
            mainHandle.post(new DelayedActionRunnable(1, this, msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The posted part of pageFinish: closes the page when it is shown in a WebActivity. */
    public static void invokePageFinishCallback(JsAsyncApi api, Object msg) {
        // Static with an explicit api argument, so the posted runnable can reach the instance's
        // webView and private TAG.
        LogUtils.e(api.TAG, "pageFinish" + msg.toString());
        if (api.webView.getContext() instanceof WebActivity) {
            ((Activity) api.webView.getContext()).finish();
        }
    }

    @JavascriptInterface
    public void pickImage(Object msg, final CompletionHandler<String> handlerPickImage) {
        // This method does not complete the handler; it stays in the static field after a
        // ValueHolder holding 1110 is posted on EventBus.
        JsAsyncApi.handlerPickImage = handlerPickImage;
        EventBus.post(new ValueHolder<Integer>(1110));
    }
}
