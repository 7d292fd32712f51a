/*
 * Builds the account-side requests, from logins and SMS codes to reports, bot creation and
 * preference saving, each returned as an unexecuted AwaitImpl. Every method ends with the same
 * parser choice used in the other API objects. ResParser is built on the resolved type and is
 * wrapped in OkResponseParser only when resolving changed the declared type. The login calls set
 * the main domain only if none is set. Device login also swaps in its own OkHttp client and reads
 * install timestamps and a stored first-open flag before sending. Form requests pass true as the
 * add flag, while JSON requests call add without it.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.DeviceUtils
import com.jz.jzdj.data.response.AutoBuyRecordListBean
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.IMEIAttributionBean
import com.jz.jzdj.http.DefaultHttpClient
import com.lib.base_module.api.ResParser
import com.lib.base_module.user.UserBean
import com.lib.common.R
import com.lib.common.util.SPUtils
import app.log2.getAppContext
import app.logging.LiveEventBusLogger
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl

/**
 * 用户账号相关接口
 * 包含：登录、短信验证码、自动消费、客服机器人、偏好保存、信息上报等
 */
object UserApi {

    //设备登录（游客登录）
    @JvmStatic
    fun loginByDevice(device: String, clipText: String): AwaitImpl<UserBean> {
        // Stays false unless the timestamp check below reads the stored flag instead.
        var openFirstOpen = false
        val request = RxHttp.postForm("user/v3/account/login")
        // This call uses the client from DefaultHttpClient.getAccountLoginClient() instead of the
        // default one, so that client's settings apply only to device login.
        request.setOkClient(DefaultHttpClient.getAccountLoginClient())
        request.setDomainToMainIfAbsent()
        val params = request.add("device", device, true)
            .add("package_name", getAppContext().packageName, true)
            .add("android_id", DeviceUtils.getAndroidID(), true)
        // 首次安装时间
        val firstTimestamp = LiveEventBusLogger.firstTimestamp
        // 最新更新时间
        val lastTimestamp = LiveEventBusLogger.lastTimestamp

        //时间缺失或者安装时间等于更新时间时，读取本地记录的首次打开标记
        if (firstTimestamp == 0L || lastTimestamp == 0L || firstTimestamp == lastTimestamp) {
            // Reached when either timestamp is 0 or both are equal, for example both 5000 for an
            // install that was never updated. The stored value is cast with as Boolean, which
            // throws if it is null or not a Boolean.
            openFirstOpen = SPUtils.getGlobal(true, "INSTALL_FIRST_OPEN") as Boolean
        }

        // The timestamps are read again from LiveEventBusLogger instead of from the locals above,
        // so the values sent are whatever the logger holds at this point.
        val fullParams = params.add("install_first_open", openFirstOpen, true)
            .add("first_install_time", LiveEventBusLogger.firstTimestamp, true)
            .add("last_update_time", LiveEventBusLogger.lastTimestamp, true)
            .add("report_link_url", clipText, true)
        val type: Type = typeOf<UserBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<UserBean>(actualType)
        return fullParams.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    //自动购买记录 kbRecords
    @JvmStatic
    fun getKbRecords(page: Int): AwaitImpl<AutoBuyRecordListBean> {
        // Page size is fixed at 20, so if page_num counts from 1, page 3 asks for records 41 to
        // 60.
        val request = RxHttp.postForm("cloud/v1/kb/records")
            .add("page_size", 20, true)
            .add("page_num", page, true)
        val type: Type = typeOf<AutoBuyRecordListBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<AutoBuyRecordListBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    //设置是否自动消费 setAutoConsume
    @JvmStatic
    fun setAutoConsume(theaterParentId: Int, autoConsume: Boolean): AwaitImpl<String> {
        val request = RxHttp.postForm("cloud/v1/kb/record")
            .add("theater_parent_id", theaterParentId, true)
            .add("auto_consume", if (autoConsume) 1 else 2, true)
        val type: Type = typeOf<String>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<String>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
    //微信登录
    @JvmStatic
    fun loginByWechat(code: String): AwaitImpl<UserBean> {
        val request = RxHttp.postForm("user/v1/account/wechat/login")
        request.setDomainToMainIfAbsent()
        val params = request.add("code", code, true)
        val type: Type = typeOf<UserBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<UserBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
    /**
     * Sends the IMEI report as form fields with no domain set, and every field is added
     * unconditionally.
     */
    @JvmStatic
    fun reportImei(userId: String, deviceId: String, imei: String): AwaitImpl<IMEIAttributionBean> {
        val request = RxHttp.postForm("feedback/v1/report/imei")
            // 上报imei信息
            .add("imei", imei, true)
            // 上报用户ID
            .add("userId", userId, true)
            // 上报设备ID
            .add("deviceId", deviceId, true)
            // 包名
            .add("package_name", getAppContext().packageName, true)
            //android_id
            .add("android_id", DeviceUtils.getAndroidID(), true)
        // Nullability does not show in a Java Type, so this declared type resolves the same way as
        // the non-null IMEIAttributionBean that the parser is built for.
        val type: Type = typeOf<IMEIAttributionBean?>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<IMEIAttributionBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
    //短信登录
    @JvmStatic
    fun loginBySms(mobile: String, code: String): AwaitImpl<UserBean> {
        // SMS login posts a JSON body, so mobile and code are added without the flag argument used
        // by the form requests.
        val request = RxHttp.postJson("user/v1/account/sms/login")
        request.setDomainToMainIfAbsent()
        request.add("mobile", mobile)
        request.add("code", code)
        val type: Type = typeOf<UserBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<UserBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
    //发送短信验证码
    @JvmStatic
    fun sendSmsCode(mobile: String): AwaitImpl<*> {
        // Sends only the phone number, and the result is parsed as Any, so callers learn only
        // whether the code request succeeded.
        val request = RxHttp.postForm("user/v1/sms/code")
        request.setDomainToMainIfAbsent()
        val params = request.add("mobile", mobile, true)
        val type: Type = typeOf<Any>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 抖音登录 loginByDouyin
    @JvmStatic
    fun loginByDouyin(code: String): AwaitImpl<UserBean> {
        // Same flow as WeChat login: the main domain if none is set, one code field, and a
        // UserBean result.
        val request = RxHttp.postForm("user/v1/account/dou/login")
        request.setDomainToMainIfAbsent()
        val params = request.add("code", code, true)
        val type: Type = typeOf<UserBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<UserBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * JSON report with no domain set. token may be null and is still passed to add as link_id.
     */
    @JvmStatic
    fun reportGameAddiction(deviceId: String, token: String?, userId: String): AwaitImpl<String> {
        val request = RxHttp.postJson("v1/report/game_addiction")
        request.add("device_id", deviceId)
        request.add("link_id", token)
        request.add("user_id", userId)
        val type: Type = typeOf<String>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<String>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 创建机器人客服 createBot
    @JvmStatic
    fun createBot(nickname: String, foreignId: String, extraInfo: String): AwaitImpl<BotBean> {
        val request = RxHttp.postJson("v1/bot/token")
        // The bot nickname is the app name followed by + and the user's nickname, so app name Foo
        // and nickname Ann give Foo+Ann. telephone and email are sent as empty strings.
        val robotName = getAppContext().getString(R.string.app_name) + "+$nickname"
        // 机器人昵称
        request.add("nickname", robotName)
        // 第三方用户 ID
        request.add("foreign_id", foreignId)
        // 机器人手机号
        request.add("telephone", "")
        // 机器人邮箱
        request.add("email", "")
        // 机器人扩展字段
        request.add("extra_info", extraInfo)
        val type: Type = typeOf<BotBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<BotBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

// 用户偏好保存
    @JvmStatic
    fun saveUserPreference( sexChannelIds: List<*>?, chooseIds: List<*>?): AwaitImpl<*> {
        // Both lists may be null and are passed straight to add with the flag true, so a null list
        // is still handed to the form rather than left out.
        val request = RxHttp.postForm("v1/user_perference/save")
            //性别频道
            .add("sex_channel_ids", sexChannelIds, true)
            //偏好
            .add("choose_ids", chooseIds, true)
        // Any? and Any map to the same Java type, so the parser resolves exactly as it would for a
        // non-null Any.
        val type: Type = typeOf<Any?>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
}
