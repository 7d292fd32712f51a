// Stand-in for the Douyin open SDK's "open the record page" request (the SDK is not served): the
// page opens in the Douyin app with a mini-app card attached.
package com.bytedance.sdk.open.douyin.model;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;

public class OpenRecord {
    public static class Request extends BaseReq {
        public MicroAppInfo mMicroAppInfo;
        public String mState;
        public Bundle extras;

        @Override
        public int getType() { return 5; }
    }
}
