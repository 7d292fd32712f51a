/*
 * Wraps the sign-in, task and income endpoints as functions that each return an AwaitImpl of a
 * response bean. Each method creates a GET or form POST on a relative path and calls
 * setDomainToMainIfAbsent before adding its fields. It then builds a ResParser from the bean's
 * Java type, wrapped in OkResponseParser when getActualTypeIfResponse reports a different type.
 * Three calls also attach the X-Jiuzhou-Service header. One call replaces the OkHttp client with
 * the one returned by DefaultHttpClient.getEncryptClient().
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import com.jz.jzdj.app.widgetprovider.response.WidgetTaskInfo
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.KBTaskInfo
import com.jz.jzdj.data.response.MineIncomeGoldListBean
import com.jz.jzdj.data.response.MineIncomeMoneyListBean
import com.jz.jzdj.data.response.SignReportBean
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.lib.base_module.api.ResParser
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.wrapper.coroutines.AwaitImpl

object SignInApi {

    /**
     * Both last_id and limit are passed through unchanged, with no range checks, so zero or
     * negative values reach the server as given.
     */
    fun getCashFlow(last_id: Int, limit: Int) : AwaitImpl<MineIncomeMoneyListBean> {
        val request = RxHttp.get("v1/cash/flow")
        request.setDomainToMainIfAbsent()
        val params = request
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin", true)
            .add("last_id", last_id, true)
            .add("limit", limit, true)
        val type = typeOf<MineIncomeMoneyListBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<MineIncomeMoneyListBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * theaterParentId is nullable and is handed to add as is, so whether a null id is sent or
     * dropped is decided by RxHttp's add.
     */
    fun getEscalationTask(
        type: Int,
        theaterParentId: Int?
    ) : AwaitImpl<KBTaskInfo> {
        val request = RxHttp.postForm("v1/dl_sign/escalation")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("type", type, true)
            .add("theater_parent_id", theaterParentId, true)
        val resultType = typeOf<KBTaskInfo>().javaType
        val actualType = resultType.getActualTypeIfResponse() ?: resultType
        val parser = ResParser<KBTaskInfo>(actualType)
        return params.toAwait(if (actualType != resultType) OkResponseParser(parser) else parser)
    }

    /**
     * 获取签到详情
     */
    fun getSignInDetail(fromType: SignInFromType) : AwaitImpl<SignInDetailBean> {
        val request = RxHttp.get("v2/sign/daily/detail")
        request.setDomainToMainIfAbsent()
        // source is "native" only for SignInFromType.Native, and every other from-type is reported
        // as "H5".
        val params = request
            .add("source", if (fromType == SignInFromType.Native) "native" else "H5", true)
        val type = typeOf<SignInDetailBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<SignInDetailBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * 获取新人签到 详情
     */
    fun getNewUserSignInDetail(fromType: SignInFromType) : AwaitImpl<SignInDetailBean> {
        val request = RxHttp.get("v2/sign/new_user/detail")
        request.setDomainToMainIfAbsent()
        // Uses the same source mapping and the same SignInDetailBean result as getSignInDetail,
        // and only the path differs.
        val params = request
            .add("source", if (fromType == SignInFromType.Native) "native" else "H5", true)
        val type = typeOf<SignInDetailBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<SignInDetailBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * 新用户有礼活动获奖信息
     * @param get_scene 领取场景
     */
    fun getNewUserPrize(get_scene: Int) : AwaitImpl<DeliveryUserSignInData> {
        // Form POST whose only parameter is get_scene, and the response is parsed as
        // DeliveryUserSignInData.
        val request = RxHttp.postForm("v1/newuser/get-prize")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("get_scene", get_scene, true)
        val type = typeOf<DeliveryUserSignInData>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<DeliveryUserSignInData>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    fun getWidgetTaskInfo() : AwaitImpl<WidgetTaskInfo> {
        val request = RxHttp.get("v1/task/info")
        request.setDomainToMainIfAbsent()
        // The task code is fixed at 1050, so the method takes no arguments.
        val params = request
            .add("task_code", 1050, true)
        val type = typeOf<WidgetTaskInfo>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<WidgetTaskInfo>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    fun getSignReport() : AwaitImpl<SignReportBean> {
        val request = RxHttp.postForm("v3/sign/escalation")
        // The custom OkHttp client is set on the request before the domain and fields. The type
        // field is fixed at 2, and the service header is added as in getCashFlow.
        request.setOkClient(DefaultHttpClient.getEncryptClient())
        request.setDomainToMainIfAbsent()
        val params = request
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin", true)
            .add("type", 2, true)
        val type = typeOf<SignReportBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<SignReportBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
    /**
     * 获取日志数据
     */
    fun getSpecRecords(page: Int) : AwaitImpl<MineIncomeGoldListBean> {
        val request = RxHttp.get("v1/spec/records")
        request.setDomainToMainIfAbsent()
        // The page size n is fixed at 10, and p is whatever page number the caller passes.
        val params = request
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin", true)
            .add("p", page, true)
            .add("n", 10, true)
        val type = typeOf<MineIncomeGoldListBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<MineIncomeGoldListBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
}
