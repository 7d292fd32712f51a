// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: a playback error
// with a code and a description.
package com.ss.ttvideoengine.utils;

public class Error {
    public final String domain;
    public final int code;
    public final String description;

    public Error(String domain, int code, String description) {
        this.domain = domain;
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "Error{domain=" + domain + ", code=" + code + ", description=" + description + "}";
    }
}
