/*
 * Exposes an optional TreeNode, which is null when the implementer has none.
 */
package app.tree

interface NodeProvider {

    val node: TreeNode?
}
