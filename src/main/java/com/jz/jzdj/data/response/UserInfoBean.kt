/*
 * Holds a user's profile read from JSON. Equality and hashing ignore the audit statuses and alert
 * message, so two beans that differ only in those count as equal.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class UserInfoBean(
    var avatar: Any? = null,
    var nickname: String? = null,
    var gender: Int = 0,
    var birthday: Long? = null,
    val avatarAuditStatus: Int = 0,
    val nicknameAuditStatus: Int = 0,
    val alertMsg: String? = null
) {
    // Only the editable profile fields take part in equality
    override fun equals(other: Any?): Boolean {
        // Any other type goes to the identity check in super.equals, which gives false here
        // because other cannot be this.
        return if (other is UserInfoBean) {
            this.avatar == other.avatar &&
                    this.nickname == other.nickname &&
                    this.gender == other.gender &&
                    this.birthday == other.birthday
        } else
            super.equals(other)
    }

    override fun hashCode(): Int {
        // Hashes the same four fields as equals. With gender 1 and the rest null, the steps are 0,
        // then 0, then 1, then 31.
        var result = avatar?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + gender
        result = 31 * result + (birthday?.hashCode() ?: 0)
        return result
    }
}
