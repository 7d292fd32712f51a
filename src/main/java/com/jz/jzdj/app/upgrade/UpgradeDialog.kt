/*
 * Shows a non-cancelable upgrade prompt built from an UpgradeInfo and wires the two callbacks of
 * its page model. show() stores the info in a plain field before the fragment manager attaches the
 * dialog, and onViewCreated reads it back, dismissing at once if it is null. The second callback
 * always starts an APK download. Only for a forced upgrade does the dialog watch
 * ApkDownloader.statusFlow, restoring the button on failure and finishing the activity on success.
 * The first callback closes the dialog and then either finishes the activity (forced) or reports
 * the rejection to the server.
 */
package com.jz.jzdj.app.upgrade

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jz.dldj.R
import com.jz.jzdj.BR
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import com.jz.jzdj.app.upgrade.model.UpgradeInfo
import com.jz.jzdj.app.upgrade.process.ApkDownloader
import com.jz.jzdj.databinding.FragmentAppUpgradeLayoutBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import app.update.Task
import http.HttpRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.norderel.await
import util.ActivityUtils
import utils.getAppContext
import app.upgrade.UpgradeDialogVm

class UpgradeDialog : BaseDialogFragment() {
    private var upgradeInfo: UpgradeInfo? = null
    private var hasShown = false


    fun show(activity: BaseActivity<*, *>, upgradeInfo: UpgradeInfo) {
        // The flag is per instance, so a second show() on the same dialog object is ignored.
        if (hasShown) return
        this.upgradeInfo = upgradeInfo
        // The tag includes the upgrade id; for example, id 7 gives "upGradeDialog7".
        this.show(activity.supportFragmentManager, "upGradeDialog${upgradeInfo.id}")
        hasShown = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with the next line, this stops back-press and outside-touch dismissal, so the
        // dialog closes only through its callbacks or the download result.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog

    }

    private var binding: FragmentAppUpgradeLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppUpgradeLayoutBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        ActivityUtils.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding from onCreateView there is nothing to wire, so the method returns
        // early.
        val innerBinding = binding ?: return
        val innerUpgradeInfo = upgradeInfo ?: let {
            dismiss()
            return
        }
        pageVm = UpgradeDialogVm(innerUpgradeInfo.title, innerUpgradeInfo.desc, innerUpgradeInfo.force, {
            dismiss()
            if (innerUpgradeInfo.force) {
                (activity as? BaseActivity<*, *>)?.finish()
            } else {
                rejectReport(innerUpgradeInfo)
            }
        }, {
            goUpgradeForce(innerUpgradeInfo)
        })
        innerBinding.setVariable(BR.pageVm, pageVm)
        // This is the initial button text; the FAILED branch sets it again so the user can retry.
        pageVm.messageLiveData.value = getAppContext().getString(R.string.upgrade_btn_confirm)
        if (innerUpgradeInfo.force) {
            // Collection runs in lifecycleScope, so it stops when the dialog is destroyed;
            // statuses other than FAILED and SUCCESS are ignored.
            ApkDownloader.statusFlow.onEach {
                when (it.statusType) {
                    DownloadStatus.Status.FAILED -> {
                        pageVm.messageLiveData.value = getAppContext().getString(R.string.upgrade_btn_confirm)
                        pageVm.visibilityLiveData.value = true
                    }

                    DownloadStatus.Status.SUCCESS -> {
                        requireActivity().finish()
                        dismiss()
                    }
                    else -> {}
                }
            }.launchIn(lifecycleScope)
        }
        val activity = (this.activity as? BaseActivity<*, *>)
        activity?.getLabel()?.let {
            EventTracker.report("pop_update_show", it, ActionType.EVENT_TYPE_SHOW) {
                // pop_type is 1 for a forced upgrade and 2 for an optional one.
                putValue(if (innerUpgradeInfo.force) 1 else 2, "pop_type")
            }
        }
    }

    // 非强制更新
    private fun rejectReport(upgradeInfo: UpgradeInfo) {
        // This runs in GlobalScope, not the dismissed dialog's scope; runCatching swallows any
        // failure, and the response is discarded.
        GlobalScope.launch {
            runCatching {
                HttpRequest.postForm("v1/app/reject_version")
                    .add("id", upgradeInfo.id)
                    .await<Any>()
            }
        }
    }

    // 强制更新
    private fun goUpgradeForce(upgradeInfo: UpgradeInfo) {
        lifecycleScope.launch {
            ApkDownloader.download(Task(upgradeInfo.download))
        }
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageVm: UpgradeDialogVm

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
