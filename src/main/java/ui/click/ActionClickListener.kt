/*
 * Routes clicks from several screens through one listener: kind picks the branch, and target is
 * cast to the type that branch expects, so a mismatched pair throws ClassCastException on click.
 * Kinds 0 to 3 each have their own branch; any other value treats target as a StatusView and fires
 * its retry listener if one is set.
 */
package ui.click

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.jz.jzdj.app.ext.findBaseFragment
import com.jz.jzdj.app.vip.VipGiftsSuccessDialog
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.jz.jzdj.ui.view.statusview.StatusView
import com.lib.base_module.router.routerBy

internal class ActionClickListener(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            /* 关闭 */
            0 -> (target as VipGiftsSuccessDialog).run {
                // The close event is logged only when a base fragment with a page name is found,
                // but dismiss runs either way.
                this.findBaseFragment()?.pageName()?.let {
                    EventLogger.log("pop_get_vip_close_click", it, ActionType.EVENT_TYPE_CLICK, null)
                }
                dismiss()
            }

            /* 关闭 */
            1 -> (target as TheaterViewModel).closeState.value = "close" to false

            /* 调试页面 按输入的路由跳转 */
            2 -> (target as DebugActivity).run {
                // Null or blank router text does nothing.
                binding.etRouterUrl.text?.takeIf { it.isNotBlank() }?.toString()?.let { it.routerBy(this) }
            }

            /* 我的收藏 全选/取消全选 切换 */
            3 -> (target as MineCollectBookFragment).run {
                if (allSelected) {
                    binding.tvSelectAll.text = "全选"
                    allSelected = false
                    binding.rvCollectList.bindingAdapter.checkedAll(false)

                } else {
                    binding.tvSelectAll.text = "取消全选"
                    allSelected = true
                    binding.rvCollectList.bindingAdapter.checkedAll(true)
                }
                // A full refresh follows checkedAll so that every row redraws its checked state.
                binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
            }

            /* 重试 */
            else -> (target as StatusView).run { mRetryListener?.onRefresh() }
        }
    }
}
