/*
 * Handles each page of VIP recharge records that reaches the list screen. It chooses between the
 * empty view and the list, stores the paging cursor on the activity, and passes the records to the
 * refresh layout along with a has-more rule. The layout and activity are fixed at construction and
 * are checked for null on every call.
 */
package com.jz.jzdj.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.data.response.member.VipRechargeListBean;
import com.jz.jzdj.databinding.ActivityVipRechargeListBinding;

public final class VipRechargeListObserver implements Observer {
    public final PageRefreshLayout refreshLayout;

    public final VipRechargeListActivity activity;

    public VipRechargeListObserver(PageRefreshLayout pageRefreshLayout, VipRechargeListActivity vipRechargeListActivity) {
        this.refreshLayout = pageRefreshLayout;
        this.activity = vipRechargeListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PageRefreshLayout pageRefreshLayout = this.refreshLayout;
        VipRechargeListActivity vipRechargeListActivity = this.activity;
        VipRechargeListBean vipRechargeListBean = (VipRechargeListBean) obj;
        Intrinsics.checkNotNullParameter(pageRefreshLayout, "$this_onRefresh");
        Intrinsics.checkNotNullParameter(vipRechargeListActivity, "this$0");
        // Only an empty first page (index 1) counts as having no data. An empty later page keeps
        // load-more on and the list visible.
        if (pageRefreshLayout.getIndex() == 1 && vipRechargeListBean.getList().isEmpty()) {
            vipRechargeListActivity.getBinding().refreshView.setEnableLoadMore(false);
            vipRechargeListActivity.showEmptyUi();
        } else {
            vipRechargeListActivity.getBinding().refreshView.setEnableLoadMore(true);
            vipRechargeListActivity.getBinding().statusLayout.f();
        }
        // last_id and page are stored for the next request, even when the first page is empty.
        vipRechargeListActivity.setOffset(vipRechargeListBean.getLast_id());
        vipRechargeListActivity.setPage(vipRechargeListBean.getPage());
        // With a page size of 20, a response of 20 items makes this rule return true, and one of 7
        // items makes it return false.
        PageRefreshLayout.E(pageRefreshLayout, vipRechargeListBean.getList(), adapter -> {
            // A full page means the server may have more; a shorter one is the last page.
            return vipRechargeListBean.getList().size() >= vipRechargeListActivity.getPageSize();
        });
    }
}
