/*
 * A bottom-sheet dialog that collects a six-digit payment password from an on-screen keypad and
 * submits it with payInfo through SettingPWDModel.bankPwdPay; payResult is observed with a
 * DispatchObserver. Whether the password panel or the set-password prompt shows depends on the
 * user's has_pay_password flag, and EventBus code 1130 later sets it. Code 1131 copies a new
 * description, icon and selected index into payInfo. payInfo is read in onViewCreated, so callers
 * assign it before the view is created. The dialog registers with EventBus on view creation and
 * unregisters on dismiss or view destruction.
 */
package com.jz.jzdj.pay.suning

import util.ImageUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import viewext.setOnClick
import com.jz.jzdj.databinding.DialogPwdPayBinding
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.viewmodel.SettingPWDModel
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import events.EventBusUtils
import app.util.holder.ValueHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.observers2.DispatchObserver
import app.observers2.MultiTypeObserver
import app.observers2.PayOrderInfo
import app.observers2.PwdPayKeyListener
import util.ActivityUtils

class PwdPayDialog : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPwdPayBinding

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Drives refreshVisibility; starts from the user's flag and only ever becomes true afterwards,
     * via event 1130.
     */
    var hasPayPassword: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPwdPayBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Scoped to this fragment's own viewModelStore and built with NewInstanceFactory, so
     * SettingPWDModel needs a no-argument constructor and is not shared with the host activity.
     */
    private val viewModel: SettingPWDModel by ViewModelLazy(
        SettingPWDModel::class,
        { viewModelStore },
        { ViewModelProvider.NewInstanceFactory() }
    )

    override fun onResume() {
        super.onResume()
    }

    /**
     * price and text are only read from what the caller assigned; event 1131 overwrites desc,
     * extra and selectedIndex in place.
     */
    var payInfo = PayOrderInfo()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityUtils.register(this)

        // 设置为点击外部不消失
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(PwdPayKeyListener(this))

        // FLAG_SECURE blocks screenshots and screen recording of the password entry, but only in
        // the production environment.
        if (NetUrl.isProdEnvironment){
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // greenrobot EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A missing user or a null flag counts as 0, meaning no password is set.
        hasPayPassword = (User.get()?.has_pay_password ?: 0) != 0
        refreshVisibility()
        refreshPayInfo()
        binding.cardLayout.setOnClick {
            val route = RouterJump.getRouteURL("/app/bankcardmanager")
            route.routerBy(requireContext())
        }

        refreshVisibility()
        // Results of bankPwdPay arrive here and are handled by DispatchObserver with DEFAULT_TYPE.
        viewModel.payResult.observe(this,DispatchObserver(DEFAULT_TYPE, this) )
        // Key type 0 is a digit, type 1 is delete, and any other type is ignored.
        binding.keyboard.actionClick = setActionClick@{
            if(it.type == 0){
                // Input is capped at six digits, and the payment is submitted when a digit tap
                // brings the length to six.
                val length = binding.pwdInput.text?.toString()?.length!!
                if (length < 6) {
                    binding.pwdInput.setText("${binding.pwdInput.text}${it.num}")
                }
                val afterChange = binding.pwdInput.text?.toString()?.length!!
                // For example, with "12345" entered, tapping 6 reaches length 6 and submits once;
                // later taps find length already at 6, so they neither append nor resubmit.
                if (length < 6 && afterChange == 6) {
                    viewModel.bankPwdPay(payInfo.selectedIndex, binding.pwdInput.text.toString(), payInfo.text)
                }
            }else if(it.type == 1){
                // delete
                val length = binding.pwdInput.text?.toString()?.length!!
                // Delete on empty input does nothing.
                if (length == 0) {
                    return@setActionClick
                }
                val s = binding.pwdInput.text.toString()
                binding.pwdInput.setText(s.substring(0, s.length - 1))
            }
        }

        // Both password buttons open the same phone-code page after login, differing only in the
        // to_type extra, 3 here and 1 for setPwd.
        binding.forgetPwdBtn.setOnClick { clicked ->
            LoginOneKeyActivity.runAfterLogin {
                val bundle = Bundle()
                bundle.putInt("to_type", 3)
                RouterJump.getRouteURL("/app/psd/settingPhoneCode").routerBy(clicked.context, bundle)
            }
        }
        binding.setPwd.setOnClick { clicked ->
            LoginOneKeyActivity.runAfterLogin {
                val bundle = Bundle()
                bundle.putInt("to_type", 1)
                RouterJump.getRouteURL("/app/psd/settingPhoneCode").routerBy(clicked.context, bundle)
            }
        }
        // Cancellation is posted as code 1107 before dismissing, so subscribers learn of it.
        binding.closeBtn.setOnClick {
            showToast("取消支付")
            // 通知取消支付
            EventBusUtils.post(ValueHolder<Any>(1107))
            dismiss()
        }
    }

    fun refreshPayInfo() {
        binding.priceText.text = payInfo.price
        ImageUtils.loadImage(binding.iconView, payInfo.extra ?: "", 0, 30)
        binding.descText.text = payInfo.desc
    }

    fun refreshVisibility(){
        // The two visibilities are always opposite, so exactly one of the password panel and the
        // set-password prompt shows.
        val cipherVisibility = if(hasPayPassword) View.VISIBLE else View.GONE
        val settingPwdVisibility = if(hasPayPassword)  View.GONE else View.VISIBLE
        binding.payedGroup.visibility = cipherVisibility
        binding.forgetPwdBtn.visibility = cipherVisibility
        binding.pwdInput.visibility = cipherVisibility
        binding.setPwd.visibility = settingPwdVisibility
        binding.setPwdHint.visibility = settingPwdVisibility
    }

    /**
     * Delivered on the main thread, so handlers can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        when (event.code) {
            // 支付密码已设置
            1130 -> {
                hasPayPassword = true
                refreshVisibility()
                // Refreshes user info after the password is set; the observer is attached only
                // when userInfoCallBack returns non-null.
                viewModel.userInfoCallBack()?.observe(this, MultiTypeObserver(0))
            }

            // 更新支付信息
            1131 -> {
                val value = event.value
                // Values of any other type are ignored, and price and text are never updated by
                // this event.
                if(value != null && value is PayOrderInfo){
                    payInfo.desc = value.desc
                    payInfo.extra = value.extra
                    payInfo.selectedIndex = value.selectedIndex
                    refreshPayInfo()
                }
            }
        }
    }

    override fun dismiss() {
        EventBusUtils.unregister(this)
        super.dismiss()
    }

    /**
     * Unregisters again if still registered, covering teardown paths that bypass dismiss().
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
