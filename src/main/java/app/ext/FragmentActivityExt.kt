package app.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity this fragment is attached to, or null once it is detached. */
fun Fragment.getCurrActivity(): FragmentActivity? = activity
