package model

/**
 * 远程配置的设置：拉取地址、内存缓存名、本地缓存的存储名
 */
data class ConfigSettings(
    val url: String,
    val cacheSource: String,
    val prefsName: String,
)
