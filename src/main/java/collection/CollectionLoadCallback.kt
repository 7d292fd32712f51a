/*
 * Handles a refresh by reloading the collection details through the activity's view model, using
 * the activity's current collectionId and collectedParentId.
 */
package collection

import status.CollectionCallback
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity

class CollectionLoadCallback(
    private val activity: VideoCollectionDetailsNewActivity
) : CollectionCallback {
    override fun onRefresh() {
        activity.viewModel.getVideoCollectionDetails(activity.collectionId, activity.collectedParentId)
    }
}
