/*
 * Holds one upgrade's id, texts, force and show flags and download string, with a generated JSON
 * adapter.
 */
package com.jz.jzdj.app.upgrade.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class UpgradeInfo(
    val id: Int,
    val title: String,
    val desc: String,
    val force: Boolean,
    val show: Boolean,
    val download: String,
)
