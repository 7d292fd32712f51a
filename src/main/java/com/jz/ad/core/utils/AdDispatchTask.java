/*
 * Runnable that carries one of two deferred calls, picked by type, with its two operands stored as
 * untyped fields and cast only when run() executes.
 */
package com.jz.ad.core.utils;

import com.jz.ad.core.widget.AdImageView;
import com.ss.ttvideoengine.strategy.StrategyManager;

import java.util.List;

public final class AdDispatchTask implements Runnable {
    // Selects which task run() performs
    public final int type;
    public final Object target;
    public final Object argument;

    public AdDispatchTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Type 0 loads an image and every other value falls to the StrategyManager call, so a
        // mismatched target or argument surfaces only as a ClassCastException when the task runs.
        switch (type) {
            case 0:
                AdWidgetHelper.loadImage(
                        (String) target,
                        (AdImageView) argument
                );
                break;
            default:
                StrategyManager.m(
                        (StrategyManager) target,
                        (List) argument
                );
                break;
        }
    }
}
