// Stand-in for the Douyin open SDK's share request answer (the SDK is not served); its type is 4.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    public static class Response extends BaseResp {
        public String state;

        @Override
        public int getType() { return 4; }
    }
}
