package app

import android.app.Application
import app.log2.appContext as log2AppContext

/** The application (app.log2.appContext). */
val appContext: Application
    get() = log2AppContext
