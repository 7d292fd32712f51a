// Stand-in for the Douyin open SDK's answer base (the SDK is not served): error code 0 is success.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();

    public boolean isSuccess() { return errorCode == 0; }

}
