package input

import android.view.View
import com.jz.jzdj.upload.UploadWorkActivity

/**
 * Focus listener of the episode-count field on the upload screen: when the field loses focus the
 * publish button state is worked out again from the current input.
 */
class EpisodeFocusListener(private val activity: UploadWorkActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            activity.viewModel.updatePublishEnabled()
        }
    }
}
