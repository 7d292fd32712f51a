package com.jz.jzdj.share.model

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModel
import app.ui.callbacks.DateTimeFormatHelper
import com.jz.ad.core.utils.RouteClickListener
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogShareBinding
import share.CloseClickListener
import share.LoadingObserver
import share.ShareBottomItem
import share.ShareBottomMenu
import utils.appContext
import android.view.View

class ShareViewModel : ViewModel() {

    val stateFlow = DateTimeFormatHelper.createSharedFlow<String>()
    val clickFlow = DateTimeFormatHelper.createSharedFlow<String>()

    fun bind(binding: DialogShareBinding, from: String?) {
        // Only "from_player" gets the report entry; any other value, null included, gives an empty
        // menu.
        val items = when (from) {
            "from_player" -> ArrayList<ShareBottomItem>().apply {
                add(
                    ShareBottomItem(
                        appContext.getString(R.string.report_title),
                        AppCompatResources.getDrawable(appContext, R.mipmap.ic_report_small)
                    )
                )
            }

            else -> emptyList()
        }
        val onRouteClickListener: RouteClickListener = RouteClickListener(1, this)
        val loadingObserver = LoadingObserver(0, this)
        val closeClickListener = CloseClickListener(0, this)
        // View and position are ignored. tryEmit never suspends, and its result is dropped, so a
        // click the flow cannot take is lost.
        val pageVm = { _: View, data: ShareBottomItem, _: Int ->
            clickFlow.tryEmit(data.action)
            Unit
        }
        // 21 is the data-binding variable id of the dialog layout
        binding.setVariable(
            21,
            ShareBottomMenu(
                bottomMenu = items.toMutableList(),
                onItemClick = pageVm,
                onDownloadClick = loadingObserver,
                onReportClick = closeClickListener,
                onCloseClick = onRouteClickListener,
            )
        )
    }

}
