/*
 * Receives the result Douyin sends back after a share or authorization request. onCreate creates
 * the Douyin open API and hands it the launching intent, which is reported back through onResp, or
 * through onErrorIntent for unusable data. Both callbacks finish the activity, so it lives only
 * for one callback.
 */
package com.jz.jzdj.douyin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinEntryActivity extends ComponentActivity implements IApiEventHandler {
    public DouYinOpenApi api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API must be created before handleIntent, which needs it to read the intent.
        api = DouYinOpenApiFactory.create(this);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("BaseResp", "");
        // The casts show type 4 is handled as a share response and type 2 as an authorization
        // response; only a successful authorization shows a toast listing the granted permissions.
        if (baseResp.getType() == 4) {
            // 分享回调
            Share.Response response = (Share.Response) baseResp;
        } else if (baseResp.getType() == 2) {
            // 授权回调
            Authorization.Response response = (Authorization.Response) baseResp;
            if (baseResp.isSuccess()) {
                Toast.makeText(this, "授权成功，获得权限：" + response.grantedPermissions, Toast.LENGTH_LONG).show();
            }
        }
        // Finishes for every response type, including types matched by neither branch.
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        // 错误数据
        finish();
    }

}
