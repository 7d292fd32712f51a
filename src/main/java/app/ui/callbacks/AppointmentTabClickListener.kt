package app.ui.callbacks

/** Click on a tab title of the like/appointment page: [app.listeners.LikeItTabClickListener]. */
typealias AppointmentTabClickListener = app.listeners.LikeItTabClickListener
