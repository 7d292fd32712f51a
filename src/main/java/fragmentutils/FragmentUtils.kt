package fragmentutils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.jz.jzdj.app.BaseActivity
import util.ActivityUtils

/** The app's base activity this fragment is attached to, or null when detached or hosted elsewhere. */
fun Fragment.baseActivity(): BaseActivity<*, *>? = activity as? BaseActivity<*, *>

/** Window of a dialog shown in the middle: full width, as high as its content, transparent around it. */
fun DialogFragment.adjustWindow() = ActivityUtils.register(this)
