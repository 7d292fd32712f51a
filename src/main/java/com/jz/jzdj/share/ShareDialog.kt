/*
 * Shows a bottom sheet that shares a link to a chosen platform or opens a report page. Callers set
 * shareData, shareUrl and the callbacks before showing it. onCreateView binds the view model with
 * shareUrl. onViewCreated dismisses when either value is missing, then collects two view model
 * flows. stateFlow picks a platform or closes the sheet, and clickFlow handles the report action
 * and then dismisses. The shared flag is reset on every show and set by shareTo. It decides
 * whether dismiss reports onCancel to the callback.
 */
package com.jz.jzdj.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogShareBinding
import com.jz.jzdj.share.model.ShareViewModel
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.RouterJump
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.share.ShareData

class ShareDialog : BaseBottomSheetDialogFragment() {

    /**
     * The view model is scoped to this dialog's own store and built by NewInstanceFactory, so
     * ShareViewModel needs a public no-argument constructor.
     */
    private val viewModel: ShareViewModel by ViewModelLazy(
        ShareViewModel::class,
        { viewModelStore },
        { ViewModelProvider.NewInstanceFactory() }
    )

    var shareData: ShareData? = null

    var shareUrl: String? = null

    var callback: ShareCallback? = null

    /** Where the share was opened from; set by callers for their own reports. */
    var shareSource: String? = null

    /** Told the platform after a successful share, after [callback]. */
    var onSharePlatform: ((SharePlatform) -> Unit)? = null

    /**
     * Becomes true only when ShareUtils.shareLink returns true for the chosen platform.
     */
    private var shared: Boolean = false

    override fun dismiss() {
        super.dismiss()
        // A dismissal that follows a successful share does not count as a cancel, so shareTo must
        // set shared before it calls dismiss.
        if (!shared) {
            callback?.onCancel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binder = DialogShareBinding.inflate(inflater, container, false)
        binder.lifecycleOwner = this
        viewModel.bind(binder, shareUrl)
        return binder.root
    }

    interface ShareCallback {
        fun onPlatformSelected(platform: SharePlatform)
        fun onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //check data
        if (shareUrl.isNullOrEmpty() || shareData == null) {
            dismiss()
        }
        viewModel.stateFlow.onEach {
            when (it) {
                "wechat" -> shareTo(this, SharePlatform.WEI_XIN)
                "pyq" -> shareTo(this, SharePlatform.WEI_XIN_PYQ)
                "close" -> dismiss()
            }
        }.launchIn(lifecycleScope)
        viewModel.clickFlow.onEach {
            // Skips events once the dialog is detached, because requireContext throws when there
            // is no host.
            if (!isAdded) return@onEach
            if (it == "report") {
                // The report address is built by filling NetUrl.REPORT_URL with the theater parent
                // id and the theater number taken from shareData.otherData.
                RouterJump.toWeb(
                    requireContext(),
                    String.format(
                        NetUrl.REPORT_URL,
                        shareData?.otherData?.theaterParentId,
                        shareData?.otherData?.theaterNum
                    ),
                    null,
                    getString(R.string.report_title)
                )
            }
            // Every click event closes the sheet, whether or not it was a report.
            dismiss()
        }.launchIn(lifecycleScope)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The flag is reset after super.show so that a reused instance starts out unshared.
        shared = false
    }

    companion object {
        private fun shareTo(self: ShareDialog, platform: SharePlatform) {
            // If shareData is null or shareLink returns false, shared stays false and the dismiss
            // below reports onCancel. On success, callback hears about the platform first and
            // onSharePlatform second.
            self.shared = self.shareData?.let { ShareUtils.shareLink(platform, it) } ?: false
            self.dismiss()
            if (self.shared) {
                self.callback?.onPlatformSelected(platform)
                self.onSharePlatform?.invoke(platform)
            }
        }
    }
}
