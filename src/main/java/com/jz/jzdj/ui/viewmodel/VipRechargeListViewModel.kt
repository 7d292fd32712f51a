@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.member.VipRechargeListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

/** The VIP purchase records screen: pages of the user's VIP orders. */
class VipRechargeListViewModel : BaseViewModel() {

    /**
     * Loads one page of records after the cursor [offset] (the previous page's last_id). The
     * first page drives the screen's loading and error states; later pages load quietly.
     */
    fun getRechargeList(offset: Int, page: Int, pageSize: Int): MutableLiveData<VipRechargeListBean>? =
        rxHttpRequestCallBack {
            loadingType = if (page <= 1) 2 else 0
            isRefreshRequest = page <= 1
            onRequest = {
                val request = RxHttp.get("v1/vip/order/list")
                request.setDomainToMainIfAbsent()
                request.add("last_id", offset).add("page", page).add("page_size", pageSize)
                val type = typeOf<VipRechargeListBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<VipRechargeListBean>(actualType)
                iAwaitLiveData?.value =
                    request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
            }
        }
}
