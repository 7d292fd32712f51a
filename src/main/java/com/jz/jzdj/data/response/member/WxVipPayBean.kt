/*
 * Carries eleven nullable string fields from a pay response, so any of them may be absent and
 * callers must null-check each one.
 */
package com.jz.jzdj.data.response.member

data class WxVipPayBean(
    val appid: String?,
    val package_value: String?,
    val sign: String?,
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?,
    val user_name: String?,
    val path: String?,
    val pre_entrustweb_id: String?,
    val order_id: String?,
) {

    /**
     * Lists all eleven properties in declaration order.
     */
    override fun toString(): String {
        return "WxVipPayBean(appid=$appid, package_value=$package_value, sign=$sign, partnerid=$partnerid, prepayid=$prepayid, noncestr=$noncestr, timestamp=$timestamp, user_name=$user_name, path=$path, pre_entrustweb_id=$pre_entrustweb_id, order_id=$order_id)"
    }
}
