/*
 * Shows a full-screen dialog for a locked episode. It offers to unlock by watching an ad or
 * opening VIP, shows an update-reminder button, and lists a grid of recommended theaters. onCreate
 * inflates the layout, stacks a cover image, a gradient and a solid backdrop behind the content,
 * wires the click handlers and the grid, and then calls bindData. bindData fills the texts,
 * refreshes the reminder state and loads the first recommendation page. Unlock clicks and closing
 * are passed to an ActionListener, and the title's episode number comes from an EpisodeProvider,
 * so both should be set before the dialog is first shown.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NotificationUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterRecommendItemBean
import com.jz.jzdj.databinding.DialogVideoLockWithVipBinding
import com.jz.jzdj.databinding.ItemTheaterUnlockRemindItemBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.GradientView
import com.lib.common.ContxtHelper
import com.lib.common.ContxtHelper.awaitBackground as awaitAppBackground
import com.lib.common.awaitFront
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import ext.dp2px
import app.binding.bindImage as loadImage
import ext.onClick
import kotlinx.coroutines.launch
import app.device.NotificationHelper.openNotificationSettings

class VideoLockWithVipDialog(
    var theaterDetail: TheaterDetailBean,
    val activity: FragmentActivity
) : Dialog(activity, R.style.FullDialog) {
    var listener: ActionListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: DialogVideoLockWithVipBinding

    lateinit var mRemindAdapter: BindingAdapter
    /**
     * Last recommendation page loaded. It is reset to 0 after a short page, so the next reload,
     * which requests currentPage + 1, starts again at page 1.
     */
    var currentPage = 0

    var episodeProvider: EpisodeProvider? = null

    /**
     * Only the value "from_theater_detail" changes closeDialog; it is cleared once the activity
     * has been finished.
     */
    var source: String = ""


    /**
     * The reminder button and tip are shown only when the first tag has id 1, and hidden
     * otherwise. Because this can be re-run after the user returns from system settings, it resets
     * the button's alpha, click handler and text each time.
     */
    fun updateLockState() {
        //预约更新
        val upConfig = theaterDetail.tags.firstOrNull()
        if (upConfig?.id == 1) {
            binding.qbtnRemind.visibility = View.VISIBLE
            binding.tvUpdateTip.visibility = View.VISIBLE
            if (!NotificationUtils.areNotificationsEnabled()) {
                binding.qbtnRemind.alpha = 1f
                binding.qbtnRemind.onClick {
                    activity.lifecycleScope.launch {
                        // 跳转通知设置，返回应用后刷新提醒状态
                        openNotificationSettings(context)
                        // Waits for the app to leave the foreground and then come back, so the
                        // state is re-read only after the user has had the chance to change the
                        // setting.
                        awaitAppBackground()
                        awaitFront()
                        updateLockState()
                    }
                }
            } else {
                binding.qbtnRemind.setOnClickListener(null)
                binding.qbtnRemind.alpha = 0.5f
                binding.qbtnRemind.text = "已开启提醒"
            }
            val upRuleConfig = theaterDetail.up_config.firstOrNull()
            if (upRuleConfig != null) {
                // Despite the names, end is the first new episode and start is the last. For
                // example, current_num 10 and num 3 give 11 and 13, shown as "11~13"; with num 1
                // both are 11 and a single episode is shown.
                val end = theaterDetail.current_num + 1
                val start = theaterDetail.current_num + upRuleConfig.num
                if (end == start) {
                    binding.tvUpdateTip.text = "开启通知 明天更新${end}集"
                } else {
                    binding.tvUpdateTip.text = "开启通知 明天更新${end}~${start}集"
                }
            }
        } else {
            binding.qbtnRemind.visibility = View.GONE
            binding.tvUpdateTip.visibility = View.GONE
        }
    }

    fun bindData() {
        binding.tvLookAd.text = "看广告解锁${theaterDetail.ad_unlock_number}集"
        // Episodes beyond the checkpoint; for example, current_num 20 and checkpoint 8 give 12.
        val number = theaterDetail.current_num - theaterDetail.checkpoint
        binding.tvVipDesc.text = "抢先看${number}集！剧情早知道"
        binding.tvOpenVip.text = "开通VIP立看${number}集"
        binding.toolbar.setNavigationOnClickListener {
            closeDialog()
        }
        // A null episodeProvider makes the title read "null" for the episode number.
        binding.toolbar.title = theaterDetail.title + "·第${episodeProvider?.getEpisodeNumber()}集"
        updateLockState()
        loadRemind(currentPage + 1)
    }

    /**
     * The reload button is disabled while a request runs and re-enabled after success or failure.
     * A failed request leaves the current items and currentPage unchanged.
     */
    fun loadRemind(page: Int) {
        binding.tvReload.isEnabled = false
        activity.lifecycleScope.launch {
            try {
                val html = TheaterRepository.getUnlockRecommend(theaterDetail.id, page)

                val bean = html.await()
                // Fewer than 6 items is treated as the last page. For example, page 3 returning 4
                // items shows those 4, and the next reload asks for page 1.
                if(bean.list.size < 6){
                    currentPage = 0
                }else{
                    currentPage = page
                }
                mRemindAdapter.models = bean.list


            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.tvReload.isEnabled = true
        }
    }

    /**
     * The listener is notified before dismissing. The toolbar navigation and back press both come
     * through here.
     */
    fun closeDialog() {
        listener?.onClose()
        dismiss()
        // 从剧场详情进入时，一并关闭 ShortVideoActivity2
        if (source == "from_theater_detail") {
            if (activity is ShortVideoActivity2) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
                source = ""
            }
        }
    }

    override fun onBackPressed() {
        closeDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_video_lock_with_vip, null, false
        )
        setContentView(binding.root)
        // Cancelable is turned back on further down. Touches outside cancel through the platform's
        // own path, which does not call closeDialog or onClose.
        setCancelable(false)

        val window = window
        window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            it.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            val bgView = ImageView(it.context, null)
            val imageW = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
            // Height keeps a 196:375 ratio to the screen width; a width of 1080 gives 564.48,
            // truncated to 564.
            val imageH = (196 * imageW / 375f).toInt()
            val bgLp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            bgLp.height = imageH
            bgView.layoutParams = bgLp
            bgView.loadImage(theaterDetail.cover_url)

            val gradientView = GradientView(it.context, null)
            val gradientLp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gradientLp.height = imageH
            gradientView.layoutParams = gradientLp
            val color = Color.parseColor("#111020")
            // Keeps the RGB of the base color and sets the alpha to 204 of 255. The gradient
            // therefore runs from partly transparent to the opaque backdrop color.
            gradientView.startColor = (color and 0x00FFFFFF) or (204 shl 24)
            gradientView.endColor = color
            gradientView.requestLayout()

            val bot = View(it.context)
            bot.setBackgroundColor(color)
            val bgView2LP = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            bgView2LP.topMargin = gradientView.height
            bot.layoutParams = bgView2LP

            // Each view is inserted at index 0, behind those already added. From back to front the
            // order ends as bot, bgView, gradientView, then the dialog content.
            val decorView = it.decorView as FrameLayout
            decorView.addView(gradientView, 0)
            decorView.addView(bgView, 0)
            decorView.addView(bot, 0)
        }
        // 设置外部点击区域
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.llOpenVipPay.onClick {
            StatPresent.reportClick("page_unlock_open_vip_click", "page_unlock") {
                putParam(theaterDetail.id, "theater_id")
            }
            listener?.onOpenVipClick(it)
        }
        binding.llLookAd.onClick {
            StatPresent.reportClick("page_unlock_watching_ads_click", "page_unlock") {
                putParam(theaterDetail.id, "theater_id")
            }
            listener?.onWatchAdClick(it)
        }
        binding.tvReload.onClick {
            loadRemind(currentPage + 1)
        }
        // Three columns with 10dp spacing between items.
        binding.rvRemind.apply {
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    dp2px(10f).toInt()
                )
            )
            grid(3)
            mRemindAdapter = setup {
                addType<TheaterRecommendItemBean>(R.layout.item_theater_unlock_remind_item)
                onBind {
                    val itemBinding = getBinding<ItemTheaterUnlockRemindItemBinding>()
                    val item = getModel<TheaterRecommendItemBean>()
                    itemBinding.ivCover.loadImage(item.cover_url)
                    itemBinding.tvTitle.text = item.title
                    itemBinding.tvTotal.text = "${item.total}集全"
                }

                // Opens the chosen theater by its parent id and dismisses directly, so the
                // listener's onClose is not called on this path.
                onClick(R.id.cl_content) {
                    val item = getModel<TheaterRecommendItemBean>()
                    ShortVideoActivity2.start(item.theater_parent_id, 22, item.title)
                    dismiss()
                }

            }
        }
        bindData()
    }

    override fun show() {
        // The show event is reported on every call to show, not only the first.
        super.show()
        StatPresent.reportShow("page_unlock_show", "page_unlock") {
            putParam(theaterDetail.id, "theater_id")
        }
    }

    /**
     * onWatchAdClick and onOpenVipClick receive the clicked view after the click stat is reported.
     * onClose fires only from closeDialog.
     */
    interface ActionListener {
        fun onWatchAdClick(view: View)
        fun onOpenVipClick(view: View)
        fun onClose()
    }

    /**
     * Read once in bindData, when the toolbar title is built.
     */
    interface EpisodeProvider {
        fun getEpisodeNumber(): Int
    }


}
