/*
 * Holds one snapshot of an APK download: its stage, title, byte counts, and the final path or
 * error.
 */
package com.jz.jzdj.app.upgrade.model

data class DownloadStatus(
    val statusType: Status,
    val title: String,
    val downloadSize: Long = 0L,
    val totalSize: Long = 0L,
    val apkPath: String = "",
    val throwable: Throwable? = null,
) {
    enum class Status {
        SUCCESS, FAILED, PROGRESS
    }
}
