package app.ui.callbacks

import app.init.ActivityStack
import com.jz.jzdj.app.presenter.AppMarketPresenter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App market popup callback; also holds date format and shared flow helpers.
 */
class DateTimeFormatHelper : ActivityStack.MarketPopupListener {

    companion object {

        // Style code of the short date and time patterns.
        private const val SHORT = 3

        /**
         * Creates a US-locale `SimpleDateFormat` from a date style and a time style (0..3).
         *
         * @param dateStyle Which date style pattern to use
         * @param timeStyle Which time style pattern to use
         * @return The DateFormat instance
         * @throws IllegalArgumentException for any other style
         */
        @JvmStatic
        fun createDateFormat(
            dateStyle: Int,
            timeStyle: Int,
        ): SimpleDateFormat {
            // The two patterns are joined with a space, so styles 1 and 3 give "MMMM d, yyyy h:mm
            // a".
            val datePattern = when (dateStyle) {
                0 -> {
                    "EEEE, MMMM d, yyyy"
                }
                1 -> {
                    "MMMM d, yyyy"
                }
                2 -> {
                    "MMM d, yyyy"
                }
                SHORT -> {
                    "M/d/yy"
                }
                else -> {
                    throw IllegalArgumentException(
                        "Unknown DateFormat style: $dateStyle"
                    )
                }
            }
            val timePattern = when (timeStyle) {
                // Styles 0 and 1 share one pattern, and only that pattern shows the time zone.
                0, 1 -> {
                    "h:mm:ss a z"
                }
                2 -> {
                    "h:mm:ss a"
                }
                SHORT -> {
                    "h:mm a"
                }
                else -> {
                    throw IllegalArgumentException(
                        "Unknown DateFormat style: $timeStyle"
                    )
                }
            }
            // Locale.US keeps month, weekday and AM/PM names in English whatever the device
            // locale.
            return SimpleDateFormat(datePattern + " " + timePattern, Locale.US)
        }

        @JvmStatic
        fun <T> createSharedFlow(): MutableSharedFlow<T> {
            // With no replay and one buffer slot that drops the oldest value, tryEmit never fails
            // and never suspends. New collectors receive no past values.
            return MutableSharedFlow<T>(
                0,
                1,
                BufferOverflow.DROP_OLDEST
            )
        }

    }

    /**
     * Confirm and cancel do exactly the same thing: clear the current popup and relaunch the check
     * with 3.
     */
    override fun onConfirm() {
        ActivityStack.current = null
        AppMarketPresenter.launchShouldShowAppMarket(3)
    }

    override fun onCancel() {
        ActivityStack.current = null
        AppMarketPresenter.launchShouldShowAppMarket(3)
    }
}
