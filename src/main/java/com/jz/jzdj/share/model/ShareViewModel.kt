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
        // WeChat and its moments for every source; only "from_player" adds the report entry.
        val items = arrayListOf(
            ShareBottomItem(appContext.getString(R.string.wechat), AppCompatResources.getDrawable(appContext, R.mipmap.ic_share_weixin), "wechat"),
            ShareBottomItem(appContext.getString(R.string.wechat_moments), AppCompatResources.getDrawable(appContext, R.mipmap.ic_share_weixin_pyq), "pyq")
        )
        if (from == "from_player") {
            items.add(
                ShareBottomItem(
                    appContext.getString(R.string.report_title),
                    AppCompatResources.getDrawable(appContext, R.mipmap.ic_report_small)
                )
            )
        }
        val onRouteClickListener: RouteClickListener = RouteClickListener(1, this)
        val loadingObserver = LoadingObserver(0, this)
        val closeClickListener = CloseClickListener(0, this)
        // View and position are ignored. tryEmit never suspends, and its result is dropped, so a
        // click the flow cannot take is lost. The report goes to the click flow, a platform to the
        // state flow that the dialog shares from.
        val pageVm = { _: View, data: ShareBottomItem, _: Int ->
            (if (data.action == "report") clickFlow else stateFlow).tryEmit(data.action)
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
