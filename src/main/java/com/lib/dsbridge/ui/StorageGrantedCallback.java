package com.lib.dsbridge.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Storage permission held (askedNow: false when it was held already, true when just granted): the page picks a photo from the album. */
public final class StorageGrantedCallback implements Function1<Boolean, Unit> {
    public final WebActivity activity;

    public StorageGrantedCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean askedNow) {
        activity.pickImage.pickPhoto();
        return Unit.INSTANCE;
    }
}
