package com.jz.ad;

import android.widget.ImageView;

/** Loads the images of natively rendered ads. */
public interface IImageLoader {
    void loadImage(String url, ImageView imageView, int placeholderResId);
}
