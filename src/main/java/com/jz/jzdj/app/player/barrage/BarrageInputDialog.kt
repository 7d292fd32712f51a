/*
 * Shows a bottom-sheet input for writing a barrage line, fills it with a draft from the
 * BarrageInputData argument and opens the keyboard once the view exists. The player controller and
 * both listeners come in through the three setters; if any is unset, the matching calls are
 * skipped. Pressing send passes the trimmed text to BarrageInputViewModel. Its sendResult LiveData
 * then drives onBarrageResult, which inserts the barrage into the player, caches it by theater id,
 * reports task progress and dismisses. The view model's eventFlow and tipFlow show toasts and
 * reopen the keyboard, and on dismiss any unsent text goes back to the listener as a draft.
 */
package com.jz.jzdj.app.player.barrage

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import listener.FragmentListener
import app.agreement.ViewClickHelper
import app.barrage2.BarrageTextWatcher
import app.log2.getAppContext
import utils.runIf
import utils.runUnless
import barrage.BarrageListener
import barrage2.BarrageResult
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.dldj.R
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel
import com.jz.jzdj.databinding.DialogBarrageInputLayoutBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.base_module.User
import com.lib.common.ext.showToast
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BarrageInputDialog : BaseBottomSheetDialogFragment(), BarrageListener {

    /**
     * Cleared in onDestroyView; while null, the status button does nothing and onBarrageResult
     * returns before inserting anything.
     */
    private var playController: BarragePlayController? = null
    private var inputListener: BarrageInputListener? = null
    private var taskListener: BarrageTaskListener? = null
    var binding: DialogBarrageInputLayoutBinding? = null
    private var barrageData: BarrageInputData? = null
    /**
     * Set by the send button when the user is logged out, so that the next onResume can react once
     * and reset it.
     */
    var awaitingLogin = false
    @JvmField var lastInputChangeTime: Long = 0

    /**
     * Scoped to this fragment's own viewModelStore with a no-argument factory, so the view model
     * lives only as long as the dialog.
     */
    private val viewModel: BarrageInputViewModel by ViewModelLazy(
        BarrageInputViewModel::class,
        { viewModelStore },
        { ViewModelProvider.NewInstanceFactory() }
    )

    override fun setPlayStateListener(listener: BarrageInputListener?) {
        this.inputListener = listener
    }

    override fun setInputDialogListener(listener: BarrageTaskListener?) {
        this.taskListener = listener
    }

    override fun setPlayController(controller: BarragePlayController?) {
        this.playController = controller
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getParcelable overload needs API 33; older devices use the deprecated untyped
        // call. If no arguments were passed, barrageData stays null, and then no draft is restored
        // and send does nothing.
        barrageData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("barrage_input_data", BarrageInputData::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("barrage_input_data")
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered here and removed in onDestroyView, so the keyboard listener follows the view
        // lifecycle.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), softInputChangedListener)
        val inflated = DialogBarrageInputLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(21, viewModel)
        }
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        playController = null
        inputListener = null
        // Any later callback that reads the binding gets null and skips its view work.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reads the field before the dismiss callback; an empty field gives an empty string and no
        // draft callback.
        val draft = binding?.etInput?.text?.toString().orEmpty()
        if (draft.isNotEmpty()) {
            inputListener?.onDraftSaved(draft)
        }
        inputListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so later resumes ignore it, and the keyboard is reopened only
        // if the user is still logged out.
        if (awaitingLogin) {
            awaitingLogin = false
            if (!User.isLogin()) {
                showSoftInput()
            }
        }
    }

    override fun onStop() {
        // Drops focus and hides the keyboard before the dialog stops.
        binding?.etInput?.apply {
            clearFocus()
            KeyboardUtils.hideSoftInput(this)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val safeBinding = binding ?: return
        safeBinding.tvMaxWordCount.text = "25"
        safeBinding.etInput.addTextChangedListener(
            BarrageTextWatcher(safeBinding, this)
        )
        barrageData?.let {
            safeBinding.etInput.setText(it.drafts)
            // Puts the cursor after the last character of the restored draft.
            safeBinding.etInput.setSelection(it.drafts.length)
        }

        ViewClickHelper.setClickListener(safeBinding.btnBarrageStatus) {
            lifecycleScope.launch {
                playController?.player?.toggle()
                inputListener?.onStatusToggled()
            }
        }

        //发送弹幕按钮
        ViewClickHelper.setClickListener(safeBinding.btnSend) {
            val content = safeBinding.etInput.text.toString().trim()
            // Without the launch data nothing is sent and onSendClicked is not called.
            val data = barrageData ?: return@setClickListener
            // ③ 发送弹幕
            awaitingLogin = !User.isLogin()
            if (awaitingLogin) {
                binding?.etInput?.apply {
                    clearFocus()
                    KeyboardUtils.hideSoftInput(this)
                }
            }
            viewModel.trySend(content, data)
            inputListener?.onSendClicked()

        }

        // One action shows the login-required toast at the top, the other reopens the keyboard
        // once the dialog is resumed. Any other string is ignored.
        viewModel.eventFlow.onEach { action ->
            when (action) {
                "login_toast" -> showToast(
                    getAppContext().getString(R.string.barrage_require_login_tip),
                    R.mipmap.ic_toast_smile,
                    Gravity.TOP
                )

                "show_soft_input_after_login" -> lifecycleScope.launchWhenResumed {
                    showSoftInput()
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.tipFlow
            .onEach { text ->
                showToast(text, null, Gravity.CENTER)
            }.launchIn(lifecycleScope)

        //监听结果（发送是否成功）
        viewModel.sendResult.observe(viewLifecycleOwner) { result ->
            lifecycleScope.launch {
                onBarrageResult(result)
            }
        }

        // Opens the keyboard as soon as the view is set up.
        showSoftInput()
    }

    private val softInputChangedListener = FragmentListener(this)

    /**
     * Defers the focus request by 150 ms, and the keyboard is shown only if the field actually
     * takes focus.
     */
    private fun showSoftInput() {
        binding?.etInput?.let { view ->
            view.postDelayed(
                {
                    view.run {
                        if(requestFocus()){
                            KeyboardUtils.showSoftInput(this)
                        }
                    }
                },
                150
            )
        }
    }

    //根据发送结果来决定是否发送到弹幕内容，并处理回调
    fun onBarrageResult(result: BarrageResult) {
        // Returns early if the controller is gone or insert returns null; the text then stays in
        // the field and the dialog stays open.
        val player = playController ?: return
        val content = result.content
        val barrage = player.insert(
            content,
            barrageData?.offsetMilliSeconds ?: DEFAULT_FLAG.toLong()
        ) ?: return

        val theaterId = barrageData?.theaterId
        if (theaterId != null) {
            // The new barrage is cached under the theater id only when one is known.
            viewModel.model.cache.insert(theaterId, barrage)
        }
        binding?.etInput?.text = null
        inputListener?.onBarrageSent()

        val data = result.data
        // Task feedback is sent only when data.isShow holds and both text and highlight are
        // non-null; isCompleted selects between the runIf and runUnless branches.
        if (data.isShow) {
            val isCompleted = data.isCompleted
            isCompleted.runIf {
                val text = data.text
                val highlight = data.highlight
                if (text != null && highlight != null) {
                    taskListener?.onTaskCompleted(text, highlight)
                }
            }
            isCompleted.runUnless {
                val text = data.text
                val highlight = data.highlight
                if (text != null && highlight != null) {
                    taskListener?.onTaskUnfinished(text, highlight)
                }
            }
        }

        // dismissAllowingStateLoss lets the dialog close even when the result arrives after its
        // state was saved.
        dismissAllowingStateLoss()
    }

    /**
     * Callbacks the host receives about dismissal, drafts, clicks and a sent barrage.
     */
    interface BarrageInputListener {
        fun onDismiss()
        fun onDraftSaved(draft: String)
        fun onSendClicked()
        fun onStatusToggled()
        fun onBarrageSent()
    }

    interface BarrageTaskListener {
        fun onTaskUnfinished(text: String, highlight: String)
        fun onTaskCompleted(text: String, highlight: String)
    }

    override fun getStyleRes(): Int {
        return R.style.BottomSheetStyle_adjustNoting
    }

    companion object {

        /**
         * Used as the offset in milliseconds when no launch data gives one.
         */
        const val DEFAULT_FLAG = 0

    }
}
