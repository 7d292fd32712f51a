/*
 * Builds two component filters once, in the object's init block. Both follow the same steps: take
 * a builder from b.g, set its three fields to one starting value, then fill fields from the lookup
 * value of each component type. dataFamily needs ItemDataComponent only. renderFamily needs
 * ItemDataComponent and FilterResultComponent, with a second set from LayoutComponent and
 * ActionComponent.
 */
package com.kuaishou.akdanmaku.utils

import com.badlogic.ashley.core.b
import com.kuaishou.akdanmaku.ecs.base.DanmakuBaseComponent
import com.kuaishou.akdanmaku.ecs.component.FilterResultComponent
import com.kuaishou.akdanmaku.ecs.component.ItemDataComponent
import com.kuaishou.akdanmaku.ecs.component.LayoutComponent
import com.kuaishou.akdanmaku.ecs.component.action.ActionComponent

internal object Families {
    val dataFamily: b

    val layoutComponentTypes: Array<Class<out DanmakuBaseComponent>>

    val renderFamily: b

    init {
        // Family requiring an ItemDataComponent
        val dataBuilder = b.g
        // Every builder field gets the same starting value before any is filled, so a field this
        // build skips holds that value.
        val dataZeroBits = b.h
        dataBuilder.a = dataZeroBits
        dataBuilder.b_3 = dataZeroBits
        dataBuilder.c = dataZeroBits
        val dataBits = h0.b()
        for (type in arrayOf(ItemDataComponent::class.java)) {
            dataBits.h(b0.b.a(type).a)
        }
        dataBuilder.a = dataBits
        dataFamily = dataBuilder.a()

        // These are the same two types renderFamily's first set is built from, but they sit in a
        // separate array, so changing one list doesn't change the other.
        layoutComponentTypes = arrayOf(
            ItemDataComponent::class.java,
            FilterResultComponent::class.java
        )

        // Family requiring item data and filter result, combined with layout / action components
        val renderBuilder = b.g
        val renderZeroBits = b.h
        renderBuilder.a = renderZeroBits
        renderBuilder.b_3 = renderZeroBits
        renderBuilder.c = renderZeroBits
        val renderBits = h0.b()
        for (type in arrayOf(ItemDataComponent::class.java, FilterResultComponent::class.java)) {
            renderBits.h(b0.b.a(type).a)
        }
        renderBuilder.a = renderBits
        // This second set goes into b_3, while c keeps the starting value.
        val layoutOrActionBits = h0.b()
        for (type in arrayOf(LayoutComponent::class.java, ActionComponent::class.java)) {
            layoutOrActionBits.h(b0.b.a(type).a)
        }
        renderBuilder.b_3 = layoutOrActionBits
        renderFamily = renderBuilder.a()
    }
}
