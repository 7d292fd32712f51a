/*
 * A bottom-sheet dialog for typing and sending barrage text. onCreate reads BarrageInputData from
 * the arguments, onViewCreated restores its draft into the input field, and the send button hands
 * the text to BarrageInputViewModel. The view model's sendResult comes back to
 * handleBarrageResult, which inserts the item through the play controller, caches it by theaterId
 * and reports task progress to sendListener. Keyboard visibility is handled by the show and hide
 * helpers, a soft-input listener that lives from onCreateView to onDestroyView, and a login flag
 * that onResume checks once.
 */
package com.jz.jzdj.app.player.barrage.compat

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
import barrage.BarrageInputTextWatcher
import barrage.BarrageListener
import barrage2.BarrageResult
import bottomsheet.getBottomSheetBehavior
import bottomsheet.setSheetNotDraggable
import ext.bindClick
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jz.dldj.R
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel
import com.jz.jzdj.databinding.DialogHuaweiBarrageInputLayoutBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.base_module.User
import com.lib.common.ext.showToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import utils.dpToPxInt
import utils.getAppContext
import utils.hideView
import utils.runIf
import utils.runUnless

/**
 * 弹幕输入弹窗（华为兼容）
 */
class HuaweiBarrageInputDialog : BaseBottomSheetDialogFragment(),BarrageListener {

    private var inputData: BarrageInputData? = null
    /**
     * The view model is scoped to this fragment's own viewModelStore and built by
     * NewInstanceFactory, so it must have a no-argument constructor.
     */
    private val viewModel: BarrageInputViewModel by ViewModelLazy(
        BarrageInputViewModel::class,
        { viewModelStore },
        { ViewModelProvider.NewInstanceFactory() }
    )
    val inputOffsetPx: Int = dpToPxInt(40)
    private var binding:DialogHuaweiBarrageInputLayoutBinding?=null

    private var lastTime: Long = 0

    /**
     * Set by the send button when the user is not logged in, and consumed once in onResume.
     */
    private var pendingLoginCheck = false

    private var listener: BarrageInputDialog.BarrageInputListener?=null

    override fun setPlayStateListener(listener: BarrageInputDialog.BarrageInputListener?){
        this.listener=listener
    }

    private var playController: BarragePlayController? = null

    override fun dismiss() {
        super.dismiss()
    }

    override fun setPlayController(controller: BarragePlayController?) {
        playController = controller
    }

    private var sendListener:BarrageInputDialog.BarrageTaskListener?=null
    override fun setInputDialogListener(listener: BarrageInputDialog.BarrageTaskListener?){
        this.sendListener=listener
    }

