/*
 * Click handler that stores 3 in the shared ref and leaves the dialog open.
 */
package app.misc

import android.view.View
import kotlin.jvm.internal.Ref

internal class ThreeOnClickListener(
    val resultRef: Ref.IntRef,
) : View.OnClickListener {

    override fun onClick(view: View) {
        resultRef.element = 3
    }
}
