package app.listener

/** The app-start reporter App registers with ActivityStack: app.log.AppLaunchObserver. */
typealias AppStartLogger = app.log.AppLaunchObserver
