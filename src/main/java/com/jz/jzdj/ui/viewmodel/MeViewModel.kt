/*
 * Backs the "me" page: each loader hands an onRequest block to rxHttpRequest and writes its parsed
 * result into a LiveData field that the page observes. Most typed requests build their parser the
 * same way: the Java type of the target bean is resolved through TypeUtils, and the parser is
 * wrapped in ParserWrapper only when the resolved type differs. loadHomeData starts three
 * independent requests. The account request then launches a child coroutine that fetches
 * recommended VIP goods and any pending VIP order in parallel and reduces them to a single tagInfo
 * value. shouldShowTeenagerDialog turns the same request style into a suspend call.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jz.jzdj.ui.utils.PublishLiveData
import androidx.lifecycle.viewModelScope
import app.api.TheaterRecordApi
import app.api.UserApi
import app.api.VipApi
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.IsShowTeenagerDialogBean
import com.jz.jzdj.data.response.MeHomePageData
import com.jz.jzdj.data.response.MePageBannerBean
import com.jz.jzdj.data.response.MessageRedDotBean
import com.jz.jzdj.data.response.WelfareJumpConfig
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import app.network.convert.TypeUtils
import coroutines.toAwait
import app.signin.model.MePageHistoryListItemVM
import http.HttpRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import parser.ParserWrapper
import rxhttp.async
import pelmera.PelmeRaTag
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MeViewModel : BaseViewModel() {
    var bannerBean = MutableLiveData<MePageBannerBean>()
    var userInfo = MutableLiveData<UserBean>()
    var welfareConfig = MutableLiveData<WelfareJumpConfig>()

    // vip 标签
    val tagInfo = MutableLiveData<PelmeRaTag>()
    /**
     * Holds the result of the most recent createBot call and stays unset until one succeeds.
     */
    val botBean = MutableLiveData<BotBean>()
    fun botTokenCallBack(nickname: String, foreignId: String, extraInfo: String) {
        rxHttpRequest {
            onRequest = {
                botBean.value = UserApi.createBot(nickname, foreignId, extraInfo).await()
            }
        }
    }


    /**
     * Set to null when the response carries no list, which isHistoryEnabled treats the same as an
     * empty list.
     */
    val historyList = MutableLiveData<List<MePageHistoryListItemVM>?>()

    /** The history entry leads somewhere only once recent plays have loaded. */
    val isHistoryEnabled: LiveData<Boolean> = historyList.map { !it.isNullOrEmpty() }

    /** One-off notices for the page; not replayed to a new observer. */
    val noticeEvent = PublishLiveData<String>()

    /**
     * Requests only the first page of 20 recent plays and replaces the whole list rather than
     * appending to it.
     */
    fun getHistoryList() {
        rxHttpRequest {
            onRequest = {
                val list = TheaterRecordApi.getRecentLookList(
                    1, 20
                ).await()
                historyList.value = list.list?.map {
                    // When isOver is 2, currentNum 30 gives "30 集全"; any other isOver value gives
                    // "更新至 30 集". A num of 5 gives lookNum "观看至5集".
                    MePageHistoryListItemVM(
                        id = it.theaterParentId,
                        title = it.title ?: "",
                        cover = it.image,
                        num = if (it.isOver == 2) {
                            "${it.currentNum} 集全"
                        } else {
                            "更新至 ${it.currentNum} 集"
                        },
                        lookNum = "观看至" + "${it.num}" + '集',
                        isShowAiIcon = it.isShowAiIcon
                    )
                }?.toMutableList()
            }
            loadingType = 2
            requestCode = "v2/like/recent_look_list"
        }
    }

    /**
     * 最新消息红点
     */
    val mineRedDot = MutableLiveData<Boolean>()

    /**
     * Read once when the view model is built. It is true only when the stored global value equals
     * the current string from TimeDateUtils.getNowDateTime. It is a var, so it can be changed
     * later.
     */
    var shouldShowLoginMe =
        SPUtils.getGlobal("", "show_login_me") == TimeDateUtils.getNowDateTime()

    /**
     * Sets mineRedDot to true only when isnew is exactly 1; 0 or any other value gives false.
     */
    fun getMineMessageRedDot() {
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.get("user/v1/message/isnew")
                request.useUserHost()
                // 按目标类型构建解析器，类型需要转换时包一层
                val type = typeOf<MessageRedDotBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<MessageRedDotBean>(actualType)
                val value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                    .await()
                mineRedDot.value = value.isnew == 1
            }

            // A failed request still yields false, so observers always receive a definite value.
            onError = {
                mineRedDot.value = false
            }
            loadingType = 0
        }
    }

    /**
     * The three requests are started one after another, but none waits for another. Their LiveData
     * fields can therefore be filled in any order.
     */
    fun loadHomeData() {
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.get("user/v1/account/detail")
                request.useUserHost()
                val type = typeOf<UserBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<UserBean>(actualType)
                request.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                    .await().also {
                        // Assigned before the launch below, so the VIP check there runs after this
                        // account has been stored.
                        userInfo.value = it
                    }
                viewModelScope.launch { supervisorScope {
                    // 推荐会员商品与待支付订单并行请求
                    val userBef = if (User.isVipUser()) null else VipApi.getRecommendVipGoods(false).async(this)
                    // The launch is reached only after userInfo is set, so User.isVipUser() may
                    // reflect the account just loaded. The tag requests run outside the account
                    // request's error handling.
                    val payRequest = HttpRequest.get("v1/vip/order/wait_pay")
                    // The pending-order request goes to the VIP host, while the account request
                    // uses the user host.
                    payRequest.useVipHost()
                    val payType = typeOf<VipOrderPayInfoBean>().javaType
                    val payActualType = TypeUtils.getActualType(payType) ?: payType
                    val payParser = ResParser<VipOrderPayInfoBean>(payActualType)
                    // Both async calls are started before either is awaited, so the goods request
                    // and the pending-order request overlap.
                    val wpayBef = payRequest.toAwait(
                        if (payActualType != payType) ParserWrapper(payParser) else payParser
                    ).async(this)

                    // supervisorScope stops a failing child from cancelling its sibling, and
                    // runCatching turns each failure into null. One failed request therefore only
                    // removes its own input to the tag.
                    val goodInfo = runCatching { userBef?.await() }.getOrNull()
                    val payInfo = runCatching { wpayBef.await() }.getOrNull()

                    // A pending order takes precedence over goods. If hasOrder is true, the tag is
                    // (false, "", "", true) even when goods were loaded. A VIP user skips the
                    // goods request, so with no pending order that user gets the all-false tag.
                    val tagInfoV = if (payInfo?.hasOrder == true) {
                        PelmeRaTag(false, "", "", true)
                    } else if (goodInfo != null) {
                        // Missing promotion text or price becomes an empty string rather than
                        // null.
                        PelmeRaTag(
                            true,
                            goodInfo.promotionDesc ?: "",
                            goodInfo.item?.price ?: "",
                            false
                        )
                    } else {
                        PelmeRaTag(false, "", "", false)
                    }
                    // This is written from the launched coroutine, not from the account request's
                    // onRequest block.
                    tagInfo.value = tagInfoV
                } }
            }
            requestCode = "user/v1/account/detail"
        }
        // The banner request is built the same way as the others and stores the parsed
        // MePageBannerBean unchanged.
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.get("v1/theater/banner")
                request.addQuery(2, "position")
                val type = typeOf<MePageBannerBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<MePageBannerBean>(actualType)
                bannerBean.value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                    .await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = "v1/theater/banner"
        }
        // The welfare request goes to AppHosts.BFF_URL. From the MeHomePageData response, only
        // coinAccessConfig is kept.
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.get("v1/welfare/config")
                request.setHost(AppHosts.BFF_URL)
                val type = typeOf<MeHomePageData>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<MeHomePageData>(actualType)
                val response = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                    .await()
                welfareConfig.value = (response.coinAccessConfig)
            }
            requestCode = "v1/newuser/text"
        }
    }

    /**
     * Suspends until one of the callbacks resumes the continuation. When the server's is_show is
     * 1, the stored flag is set to true and true is returned. Otherwise, and on error, the call
     * returns the stored flag, which defaults to false. This method only ever writes true, so once
     * the server asks for the dialog, later calls keep returning true.
     */
    suspend fun shouldShowTeenagerDialog(): Boolean = suspendCancellableCoroutine { continuation ->
        rxHttpRequest {
            onError = {
                continuation.resume(ConfigPresenter.getKv().decodeBool("need_show_teenager_dialog", false))
            }
            onRequest = {
                val request = HttpRequest.get("v1/user/teenager_mode")
                val type = typeOf<IsShowTeenagerDialogBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<IsShowTeenagerDialogBean>(actualType)
                val show = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                    .await()
                if (show.is_show == 1) {
                    // The flag is written before resuming, so a caller that reads the store right
                    // after this returns already sees true.
                    ConfigPresenter.getKv().encode("need_show_teenager_dialog", true)
                    continuation.resume(true)
                } else {
                    continuation.resume(ConfigPresenter.getKv().decodeBool("need_show_teenager_dialog", false))
                }
            }
        }
    }
}