    /**
     * Focus is cleared before the keyboard is hidden. When binding is null (after onDestroyView),
     * nothing happens.
     */
    private fun hideKeyboard(){
        binding?.let {item->
            item.etInput.clearFocus()
            KeyboardUtils.hideSoftInput(item.etInput)
        }
    }
    /**
     * The request is posted 150 ms later on the input view. If binding is null, nothing is
     * scheduled.
     */
    private fun showKeyboard(){
        binding?.let { item->
            item.etInput.postDelayed({
                KeyboardUtils.showSoftInput(
                    item.etInput
                )
            }, 150)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getParcelable, and older versions use the deprecated one.
        // The result is null when arguments or the key are missing; then no draft is set and the
        // send button does nothing.
        inputData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("barrage_input_data", BarrageInputData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<BarrageInputData>("barrage_input_data")
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Touching outside the sheet does not dismiss it.
            setCanceledOnTouchOutside(false)
        }
    
    // 软键盘弹起时恢复输入栏显示
    private val softInputListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        if (height > 0) binding?.inputLayout?.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered on the activity. It only makes inputLayout visible when the keyboard height
        // is above 0, undoing hideView in handleBarrageResult.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(),softInputListener)

        val binding = DialogHuaweiBarrageInputLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(21, viewModel)
        // Kept in a field so callbacks can reach the views. It is nulled in onDestroyView, so
        // later uses go through null checks.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters through the activity's window, matching the activity used when registering.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        playController = null
        listener=null
        binding=null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If the view is already gone, text is empty and no draft is reported, but onDismiss is
        // still forwarded.
        val text = binding?.etInput?.text?.toString().orEmpty()
        if (text.isNotEmpty()) listener?.onDraftSaved(text)
        listener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // Example: the user taps send while logged out, so the flag becomes true and the keyboard
        // hides. On the next resume, a user still logged out gets the keyboard back, and a user
        // who has logged in sees the dialog dismissed. The flag is reset first, so this runs once.
        if (pendingLoginCheck) {
            pendingLoginCheck = false
            if (!User.isLogin()) showKeyboard() else dismissAllowingStateLoss()
        }
    }

    override fun onStop() {
        hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding there is nothing to set up.
        val binding=binding?:return

        // 初始化UI
        binding.tvLimit.text = "25"

        // 设置输入框
        with(binding.etInput) {
            // 弹幕专用 TextWatcher
            val barrageTextWatcher = BarrageInputTextWatcher(binding, this@HuaweiBarrageInputDialog)
            // The watcher gets the binding and this dialog as its BarrageListener.
            addTextChangedListener(barrageTextWatcher)
            // 设置草稿
            inputData?.let {
                setText(it.drafts)
                // Puts the caret at the end of the draft; a draft of "hi" gives selection 2.
                setSelection(it.drafts.length)
            }
        }
        // 设置按钮点击
        binding.btnBarrageStatus.bindClick {
            // The listener is told of the toggle even when the controller or player is null.
            lifecycleScope.launch {
                playController?.player?.toggle()
                listener?.onStatusToggled()
            }
        }

        binding.btnSend.bindClick {
            val text = binding.etInput.text.toString().trim()
            val data = inputData
            // Without inputData the click is ignored entirely, including the login check.
            if (data != null) {
                // Login state is captured before trySend, so onResume can react after a login
                // prompt.
                pendingLoginCheck = !User.isLogin()
                if (pendingLoginCheck) hideKeyboard()
                viewModel.trySend(text, data)
                listener?.onSendClicked()
            }
        }

        binding.vFake.bindClick {
            hideKeyboard()
        }

        // String events; any other value is ignored. Collection uses the fragment's
        // lifecycleScope.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                "login_toast" -> {
                    getAppContext().getString(R.string.barrage_require_login_tip).showToast(
                        iconRes = R.mipmap.ic_toast_smile,
                        gravity = Gravity.TOP
                    )
                }
                "show_soft_input_after_login" -> {
                    // Waits until the fragment is resumed before opening the keyboard.
                    lifecycleScope.launchWhenResumed {
                        showKeyboard()
                    }
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.tipFlow.onEach { it.showToast(gravity = Gravity.CENTER) }
            .launchIn(lifecycleScope)
        // Observed with the view lifecycle, so results stop arriving after onDestroyView.
        viewModel.sendResult.observe(viewLifecycleOwner) { result ->
            lifecycleScope.launch { handleBarrageResult(result) }
        }

        // 配置 bottomSheet
        val behavior = getBottomSheetBehavior(this)
        // A peek height equal to the screen height opens the sheet fully.
        behavior.peekHeight = ScreenUtils.getScreenHeight() // 设置初始高度
        setSheetNotDraggable(this)
        showKeyboard()
    }

    /**
     * 拿到后台返回的结果后，在UI插入结果，和同步任务信息
     */
    fun handleBarrageResult(data: BarrageResult) {
        // The offset falls back to 0 when there is no inputData. A null item (no controller, or
        // insert returned null) ends the method early: nothing is cached and the input keeps its
        // text.
        val item = playController?.let { controller ->
            controller.insert(
                data.content,
                inputData?.offsetMilliSeconds ?: 0L
            )
        }
        if (item == null) return
        // 缓存发送的弹幕
        inputData?.theaterId?.let { id ->
            val model = viewModel.model
            // Skipped when theaterId is null.
            model.cache.insert(id, item)
        }
        binding?.etInput?.setText("")
        listener?.onBarrageSent()
        // The input bar stays hidden until the soft-input listener sees the keyboard again.
        hideView(binding?.inputLayout)
        data.data.let { behavior ->
            if (behavior.isShow) {
                runIf(behavior.isCompleted) {
                    behavior.text?.let { text ->
                        behavior.highlight?.let { highlight ->
                            sendListener?.onTaskCompleted(
                                text,
                                highlight
                            )
                        }
                    }
                }
                // Exactly one of runIf and runUnless runs for a given isCompleted, so at most one
                // callback fires.
                runUnless(behavior.isCompleted) {
                    behavior.text?.let { text ->
                        behavior.highlight?.let { highlight ->
                            sendListener?.onTaskUnfinished(
                                text,
                                highlight
                            )
                        }
                    }
                }
            }
        }
        hideKeyboard()
    }

    override fun getStyleRes(): Int {
        return R.style.BottomSheetStyle_adjustNoting
    }

    companion object{
         const val REQUEST_ID=0
    }

}
