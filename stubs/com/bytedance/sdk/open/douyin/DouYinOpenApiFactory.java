// Stand-in for the Douyin open SDK's entry point (the SDK is not served): init keeps the app's
// config; the API it creates finds no Douyin app here, so nothing is sent and no intent is handled.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig openConfig) {
        config = openConfig;
        return openConfig != null;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean isAppInstalled() {
                return false;
            }

            @Override
            public boolean authorize(Authorization.Request request) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                return false;
            }

            @Override
            public boolean openRecordPage(OpenRecord.Request request) {
                return false;
            }
        };
    }
}
