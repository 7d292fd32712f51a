package com.lib.dsbridge.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Camera permission held (askedNow: false when it was held already, true when just granted): the page takes a photo. */
public final class CameraGrantedCallback implements Function1<Boolean, Unit> {
    public final WebActivity activity;

    public CameraGrantedCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean askedNow) {
        activity.pickImage.takePhoto();
        return Unit.INSTANCE;
    }
}
