/*
 * Passes the bean's list through VideoCollectionDetailsActivity.changePageJob and appends the
 * result to the activity's recommended videos.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBigBean

internal fun applyRecommendBean(activity: VideoCollectionDetailsActivity, bean: RecommendVideoBigBean) {
	activity.appendRecommendVideos(VideoCollectionDetailsActivity.changePageJob(bean.list))
}
