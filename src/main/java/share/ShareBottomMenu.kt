package share

import android.view.View

/**
 * desc   :分享底部菜单
 */
class ShareBottomMenu(
    val bottomMenu: MutableList<ShareBottomItem>,
    val onItemClick: ((View, ShareBottomItem, index: Int) -> Unit),
    val onDownloadClick: (View.OnClickListener),
    val onReportClick: (View.OnClickListener),
    val onCloseClick: (View.OnClickListener)
)
