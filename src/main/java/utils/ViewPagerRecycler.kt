package utils

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** The RecyclerView a ViewPager2 lays its pages out in (its only child), or null before it has one. */
fun ViewPager2.findRecyclerView(): RecyclerView? = children.firstOrNull { it is RecyclerView } as? RecyclerView
