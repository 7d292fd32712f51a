/*
 * Runs as the BRV setup block for the goods list, and only the adapter is configured, since the
 * RecyclerView argument goes unused. The bind, checked and click listeners each receive this same
 * adapter so they can act on it later.
 */
package com.jz.jzdj.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipGoodsBean

/**
 * 商品列表适配器配置：按开关选择条目布局，设置条目回调并注册 vip_layout 点击。
 */
internal class GoodsAdapterSetup(private val activity: SchemePageVipRechargeActivity) :
    Function2<BindingAdapter, RecyclerView, Unit> {


    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        // The activity's hasResumed flag picks between the two item layouts.
        if (activity.hasResumed) {
            adapter.addType<VipGoodsBean>(R.layout.layout_scheme_vip_goods_item_v)
        } else {
            adapter.addType<VipGoodsBean>(R.layout.layout_scheme_vip_goods_item)
        }
        adapter.onBind(GoodsPageListener(adapter, activity))
        // Called after onBind is assigned.
        adapter.singleMode = true

        adapter.onChecked(GoodsRefreshListener(adapter, activity))

        // Only taps on vip_layout reach GoodsItemClickListener.
        adapter.onClick(
            *intArrayOf(R.id.vip_layout),
            block = GoodsItemClickListener(adapter)
        )
    }
}
