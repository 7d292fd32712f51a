/*
 * Shows a treasure-box coin reward in a centered, full-width dialog, with the title split around
 * the coin amount as in the other coin dialogs. Whether the remark is blank decides the layout.
 * With a remark, the watch-ad and quit buttons and a "+remark" badge appear, and their clicks
 * report events and call the callbacks. Without one, those views are gone and back is the way out.
 * Neither button dismisses the dialog, so the callbacks own closing it. show() reports a view
 * event.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import ext.onClick
import collection.CollectionUtils
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.data.response.JSCoinDialogContentBean
import com.jz.jzdj.databinding.DialogCoinBoxBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import strings.StringUtils
import app.log.PageSourceTracker

class CoinBoxDialog(
    activity: BaseActivity<*, *>,
    val config: JSCoinDialogConfigBean,
    val onLookAdClick: (dialog: Dialog) -> Unit,
    val onQuitClick: (dialog: Dialog) -> Unit
) : Dialog(activity, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinBoxBinding.inflate(this.layoutInflater)
        val data: JSCoinDialogContentBean = config.data
        val coinStr = data.coin.toString()
        // The title is split around the coin amount, which is shown on its own in a bold font
        val strList = data.title.split(coinStr)
        // If the coin text does not occur in the title, the whole title goes to e and f gets null.
        binding.e.setText(strList.getOrNull(0) as CharSequence?)
        binding.a.setText(data.coin.toString())
        binding.a.setTypeface(Typeface.createFromAsset(this.context.assets, "fonts/Number_Bold.ttf"))

        binding.f.setText(strList.getOrNull(1) as CharSequence?)

        val remark = data.remark
        // Without a remark the bonus buttons are hidden
        if (remark == null || StringUtils.isBlank(remark)) {
            // The hidden views also get no click handlers in this branch, so no click events can
            // be reported.
            for (view in CollectionUtils.asList(binding.c, binding.b, binding.d)) {
                view.visibility = View.GONE
            }
        } else {
            binding.c.setText(data.buttonTitle)
            // A remark of "50" is shown as "+50". The remark is assumed not to carry its own sign.
            binding.d.text = "+${data.remark}"
            binding.d.setTypeface(Typeface.createFromAsset(this.context.assets, "fonts/Number_Bold.ttf"))
            binding.b.text = data.subButtonTitle
            binding.b.onClick {
                EventTracker.report(
                    "pop_treasure_box_click_quit",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                // No dismiss happens here, so the dialog stays up until onQuitClick closes it.
                this.onQuitClick.invoke(this)
            }
            binding.c.onClick {
                EventTracker.report(
                    "pop_treasure_box_click_look_ad",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                this.onLookAdClick.invoke(this)
            }
        }
        this.setContentView(binding.root)
        this.window?.setGravity(Gravity.CENTER)
        // Width is widened to MATCH_PARENT by editing the window attributes and assigning them
        // back.
        val lp: WindowManager.LayoutParams = this.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window?.attributes = lp
        // Outside taps are disabled. Back is disabled only while the buttons are shown, which
        // leaves them as the only exit.
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(remark == null || StringUtils.isBlank(remark))


    }

    override fun show() {
        super.show()
        EventTracker.report(
            "pop_treasure_box_view",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW,
            null
        )
    }
}
