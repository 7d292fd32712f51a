// Stand-in for the Douyin open SDK's API (the SDK is not served): implementations say whether the
// Douyin app is there, send an authorization request to it, open its record page and read its
// answer from an intent.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

public interface DouYinOpenApi {
    boolean isAppInstalled();

    boolean authorize(Authorization.Request request);

    boolean handleIntent(Intent intent, IApiEventHandler handler);

    boolean openRecordPage(OpenRecord.Request request);
}
