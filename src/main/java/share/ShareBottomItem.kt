/*
 * Menu entry whose action defaults to "report" when not given.
 */
package share

import android.graphics.drawable.Drawable

data class ShareBottomItem(
    val title: String,
    val icon: Drawable?, // 使用 Drawable 类型
    val action: String = "report"
)
