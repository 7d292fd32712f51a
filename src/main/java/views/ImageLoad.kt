package views

import android.widget.ImageView
import util.ImageUtils

/** Loads [url] into this view, center-cropped with square corners and no placeholder. */
fun ImageView.loadImage(url: String?) = ImageUtils.loadImage(this, url, 0, 0)
