/*
 * Click handler that stores 1 in the shared ref before dismissing, so anything reading the ref on
 * dismissal sees 1.
 */
package app.misc

import android.view.View
import com.jz.jzdj.ui.dialog.DeliveryUserTipDialog
import kotlin.jvm.internal.Ref

internal class DismissOnClickListener(
    val resultRef: Ref.IntRef,
    val dialog: DeliveryUserTipDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        resultRef.element = 1
        dialog.dismiss()
    }
}
