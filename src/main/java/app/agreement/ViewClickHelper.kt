package app.agreement

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import ext.onSingleClick

/**
 * Click and main-thread helpers called from Java and Kotlin. The plain forms set the listener as
 * given; onDebouncingClick, setOnSafeClick and setOnSingleClick drop repeated clicks (ext.onSingleClick).
 */
object ViewClickHelper {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun setOnClick(view: View, onClick: (View) -> Unit) = view.setOnClickListener(onClick)

    @JvmStatic
    fun onClick(view: View, onClick: (View) -> Unit) = view.setOnClickListener(onClick)

    @JvmStatic
    fun click(view: View, onClick: (View) -> Unit) = view.setOnClickListener(onClick)

    @JvmStatic
    fun bindClick(view: View, onClick: (View) -> Unit) = view.setOnClickListener(onClick)

    @JvmStatic
    fun setClickListener(view: View, onClick: (View) -> Unit) = view.setOnClickListener(onClick)

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun onDebouncingClick(view: View, onClick: (View) -> Unit) = view.onSingleClick(onClick)

    @JvmStatic
    fun setOnSafeClick(view: View, onClick: (View) -> Unit) = view.onSingleClick(onClick)

    @JvmStatic
    fun setOnSingleClick(view: View, onClick: (View) -> Unit) = view.onSingleClick(onClick)

    /** Runs [block] on the main thread after the current message (its argument is true). */
    @JvmStatic
    fun dispatch(block: (Boolean) -> Unit) {
        mainHandler.post { block(true) }
    }

    /** Posts [runnable] to the main thread. */
    @JvmStatic
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    /** The IMEI of SIM slot [slot]; the caller checks READ_PHONE_STATE first. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getImei(context: Context, slot: Int): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.getImei(slot)
}

fun View.bindClick(onClick: (View) -> Unit) = setOnClickListener(onClick)

fun View.click(onClick: (View) -> Unit) = setOnClickListener(onClick)

fun View.onClickEvent(onClick: (View) -> Unit) = setOnClickListener(onClick)
