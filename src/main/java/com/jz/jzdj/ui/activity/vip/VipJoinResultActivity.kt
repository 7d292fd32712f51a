/*
 * Shows a VIP payment result page built from values the router sets in the Autowired fields: the
 * paid amount, two images and a download link that opens on tap. A back button closes the page.
 */
package com.jz.jzdj.ui.activity.vip

import android.content.Intent
import android.net.Uri
import app.agreement.ViewClickHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.databinding.ActivityVipUnitePaySuccessBinding
import com.jz.jzdj.ui.viewmodel.VipUniteResultViewModel
import app.binding.bindImage as loadImage
import kotlin.jvm.JvmField

@Route(path = "/app/path_vip_join_result")
class VipJoinResultActivity :
    BaseActivity<VipUniteResultViewModel, ActivityVipUnitePaySuccessBinding>(R.layout.activity_vip_unite_pay_success) {

    override fun registerEventBus() = false

    @Autowired(name = "orderStatus")
    @JvmField
    var orderStatus: VipOrderStatus? = null

    @Autowired(name = "showPic")
    @JvmField
    var showPic: String? = null

    @Autowired(name = "downloadPic")
    @JvmField
    var downloadPic: String? = null

    @Autowired(name = "downloadUrl")
    @JvmField
    var downloadUrl: String? = null

    override fun initView() {
        // The try covers only this setup. The click lambdas run later, outside it.
        try {
            orderStatus?.let {
                var pay = it.amount ?: ""
                if (pay.startsWith("\uffe5")) {
                    pay = pay.substring(1, pay.length)
                }
                binding.tvPayNumber.text = pay
            }
            // Null image URLs are passed to loadImage as empty strings.
            binding.ivNanguaContent.loadImage(showPic ?: "")
            binding.ivLogo.loadImage(downloadPic ?: "")

            ViewClickHelper.setOnClick(binding.ivDown) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl ?: ""))
                startActivity(intent)
            }

            ViewClickHelper.setOnClick(binding.ivBack) {
                finish()
            }

        } catch (e: Exception) {
        }
    }

    override fun showToolBar() = false


}
