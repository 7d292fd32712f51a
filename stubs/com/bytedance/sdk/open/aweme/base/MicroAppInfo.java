// Stand-in for the Douyin open SDK's mini-app card (the SDK is not served): the mini app a shared
// video links to.
package com.bytedance.sdk.open.aweme.base;

public class MicroAppInfo {
    private String appTitle;
    private String description;
    private String appId;
    private String appUrl;

    public String getAppTitle() { return appTitle; }

    public void setAppTitle(String appTitle) { this.appTitle = appTitle; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public String getAppId() { return appId; }

    public void setAppId(String appId) { this.appId = appId; }

    public String getAppUrl() { return appUrl; }

    public void setAppUrl(String appUrl) { this.appUrl = appUrl; }
}
