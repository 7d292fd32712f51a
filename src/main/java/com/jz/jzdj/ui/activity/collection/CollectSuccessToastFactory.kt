/*
 * Builds a new collect-success toast layout on every call, inflated with the activity as context,
 * and returns its root view.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.LayoutInflater
import android.view.View
import com.jz.jzdj.databinding.ToastCollectCollectionSuccessBinding

internal class CollectSuccessToastFactory(
	private val activity: VideoCollectionDetailsActivity
) : () -> View {
	override fun invoke(): View {
		val cBinding = ToastCollectCollectionSuccessBinding.inflate(LayoutInflater.from(activity))
		return cBinding.root
	}
}
