/*
 * Carries one app version record; token is the only property that can be reassigned after
 * construction.
 */
package com.jz.jzdj.data.response

data class AppVersionBean(
    val created_at: String,
    val desc: String,
    val download: String,
    val force: Boolean,
    val id: Int,
    val title: String,
    val updated_at: String,
    val version: String,
    var token: String
)
