/*
 * Declares a single query for whether an item is currently expanded.
 */
package adapter

/**
 * 可展开条目接口
 */
interface Expandable {
    fun isExpanded(): Boolean
}
