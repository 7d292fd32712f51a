/*
 * Handles clicks for three unrelated screens through one class, picking the branch from kind and
 * casting target to the matching type for that branch. If target is not the type the branch
 * expects, the cast throws ClassCastException. Kind 0 persists the tapped environment choice and
 * mirrors it into the activity's LiveData. Kind 1 keeps the fragment's isAllSelected flag, the
 * button label and the adapter's checked state in step. Any other kind closes an upload result
 * dialog.
 */
package app.ui.callbacks

import android.view.View
import android.widget.TextView
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.jz.jzdj.upload.UploadResultDialog
import com.lib.common.util.SPUtils
import com.drake.brv.utils.bindingAdapter

/**
 * Click listener shared by several screens, chosen by [kind]:
 *   0 - DebugActivity: stores whether the tapped environment is "prod" and updates prodEnvironment.
 *   1 - MineCollectTheaterFragment: toggles select-all of the collect list and the button text.
 *   else - UploadResultDialog: dismisses the dialog.
 */
class MixedActionClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as DebugActivity
                // Only an exact "prod" label gives true; any other text stores false.
                val isProd = (v as TextView).text.toString() == "prod"
                // The flag is saved before prodEnvironment is updated, so observers of the
                // LiveData see a value that is already persisted.
                SPUtils.putGlobal(isProd, "custom_environment_is_prod")
                activity.prodEnvironment.value = isProd
            }
            1 -> {
                val fragment = target as MineCollectTheaterFragment
                // When everything is selected, a tap clears every item and the label flips to the
                // other text; otherwise it selects every item.
                if (fragment.isAllSelected) {
                    (fragment.binding as FragmentMineCollectTheaterBinding).tvSelectAll.text = "全选"
                    fragment.isAllSelected = false
                    (fragment.binding as FragmentMineCollectTheaterBinding).rvCollectList
                        .bindingAdapter
                        .checkedAll(false)
                } else {
                    (fragment.binding as FragmentMineCollectTheaterBinding).tvSelectAll.text = "取消全选"
                    fragment.isAllSelected = true
                    (fragment.binding as FragmentMineCollectTheaterBinding).rvCollectList
                        .bindingAdapter
                        .checkedAll(true)
                }
            }
            else -> {
                // dismissAllowingStateLoss does not throw if the dialog's state has already been
                // saved.
                val dialog = target as UploadResultDialog
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
