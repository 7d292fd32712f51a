/*
 * Renewal details read through a generated JSON adapter, where the nested dialog text uses the
 * snake_case property pop_content.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class RenewDetailResult(
    val renewStatus:Int?,
    val name:String?,
    val status:String?,
    val date:String?,
    val amount:String?,
    val payType:String?,
    val productId:String?,
    var cancelPopStatus:Boolean,
    val pop_content:RenewBackDialogBean?,
    val productStatus:Int = 0,
    val nextPayTime:String? = null,
    val price:Long = 0
) {
    /**
     * Gives pop_content a camelCase name; as a getter, it always returns the stored constructor
     * value.
     */
    val popContent: RenewBackDialogBean?
        get() = pop_content
}
