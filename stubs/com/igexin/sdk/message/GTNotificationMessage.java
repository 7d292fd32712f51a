// Stand-in for the Getui push SDK's notification message (the SDK is not served).
package com.igexin.sdk.message;

/**
 * Holds a title, content, url and intent uri; each getter gives null until its setter is called.
 */
public class GTNotificationMessage {
    private String title;
    private String content;
    private String url;
    private String intentUri;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getIntentUri() { return intentUri; }

    public void setIntentUri(String intentUri) { this.intentUri = intentUri; }
}
