/*
 * Shows a top-anchored, non-dimming promo popup that closes itself after five seconds and reports
 * show and click events. Callers put the optional keys key_title, key_tip, key_icon_url,
 * key_btn_url, key_theater_id and key_user_group into arguments before calling show, because show
 * reads them for its event and onViewCreated reads them to fill the views. Window setup is split
 * in two: onCreateDialog fixes the style, gravity and animation, then onStart makes the background
 * transparent and lets touches pass outside. Either the timer or a tap on the root view dismisses
 * it.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogMemberExpireBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import dialogext.DialogFragmentHelper
import app.binding.bindImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.PageSourceTracker
import app.agreement.ViewClickHelper

class VideoLockWithLaunchPopDialog : BaseDialogFragment() {

    lateinit var binding: DialogMemberExpireBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val theme = R.style.FullscreenDialogAnimationFromTop
        // setStyle must run before super.onCreateDialog so the created dialog picks up the
        // frameless style and this theme.
        setStyle(STYLE_NO_FRAME, theme)
        val dialog=  super.onCreateDialog(savedInstanceState)

        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true

        // 设置dialog从顶部展示
        dialog.window?.let { window ->
            val wlp = window.attributes
            wlp.gravity = Gravity.TOP
            wlp.windowAnimations = R.style.FullscreenDialogAnimationFromTop
            window.attributes = wlp
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMemberExpireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        DialogFragmentHelper.setDialogStyle(this)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Not-touch-modal lets touches outside the dialog window reach the screen behind, so the
        // popup does not block the page while it is visible.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed before the 5000 ms pass.
        lifecycleScope.launch {
            // 5秒后自动关闭
            delay(5 * 1000L)
            // dismiss() commits a fragment transaction, which is not allowed once state is saved;
            // the state-loss variant covers a popup still showing while the host is in the
            // background.
            if (!isStateSaved) {
                dismiss()
            } else {
                dismissAllowingStateLoss()
            }
        }

        dismissCallback = {
        }

        ViewClickHelper.onClick(binding.root) {
            EventTracker.report(
                "pop_vip_page_ad_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue("vip_page_play", "page")
                // getInt gives 0 when the key is absent, and takeIf drops 0 and negatives, so
                // element_id is sent only for a positive id.
                arguments?.getInt("key_theater_id")?.takeIf { it > 0 }?.let { id ->
                    putValue(id, "element_id")
                }
                arguments?.getString("key_user_group")?.let { group ->
                    putValue(group, "user_group")
                }
            }

            dismissAllowingStateLoss()

        }

        // 设置标题和副标题
        arguments?.getString("key_title")?.let { binding.title.text = it }
        arguments?.getString("key_tip")?.let { binding.tip.text = it }

        // 加载图片
        val iconUrl = arguments?.getString("key_icon_url")
        if (!iconUrl.isNullOrEmpty()) {
            binding.icon.bindImage(iconUrl)
        }

        // 处理按钮
        val btnUrl = arguments?.getString("key_btn_url")
        // With no button image URL the plain payBtn shows; otherwise payImg replaces it and loads
        // that URL.
        if (btnUrl.isNullOrEmpty()) {
            binding.payBtn.visibility = View.VISIBLE
            binding.payImg.visibility = View.GONE
        } else {
            binding.payBtn.visibility = View.GONE
            binding.payImg.visibility = View.VISIBLE
            binding.payImg.bindImage(btnUrl)
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // This is reported right after super.show, so it fires once per show call.
        EventTracker.report(
            "pop_vip_page_ad_show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
            putValue("vip_page_play", "page")
            arguments?.getInt("key_theater_id")?.takeIf { it > 0 }?.let { id ->
                putValue(id, "element_id")
            }
            arguments?.getString("key_user_group")?.let { group ->
                putValue(group, "user_group")
            }
        }
    }

}
