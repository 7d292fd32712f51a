// Stand-in for BackgroundLibrary (com.noober.background, not served): it builds view backgrounds
// from bl_* layout attributes while views are inflated. No layout of this app declares those
// attributes, so injecting has nothing to build; the call keeps its place.
package com.noober.background

import android.content.Context
import android.view.LayoutInflater

object BackgroundLibrary {
    @JvmStatic
    fun inject(context: Context): LayoutInflater = LayoutInflater.from(context)
}
