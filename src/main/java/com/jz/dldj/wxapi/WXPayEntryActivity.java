/*
 * Receives WeChat Pay results and wraps each one in a PaymentBean that carries the raw response as
 * JSON. The bean is posted on the event bus as a success or a failure, and then the activity
 * finishes. Only responses of type 5 are acted on; other types are only logged.
 */
package com.jz.dldj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.jz.jzdj.pay.PaymentBean;
import com.lib.common.util.Toaster;
import com.lib.common.util.XLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import event.EventBus;
import app.util.holder.ValueHolder;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Reuses the client built in onCreate rather than creating a new one; setIntent first
        // keeps getIntent current.
        api.handleIntent(intent, this);
    }


    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        XLog.logByArgs(5, 5, "code:" + resp.errCode, "payResult");
        XLog.logByArgs(5, 5, "str:" + resp.errStr, "payResult");
        if (resp.getType() == 5) {
            String str = "";
            try {
                // If serialization throws, the bean keeps the empty string as its JSON callback.
                str = JSON.toJSONString(resp);
            } catch (Exception ignore) {
            }
            final ValueHolder<PaymentBean> payFailureValue = new ValueHolder<>(1107);
            // Both holders share one bean, and exactly one of them is posted below, so the bean is
            // built the same way whatever the outcome.
            final ValueHolder<PaymentBean> paySuccessValue = new ValueHolder<>(1112);
            final PaymentBean payValueBean = new PaymentBean();
            payValueBean.setJsonStrCallback(str);
            final PaymentBean.PayMsgBean payMsgBean = new PaymentBean.PayMsgBean();
            payValueBean.setPayType(2);
            if (resp instanceof PayResp) {
                payValueBean.setPrepayId(((PayResp) resp).prepayId);
            }
            payValueBean.setPayMsgBean(payMsgBean);
            payFailureValue.value = payValueBean;
            paySuccessValue.value = payValueBean;
            // errCode 0 posts success. -1 and every other nonzero code post failure, each with its
            // own toast, so a user cancel (-2) lands in the last branch.
            if (resp.errCode == 0) {
                EventBus.post(paySuccessValue);
            } else if (resp.errCode == -1) {
                EventBus.post(payFailureValue);
                Toaster.show("\u652f\u4ed8\u5931\u8d25,\u8bf7\u91cd\u8bd5");
            } else {
                EventBus.post(payFailureValue);
                Toaster.show("\u60a8\u5df2\u53d6\u6d88\u652f\u4ed8");
            }
            finish();
        }
    }
}
