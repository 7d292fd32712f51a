package pelmera

/**
 * VIP区展示配置
 *
 * @param isShowGood 是否展示商品区
 * @param goodLabel 商品标签
 * @param goodPrice 商品前端展示价格
 * @param isShowPayOrder 是否展示付款方式
 */
data class PelmeRaTag(
    val isShowGood: Boolean,
    val goodLabel: String,
    val goodPrice: String,
    val isShowPayOrder: Boolean,
)
