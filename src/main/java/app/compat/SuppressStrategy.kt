/*
 * Adds an exception as suppressed onto its cause, calling Throwable.addSuppressed when the API
 * level is unknown or at least 19, and otherwise deferring to the base strategy.
 */
package app.compat

open class SuppressStrategy : wa.a_2() {
    final override fun a(cause: Throwable, exception: Throwable) {
        if (AndroidVersion.sdkInt == null || AndroidVersion.sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            // Android before API level 19
            super.a(cause, exception)
        }
    }

    //Android runtime environment constants
    object AndroidVersion {

        @JvmField
        val sdkInt = try {
            (Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int)
        } catch (tr: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
