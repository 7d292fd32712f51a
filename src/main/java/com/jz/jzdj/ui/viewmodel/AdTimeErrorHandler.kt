/*
 * On any failure, resumes the ad-free watch manager and ignores the throwable.
 */
package com.jz.jzdj.ui.viewmodel

import adfree.AdFreeWatchManager

object AdTimeErrorHandler : (Throwable) -> Unit {
    override fun invoke(es: Throwable) {
        AdFreeWatchManager.resume2()
    }
}
