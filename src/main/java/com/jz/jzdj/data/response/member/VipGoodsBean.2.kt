package com.jz.jzdj.data.response.member

import androidx.lifecycle.MutableLiveData
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGoodsBean(
    val productId: String? = "",
    val productName: String? = "",
    val price: String? = "",
    val marketPrice: String? = "",
    val dailyPrice: String? = "",
    val tag: String? = "",//价格标签
    val rechargeType: Int = 0,
    val tagSelected: String? = "",
    var checked: Boolean = false,
    val originProduct: VipGoodsBean? = null,
    val timeoutSeconds: Long = 0,
    val autoRene: Boolean = false,
    val desc: String? = "",
    val amountSaved: String? = "",
    val limitedTimePrice: String? = "",//限时特惠价
    val limitedTimeAmountSaved: String? = "",
    var limitedTimePriceSeconds: Long = 0,
    val tagIconUrl: String? = null,
    val tagSelectedIconUrl: String? = null,
    val tagIconSmallUrl: String? = null,
    val tagSelectedIconSmallUrl: String? = null,
    val payWay: VipPayWay? = null,
    val default_pay_type: String = "alipay",
    val showAnimation: Boolean? = null,
    val isReduceGood: Boolean? = null,
    val richDesc: RichDesc? = null,
    val briefRichDesc: RichDesc? = null,//小描述
    val defaultSelect: Boolean = false,//是否默认选中
    val payMethod: PayMethod? = PayMethod.ALIPAY,
    val tagDesc: String? = "",
    val virtualNum: Int? = 0,
    val virtualFreeNum: Int? = 0,
    val type: Int = 0,//类型

    val nanGuaVipIcon: String = "",
    val nanGuaVipPic: String = "",
    val duration_desc: String = "",

    val pumpkinTitle: String = "",
    val pumpkinSubTitle: String = "",
    var supportsBankCardPayment: Boolean? = null,

    val pumpkinDownloadUrl: String = "",//南瓜动漫弹窗点击下载按钮网址
    val pumpkinDownloadPic: String = "",
    val bottom_text: String = "",//底部文案


    ) {
    @Transient
    var vipCouponAnimaNumItem: Boolean = false//是否开启优惠券动画

    // Properties declared in the body are left out of equals, hashCode and copy, so a copy starts
    // with new, empty LiveData and these values are lost.
    @Transient
    val time = MutableLiveData<String>()

    @Transient
    val timeVisibility = MutableLiveData<Boolean>()

    @Transient
    val updatePrice = MutableLiveData<String>()

    // Starts at -1, before any countdown value is assigned.
    @Transient
    var discountGoodsCountdown: Long = -1 //商品的限时倒计时

    // Computed once when the object is built: rechargeType 0, which is also the default, gives
    // true, and any other value gives false. After that it changes only by assignment.
    @Transient
    var isVipProduct: Boolean = rechargeType == 0

    @Transient
    var vipCouponPrice: String? = ""
}
