/*
 * Builds an event whose setters store the result code under "rs" and the duration under "du", and
 * each setter returns this so calls can be chained.
 */
package com.qq.ads.comm.plugin;

public class ParamBuilder extends BaseEvent {

    public ParamBuilder(String type) {
        super(type);
    }

    public ParamBuilder(int primary) {
        super(primary);
    }

    public ParamBuilder setResultCode(int code) {
        put("rs", code);
        return this;
    }

    public ParamBuilder setDuration(long duration) {
        put("du", duration);
        return this;
    }

    /**
     * Reports "pi" whatever type string was passed to the constructor.
     */
    @Override
    public String getType() {
        return "pi";
    }
}
