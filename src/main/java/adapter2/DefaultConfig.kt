package adapter2

import loadmore.DefaultLoadMoreStateController

/**
 * 全局默认配置
 */
object DefaultConfig {
    /**
     * Mutable; load-more helpers created after reassignment pick up the new controller.
     */
    @JvmField // 确保在需要时暴露为 public static field
    var defaultAnimation: DefaultLoadMoreStateController = DefaultLoadMoreStateController()
}
