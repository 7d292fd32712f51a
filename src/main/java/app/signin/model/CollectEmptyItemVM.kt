/*
 * Holds the empty-state row for the collection list: a message text with a default that can be
 * replaced.
 */
package app.signin.model

data class CollectEmptyItemVM(
    var text: String = "暂无收藏记录"
)
