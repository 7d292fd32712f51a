/*
 * Shows the user's message list, with paging through load-more. initData requests the first page
 * and the click report, and links load-more to the view model. initObserver attaches observers to
 * the hasMore, messageList and moreMessageList LiveData. When a bound message item is exposed, its
 * id goes into the view model's unreadIds set, the item is marked read and redrawn, and a
 * card-show event is reported. onPauseSafely then calls updateReadId. The status view shows the
 * empty or no-network state only while messageList has no items.
 */
package com.jz.jzdj.ui.activity

import android.text.TextUtils
import android.view.View
import ext.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.ad.core.utils.toInt
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.MessageItemVM
import com.jz.jzdj.databinding.ActivityMessageBinding
import com.jz.jzdj.databinding.ItemMessageCenterBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.mine.viewmodel.MessageCenterViewModel
import app.observers2.DispatchObserver
import app.ui.callbacks.MessageItemClickListener
import utils.logVerbose
import app.signin.model.FooterItem
import app.observers.MultiTargetObserver
import app.observers.MultiTargetUpdater
import status.setRetryListener
import app.log.PageSourceTracker

@Route(path = "/app/mine/message")
class MessageCenterActivity : BaseActivity<MessageCenterViewModel, ActivityMessageBinding>(R.layout.activity_message) {
    companion object {
        // Read by the dispatchers into locals they never use.
        const val initMarker = 0

        const val INITIAL_VALUE = 0
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun getLabel(): String {
        return "page_message"
    }


    override fun initData() {
        viewModel.refreshData()
        viewModel.reportCenterMessageClick()
        // Only load-more is wired here. The first page comes from refreshData in initData and from
        // the status view's retry.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }

    }

    override fun initObserver() {
        viewModel.hasMore.observe(this, MultiTargetObserver(3, this))
        viewModel.messageList.observe(this, MultiTargetUpdater(4, this))
        viewModel.moreMessageList.observe(this, DispatchObserver(3, this))
    }

    override fun initView() {
        mToolbar.setVisibility(View.GONE)
        binding.toolbarBack.onClick { finish() }

        // Starts the refresh layout with load-more enabled.
        binding.refreshLayout.setNoMoreData(false)
        binding.rvMsg.linear().setup {
            addType<MessageItemVM>(R.layout.item_message_center)
            addType<FooterItem>(R.layout.item_message_complete)

            onBind {
                // Only MessageItemVM rows receive bound data. FooterItem rows show their layout as
                // it is.
                when (val model = getModel<Any>()) {
                    is MessageItemVM -> {
                        val binding = getBinding<ItemMessageCenterBinding>()
                        binding.messageItem = model
                        binding.root.setOnClickListener(MessageItemClickListener(model, this@MessageCenterActivity))
                        // The lambda runs this item's exposure handling: record unread id, mark
                        // read, redraw and report.
                        model.expose.bind(binding.root, this@MessageCenterActivity) {
                            logVerbose("item曝光统计,曝光id:${model.id}", "会员检查")

                            //记录没读的，之后会请求已读接口
                            if (!model.isRead && !TextUtils.isEmpty(model.id)) {
                                logVerbose("添加到未读记录的id:${model.id}", "会员检查")
                                // Any exception raised while converting or storing the id is
                                // swallowed, so that id is simply not recorded.
                                try {
                                    // Builds a new set from the current value, so assigning it
                                    // hands the LiveData a fresh object. Because it is a set, a
                                    // duplicate id collapses: adding "5" to {3, 5} leaves {3, 5}.
                                    val currentSet = viewModel.unreadIds.value?.toMutableSet() ?: mutableSetOf()
                                    currentSet.add(model.id.toInt())
                                    viewModel.unreadIds.value = currentSet
                                } catch (e: Exception) {
                                }
                            }
                            //标记为已读并刷新该条目
                            if (model.eventIndex >= 0 && !model.isRead) {
                                // This must come after the unreadIds step, which needs isRead to
                                // still be false. Setting it first would mean no id is ever
                                // recorded. It also stops later exposures from redrawing the item
                                // again.
                                model.isRead = true
                                // The position comes from model.eventIndex, not from the adapter.
                                // The guard above keeps it non-negative.
                                this@setup.notifyItemChanged(model.eventIndex)
                                logVerbose("准备刷新的position:${model.eventIndex},mid:${model.id}", "会员检查")
                            }
                            // The page source with an empty argument is used both as the event's
                            // page argument and as its "page" value.
                            EventTracker.report(
                                "page_message_card_show",
                                PageSourceTracker.getPageSource(""),
                                ActionType.EVENT_TYPE_SHOW
                            ) {
                                // action
                                putValue("show", "action")
                                // page
                                putValue(PageSourceTracker.getPageSource(""), "page")
                                // 消息ID
                                putValue(model.id, "element_id")
                                // 消息类型
                                putValue(model.type, "element_type")
                            }
                        }

                    }
                }
            }
        }

        val statusView = binding.statusview
        val mStatusConfig = binding.statusview.mStatusConfig
        mStatusConfig.setStyle(0)
        mStatusConfig.emptyIcon = R.mipmap.ic_message_empty
        mStatusConfig.marginTop = 8
        // Retry requests the first page again.
        statusView.setRetryListener { viewModel.refreshData() }
    }

    override fun onPauseSafely() {
        // Runs each time the page pauses, after exposures have filled unreadIds.
        viewModel.updateReadId()
    }

    override fun onResumeSafely() {
        // Reported on every resume, with from_page taken from the second page source.
        EventTracker.report(
            "page_message_view",
            "page_message",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
            putValue(this@MessageCenterActivity.getLabel(), "page")
        }
    }

    /**
     * This page shows no loading or success overlay.
     */
    override fun showLoadingUi() {
    }

    override fun showSuccessUi() {
    }

    override fun showErrorUi(errMessage: String) {
        // An error shows no-network only when no messages are loaded. For example, a failed
        // load-more with 20 items on screen leaves them visible.
        if (viewModel.messageList.value.isNullOrEmpty()) {
            binding.statusview.showNoNetwork()
        }
    }

    override fun showEmptyUi() {
// 1. 检查消息列表是否为“空” (处理空指针和空集合)
        val isListEmpty = viewModel.messageList.value.isNullOrEmpty()
        // 2. 核心判断：如果列表不为空，直接返回，不显示空页面
        if (!isListEmpty) {
            return
        }
        // Reached only when messageList is null or has no items.
        val tip = getString(R.string.message_empty_tip)
        binding.statusview.showEmpty(tip)
    }

}
