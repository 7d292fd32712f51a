/*
 * Dispatches LiveData emissions to a target chosen by an integer kind fixed at construction. Each
 * branch casts target and value to the types its kind expects, so a wrong pairing throws
 * ClassCastException on the first emission. Targets range from screens to a view binding and a
 * data bean. Kinds 0 to 6 each have their own branch, and every other kind is treated as the gold
 * income list.
 */
package app.observer

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cWithTopFragment
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.drake.brv.utils.bindingAdapter

/** Shared LiveData observer; [kind] selects what [target] is and how the value is handled. */
class UiObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as SimpleSearchActivity
                // Kind 0 ignores the value and only hides the soft keyboard from the search field.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.binding.etSearch)
            }
            1 -> {
                val fragment = target as TheaterSubListNormal3cWithTopFragment
                val list = value as List<Any?>?
                val rv = fragment.binding.rv
                // Appends instead of replacing, so each emission adds its items after those
                // already shown.
                rv.bindingAdapter.addModels(list)
            }
            2 -> {
                val activity = target as AccountSafeActivity
                activity.refreshUserInfo()
            }
            3 -> {
                val binding = target as ActivityDebugBinding
                val state = value as String?
                binding.tvOn.isSelected = "\u5f00\u542f" == state
                binding.tvOff.isSelected = "\u5173\u95ed" == state
            }
            4 -> {
                (target as NewVipRechargeActivity).renderHelpCenterMsgs(value as List<helpcenter.HelpCenterMsg>)
            }
            5 -> {
                val bean = target as RecommendVideoBean
                // The value is ignored and following is re-enabled on the bean; a null followVO or
                // enable skips the update.
                bean.followVO?.enable?.set(true)
            }
            6 -> {
                AiVideoFragment.onFlagChanged(target as AiVideoFragment, value as Boolean)
            }
            else -> {
                val fragment = target as MineIncomeGoldFragment
                val list = value as List<Any?>?
                if (!list.isNullOrEmpty()) {
                    fragment.binding.refreshLayout.showContent()
                    fragment.adapter?.models = list
                    if (fragment.activity is MineIncomeActivity) {
                        val activity = fragment.activity as MineIncomeActivity
                        activity.observeData()
                    }
                }
            }
        }
    }
}
