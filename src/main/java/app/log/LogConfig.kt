/*
 * Logging settings: a debug switch, a byte cap, and the server report interval and event limit
 * that the local-store values copy.
 */
package app.log

data class LogConfig(
    // 是否开启debug模式
    var debug: Boolean = false,

    // 日志最大字节数
    val maxByteSize: Long = 1048576,
    // 上报间隔
    val serverInterval: Long = 3000,
    // 最大上报事件数量
    val serverMaxTriggerLimit: Int = 100
) {
    // 落库间隔
    val localInterval: Long = serverInterval
    /**
     * Both local values are copied once at construction, and as body properties they stay out of
     * equals, hashCode and copy arguments.
     */
    val localMaxTriggerLimit: Int = serverMaxTriggerLimit
}
