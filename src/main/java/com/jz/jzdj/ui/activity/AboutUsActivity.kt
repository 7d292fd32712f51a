package com.jz.jzdj.ui.activity

import a2.CoinTextBuilder
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAboutUsBinding
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import app.log2.ViewUtils

class AboutUsActivity :
    BaseActivity<BaseViewModel, ActivityAboutUsBinding>(
        R.layout.activity_about_us,
    ) {

    /**
     * Counts down from 5; a value of 5 means no one-second tap window is running.
     */
    private var tapCount = 5

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.p.setCenterTitle("关于我们")
        binding.p.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.p.setBackTintColor(ColorUtils.getColor(R.color.black))
        binding.n.text = CoinTextBuilder.newBuilder('V').append(AppUtils.getAppVersionName()).toString()
        // Each entry opens PrivacyProtectActivity with the page address under the "url" extra.
        binding.g.setOnClickListener { v ->
            v.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.privacyPolicy) }
            )
        }
        binding.j.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.terms) }
            )
        }
        binding.i.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.childPrivacy) }
            )
        }
        // 个人信息收集清单
        binding.a.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.personalInfoList) }
            )
        }
        // 第三方信息共享清单
        binding.b.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.thirdPartySharing) }
            )
        }
        // 网络文化经营许可证
        binding.c.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.networkCultureLicense) }
            )
        }
        // 营业执照
        binding.o.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.businessLicense) }
            )
        }
        binding.m.setOnClickListener { view ->
            view.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.radioTvLicense) }
            )
        }
        // 投诉举报
        binding.f.setOnClickListener { v ->
            v.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply {
                    putString("url", UrlCenter.complaint)
                }
            )
        }
        // 有奖调研
        binding.d.setOnClickListener { v ->
            v.context.launchActivity(
                targetClass = DCQuestionnaireActivity::class.java
            )
        }
        // 投诉举报/版权申诉
        binding.e.setOnClickListener { v ->
            v.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply {
                    putString("url", UrlCenter.copyright)
                }
            )
        }

        // 隐藏调试按钮
        if (ConstantChange.isDlApp() || ConstantChange.isDcApp() || ConstantChange.isXyVipApp() || ConstantChange.isXpApp()) {
            ViewUtils.hide(binding.h)
        } else {
            binding.h.setOnClickListener {
                // 1s内点击5次
                if (tapCount == 5) {
                    it.postDelayed({
                        tapCount = 5
                    }, 1000L)
                }
                // Example: taps at 0, 0.2, 0.4, 0.6 and 0.8 s take the count 4, 3, 2, 1, 0 and
                // open the dialog. Further taps in that window go below 0, so it opens only once
                // before the reset.
                if (--tapCount == 0) {
                    SettingsDialog(it.context).show()
                }
            }
        }
    }

    override fun getLabel(): String = "about_us"

    override fun registerEventBus(): Boolean = false
}
