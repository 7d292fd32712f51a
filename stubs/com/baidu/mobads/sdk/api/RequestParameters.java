// Stand-in for the Baidu ad SDK's RequestParameters (the SDK is not served): size and extras of a
// request.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private int width;
    private int height;
    private final Map<String, String> extras = new HashMap<>();

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public String getExtra(String key) { return extras.get(key); }

    public static class Builder {
        private final RequestParameters params = new RequestParameters();

        public Builder setWidth(int width) { params.width = width; return this; }

        public Builder setHeight(int height) { params.height = height; return this; }

        public Builder addExtra(String key, String value) { params.extras.put(key, value); return this; }

        public RequestParameters build() { return params; }
    }
}
