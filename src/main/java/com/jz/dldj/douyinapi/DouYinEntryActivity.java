/*
 * Entry activity that receives Douyin open-platform callbacks. onCreate builds the API client and
 * hands it the launching intent, which routes the result back into onResp or onErrorIntent.
 * Successful authorization codes are forwarded on the event bus, and failed login authorizations
 * are reported to analytics. Both onResp and onErrorIntent end by finishing the activity.
 */
package com.jz.dldj.douyinapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;

import app.util.holder.ValueHolder;

import event.EventBus;

import app.log.PageSourceTracker;

import douyinauth.DouYinAuthFailInfo;

public class DouYinEntryActivity extends ComponentActivity implements IApiEventHandler {

    public DouYinOpenApi openApi;

    public static final int TYPE_NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client must exist before handleIntent, because it parses the intent; this activity
        // is passed in as the handler that receives the callbacks.
        openApi = DouYinOpenApiFactory.create(this);
        openApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        Log.e("BaseResp", "");
        int type = baseResp.getType();
        switch (type) {
            case 4:
                Share.Response response = (Share.Response) baseResp;
                break;
            case 2:
                Authorization.Response authResp = (Authorization.Response) baseResp;
                if (baseResp.isSuccess()) {
                    Log.e("authCode...", "");
                    // The state string set when authorization was requested tells login from bind.
                    // Each posts the auth code in a holder with its own code, 1125 or 1127, and
                    // any other state posts nothing.
                    if (TextUtils.equals("douyin_login", authResp.state)) {
                        ValueHolder<String> loginHolder = new ValueHolder<>(1125);
                        loginHolder.value = authResp.authCode;
                        EventBus.post(loginHolder);
                    } else if (TextUtils.equals("douyin_bind", authResp.state)) {
                        ValueHolder<String> bindHolder = new ValueHolder<>(1127);
                        bindHolder.value = authResp.authCode;
                        EventBus.post(bindHolder);
                    }
                } else {
                    // Only failed login attempts are reported, with the whole response wrapped for
                    // the report; a failed bind is dropped without an event.
                    if (TextUtils.equals("douyin_login", authResp.state)) {
                        PageSourceTracker sourceTracker = PageSourceTracker.INSTANCE;
                        EventTracker.report("login_auth_fail", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_ACTION, new DouYinAuthFailInfo(authResp));
                    }
                }
                break;
            default:
                break;
        }
        // Runs for every response type, including share and unrecognised types, so the activity
        // closes after any callback.
        finish();
    }

    @Override
    public final void onErrorIntent(Intent intent) {
        finish();
    }
}
