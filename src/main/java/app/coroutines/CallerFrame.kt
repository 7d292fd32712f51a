package app.coroutines

import kotlin.SinceKotlin

/**
 * 调用帧（CallerFrame）接口。
 */
@SinceKotlin("1.3")
interface CallerFrame {
    // 调用方帧（可能为 null）
    public val callerFrame: CallerFrame?
}
