/*
 * Shows a dialog fragment that cannot be cancelled, with a picture and an image button both taken
 * from a MiniProgramConfig. onCreateView wires the views, onViewCreated caps the picture height,
 * and onStart configures the dialog and loads the images, so config must be assigned before the
 * fragment starts. Both clicks report an event tagged by isNew and then dismiss.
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
import com.jz.jzdj.data.response.MiniProgramConfig
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils
import app.log.PageSourceTracker

class MiniProgramHoldDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView; loadPictures returns early while it is still null.
     */
    var pictureView: ImageView? = null
    /**
     * Same iv_sure view that receives the button click, so the button image and the click target
     * are one view.
     */
    var buttonPictureView: ImageView? = null
    var isNew: Boolean = false

    var config: MiniProgramConfig? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // MiniProgramHoldShowListener receives this fragment and is called when the dialog is
        // shown.
        dialog.setOnShowListener(MiniProgramHoldShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_operation, null)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            onCloseClick()
        }
        val iv_sure = view.findViewById<ImageView>(R.id.iv_sure)
        iv_sure.setOnClickListener {
            onButtonClick()
        }

        pictureView = view.findViewById<ImageView>(R.id.iv_pic)
        buttonPictureView = view.findViewById<ImageView>(R.id.iv_sure)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the images load again each time the fragment becomes visible.
        ActivityUtils.configureDialog(this)
        loadPictures()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pictureView != null) {
            // Caps the picture at 1.5 times ScreenUtils.getScreenWidth(), truncated. For example, 1000 gives 1500.
            pictureView!!.maxHeight = (ScreenUtils.getScreenWidth() * 1.5).toInt()
        }
    }

    fun loadPictures() {
        // Copied into a local so the null check smart-casts; a config assigned after onStart is
        // not loaded until the next start.
        val config = config
        if (config == null || pictureView == null) {
            return
        }
        val picture = config.picture
        // Each image loads only if its own field is non-null, so a config may supply just one of
        // them.
        if (picture != null) {
            ImageLoadHelper.c(picture, pictureView!!)
        }
        val buttonPicture = config.button_picture
        if (buttonPicture != null) {
            buttonPictureView?.let { ImageLoadHelper.d(buttonPicture, it) }
        }
    }

    fun onButtonClick() {
        EventTracker.report(
            "pop_theater_mini_program_notice_button_click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK
        ) {
            // Adds new when isNew is true, otherwise old, together with pop_type_name.
            if (isNew) {
                putValue("new", "pop_type_name")
            } else {
                putValue("old", "pop_type_name")
            }
        }
        dismiss()
    }

    fun onCloseClick() {
        EventTracker.report(
            "pop_theater_mini_program_notice_close_click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK
        ) {
            if (isNew) {
                putValue("new", "pop_type_name")
            } else {
                putValue("old", "pop_type_name")
            }
        }
        dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
