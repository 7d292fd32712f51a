/*
 * Drives the bottom bar of the collection details screen between expanded and collapsed states as
 * an animator listener. The expand flag fixed at construction picks the path: at animation start
 * it hides views that must not show during the motion, and at animation end it sets the final
 * layout. It writes into the activity's binding, its isBottomBarExpanded flag and the view model's
 * isActive value, so these must be set up before the animation runs. Ads stay hidden while
 * expanded; on collapse a remote switch, a user privilege and a jump flag decide whether they
 * show.
 */
package collection

import android.animation.Animator
import android.view.View
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.lib.base_module.User
import app.log2.ViewUtils
import utils.dpToPx

class BottomBarAnimatorListener(
    private val expand: Boolean,
    private val activity: VideoCollectionDetailsActivity
): Animator.AnimatorListener {
    /**
     * In both directions the expanded bar is hidden until the end callback decides whether it
     * shows. When expanding, the collapsed bar is also swapped for the title bar and every ad view
     * is hidden before any movement.
     */
    override fun onAnimationStart(animation: Animator) {
        if (expand) {
            activity.binding.collapsedBar.visibility = View.GONE
            activity.binding.titleBar.visibility = View.VISIBLE

            activity.binding.bottomAdView.visibility = View.INVISIBLE
            activity.binding.bottomAdBanner.visibility = View.INVISIBLE
            ViewUtils.setVisibleState(activity.binding.adContainer, false)
        }
        activity.binding.expandedBar.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (expand) {
            activity.binding.collapsedBar.visibility = View.GONE
            // The expanded flag and isActive are set only here, once the animation has finished,
            // not at its start.
            activity.isBottomBarExpanded = true
            activity.viewModel.isActive.value = true
            activity.binding.expandedBar.visibility = View.VISIBLE

            // Selection and selectable text on the title are turned on only while expanded and
            // turned off again on collapse.
            activity.binding.titleTextView.isSelected = true
            activity.binding.titleTextView.setTextIsSelectable(true)

            activity.binding.bottomAdView.visibility = View.INVISIBLE
            activity.binding.bottomAdBanner.visibility = View.INVISIBLE
            // The ads are hidden again at the end as well. The next line rounds the card to 16dp
            // corners only when listBinding is the V2 item binding; for any other binding the cast
            // yields null and nothing happens.
            ViewUtils.setVisibleState(activity.binding.adContainer, false)

            (activity.listBinding as? ItemCollectionDetailVideosV2Binding)?.cardView?.setCorners(dpToPx(16f), dpToPx(16f))
        } else {
            activity.binding.collapsedBar.visibility = View.VISIBLE
            activity.binding.titleBar.visibility = View.GONE
            activity.isBottomBarExpanded = false
            activity.viewModel.isActive.value = false
            activity.binding.expandedBar.visibility = View.GONE
            activity.binding.titleTextView.isSelected = false
            activity.binding.titleTextView.setTextIsSelectable(false)

            //控制合集详情底部广告的显示
            if (ConfigPresenter.getAdSwitch("ad_collect_bottomfeed_auth", false) && !User.isPassTheaterSetBottomAdPrivilege() && !JumpAdPresenter.collectionFeedJumped) {
                // The banner shows only when the switch is on, the user lacks the privilege and no
                // feed jump has happened; the switch defaults to false when absent. Otherwise the
                // ad view stays visible but the banner and container are hidden.
                activity.binding.bottomAdView.visibility = View.VISIBLE
                activity.binding.bottomAdBanner.visibility = View.VISIBLE
            } else {
                activity.binding.bottomAdView.visibility = View.VISIBLE
                activity.binding.bottomAdBanner.visibility = View.INVISIBLE
                ViewUtils.setVisibleState(activity.binding.adContainer, false)
            }
            (activity.listBinding as? ItemCollectionDetailVideosV2Binding)?.cardView?.setCorners(0f, 0f)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
