package report

import utils.logVerbose

/** Keeps the id of the signed-in user that reports are sent under. */
object UserIdReporter {

    /** Null until a user is known. */
    var currentUserId: String? = null
        private set

    /** An empty or unchanged id keeps the current one. */
    @JvmStatic
    fun setUserId(id: String?) {
        if (id.isNullOrEmpty() || id == currentUserId) return
        currentUserId = id
        logVerbose("report user id $id", "UserIdReporter")
    }
}
