/*
 * Lets the user pick a bank from a list the view model loads, narrow it by name, choose a card
 * type, fill in name and ID (skipped for users whose user_identity is 1), accept an agreement and
 * then ask the view model to bind the card. One string in viewModel.pageState decides which panel
 * shows, and the click handlers, the search box and back navigation all move between panels by
 * posting to it. The LiveData observers push the full and filtered bank lists into two adapters
 * that initView creates. When the screen resumes after a bind request, it asks the view model for
 * the bind state.
 */
package com.jz.jzdj.ui.activity

import app.ui.callbacks.ActivityEventObserver
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.SimpleBank
import com.jz.jzdj.databinding.ActivitySelectBankCardBinding
import com.jz.jzdj.databinding.RecyclerItemCardBinding
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.viewmodel.SelectBankCardViewModel
import com.lib.base_module.User
import ext.clickNoRepeat
import app.agreement.AgreementText.buildAgreementSpans as getAgreementSpanned

@Route(path = "/app/selectbankcard")
class SelectBankCardActivity :
    BaseActivity<SelectBankCardViewModel, ActivitySelectBankCardBinding>(R.layout.activity_select_bank_card) {
    companion object {
        // Read by the dispatchers into locals they never use.
        const val defaultCounter = 0
    }


    /**
     * Passed unchanged to bindCard. It stays empty when the route supplies no product_id.
     */
    @Autowired(name = "product_id")
    @JvmField
    var productId = ""

    @Autowired(name = "autoRene")
    @JvmField
    var autoRenew = false

    /**
     * Built once per instance and shown beside the checkbox. agreementHint is the same span set
     * with a different lead-in, used as the dialog message when the box is unchecked.
     */
    val agreementText = getAgreementSpanned(
        "我已阅读并同意《信息授权协议》《银行卡快捷支付服务协议》",
        "#111214"
    )

    val agreementHint = getAgreementSpanned(
        "请阅读并同意《信息授权协议》《银行卡快捷支付服务协议》",
        "#111214"
    )

    /** Where the bind was started from; when set, a bound card is reported with its order id. */
    @JvmField
    var bindSource: String? = null

    /**
     * bankAdapter holds every supported bank, and resultAdapter holds the search matches. Both are
     * lateinit: an observer that writes models before initView assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bankAdapter: BindingAdapter
    lateinit var resultAdapter: BindingAdapter

    // Enables the next button once the required fields are filled and the agreement is checked
    private fun refreshNextButton() {
        // A missing user falls back to 0, so that user counts as not anonymous and must fill in
        // both name and ID. For user_identity 1 only the checkbox matters.
        val isAnonymous = (User.get()?.user_identity ?: 0) == 1
        val nameEmpty = binding.etName.text.toString().trim().isEmpty()
        val idCardEmpty = binding.etIdcard.text.toString().trim().isEmpty()
        val next = if (isAnonymous) {
            binding.checkBtn.isSelected
        } else {
            when {
                nameEmpty -> false
                idCardEmpty -> false
                else -> binding.checkBtn.isSelected
            }
        }
        // Only the look of the button changes here. The tvNext click handler runs its own checks
        // whatever this flag says.
        binding.tvNext.isSelected = next
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.supportBanks.observe(this) { cardList ->
            bankAdapter.models = cardList
        }
        viewModel.filteredBanks.observe(this) { cardList ->
            resultAdapter.models = cardList
        }
        viewModel.pageState.observe(this) { state ->
            // Each state is its own panel: the bank list, the search results over it, the card type.
            binding.conResult.visibility = if (state == "state_search") View.VISIBLE else View.GONE
            binding.conChoose.visibility = if (state == "state_choose_card_type") View.VISIBLE else View.GONE
            // Any other state string leaves the body layout as it was.
            when (state) {
                "state_normal" -> binding.idBodyLayout.showSuccess()
                "state_error" -> binding.idBodyLayout.showError("")
                "state_choose_card_type" -> binding.idBodyLayout.showSuccess()
                "state_search" -> binding.idBodyLayout.showSuccess()
            }
        }

        viewModel.selectedBank.observe(this) { bank ->
            binding.bankName.text = bank?.name
        }
        // A bind result opens the bank's signing page; onResume then asks for the bind state.
        viewModel.bindCardResult.observe(this, ActivityEventObserver(this, 4))

        // Closes the screen once the card is reported as bound, and tells the card list (or the order that waits
        // for the card) so; a failed bind says so.
        viewModel.isBound.observe(this, app.listener.dispatch.DispatchObserver(6, this))

        // The loading view stays until getBackList leads to a pageState value that maps to
        // showSuccess or showError.
        binding.idBodyLayout.showLoading()
        viewModel.getBackList()
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.customToolbar.setCenterTitle("添加银行卡")
        binding.customToolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.customToolbar.setBackTintColor(ColorUtils.getColor(R.color.black))

        binding.customToolbarChoose.setCenterTitle("选择卡类型")
        binding.customToolbarChoose.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.customToolbarChoose.setBackTintColor(ColorUtils.getColor(R.color.black))
        // LinkMovementMethod is what makes the agreement spans clickable. The transparent
        // highlight keeps a tapped link from being tinted.
        binding.agreementTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementTxt.isClickable = true
        binding.agreementTxt.highlightColor = ColorUtils.getColor(R.color.c_transparent)
        binding.agreementTxt.text = agreementText
        binding.recyclerView.linear().setup {
            addType<SimpleBank>(R.layout.recycler_item_card)
            onBind {
                getBinding<RecyclerItemCardBinding>().bank = getModel<SimpleBank>()
            }
            onClick(R.id.ll_root) {
                val item = getModel<SimpleBank>()
                // Both values are posted, not set, so they are applied later on the main thread.
                // pageState.value and selectedBank.value still hold the old values until then.
                viewModel.pageState.postValue("state_choose_card_type")
                viewModel.selectedBank.postValue(item)
            }
        }.apply {
            bankAdapter = this
        }
        // The result list can also hold a String row drawn with the empty layout. onBind and
        // onClick check the model type, so that row never gets a bank binding and tapping it does
        // nothing.
        binding.recyclerViewResult.linear().setup {
            addType<SimpleBank>(R.layout.recycler_item_card)
            addType<String>(R.layout.recycler_item_card_empty)
            onBind {
                if (getModel<Any>() is SimpleBank) {
                    getBinding<RecyclerItemCardBinding>().bank = getModel<SimpleBank>()
                }
            }
            onClick(R.id.ll_root) {
                val model = getModel<Any>()
                if (model is SimpleBank) {
                    viewModel.pageState.postValue("state_choose_card_type")
                    viewModel.selectedBank.postValue(model)
                }
            }
        }.apply {
            resultAdapter = this
        }
        // The main toolbar always closes the screen. The card-type toolbar first goes back to the
        // bank list from the choose or search panel.
        binding.customToolbar.setBackClickListener {
            finish()
        }
        binding.customToolbarChoose.setBackClickListener {
            when (viewModel.pageState.value) {
                "state_choose_card_type" -> viewModel.pageState.postValue("state_normal")
                "state_search" -> viewModel.pageState.postValue("state_normal")
                else -> finish()
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit filters the current supportBanks value, or an empty list when it has
                // none. contains is case-sensitive: typing "工商" keeps only banks whose name
                // includes that text. Clearing the box returns to the normal panel but leaves
                // filteredBanks as it was.
                val text = s?.toString() ?: ""
                if (text.isEmpty()) {
                    viewModel.pageState.postValue("state_normal")
                } else {
                    viewModel.pageState.postValue("state_search")
                    viewModel.filteredBanks.postValue(
                        (viewModel.supportBanks.value ?: ArrayList()).filter { it.name.contains(text) })
                }
            }
        })
        // The two card-type rows act as a radio pair. Each tap selects one row and clears the
        // other.
        binding.llCard1.clickNoRepeat {
            binding.llCard1.isSelected = true
            binding.llCard2.isSelected = false
        }
        binding.llCard2.clickNoRepeat {
            binding.llCard1.isSelected = false
            binding.llCard2.isSelected = true
        }
        // Toggles the agreement state, then recomputes the next button so it follows the checkbox.
        binding.checkBtn.clickNoRepeat {
            it.isSelected = !it.isSelected
            refreshNextButton()
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshNextButton()
            }
        })
        binding.etIdcard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshNextButton()
            }
        })

        binding.tvNext.clickNoRepeat {
            // Checks run in a fixed order: name, then ID card (both only for non-anonymous users),
            // then the agreement. The first one that fails stops the click.
            val name = binding.etName.text.toString().trim()
            val idCard = binding.etIdcard.text.toString().trim()
            val isAnonymous = (User.get()?.user_identity ?: 0) == 1
            if (!isAnonymous) {
                if (name.isEmpty()) {
                    Toast.makeText(this@SelectBankCardActivity, "请输入姓名", Toast.LENGTH_SHORT).show()
                    return@clickNoRepeat
                }
                if (idCard.isEmpty()) {
                    Toast.makeText(this@SelectBankCardActivity, "请输入身份证", Toast.LENGTH_SHORT).show()
                    return@clickNoRepeat
                }

            }
            // With the box unchecked, the dialog's agree button ticks it, refreshes the button and
            // clicks tvNext again, so the same checks run a second time with the agreement now
            // accepted.
            if (!binding.checkBtn.isSelected) {
                CommonDialog.CommonDialogFactory.build {
                    title = "温馨提示"
                    message = agreementHint
                    linkEnabled = true
                    confirmButton = Pair("同意") { dialog: CommonDialog? ->
                        dialog?.dismiss()
                        binding.checkBtn.isSelected = true
                        refreshNextButton()
                        binding.tvNext.performClick()
                    }
                }.show(supportFragmentManager, "pay_check_dialog")
            } else {
                // If no bank has been chosen yet, the click ends with no message.
                val currentBank = viewModel.selectedBank.value
                if (currentBank != null) {
                    // llCard1 selected gives type 1. Any other case gives 2, including when
                    // neither row is selected.
                    val cardType = if (binding.llCard1.isSelected) 1 else 2
                    // Name and idCard go through even when empty, which happens for users with
                    // user_identity 1.
                    viewModel.bindCard(
                        currentBank.code,
                        cardType,
                        productId,
                        idCard,
                        name
                    )
                }
            }
        }
        // Hides the name and ID inputs for the same identity value that lets refreshNextButton and
        // the tvNext click skip those fields.
        if ((User.get()?.user_identity ?: 0) == 1) {
            binding.groupUser.visibility = View.GONE
        } else {
            binding.groupUser.visibility = View.VISIBLE
        }
    }

    /**
     * From the card-type or search panel, back returns to the bank list without leaving. From the
     * list, or from an error or unknown state, it falls through to the default behaviour.
     */
    override fun onBackPressed() {
        val state = viewModel.pageState.value ?: ""
        when (state) {
            "state_normal" -> {
                super.onBackPressed()
            }
            "state_choose_card_type" -> {
                viewModel.pageState.postValue("state_normal")
            }
            "state_search" -> {
                viewModel.pageState.postValue("state_normal")
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Queries only when agreementAccepted is true and a bind result with a msg_id exists. Any
        // null along that chain skips the query.
        if (viewModel.agreementAccepted) {
            viewModel.bindCardResult.value?.msg_id?.let { msgId ->
                viewModel.queryBindState(msgId)
            }
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }

}
