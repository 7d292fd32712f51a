// Stand-in for the Douyin open SDK's share request and answer (the SDK is not served); their type
// is 3 and 4.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    public static class Request extends BaseReq {
        public String mState;

        @Override
        public int getType() { return 3; }
    }

    public static class Response extends BaseResp {
        public String state;

        @Override
        public int getType() { return 4; }
    }
}
