/*
 * The page's calls come in through the call method of the _dsbridge object. dispatch splits the
 * method name, looks up the object in the namespace map a and invokes the method by reflection. It
 * returns a JSON string whose code is 0 on success and -1 otherwise. callHandler goes the other
 * way: it numbers each request, files its handler in handlerMap under that id and runs the script
 * on the main thread. InnerJsApi.returnValue then finds the handler by the returned id.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The bridge web view (DSBridge protocol): the page calls {@code _dsbridge.call(method, args)};
 * {@code method} is {@code namespace.name} (namespace "" when there is no dot) and names a
 * {@link JavascriptInterface} method of an object registered under that namespace, called as
 * {@code name(data)} (synchronous, its value returned) or {@code name(data, callback)}
 * (asynchronous, answered through the page's callback {@code _dscbstub}). The native side calls
 * page handlers with {@link #callHandler}; their results come back through {@code _dsb.returnValue}.
 */
public class DWebView extends WebView {

    /** Listener for a float value of the page: title-bar visibility or the vertical scroll. */
    public interface h_2 {
        Object invoke(float value);
    }

    /** Handler of a value the page returns to {@link #callHandler}. */
    public interface OnReturnValue<T> {
        void onValue(T retValue);
    }

    /** JS objects by namespace ("" is the default namespace). */
    public final HashMap<String, Object> a = new HashMap<>();

    /** Title-bar visibility listener set by the hosting page. */
    public h_2 n;

