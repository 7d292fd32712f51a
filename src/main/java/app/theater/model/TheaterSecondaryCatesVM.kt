/*
 * Bundles the category list with a lifecycle owner for its items, the item layout resource and a
 * required click callback.
 */
package app.theater.model

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

data class TheaterSecondaryCatesVM(
    val itemLifecycleOwner: LifecycleOwner,
    val cates: List<TheaterSecondaryCateVM>,
    @LayoutRes val layoutId:Int,
    val onItemClick:(view:View, state:TheaterSecondaryCateVM, position:Int)->Unit,
){
    /**
     * Optional select callback that stays null until a caller sets it, unlike the required click
     * handler.
     */
    var onItemSelect:((view:View, state:TheaterSecondaryCateVM, position:Int)->Unit)?=null
}
