/*
 * Shows a new-user reward dialog in one of two forms chosen by data.url: either an image loaded
 * from the url, or a text group with the coin amount set apart in a bold font. Back and outside
 * taps are disabled. The close button reports a click event before calling onQuitClick, while the
 * action button calls onLookAdClick without reporting anything. Neither button dismisses the
 * dialog, so the callbacks must close it. show() reports a view event.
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
import com.jz.jzdj.databinding.DialogCoinNewUserBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker
import utils.setVisible

class CoinNewUserDialog(
    activity: BaseActivity<*, *>,
    val config: JSCoinDialogConfigBean,
    val onLookAdClick: (dialog: Dialog) -> Unit,
    val onQuitClick: (dialog: Dialog) -> Unit
) : Dialog(activity, R.style.MyDialog) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinNewUserBinding.inflate(this.layoutInflater)
        val data: JSCoinDialogContentBean = config.data
        // Either the text group or the image from the url is shown
        binding.a.setVisible(data.url.isNullOrEmpty())
        binding.c.setVisible(!data.url.isNullOrEmpty())
        if (data.url.isNullOrEmpty()) {
            // With coin 0, the title is shown whole in f and d and g keep their layout defaults.
            // Splitting on "0" would cut the title at every zero digit.
            if (data.coin == 0) {
                binding.f.setText(data.title)
            } else {
                val coinStr = data.coin.toString()
                // Example: "Claim 88 coins" with coin 88 gives "Claim " in f and " coins" in g. A
                // title without "88" leaves g null.
                val strList = data.title.split(coinStr)
                binding.f.setText(strList.getOrNull(0) as CharSequence?)

                binding.d.setText(data.coin.toString())
                binding.d.setTypeface(Typeface.createFromAsset(this.context.assets, "fonts/Number_Bold.ttf"))
                binding.g.setText(strList.getOrNull(1) as CharSequence?)
            }
        } else {
            util.ImageUtils.loadImage(binding.c, data.url, R.mipmap.bg_translation_109_to_32, 28)
        }

        // The button title is set in both modes, so the action button always shows
        // data.buttonTitle.
        binding.e.text = data.buttonTitle
        binding.b.onClick {
            EventTracker.report(
                "pop_newer_guide_click_close",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            this.onQuitClick.invoke(this)
        }
        binding.e.onClick {
            // No event is reported for this click, unlike the close button.
            this.onLookAdClick.invoke(this)
        }
        this.setContentView(binding.root)
        this.window?.setGravity(Gravity.CENTER)
        val lp: WindowManager.LayoutParams = this.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window?.attributes = lp
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)

    }

    override fun show() {
        super.show()
        EventTracker.report(
            "pop_newer_guide_view",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW,
            null
        )
    }
}
