package com.qq.ads.comm.plugin;

import yaq.gdtadv;

// Method bodies are dispatched to native code through gdtadv.
class PluginFilter implements AdFilter {

    public PluginFilter() {}

    @Override
    public boolean accept(AdData pt) {
        return gdtadv.getZresult(426, 0, this, pt);
    }

    @Override
    public boolean acceptWith(AdData pt, FilterOption option) {
        // Same dispatch as accept, with its own selector and the option passed along.
        return gdtadv.getZresult(427, 0, this, pt, option);
    }
}
