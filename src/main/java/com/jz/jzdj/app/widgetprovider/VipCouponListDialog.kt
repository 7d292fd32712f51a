/*
 * Shows a bottom sheet listing the member's coupons, available ones first and unavailable ones
 * after them, with at most one checked at a time. The caller sets couponList and, if it wants one
 * preselected, selectedCoupon before onCreate runs, because the list is built only there. Checking
 * a coupon by tap sends it to onCouponSelected and closes the sheet, and the close icon sends
 * whatever is selected then, which may be null. restoringSelection lets onCreate check the
 * preselected coupon without firing the callback or closing.
 */
package com.jz.jzdj.app.widgetprovider

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipCouponListBean
import com.jz.jzdj.databinding.LayoutVipCouponItemBinding
import com.jz.jzdj.databinding.VipCouponListDialogBinding
import ext.click
import util.formatCents

class VipCouponListDialog(
    context: AppCompatActivity
) : BottomSheetDialog(context, R.style.BottomSheetStyle) {


    /**
     * Gets the chosen coupon, or null when nothing is selected when the close icon is tapped.
     */
    var onCouponSelected: ((VipCouponListBean.VipCouponItemBean?) -> Unit)? = null
    var couponList: VipCouponListBean? = null

    private var adapter: BindingAdapter? = null
    /**
     * True only while onCreate restores the preselection, so onChecked updates state without
     * reporting or dismissing.
     */
    private var restoringSelection = false
    /**
     * Matched by id against the built list in onCreate; afterwards onChecked keeps it in sync,
     * setting it to null when an item is unchecked.
     */
    var selectedCoupon: VipCouponListBean.VipCouponItemBean? = null

    private val binding =
        DataBindingUtil.inflate<VipCouponListDialogBinding>(
            LayoutInflater.from(context),
            R.layout.vip_coupon_list_dialog,
            null,
            false
        )

    init {
        // A tap outside the sheet cannot close it, so closing by touch goes through the close
        // icon, which reports the selection.
        setCanceledOnTouchOutside(false)
    }

    override fun dismiss() {
        super.dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivClose.click {
            onCouponSelected?.invoke(selectedCoupon)
            dismiss()
        }
        binding!!.recycler.run {
            linear()
            this@VipCouponListDialog.adapter = setup {
                addType<VipCouponListBean.VipCouponItemBean>(R.layout.layout_vip_coupon_item)

                onBind {
                    val itemBinding = getBinding<LayoutVipCouponItemBinding>()
                    val data = getModel<VipCouponListBean.VipCouponItemBean>()
                    itemBinding.tvCouponName.text = data.couponName
                    itemBinding.tvExpiredTime.text = "有效期至：${data.expiredTimeDate}"
                    itemBinding.tvDiscountAmount.text = formatCents(data.discountAmount)
                    itemBinding.ivCheck.isSelected = data.checked
                    // A disabled row does not take taps, so its onClick handler never checks an
                    // unavailable coupon by touch.
                    itemBinding.llItem.isEnabled = data.isAvailable == true
                    if (data.isAvailable == true) {
                        itemBinding.llItem.alpha = 1f
                    } else {
                        itemBinding.llItem.alpha = 0.5f
                    }
                }

                // In single mode, checking a new item first unchecks the old one, so onChecked
                // also runs with checked false for that item.
                singleMode = true
                onChecked { index, checked, _ ->
                    val model = getModel<VipCouponListBean.VipCouponItemBean>(index)
                    model.checked = checked
                    selectedCoupon = if (checked) model else null
                    notifyItemChanged(index)
                    // Only a user check reports and closes; unchecking leaves the sheet open.
                    if (checked && !restoringSelection) {
                        onCouponSelected?.invoke(selectedCoupon)
                        dismiss()
                    }

                }
                onClick(R.id.llItem) {
                    val model = getModel<VipCouponListBean.VipCouponItemBean>()
                    // Toggles, so tapping the checked coupon again unchecks it and clears
                    // selectedCoupon.
                    setChecked(modelPosition, !model.checked)
                }
            }
        }
        // Available coupons first, then the unavailable ones marked as such
        val coupons = mutableListOf<VipCouponListBean.VipCouponItemBean>()
        coupons.addAll(couponList?.availableCoupons ?: emptyList())
        coupons.let {
            // Sets isAvailable = false on the bean objects themselves, so the change is also
            // visible through couponList.
            it.addAll(couponList?.unavailableCoupons?.map { it.apply { it.isAvailable = false } }?: emptyList())
        }
        adapter?.models = coupons
        // Restore a coupon chosen before the dialog was shown
        selectedCoupon?.let { selection ->
            val index = coupons.indexOfFirst { it.id == selection.id }
            if (index >= 0) {
                restoringSelection = true
                adapter?.setChecked(index, true)
                restoringSelection = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }


}
