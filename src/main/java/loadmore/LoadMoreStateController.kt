/*
 * Drives a load-more footer: convert takes a status and shows exactly one of four views while
 * hiding the other three. Subclasses only decide where each view is found in the holder. Hidden
 * views are set to GONE, so they take no layout space.
 */
package loadmore

import android.view.View
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreStateController {

    /**
     * Each handled branch sets all four views, so visibility left over from a reused holder is
     * always overwritten.
     */
    fun convert(holder: BaseViewHolder, loadMoreStatus: LoadMoreStatus) {
        // Any status other than Complete, Loading, Fail or End falls to the empty else and leaves
        // the views as they were.
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setViewVisible(getLoadingView(holder), false);
                setViewVisible(getLoadCompleteView(holder), true);
                setViewVisible(getLoadFailView(holder), false);
                setViewVisible(getLoadEndView(holder), false);
            }

            LoadMoreStatus.Loading -> {
                setViewVisible(getLoadingView(holder), true);
                setViewVisible(getLoadCompleteView(holder), false);
                setViewVisible(getLoadFailView(holder), false);
                setViewVisible(getLoadEndView(holder), false);
            }

            LoadMoreStatus.Fail -> {
                setViewVisible(getLoadingView(holder), false);
                setViewVisible(getLoadCompleteView(holder), false);
                setViewVisible(getLoadFailView(holder), true);
                setViewVisible(getLoadEndView(holder), false);
            }

            LoadMoreStatus.End -> {
                setViewVisible(getLoadingView(holder), false);
                setViewVisible(getLoadCompleteView(holder), false);
                setViewVisible(getLoadFailView(holder), false);
                setViewVisible(getLoadEndView(holder), true);
            }

            else -> {
            }
        }
    }

    /**
     * Every getter must return a non-null view, because each handled status calls all four of
     * them.
     */
    abstract fun getLoadingView(holder: BaseViewHolder): View

    abstract fun getLoadFailView(holder: BaseViewHolder): View

    abstract fun getLoadCompleteView(holder: BaseViewHolder): View

    abstract fun getLoadEndView(holder: BaseViewHolder): View

    companion object {
        /**
         * This is static, so subclasses and callers can toggle any view without an instance.
         */
        fun setViewVisible(view: View, show: Boolean) {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
