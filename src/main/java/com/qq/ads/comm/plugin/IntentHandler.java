/*
 * Stores a package name, an Intent and a ResolveInfo, and answers shouldLaunch, canResolve and
 * isAvailable through gdtadv.getZresult with a fixed selector for each.
 */
package com.qq.ads.comm.plugin;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import yaq.gdtadv;

// Method bodies are dispatched to native code through gdtadv.
class IntentHandler extends BaseHandler {

    private String packageName;
    private Intent intent;
    private ResolveInfo resolveInfo;


    public IntentHandler() {}

    @Override
    public boolean shouldLaunch() {
        return gdtadv.getZresult(433, 0, this);
    }

    @Override
    public boolean canResolve() {
        return gdtadv.getZresult(434, 0, this);
    }

    @Override
    public boolean isAvailable() {
        return gdtadv.getZresult(435, 0, this);
    }

    /**
     * The second parameter is an AdData even though it is named packageName, and both arguments go
     * to gdtadv.getVresult unchanged.
     */
    private void launch(boolean pluginContext, AdData packageName) {
        gdtadv.getVresult(431, 0, this, pluginContext, packageName);
    }

    private void resolve() {
        gdtadv.getVresult(432, 0, this);
    }

}
