package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.data.response.VipTheaterDialogBean
import com.jz.jzdj.databinding.DialogVipTheaterBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment

/**
 * VIP theater pop-up (pop window position 9): shows [retrieveData]'s title, description and
 * theater titles; the base dismissCallback runs once the dialog is gone.
 */
class VipTheaterDialog : BaseDialogFragment() {

    var retrieveData: VipTheaterDialogBean? = null

    var binding: DialogVipTheaterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = DataBindingUtil.inflate<DialogVipTheaterBinding>(
            inflater, R.layout.dialog_vip_theater, container, false
        )
        binding = b
        val data = retrieveData
        b.root.findViewById<TextView>(R.id.tvTitle)?.text = data?.title ?: ""
        b.root.findViewById<TextView>(R.id.tvDesc)?.text = data?.desc ?: ""
        b.root.findViewById<TextView>(R.id.tvTheaters)?.text =
            data?.theaters.orEmpty().mapNotNull { it.title }.joinToString("\n")
        b.root.findViewById<View>(R.id.ivClose)?.setOnClickListener { dismiss() }
        return b.root
    }

    companion object {
        /** Set when the pop-up is due; [com.jz.jzdj.app.PageStackManager] reads and clears it. */
        @JvmStatic
        var isShowing = false
    }
}
