/*
 * Each instance method here hands an integer index, a 0, this object and its own arguments to
 * gdtadv, picking the call by return type: getobjresult for objects (cast to the declared type),
 * getVresult for void and getZresult for boolean. Public static helpers give outside code access
 * to the private methods and to the adData, listener and state fields. StringPair carries two
 * strings between fetchParams, loadParams and createTask.
 */
package com.qq.ads.comm.plugin;

import com.qq.e.comm.plugin.apkmanager.ApkDownloadTask;

import org.json.JSONObject;

import yaq.gdtadv;

// Method bodies are dispatched through gdtadv by method index.
class ApkDownloadHandler implements ApkDownloadListener, DownloadCallback {
    private boolean cancelled;
    private int state;
    private AdListener listener;
    private AdData adData;
    private DownloadHandle handle;
    /**
     * A boxed Boolean, so it can hold null as a third value besides true and false.
     */
    private Boolean pending;
    private String apkUrl;
    private int progress;

    public ApkDownloadHandler() {}

    /**
     * The cast throws ClassCastException if gdtadv returns an object that is not an
     * ApkDownloadTask.
     */
    private ApkDownloadTask createTask(StringPair params) {
        return (ApkDownloadTask) gdtadv.getobjresult(112,0, this, params);
    }

    /**
     * Static bridge to the private overload; a null handler throws NullPointerException before
     * gdtadv is reached.
     */
    public static ApkDownloadTask createTask(ApkDownloadHandler handler, StringPair params) {
        return handler.createTask(params);
    }

    public static StringPair fetchParams(ApkDownloadHandler handler) {
        return handler.fetchParams();
    }

    public static DownloadHandle createHandle(ApkDownloadHandler handler, String apkUrl, Integer taskId) {
        return handler.createHandle(apkUrl, taskId);
    }

    /**
     * taskId is a boxed Integer, so null can be passed through to gdtadv unchanged.
     */
    private DownloadHandle createHandle(String apkUrl, Integer taskId) {
        return (DownloadHandle) gdtadv.getobjresult(113,0, this, apkUrl, taskId);
    }

    private void reset() {
        gdtadv.getVresult(114,0, this);
    }

    /**
     * The four check methods share this form: each passes one argument to getZresult under its own
     * index, 115 to 118.
     */
    private boolean checkState(int desiredState) {
        return gdtadv.getZresult(115,0, this, desiredState);
    }

    private boolean checkName(String name) {
        return gdtadv.getZresult(116,0, this, name);
    }

    public static AdData getAdData(ApkDownloadHandler handler) {
        return handler.adData;
    }

    private boolean checkCode(int code) {
        return gdtadv.getZresult(117,0, this, code);
    }

    private boolean checkToken(String token) {
        return gdtadv.getZresult(118,0, this, token);
    }

    public static AdListener getListener(ApkDownloadHandler handler) {
        return handler.listener;
    }

    private void cleanup() {
        gdtadv.getVresult(119,0, this);
    }

    public static int getState(ApkDownloadHandler handler) {
        return handler.state;
    }

    private StringPair fetchParams() {
        return (StringPair) gdtadv.getobjresult(120,0, this);
    }

    private StringPair loadParams() {
        return (StringPair) gdtadv.getobjresult(121,0, this);
    }

    private void release() {
        gdtadv.getVresult(122,0, this);
    }

    /**
     * The interface overrides forward their arguments unchanged; their behaviour is set entirely
     * by indices 123 to 128.
     */
    @Override
    public void setPaused(boolean paused) {
        gdtadv.getVresult(123,0, this, paused);
    }

    @Override
    public boolean handleAd(AdData adData) {
        return gdtadv.getZresult(124,0, this, adData);
    }

    @Override
    public boolean handleAdWithListener(AdData adData, AdListener listener) {
        return gdtadv.getZresult(125,0, this, adData, listener);
    }

    @Override
    public boolean handleJson(JSONObject json) {
        return gdtadv.getZresult(126,0, this, json);
    }

    @Override
    public void setVisible(boolean visible) {
        gdtadv.getVresult(127,0, this, visible);
    }

    @Override
    public void onCancel() {
        gdtadv.getVresult(128,0, this);
    }

    /**
     * Immutable holder: both fields are final and set once, with no null check.
     */
    public static class StringPair {
        private final String first;
        private final String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * The static getters read the private fields directly; a null pair throws
         * NullPointerException.
         */
        public static String getSecond(StringPair pair) {
            return pair.second;
        }

        public static String getFirst(StringPair pair) {
            return pair.first;
        }
    }
}
