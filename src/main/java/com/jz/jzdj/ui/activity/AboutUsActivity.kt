/*
 * Sets up the About Us screen: a custom toolbar replaces the base toolbar, and the version label
 * is filled in. Each policy or licence row opens PrivacyProtectActivity with a UrlCenter address
 * under the "url" extra, while the questionnaire row opens its own activity without extras. For
 * builds where none of the four ConstantChange checks holds, tapping the logo five times within
 * about a second opens a settings dialog.
 */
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
     * Counts down the remaining logo taps; 5 means no tap window is open. Only the logo click
     * listener changes it, and a delayed reset restores it to 5.
     */
    var tapCount = 5

    override fun initView() {
        // The base toolbar is hidden because binding.customToolbar supplies the title and the back
        // button.
        mToolbar.visibility = View.GONE
        binding.customToolbar.setCenterTitle("关于我们")
        binding.customToolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.customToolbar.setBackTintColor(ColorUtils.getColor(R.color.black))
        // Built from the character 'V' followed by the installed app's version name.
        binding.tvVersion.text = CoinTextBuilder.newBuilder('V').append(AppUtils.getAppVersionName()).toString()
        // Each of these rows puts its address under the same "url" key.
        binding.tvPrivacyPolicy.setOnClickListener { v ->
            v.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.privacyPolicy) }
            )
        }
        binding.tvUserAgreement.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.terms) }
            )
        }
        binding.tvChildPrivacy.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.childPrivacy) }
            )
        }
        // 个人信息收集清单
        binding.tvInfoList.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.personalInfoList) }
            )
        }
        // 第三方信息共享清单
        binding.tvThirdSharing.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.thirdPartySharing) }
            )
        }
        // 网络文化经营许可证
        binding.tvCultureLicense.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.networkCultureLicense) }
            )
        }
        // 营业执照
        binding.tvBusinessLicense.setOnClickListener {
            it.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.businessLicense) }
            )
        }
        binding.tvRadioLicense.setOnClickListener { view ->
            view.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply { putString("url", UrlCenter.radioTvLicense) }
            )
        }
        // 投诉举报
        binding.tvComplaint.setOnClickListener { v ->
            v.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply {
                    putString("url", UrlCenter.complaint)
                }
            )
        }
        // 有奖调研
        binding.tvQuestionnaire.setOnClickListener { v ->
            v.context.launchActivity(
                targetClass = DCQuestionnaireActivity::class.java
            )
        }
        // 投诉举报/版权申诉
        binding.tvCopyright.setOnClickListener { v ->
            v.context.launchActivity(
                targetClass = PrivacyProtectActivity::class.java,
                bundle = Bundle().apply {
                    putString("url", UrlCenter.copyright)
                }
            )
        }

        // 隐藏调试按钮
        if (ConstantChange.isDlApp() || ConstantChange.isDcApp() || ConstantChange.isXyVipApp() || ConstantChange.isXpApp()) {
            // When any of the four checks is true, the logo is hidden and the tap sequence below
            // cannot start.
            ViewUtils.hide(binding.ivLogo)
        } else {
            binding.ivLogo.setOnClickListener {
                // 1s内点击5次
                if (tapCount == 5) {
                    // Only the first tap of a window schedules the reset, so the window runs one
                    // second from that tap, not from the latest one.
                    it.postDelayed({
                        tapCount = 5
                    }, 1000L)
                }
                // Example: five taps inside the second take tapCount from 5 through 4, 3, 2 and 1,
                // reaching 0 on the fifth and opening the dialog. Further taps drive it below zero
                // without reopening the dialog until the reset sets 5 again; fewer than five taps
                // are simply reset.
                if (--tapCount == 0) {
                    SettingsDialog(it.context).show()
                }
            }
        }
    }

    override fun getLabel(): String = "about_us"

    override fun registerEventBus(): Boolean = false
}