    /**
     * Called with the new vertical scroll offset in pixels on each scroll change.
     */
    private h_2 scrollListener;
    /**
     * Ids are taken under handlerMap's lock, so calls from different threads never share one; the
     * first id is 1.
     */
    private int callId = 0;
    /**
     * Bridge calls from the page arrive on a WebView background thread while callHandler may run
     * on any thread, so every access locks this map.
     */
    private final Map<Integer, OnReturnValue<Object>> handlerMap = new HashMap<>();
    /**
     * Used to move work onto the main thread, where the WebView must be driven.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The remaining lines of init register the _dsb namespace in the map and expose _dsbridge
        // as the only real JavaScript interface. Every namespaced object is reached through that
        // interface's call method.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptObject(new InnerJsApi(), "_dsb");
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return dispatch(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /** Registers a JS object under a namespace. */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) namespace = "";
        // A null object is ignored. A second object under the same namespace replaces the first.
        if (object != null) a.put(namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        // A null namespace means the default "" here, just as it does in addJavascriptObject.
        a.remove(namespace == null ? "" : namespace);
    }

    public void setVisiableTitleBar(h_2 listener) {
        n = listener;
    }

    public void setScrollListener(h_2 listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener's return value is ignored.
        if (scrollListener != null) scrollListener.invoke(t);
    }

    /** Calls the page handler {@code method} without arguments. */
    public void f(String method) {
        callHandler(method, null, null);
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONObject info = new JSONObject();
        int id;
        synchronized (handlerMap) {
            // The counter advances on every call, even when no handler waits for the answer.
            id = ++callId;
        }
        try {
            info.put("method", method);
            info.put("callbackId", id);
            org.json.JSONArray data = new org.json.JSONArray();
            if (args != null) for (Object arg : args) data.put(arg);
            // The arguments travel as a JSON array serialised to a string. For example, args {1,
            // "a"} gives data "[1,\"a\"]".
            info.put("data", data.toString());
        } catch (JSONException ignored) {
        }
        // The handler is stored before the script runs, so an answer can never arrive before its
        // handler. Calls without a handler leave nothing in the map.
        if (handler != null) {
            synchronized (handlerMap) {
                handlerMap.put(id, (OnReturnValue<Object>) handler);
            }
        }
        // The guard makes the script do nothing on a page without the bridge script. info is
        // inlined as an object literal, for example {"method":"m","callbackId":3,"data":"[]"}.
        evaluate("window._handleMessageFromNative&&window._handleMessageFromNative(" + info + ")");
    }

    private void evaluate(final String script) {
        // Bridge calls from the page come in off the main thread, so their scripts are posted to
        // the main thread here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    private String dispatch(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            // code stays -1 unless a matching method is found and invoked without throwing.
            ret.put("code", -1);
            String namespace = "";
            String name = methodName == null ? "" : methodName.trim();
            int dot = name.lastIndexOf('.');
            // The name is split at its last dot, so "a.b.c" gives namespace "a.b" and name "c".
            // With no dot, or a dot only at index 0, the whole string is the name in namespace "".
            if (dot > 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object jsb = a.get(namespace);
            if (jsb == null) return ret.toString();
            Object arg = null;
            String cb = null;
            // argStr must be a JSON object. _dscbstub names the page's callback function, and data
            // is the argument passed on, or null when it is absent.
            if (argStr != null && !argStr.isEmpty()) {
                JSONObject args = new JSONObject(argStr);
                if (args.has("_dscbstub")) cb = args.getString("_dscbstub");
                if (args.has("data")) arg = args.get("data");
            }
            Method async = null;
            Method sync = null;
            for (Method m : jsb.getClass().getMethods()) {
                // Only public methods marked @JavascriptInterface count. Among overloads of the
                // same arity, the last one seen is kept.
                if (!m.getName().equals(name) || m.getAnnotation(JavascriptInterface.class) == null) continue;
                Class<?>[] p = m.getParameterTypes();
                // This matches a second parameter of type Callback, JsCallback, CompletionHandler
                // or Object.
                if (p.length == 2 && p[1].isAssignableFrom(Callback.class)) async = m;
                else if (p.length == 1) sync = m;
            }
            // An asynchronous method needs a callback stub. Without one, a one-argument method of
            // the same name is called instead, and with neither the code stays -1.
            if (async != null && cb != null) {
                async.setAccessible(true);
                async.invoke(jsb, arg, new Callback(cb));
                ret.put("code", 0);
            } else if (sync != null) {
                sync.setAccessible(true);
                Object value = sync.invoke(jsb, arg);
                ret.put("code", 0);
                // A null result becomes JSON null, so the page still receives a data key.
                ret.put("data", value == null ? JSONObject.NULL : value);
            }
        } catch (Exception e) {
            // Reflection and JSON errors, and exceptions thrown inside the called method, are
            // logged here, and the call is answered with code -1.
            android.util.Log.e("DWebView", "call " + methodName + " failed", e);
        }
        return ret.toString();
    }

    /** Answers an asynchronous call through the page's callback function. */
    private final class Callback implements JsCallback<Object> {
        /**
         * The name of the page's global function, taken from _dscbstub.
         */
        private final String cb;

        Callback(String cb) {
            this.cb = cb;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            // Progress answers keep the page's callback function alive for further values.
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : value);
            } catch (JSONException ignored) {
            }
            // The JSON is quoted into a string literal, so the page receives a string such as
            // "{\"code\":0,\"data\":5}". A final answer deletes the function, and any later send
            // then fails inside the catch and does nothing.
            String script = "try{" + cb + "(" + JSONObject.quote(ret.toString()) + ");"
                    + (complete ? "delete window." + cb + ";" : "") + "}catch(e){}";
            evaluate(script);
        }
    }

    /** The bridge's own namespace: results of {@link #callHandler} and method checks. */
    private final class InnerJsApi {
        @JavascriptInterface
        public Object hasNativeMethod(Object args) throws JSONException {
            JSONObject json = (JSONObject) args;
            // args is the page's JSON object, with its name in the same namespace.name form that
            // dispatch uses. A missing name throws, and dispatch answers that with code -1.
            String name = json.getString("name").trim();
            String namespace = "";
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object jsb = a.get(namespace);
            if (jsb == null) return false;
            for (Method m : jsb.getClass().getMethods()) {
                // Only the name and the annotation are checked, not the parameter count.
                if (m.getName().equals(name) && m.getAnnotation(JavascriptInterface.class) != null) return true;
            }
            return false;
        }

        @JavascriptInterface
        public void returnValue(final Object obj) {
            // Handlers run on the main thread in the order the page returned its values.
            mainHandler.post(() -> {
                try {
                    JSONObject json = (JSONObject) obj;
                    int id = json.getInt("id");
                    boolean complete = json.getBoolean("complete");
                    OnReturnValue<Object> handler;
                    synchronized (handlerMap) {
                        // A final value removes the handler. A partial one (complete false) keeps
                        // it for later values with the same id.
                        handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
                    }
                    // A missing data key gives null, and a value for an id with no stored handler
                    // is dropped.
                    if (handler != null) handler.onValue(json.has("data") ? json.get("data") : null);
                } catch (JSONException ignored) {
                }
            });
        }

        /**
         * A one-parameter method, so a dsinit call through dispatch finds it and gets code 0 with
         * null data.
         */
        @JavascriptInterface
        public void dsinit(Object args) {
        }
    }
}
