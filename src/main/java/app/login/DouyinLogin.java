/*
 * Starts a Douyin login: it reports a login click event, then checks that the Douyin open API
 * exists and the app is installed, and if so sends an authorization request through the SDK.
 * Otherwise it shows a toast and returns without sending a request.
 */
package app.login;

import android.app.Activity;

import app.log.PageSourceTracker;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;

public final class DouyinLogin {
    public static void loginWithDouyin(Activity activity) {
        // The event is reported before the install check, so clicks are logged even when no
        // request is sent.
        EventTracker.report("login_auth_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, new LoginLogCallback());
        DouYinOpenApi openApi = DouYinOpenApiFactory.create(activity);
        if (openApi == null || !openApi.isAppInstalled()) {
            ToastUtils.showShort("您还没有安装抖音APP");
            return;
        }
        Authorization.Request req = new Authorization.Request();
        req.scope = "user_info,trial.whitelist";
        req.state = "douyin_login";
        // The SDK hands the authorization response to this local entry activity, so the class
        // named here must exist.
        req.callerLocalEntry = "com.jz.dldj.douyinapi.DouYinEntryActivity";
        openApi.authorize(req);
    }

}
