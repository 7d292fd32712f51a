package imageloader

import android.widget.ImageView
import util.ImageUtils

/** Loads a drama cover [url] into this view, center-cropped, without placeholder or corners. */
fun ImageView.loadCover(url: String?) = ImageUtils.loadCover(url, this, 0, 0)
