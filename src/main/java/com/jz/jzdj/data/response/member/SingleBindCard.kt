/*
 * Describes one bound bank card with mutable fields, matched by card id alone rather than field by
 * field.
 */
package com.jz.jzdj.data.response.member

data class SingleBindCard(
    var id: Int = 0, // 绑卡id
    var bank_code: String = "",  // 银行业务代码
    var bank_name: String = "",  // 银行名称
    var card_no_last: String = "" , // 卡号最后四位
    var bank_icon: String = "", // 银行图标
    var card_type: Int = 0, // 绑卡模式
    var is_default: Boolean = false   // 是否为默认绑卡
) {
    // 只按绑卡id判断相等
    override fun equals(other: Any?): Boolean {
        return other is SingleBindCard && other.id == id
    }

    /**
     * Returns the id, so cards that are equal share a hash, as sets and maps need.
     */
    override fun hashCode(): Int = id
}
