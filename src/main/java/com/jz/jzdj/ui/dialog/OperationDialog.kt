/*
 * Shows a dialog that cannot be cancelled, with a picture and a button image taken from an
 * OperationConfigBean, and reports show, close-click and sure-click events. Callers set config and
 * entranceScene before showing it. The show listener and the click handlers read both fields only
 * when they fire, and each report is skipped while config is null. onCreateView wires the handlers
 * and stores pictureView and buttonView, and onStart then fills them through loadImages. The
 * picture and the sure button both hand off to OperationClickListener, while onCloseClick reports
 * and dismisses.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.manager.ImageLoadHelper
import com.jz.dldj.R
import app.log.PageSourceTracker
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils

class OperationDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Stays null until onCreateView runs, so loadImages does nothing before the view exists.
     */
    @JvmField
    var pictureView: ImageView? = null

    @JvmField
    var buttonView: ImageView? = null

    /**
     * While null, no event is reported and no image is loaded, yet the close button still
     * dismisses.
     */
    @JvmField
    var config: OperationConfigBean? = null

    /**
     * Sent as "entrance_scene" with every report; it is 0 unless the caller sets it.
     */
    @JvmField
    var entranceScene: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The back key and outside touches do not close the dialog, so closing is left to the
            // click handlers.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            // Runs on every show and reads config at that moment, not when the dialog was created.
            it.setOnShowListener {
                config?.let { bean ->
                    EventTracker.report(
                        "pop_operate_location_show",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_SHOW,
                        OperationDialogShowReport(this, bean)
                    )
                }
            }
        }
    }

    fun onCloseClick() {
        config?.let {
            EventTracker.report(
                "pop_operate_location_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                // Same keys as OperationDialogProcessReport, built inline; a null jump_url is sent
                // as "".
                putValue(entranceScene, "entrance_scene")
                putValue(it.jump_url.orEmpty(), "url")
                putValue(it.id, "id")
            }
        }

        // Runs whether or not config is set, so the close button always dismisses.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent, so the layout params on the root XML element are not applied.
        return inflater.inflate(R.layout.dialog_operation, null).apply {
            findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick() }

            // The sure-click report is sent before OperationClickListener handles the tap.
            findViewById<ImageView>(R.id.iv_sure).setOnClickListener {
                config?.let { bean ->
                    EventTracker.report(
                        "pop_operate_location_sure_click",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_CLICK,
                        OperationDialogProcessReport(this@OperationDialog, bean)
                    )
                }

                // opens the config's jump_url, then closes
                OperationClickListener(this@OperationDialog).onClick(it)
            }

            pictureView = findViewById<ImageView>(R.id.iv_pic)
            // A picture tap goes straight to the listener, with no click report.
            pictureView?.setOnClickListener(OperationClickListener(this@OperationDialog))
            // This is the same iv_sure view that received the sure-click listener above.
            buttonView = findViewById<ImageView>(R.id.iv_sure)
        }
    }

    override fun onStart() {
        super.onStart()
        ActivityUtils.onDialogStart(this)
        // Called on every start, so the images load again each time the dialog returns to the
        // foreground.
        loadImages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Caps the picture height at 1.5 times ScreenUtils.getScreenWidth(), truncated, so 1080 gives 1620.
        pictureView?.maxHeight = (ScreenUtils.getScreenWidth() * 1.5).toInt()
    }

    // The button image is only loaded once the picture view exists
    fun loadImages() {
        config?.also {
            pictureView?.let { imageView ->
                it.picture?.let { url ->
                    ImageLoadHelper.c(url, imageView)
                }

                // The button image also needs buttonView, which onCreateView set along with
                // pictureView.
                it.button_picture?.let { url ->
                    buttonView?.let { view -> ImageLoadHelper.d(url, view, 0, 6) }
                }
            }
        }
    }

}
