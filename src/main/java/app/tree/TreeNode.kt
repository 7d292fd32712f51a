/*
 * Abstract tree node whose children list may be null.
 */
package app.tree

abstract class TreeNode {

    abstract val children: List<TreeNode>?
}
