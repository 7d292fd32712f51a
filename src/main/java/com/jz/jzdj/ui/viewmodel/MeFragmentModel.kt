/*
 * Wraps three network calls: recommended VIP goods, a local follow list and user detail.
 * getVipRecommendBean writes into the shared vipRecommend field, while localFollow and
 * userInfoCallBack each return the MutableLiveData produced by rxHttpRequestCallBack and fill it
 * through iAwaitLiveData inside onRequest.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.UserApi
import app.api.VipApi
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.TheaterFollowBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class MeFragmentModel : BaseViewModel() {

    /**
     * Declared var, so reassigning it would leave observers already attached to the old instance
     * without updates.
     */
    var vipRecommend = MutableLiveData<RecommendVipBean>()

    fun getVipRecommendBean() {
        rxHttpRequest {
            onRequest = {
                vipRecommend.value = VipApi.getRecommendVipGoods(false).await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = "v1/vip/goods/recommend"
        }
    }

    fun localFollow(): MutableLiveData<TheaterFollowBean> {
        return rxHttpRequestCallBack<TheaterFollowBean> {
            // The safe call means that when iAwaitLiveData is null the loaded list is never
            // stored, and nothing is thrown.
            onRequest = {
                iAwaitLiveData?.value =
                    TheaterRepository.getLocalFollowList(1, 21)
                        .await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = "user/local/read"
        }
    }

    fun userInfoCallBack(): MutableLiveData<UserBean> {
        return rxHttpRequestCallBack<UserBean> {
            onRequest = {
                iAwaitLiveData?.value = UserApi.getUserDetail().await()
            }
            // No loadingType or loadingMessage is set here, so the builder's own values apply to
            // this request.
            requestCode = "account/detail"
        }
    }
}
