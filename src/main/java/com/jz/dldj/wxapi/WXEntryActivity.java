/*
 * Receives WeChat SDK callbacks for login and bind authorization, another response type and
 * mini-program launches, and relays results to the rest of the app through the event bus. The API
 * client is created in onCreate and again in onNewIntent, and each time it handles the delivered
 * intent so the SDK calls onReq or onResp on this activity. An authorization failure for a login
 * request is sent to analytics before the result is branched on by error code.
 */
package com.jz.dldj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import event.EventBus;
import app.util.holder.ValueHolder;

import app.log.PageSourceTracker;

import wechatauth.WeChatAuthFailInfo;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    public static final int TYPE_NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent; a fresh client is then built to
        // handle it.
        setIntent(intent);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        switch (type) {
            case 1:
                SendAuth.Resp authResp;
                // This check runs ahead of the errCode switch below, so denied and cancelled
                // logins are also reported as auth failures, while failures with the bind state
                // are not reported.
                if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                    authResp = (SendAuth.Resp) baseResp;
                    if (TextUtils.equals("wechat_login", authResp.state)) {
                        PageSourceTracker sourceTracker = PageSourceTracker.INSTANCE;
                        EventTracker.report("login_auth_fail", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_ACTION, new WeChatAuthFailInfo(authResp));
                    }
                }
                // Every result closes the activity here; only OK results post an event.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: //用户拒绝授权
                    case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK: //发送成功
                        authResp = (SendAuth.Resp) baseResp;
                        // The request state picks the event: login posts the code under 1113 and
                        // bind under 1126. Any other state posts nothing but still finishes.
                        if (TextUtils.equals("wechat_login", authResp.state)) {
                            ValueHolder<String> loginHolder = new ValueHolder<>(1113);
                            loginHolder.value = authResp.code;
                            EventBus.post(loginHolder);
                        } else if (TextUtils.equals("wechat_bind", authResp.state)) {
                            ValueHolder<String> bindHolder = new ValueHolder<>(1126);
                            bindHolder.value = authResp.code;
                            EventBus.post(bindHolder);
                        }
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            case 2:
                finish();
                break;
            // Mini-program launch results forward extMsg under code 1136. Neither this case nor
            // the default calls finish.
            case 19: {
                WXLaunchMiniProgram.Resp launchResp = (WXLaunchMiniProgram.Resp) baseResp;
                String extraData = launchResp.extMsg;
                launchResp.getType();
                final ValueHolder<String> valueHolder = new ValueHolder<>(1136);
                valueHolder.value = extraData;
                EventBus.post(valueHolder);
                break;
            }
            default:
                break;
        }
    }
}
