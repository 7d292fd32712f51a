/*
 * Toggles whether a tapped video is collected, after logging a follow click. An is_collect of 1
 * cancels the collection by parent_id, and any other value adds it by collectTargetId. Each branch
 * observes a MediatorLiveData, which it hands to the view model, with the fragment as owner. It
 * observes the LiveData the view model returns, if any, with the view lifecycle owner.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.MediatorLiveData
import callback.BeanObserver
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import observer.BeanLiveObserver
import observer.BeanResultObserver
import observer.BeanStateObserver

internal class AiVideoFragmentFollowClick(private val fragment: AiVideoFragment) :
    (RecommendVideoBean?) -> Unit {
    override fun invoke(bean: RecommendVideoBean?) {
        // A null bean does nothing, and no event is logged.
        bean?.let {
            EventLogger.report(
                "page_recommand_click_follow", "page_ai_theater",
                ActionType.EVENT_TYPE_CLICK
            ) {

            }
            if (it.is_collect == 1) {
                val data = MediatorLiveData<Boolean>()
                data.observe(fragment, BeanStateObserver(10, it))
                fragment.viewModel
                    .cancelCollect(it.kind, it.parent_id, data)
                    ?.observe(fragment.viewLifecycleOwner, BeanLiveObserver(11, it))
            } else {
                val data = MediatorLiveData<Boolean>()
                data.observe(fragment, BeanObserver(10, it))
                fragment.viewModel
                    .addCollect(it.kind, it.collectTargetId, data)
                    ?.observe(fragment.viewLifecycleOwner, BeanResultObserver(5, it))
            }
        }

    }
}
