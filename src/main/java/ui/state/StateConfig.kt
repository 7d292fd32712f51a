/*
 * Shared, mutable defaults for state switching: a delay of 500 and the handler to use.
 */
package ui.state

object StateConfig {
    /**
     * 默认切换延迟
     **/
    var delay = 500L

    /**
     * 默认的状态处理器
     */
    var defaultHandler = StateHandler.DefaultStateHandler
}
