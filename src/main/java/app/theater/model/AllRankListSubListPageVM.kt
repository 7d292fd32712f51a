/*
 * Bundles a lifecycle owner, parent tab and item-click callback for a sub-list page;
 * selectedSubTab is a body property, so equals and copy ignore it.
 */
package app.theater.model

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.theatertab.model.AllRankListSubTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabVM

data class AllRankListSubListPageVM(
    val lifecycleOwner: LifecycleOwner,
    val parentTabVm: AllRankListTabVM,
    val onItemClick: (View, AllRankListSubTabVM, Int) -> Unit) {
    var selectedSubTab: AllRankListSubTabVM? = null // 当前选中的 subTab
}
