package lifecycle

import android.app.Activity

/** Told when the app goes to the back and when one of its activities stops. */
interface AppStateListener {
    /** The app went to the back with [activity] on top. */
    fun onAppBackground(activity: Activity)

    /** [activity] stopped; [everCount] is how many activities have been started so far. */
    fun onActivityStopped(activity: Activity, everCount: Long)
}
