/*
 * Manages a member's bound bank cards by holding the current card list and sending unbind and
 * set-default requests. Both write actions post a form with the card id and await the response in
 * the view-model scope. On success they reload the list through queryBindCardList and post a
 * ValueHolder(1132) event on the default EventBus. Their failures are swallowed with no callback,
 * so bindCards changes only after a successful write or a list load.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.VipApi
import com.jz.jzdj.data.response.member.SingleBindCard
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import app.util.holder.ValueHolder
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BankCardManagerViewModel : BaseViewModel() {

    /**
     * Null means the last list load failed, while an empty list means it succeeded with no cards,
     * so observers can tell the two cases apart.
     */
    val bindCards = MutableLiveData<List<SingleBindCard>?>()

    @OptIn(ExperimentalStdlibApi::class)
    fun cardUnbind(cardId: Int) {
        viewModelScope.launch {
            val request = RxHttp.postForm("v1/vip/bankcard/unbind")
            request.setDomainToMainIfAbsent()
            val param = request.add("id", cardId, true)
            val type = typeOf<Any>().javaType
            // When the requested type is not a response wrapper, the fallback keeps type, so the
            // plain parser is chosen below.
            val actualType = type.getActualTypeIfResponse() ?: type
            val parser = ResParser<Any>(actualType)
            // Nullable target types get their parser wrapped
            param.toAwait(if (actualType == type) parser else OkResponseParser(parser))
                .runCatching {
                    await()
                }.onSuccess {
                    // queryBindCardList only launches a coroutine, so the event below is posted
                    // before the refreshed list arrives.
                    queryBindCardList()
                    EventBus.getDefault().post(ValueHolder<Any>(1132))
                }
        }
    }

    fun queryBindCardList() {
        viewModelScope.launch {
            VipApi.getBankCardList(100).runCatching {
                await()
            }.onSuccess {
                // A missing list in a successful response becomes an empty list rather than null.
                bindCards.postValue(it.list ?: arrayListOf())
            }.onFailure {
                bindCards.postValue(null)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun setDefaultCard(cardId: Int) {
        viewModelScope.launch {
            val request = RxHttp.postForm("v1/vip/bankcard/set_default")
            request.setDomainToMainIfAbsent()
            val param = request.add("id", cardId, true)
            val type = typeOf<Any>().javaType
            val actualType = type.getActualTypeIfResponse() ?: type
            val parser = ResParser<Any>(actualType)
            // Nullable target types get their parser wrapped
            param.toAwait(if (actualType == type) parser else OkResponseParser(parser))
                .runCatching {
                    await()
                }.onSuccess {
                    queryBindCardList()
                    EventBus.getDefault().post(ValueHolder<Any>(1132))
                }
        }
    }

}
