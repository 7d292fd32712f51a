package db

/** The app's debug logger ([util.Logger]) under the name some callers import. */
typealias LogUtil2 = util.Logger
