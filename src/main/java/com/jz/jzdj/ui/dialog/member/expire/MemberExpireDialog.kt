/*
 * Shows a frameless, non-modal dialog at the top of the screen that closes itself after five
 * seconds. It fills its title, tip, icon and button from fragment arguments and reports show and
 * click events. onCreateDialog sets the window style and animation, and onCreateView inflates the
 * binding. onStart makes the window transparent and lets touches outside it reach the screen
 * below. onViewCreated starts the auto-close timer, wires the click and applies the arguments.
 * Arguments must be set before show, because both the show report and onViewCreated read them.
 */
package com.jz.jzdj.ui.dialog.member.expire

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.databinding.DialogMemberExpireBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import app.binding.bindImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.PageSourceTracker
import util.ActivityUtils
import viewext.setClickListener as setOnClickEventListener

/**
 * 会员到期提示弹窗（无边框，标题/提示/图标/按钮图片可通过参数配置）
 */
class MemberExpireDialog : BaseDialogFragment() {
    /**
     * Runs on every tap of the root view, after the click event is reported; the dialog stays
     * open.
     */
    var clickCallback: (() -> Unit)? = null
    /**
     * Read only when the inherited dismissCallback fires, so it can be assigned any time before
     * the dialog is dismissed.
     */
    var dismissCallback3: (() -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // 使用 ViewBinding 访问视图，仅在 onCreateView 后有效
    lateinit var binding: DialogMemberExpireBinding

    /**
     * 创建对话框：无边框、顶部展示、触摸外可取消
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 使用从上到下的动画
        setStyle(
            STYLE_NO_FRAME,
            com.jz.dldj.R.style.FullscreenDialogAnimationFromTop
        )
        // setStyle has to come first, because the base dialog is built with the theme it sets.
        val dialog = super.onCreateDialog(savedInstanceState)
        // 触摸外可取消
        dialog.setCanceledOnTouchOutside(true)
        // 允许使用返回键关闭
        isCancelable = true
        // The window can be null, in which case top gravity and the animation are skipped.
        dialog.window?.let { window ->
            val lp = window.attributes
            // 顶部展示
            lp.gravity = android.view.Gravity.TOP
            // 通过窗口动画实现从上到下的整体淡入/淡出
            lp.windowAnimations =
                com.jz.dldj.R.style.FullscreenDialogAnimationFromTop
            window.attributes = lp
        }

        return dialog
    }

    /**
     * 绑定视图：使用 ViewBinding 简化控件访问
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        binding = DialogMemberExpireBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 窗口激活时：透明背景、非模态、不变暗背景
     */
    override fun onStart() {
        super.onStart()
        ActivityUtils.setupDialog(this)
        // 设置透明背景
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 非模态：窗口外部的触摸事件传递到底层
        dialog?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        // 去除背景变暗
        dialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
    }

    /**
     * 视图创建完成：自动关闭、点击上报、设置标题/提示/图标/按钮
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 5秒后自动关闭弹窗（使用 lifecycleScope，避免外部协程未取消）
        lifecycleScope.launch {
            // The coroutine is bound to the fragment's lifecycle, so it is cancelled if the
            // fragment is destroyed before the five seconds pass.
            delay(5000)
            // Once state is saved, dismiss() would throw, so the state-loss variant is used
            // instead.
            if (!isStateSaved) {
                dismiss()
            } else {
                dismissAllowingStateLoss()
            }
        }
        // The lambda reads dismissCallback3 when it runs, not when it is created.
        dismissCallback = { dismissCallback3?.invoke() }
        // 点击弹窗：上报点击事件并回调外部逻辑
        binding.root.setOnClickEventListener {
            EventTracker.report(
                "pop_drama_detail_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ){
                putValue("click","action")
                // getInt returns 0 for a missing key, so theater_id is only sent when it is
                // positive.
                val theaterId = arguments?.getInt("key_theater_id")?:0
                if (theaterId>0) {
                    putValue(theaterId,"theater_id")
                }
                // With arguments present but no key, getInt gives 0, and that 0 is reported; -1
                // appears only when arguments are null.
                val userGroup = arguments?.getInt("key_user_group")?:-1
                if (userGroup!=-1){
                    putValue(userGroup,"user_group")
                }
            }
            clickCallback?.invoke()
        }
        arguments?.getString("key_title")?.let {
            binding.title.text = it
        }

        arguments?.getString("key_tip")?.let {
            binding.tip.text = it
        }
        arguments?.getString("key_icon_url")?.let {
            // An empty URL leaves the icon from the layout unchanged.
            if (it.isNotEmpty()){
                binding.icon.bindImage(it)
            }
        }
        val btnUrl = arguments?.getString("key_btn_url")
        // With no button image, the plain button is shown; otherwise payImg replaces it and loads
        // the URL.
        if (btnUrl.isNullOrEmpty()){
            binding.payBtn.isVisible=true
            binding.payImg.isGone=true
        }else{
            binding.payBtn.isGone=true
            binding.payImg.isVisible=true
            binding.payImg.bindImage(btnUrl)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // super.show only commits the transaction, so this report runs before the view exists.
        EventTracker.report(
            "pop_drama_detail_show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ){
            putValue("show","action")
            val theaterId = arguments?.getInt("key_theater_id")?:0
            if (theaterId>0) {
                putValue(theaterId,"theater_id")
            }
            val userGroup = arguments?.getInt("key_user_group")?:-1
            if (userGroup!=-1){
                putValue(userGroup,"user_group")
            }

        }
    }

}
