/*
 * Shows a coin reward offer in a centered, full-width dialog that cannot be cancelled, built from
 * config.data, with the coin amount cut out of the title and drawn in a bold number font. Each of
 * its two buttons reports a click event and then hands the dialog to a caller callback. The quit
 * button dismisses the dialog itself, while the watch-ad button leaves closing to onLookAdClick.
 * show() reports a view event on every call.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import ext.onClick
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.data.response.JSCoinDialogContentBean
import com.jz.jzdj.databinding.DialogCoinBagBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

class CoinBagDialog(
    activity: BaseActivity<*, *>,
    val config: JSCoinDialogConfigBean,
    val onLookAdClick: (dialog: Dialog) -> Unit,
    val onQuitClick: (dialog: Dialog) -> Unit
) : Dialog(activity, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinBagBinding.inflate(this.layoutInflater)
        val data: JSCoinDialogContentBean = config.data
        val coinStr = data.coin.toString()
        // The title is split around the coin amount, which is shown on its own in a bold font
        val strList = data.title.split(coinStr)
        // Example: the title "Get 100 coins now" with coin 100 splits into "Get " and " coins
        // now". If the coin text is not in the title, the whole title goes to g and h gets null.
        binding.g.setText(strList.getOrNull(0) as CharSequence?)

        binding.c.setText(data.coin.toString())
        binding.c.setTypeface(Typeface.createFromAsset(this.context.assets, "fonts/Number_Bold.ttf"))

        binding.h.setText(strList.getOrNull(1) as CharSequence?)
        // removeSuffix strips the remark from the end of the button title so the remark can be
        // shown apart in e. For example, "Watch ad +50" with the remark "+50" gives "Watch ad ". A
        // null buttonTitle gives empty text.
        binding.f.setText((data.buttonTitle ?: "").removeSuffix(data.remark ?: ""))
        binding.e.setText(data.remark)
        binding.e.setTypeface(Typeface.createFromAsset(this.context.assets, "fonts/Number_Bold.ttf"))
        binding.d.setText(data.subButtonTitle)

        binding.d.onClick {
            this.dismiss()
            EventTracker.report(
                "pop_first_look_ad_revenue_click_quit",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            this.onQuitClick.invoke(this)
        }
        binding.b.onClick {
            EventTracker.report(
                "pop_first_look_ad_revenue_click_look_ad",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            // Unlike the quit branch, this one does not dismiss, so the callback decides whether
            // the dialog stays open.
            this.onLookAdClick.invoke(this)
        }
        this.setContentView(binding.root)
        this.window?.setGravity(Gravity.CENTER)
        val lp: WindowManager.LayoutParams = this.window!!.attributes
        // The MATCH_PARENT width only takes effect once the edited attributes are written back to
        // the window on the next line.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window?.attributes = lp
        this.setCanceledOnTouchOutside(false)
        // With outside taps and back both disabled, the dialog can only close through the quit
        // button or through whatever onLookAdClick does.
        this.setCancelable(false)


    }

    override fun show() {
        super.show()
        EventTracker.report(
            "pop_first_look_ad_revenue_view",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW,
            null
        )
    }
}
