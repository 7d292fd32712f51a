/*
 * Starts a Douyin authorization login from an activity. It first logs a login click event, with
 * parameters filled by LoginLogAction kind 0. If the Douyin app is installed it sends an
 * authorization request; otherwise it shows a short toast.
 */
package login;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;

import stat.db.PageInfo;

public final class DouyinLoginHelper {

	public static void loginWithDouyin(Activity activity){
		String page = PageInfo.currentPage("");
		LoginLogAction logAction = new LoginLogAction(0);
		EventLogger.log(
				"login_auth_click",
				page,
				ActionType.EVENT_TYPE_CLICK, logAction
		);
		DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
		if (douYinOpenApi != null && douYinOpenApi.isAppInstalled()){
			Authorization.Request request = new Authorization.Request();
			// Several scopes go in one comma-separated string. state and callerLocalEntry go with
			// the request, the latter naming the entry activity the SDK is pointed at.
			request.scope = "user_info,trial.whitelist";
			request.state = "douyin_login";
			request.callerLocalEntry = "com.jz.dldj.douyinapi.DouYinEntryActivity";
			douYinOpenApi.authorize(request);
		} else {
			ToastUtils.showShort("您还没有安装抖音APP");
		}
	}


}
