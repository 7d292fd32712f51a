/*
 * Sets up the VIP goods list so that each VipGoodsBean becomes a card, with its width, price
 * display, tags and selected styling worked out from the model and from state on
 * NewVipRechargeActivity. Binding and checking both use that activity state. onBind writes
 * pageScale and reads and sets loginRequired. onChecked writes scrollPosition, selectedGoods and
 * the pay method, then calls notifyDataSetChanged so every row rebinds with its new checked flag.
 * Clicks on a row's item layout go through setChecked, so the page-level updates all happen in
 * onChecked.
 */
package com.jz.jzdj.ui.activity

import image.ImageLoader
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.FlipperStateListener
import app.ui.callbacks.NewVipRechargeRunnable
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildAutoTipAtVip
import com.jz.jzdj.data.response.member.buildPayType
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.lib.common.util.TimeDateUtils
import app.agreement.ViewClickHelper
import app.log2.PriceTextHelper
import app.log2.ViewUtils
import utils.dpToPx
import utils.dpToPxInt

/**
 * Implementing the (BindingAdapter, RecyclerView) -> Unit function type lets an instance be passed
 * wherever such a setup lambda is expected. itemHeight is the unchecked card height in pixels,
 * because it is written straight into layout params.
 */
class GoodsAdapterSetup(
    private val activity: NewVipRechargeActivity,
    private val itemHeight: Float,
) : (BindingAdapter, RecyclerView) -> Unit {
    /**
     * Registers the item type, the bind callback, single-check mode and the check and click
     * handlers on the given adapter.
     */
    override fun invoke(p: BindingAdapter, it: RecyclerView) {
      // Only VipGoodsBean models are mapped to a layout here, and each of them uses
      // layout_vip_goods_item.
      p.addType<VipGoodsBean>(R.layout.layout_vip_goods_item)
      p.onBind {
          val binding = getBinding<LayoutVipGoodsItemBinding>()
          // item width depends on how many goods are shown
          if(p.models?.size == 2 ||  p.models?.size == 1){
              // Every bind recomputes this from the model count. With ScreenUtils.getScreenWidth() = 1080 and 3 px per
              // dp, two goods give (1080 - 120) / 2.1 ≈ 457. With no models none of the branches
              // run, so pageScale keeps its previous value.
              activity.pageScale = (ScreenUtils.getScreenWidth() - dpToPx(40f)) / 2.1f
          }else if(p.models?.size == 3){
              // Three goods divide by 3.1, leaving a little spare width. With the same 1080 px
              // screen and 3 px per dp, 48dp is 144, so (1080 - 144) / 3.1 ≈ 301.
              activity.pageScale = (ScreenUtils.getScreenWidth() - dpToPx(48f)) / 3.1f
          }else if((p.models?.size?:0) > 3){
              // With more than three goods the divisor is 3.4. That gives (1080 - 144) / 3.4 ≈
              // 275, so about 3.4 cards span the screen.
              activity.pageScale = (ScreenUtils.getScreenWidth() - dpToPx(48f)) / 3.4f
          }
          // The top tag is hidden by default on every bind; only the checked branch further down
          // can show it again.
          binding.icTopTag.visibility = View.GONE
          binding.tvTitle.text = getModel<VipGoodsBean>().productName
          // A model with an originProduct shows its price from discountGoodsCountdown and
          // timeoutSeconds. A model without one uses limitedTimePriceSeconds instead.
          if (getModel<VipGoodsBean>().originProduct != null) {
              getModel<VipGoodsBean>().timeVisibility.value =
                  getModel<VipGoodsBean>().discountGoodsCountdown > 0
              // The price flips only when timeoutSeconds and discountGoodsCountdown are both
              // positive. Every other case shows the flipper's first child with no animation.
              if (getModel<VipGoodsBean>().timeoutSeconds > 0 ) {
                 if(getModel<VipGoodsBean>().discountGoodsCountdown > 0 ){
                     // The countdown text is a fixed prefix followed by
                     // TimeDateUtils.formatDuration of the remaining seconds.
                     getModel<VipGoodsBean>().time.value =
                         "${"限时 "}${((TimeDateUtils.formatDuration(getModel<VipGoodsBean>().discountGoodsCountdown)))}"
                     // updatePrice takes the original product's price, while tvFlipPrice shows
                     // this model's own price. The flipper moves between the two.
                     getModel<VipGoodsBean>().updatePrice.value =
                         getModel<VipGoodsBean>().originProduct?.price
                     binding.tvFlipPrice.text = getModel<VipGoodsBean>().price
                     // loginRequired works as a one-shot flag here. The first bind that reaches
                     // this point animates and then sets it true. Later binds, including the
                     // rebinds from notifyDataSetChanged, jump straight to child 1 with no
                     // animation.
                     if (!activity.loginRequired) {
                         // The in-animation slides the new child up from one full height below (Y
                         // goes from 1 to 0 of its own size). The out-animation moves the old
                         // child from 0 to -1, off the top.
                         val inAnimation = TranslateAnimation(
                             Animation.RELATIVE_TO_SELF,
                             0f,
                             Animation.RELATIVE_TO_SELF,
                             0f,
                             Animation.RELATIVE_TO_SELF,
                             1f,
                             Animation.RELATIVE_TO_SELF,
                             0f,
                         )
                         inAnimation.duration = 500
                         binding.priceFlipper.inAnimation = inAnimation
                         val outAnimation = TranslateAnimation(
                             Animation.RELATIVE_TO_SELF,
                             0f,
                             Animation.RELATIVE_TO_SELF,
                             0f,
                             Animation.RELATIVE_TO_SELF,
                             0f,
                             Animation.RELATIVE_TO_SELF,
                             -1f,
                         )
                         outAnimation.duration = 500
                         binding.priceFlipper.outAnimation = outAnimation
                         // The flip interval equals the 500 ms slide duration, so each flip starts
                         // as the previous slide ends.
                         binding.priceFlipper.flipInterval = 500
                         binding.priceFlipper.startFlipping()
                         binding.priceFlipper.setItemChangeListener(FlipperStateListener(binding))
                         activity.loginRequired = true
                     } else {
                         // Clearing both animations first makes the displayedChild change
                         // immediate instead of animated.
                         binding.priceFlipper.inAnimation = null
                         binding.priceFlipper.outAnimation = null
                         binding.priceFlipper.displayedChild = 1
                     }
                 }else{
                     // The countdown has run out, so the first child is shown statically and
                     // updatePrice stays at the original product's price.
                     binding.priceFlipper.inAnimation = null
                     binding.priceFlipper.outAnimation = null
                     binding.priceFlipper.displayedChild = 0
                     getModel<VipGoodsBean>().updatePrice.value =
                         getModel<VipGoodsBean>().originProduct?.price
                 }
              } else {
                  // With no timeout, updatePrice is this model's own price.
                  binding.priceFlipper.inAnimation = null
                  binding.priceFlipper.outAnimation = null
                  binding.priceFlipper.displayedChild = 0
                  getModel<VipGoodsBean>().updatePrice.value = getModel<VipGoodsBean>().price
              }
          } else {
              // Example: if limitedTimePriceSeconds is 0, timeVisibility becomes false and
              // updatePrice becomes price. The time value is not written, so it keeps whatever it
              // held before.
              getModel<VipGoodsBean>().timeVisibility.value =
                  getModel<VipGoodsBean>().limitedTimePriceSeconds > 0
              getModel<VipGoodsBean>().updatePrice.value =
                  if (getModel<VipGoodsBean>().limitedTimePriceSeconds > 0) {
                      getModel<VipGoodsBean>().limitedTimePrice
                  } else {
                      getModel<VipGoodsBean>().price
                  }
              binding.priceFlipper.inAnimation=null
              binding.priceFlipper.outAnimation = null
              binding.priceFlipper.displayedChild = 0
              if ( getModel<VipGoodsBean>().limitedTimePriceSeconds > 0) {
                      getModel<VipGoodsBean>().time.value =
                          "${"限时 "}${((TimeDateUtils.formatDuration(getModel<VipGoodsBean>().limitedTimePriceSeconds)))}"
              }
          }
          // bean is assigned after its time, updatePrice and timeVisibility values are set.
          // Setting lifecycleOwner lets data binding observe those values for this activity.
          binding.bean =  getModel<VipGoodsBean>()
          binding.lifecycleOwner = activity

          // Rows are recycled, so both price views are reset to their default visibility before
          // the coupon check can swap them.
          binding.couponPriceView.visibility = View.GONE
          binding.priceFlipper.visibility = View.VISIBLE
          //处理vip 特惠礼包vip优惠价
          if (!TextUtils.isEmpty(getModel<VipGoodsBean>().vipCouponPrice) && !TextUtils.equals(getModel<VipGoodsBean>().price,getModel<VipGoodsBean>().vipCouponPrice) ) {
              // The coupon animation plays only when vipCouponPrice is non-empty and differs from
              // price, and only once per model, because the flag is cleared right after. Example:
              // with price "30" and vipCouponPrice "25", the first bind animates. Later binds just
              // set updatePrice to "25".
              if (getModel<VipGoodsBean>().vipCouponAnimaNumItem == true){
                  binding.couponPriceView.setPrices(
                      getModel<VipGoodsBean>().price,
                      getModel<VipGoodsBean>().vipCouponPrice,
                      getModel<VipGoodsBean>().checked
                  )
                  binding.couponPriceView.startAnim()
                  getModel<VipGoodsBean>().vipCouponAnimaNumItem = false
                  binding.couponPriceView.visibility = View.VISIBLE
                  binding.priceFlipper.visibility = View.GONE
                  // The callback receives the model and binding and runs once the coupon view
                  // reports that all its animations are done.
                  binding.couponPriceView .setOnAllAnimationsCompleted (BindNormalViewHolderCallback(getModel(),binding))
              }else{
                  getModel<VipGoodsBean>().updatePrice.value = getModel<VipGoodsBean>().vipCouponPrice
              }
          }
          // tagUrl holds a market price string. When isNotTimeLimited is false it comes from
          // originProduct, and becomes "0" if originProduct or its marketPrice is null. Otherwise
          // it is the model's own marketPrice.
          val tagUrl =if(!activity.isNotTimeLimited(getModel<VipGoodsBean>())) getModel<VipGoodsBean>().originProduct?.marketPrice ?: "0" else getModel<VipGoodsBean>().marketPrice
              // Both an empty string and "0" hide the market price. Otherwise it gets a fullwidth
              // yen sign, so "68" shows as "￥68".
              if (TextUtils.isEmpty(tagUrl) || tagUrl == "0") {
                  ViewUtils.setShown(binding.tvMarketPrice, false)
              } else {
                  ViewUtils.setShown(binding.tvMarketPrice, true)
                  binding.tvMarketPrice.text = "\uFFE5$tagUrl"
              }
          // The bottom text is shown only when it is non-null and non-empty.
          val bottom_text = getModel<VipGoodsBean>().bottom_text
          if (!bottom_text.isNullOrEmpty()) {
              binding.tvBottomText.text = bottom_text
              ViewUtils.setShown(binding.tvBottomText, true)
          } else {
              ViewUtils.setShown(binding.tvBottomText, false)
          }
          // The checked flag is copied into isSelected on several views, which lets selected-state
          // resources on those views follow it.
          binding.cardLayout.isSelected = getModel<VipGoodsBean>().checked
          binding.tvPrice.isSelected = getModel<VipGoodsBean>().checked
          binding.tvCurrency.isSelected = getModel<VipGoodsBean>().checked
          binding.tvMarketPrice.isSelected = getModel<VipGoodsBean>().checked
          binding.tvBottomText.isSelected = getModel<VipGoodsBean>().checked
          binding.bottomBg.isSelected = getModel<VipGoodsBean>().checked
          // The cast assumes the card's parent supplies margin layout params. The object is
          // changed below and assigned back at the end of bind.
          val layoutParams =  binding.cardLayout.layoutParams
          val mv = layoutParams as ViewGroup.MarginLayoutParams

          if (getModel<VipGoodsBean>().checked) {
              // A checked card is 10% larger in both dimensions. For example, a pageScale of 457
              // gives a width of 502.
              mv.width = (activity.pageScale * 1.1f).toInt()
              mv.height = (itemHeight * 1.1f).toInt()
              binding.icLeftTag.visibility = View.GONE
              binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
              // This is the offset that centres the enlarged card. With ScreenUtils.getScreenWidth() = 1080 and 16dp =
              // 48: 540 - 48 = 492, then 492 - 502 / 2 = 241.
              val screenCenter = ScreenUtils.getScreenWidth() / 2.0 - dpToPxInt(16)
              // This is the horizontal offset handed to the scroll runnable.
              val scrollOffset = screenCenter - (activity.pageScale * 1.1f) / 2
              // Posting defers the scroll until after the current bind, and therefore after the
              // new size is applied.
              ViewClickHelper.post(
                  ScrollToCenterRunnable(
                      activity,
                      this,
                      scrollOffset.toDouble()
                  )
              )
              // This logs the model position at error level on every bind of a checked row.
              Log.e("scrollToPositionWithOffsetAnimal", "modelPosition:${modelPosition}")

              val textTitle =  binding.tvTitle
              val currentParams = textTitle.layoutParams as ViewGroup.MarginLayoutParams
              // A checked row uses a 24dp title top margin; an unchecked row uses 20dp.
              currentParams.topMargin = dpToPxInt(24)
              textTitle.layoutParams = currentParams
              binding.cardLayout.setBorderColor(Color.parseColor("#864F2D"))
              // The selected-tag URL comes from the model itself when it is not time-limited, and
              // from originProduct otherwise. An empty URL hides icTopTag; otherwise the image
              // loads with a default placeholder.
              if (activity.isNotTimeLimited(getModel<VipGoodsBean>())) {
                  val tagIconUrl = getModel<VipGoodsBean>().tagSelectedIconUrl
                  if (tagIconUrl.isNullOrEmpty()) {

                      ViewUtils.setVisible(binding.icTopTag, false)
                  } else {

                      ViewUtils.setVisible(binding.icTopTag, true)
                      ImageLoader.loadImage(
                          binding.icTopTag,
                          tagIconUrl,
                          R.mipmap.ic_vip_tag_selected_default,
                          28,
                      )
                  }
              } else {
                  val tagIconUrl =
                      getModel<VipGoodsBean>().originProduct?.tagSelectedIconUrl
                  if (tagIconUrl.isNullOrEmpty()) {
                      ViewUtils.setVisible(binding.icTopTag, false)
                  } else {

                      ViewUtils.setVisible(binding.icTopTag, true)
                      ImageLoader.loadImage(
                          binding.icTopTag,
                          tagIconUrl,
                          R.mipmap.ic_vip_tag_selected_default,
                          28,
                      )
                  }

              }
          } else {

              // An unchecked card uses the base pageScale by itemHeight size. Only the left tag
              // can show here, chosen by the same own-or-originProduct rule as the top tag.
              mv.width = (activity.pageScale).toInt()
              mv.height = (itemHeight).toInt()
              binding.icTopTag.visibility = View.GONE
              binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
              val textTitle =  binding.tvTitle
              val currentParams = textTitle.layoutParams as ViewGroup.MarginLayoutParams
              currentParams.topMargin = dpToPxInt(20)
              textTitle.layoutParams = currentParams
              binding.cardLayout.setBorderColor(Color.TRANSPARENT)
              if (activity.isNotTimeLimited(getModel<VipGoodsBean>())) {
                  val tagIconUrl = getModel<VipGoodsBean>().tagIconUrl
                  if (tagIconUrl.isNullOrEmpty()) {
                      ViewUtils.setVisible(binding.icLeftTag, false)
                  } else {
                      ViewUtils.setVisible(binding.icLeftTag, true)
                      ImageLoader.loadImage(
                          binding.icLeftTag,
                          tagIconUrl,
                          R.mipmap.icon_vip_tag_default,
                          28,
                      )
                  }
              } else {
                  val tagIconUrl =
                      getModel<VipGoodsBean>().originProduct?.tagIconUrl
                  if (tagIconUrl.isNullOrEmpty()) {
                      ViewUtils.setVisible(binding.icLeftTag, false)
                  } else {
                      ViewUtils.setVisible(binding.icLeftTag, true)
                      ImageLoader.loadImage(
                          binding.icLeftTag,
                          tagIconUrl,
                          R.mipmap.icon_vip_tag_default,
                          28,
                      )
                  }
              }
          }
          // Assigning the params back makes the card request a layout with its new width, height
          // and margins.
          binding.cardLayout.layoutParams = mv
      }
        // Single mode allows only one row to be checked at a time.
        p.singleMode = true
        p.onChecked { position, checked, _ ->
            val bean = p.getModel<VipGoodsBean>(position)
            // These fields are written on every check callback, whether checked is true or false.
            activity.scrollPosition = position
            bean.checked =  checked
            // A time-limited bean hands its originProduct to the page as the selected goods, and
            // that may be null.
            activity.selectedGoods = if(activity.isNotTimeLimited(bean)) bean else  bean.originProduct
            // A coupon selection is cleared only when a row becomes checked, not when one is
            // unchecked.
            if ( checked) {
                activity.clearCouponSelection()
            }
            activity.updatePaymentAvailability()
            // The page price and the highlighted savings come from the selected goods.
            // limitedTimePrice and limitedTimeAmountSaved are used while limitedTimePriceSeconds
            // is positive, and price and amountSaved otherwise.
            if ( (activity.selectedGoods?.limitedTimePriceSeconds?:0) > 0) {
                (activity.binding as ActivityNewVipRechargeBinding).tvPrice.text =
                    activity.selectedGoods?.limitedTimePrice
                PriceTextHelper.setHighlightText((activity.binding as ActivityNewVipRechargeBinding).tvSavePrice, activity.selectedGoods?.limitedTimeAmountSaved,
                    Color.parseColor("#FFD914"), 18)
            } else {

                (activity.binding as ActivityNewVipRechargeBinding).tvPrice.text =
                    activity.selectedGoods?.price
                PriceTextHelper.setHighlightText((activity.binding as ActivityNewVipRechargeBinding).tvSavePrice,  activity.selectedGoods?.amountSaved,
                    Color.parseColor("#FFD914"), 18)
            }
            // If the bean does not auto-renew, the auto-renew hint is hidden and the member
            // agreement text is used. If it does, the hint text is built from the bean and its
            // background comes from richDesc.bgColor, falling back to opaque white.
            if (!bean.autoRene) {
                ViewUtils.setVisible((activity.binding as ActivityNewVipRechargeBinding).tvAutoHint, false)
                ViewUtils.setVisible((activity.binding as ActivityNewVipRechargeBinding).layoutAutoHint, false)
                (activity.binding as ActivityNewVipRechargeBinding).tvAgreement.text =
                    activity.memberAgreementText
            } else {
                ViewUtils.setVisible((activity.binding as ActivityNewVipRechargeBinding).tvAutoHint, true)
                ViewUtils.setVisible((activity.binding as ActivityNewVipRechargeBinding).layoutAutoHint, true)
                (activity.binding as ActivityNewVipRechargeBinding).tvAutoHint.setText(
                    bean.buildAutoTipAtVip(
                        (activity.binding as ActivityNewVipRechargeBinding).tvAutoHint
                    )
                )
                (activity.binding as ActivityNewVipRechargeBinding).layoutAutoHint.setBackgroundColor(
                    Color.parseColor(bean.richDesc?.bgColor ?: "#FFffffff")
                )
                (activity.binding as ActivityNewVipRechargeBinding).tvAgreement.text =
                    activity.autoRenewAgreementText
            }

            // The pay method is rebuilt from the bean before the payment views are refreshed.
            activity.setPayMethod(bean.buildPayType())
            activity.updatePayMethodViews()
            // This rebinds every row, so onBind reruns the card sizing, the styling and the posted
            // centring scroll.
            p.notifyDataSetChanged()
            // The group is looked up with "M" as the fallback. Only group "B" posts the follow-up
            // runnable, and only for an auto-renewing bean that was just checked while
            // payDialogShown is true.
            if (ABTestPresenter.getGroup("suoduanzhifu_410","M") == "B"){
                // 判断当前角色是否选择自动续费,B组会有点击选中逻辑
                if(bean.autoRene && checked && activity.payDialogShown){
                    (activity.binding as ActivityNewVipRechargeBinding).layoutContent.post(NewVipRechargeRunnable(activity))
                }
            }
        }
        p.onClick(R.id.vip_layout) {
             // payDialogShown is set before setChecked, so the onChecked call it triggers already
             // sees it as true.
             activity.payDialogShown = true
            // Clicking a row that is already checked does not call setChecked, so onChecked does
            // not run again.
            if (!getModel<VipGoodsBean>().checked){
                p.setChecked(modelPosition, true)
            }
            activity.setJoinVipSelected(false)
        }
    }

}
