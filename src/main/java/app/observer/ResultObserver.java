/*
 * Another kind-dispatched LiveData observer: kind chooses the branch and target is the screen it
 * updates. The branches reveal search results and load hot words, mirror the mine-tab red dot,
 * fill and preselect the VIP product list, pass order status to the scheme recharge page, show an
 * empty collection, and keep the collection edit mode in step with its list.
 */
package app.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RedCircleBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.data.response.member.VipGoodsListBean;
import com.jz.jzdj.data.response.member.VipOrderStatus;
import com.jz.jzdj.databinding.ActivityNewKbRechargeBinding;
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding;
import com.jz.jzdj.databinding.FragmentSearchResultTheaterBinding;
import com.jz.jzdj.search.view.SearchResultTheaterFragment;
import com.jz.jzdj.search.viewmodel.SearchHomeViewModel;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.NewKBRechargeActivity;
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity;
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity;
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment;
import com.jz.jzdj.ui.view.MainMenu;
import com.jz.jzdj.ui.viewmodel.MainViewModel;
import kotlin.collections.CollectionsKt;
import com.drake.brv.utils.RecyclerUtilsKt;

import java.util.Iterator;
import java.util.List;

public final class ResultObserver implements Observer {
    /**
     * 0 to 4 choose a case; any other value runs the collection edit-mode branch.
     */
    public final int kind;
    /**
     * Must match the type the chosen branch casts to.
     */
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                SearchResultTheaterFragment this$0 = (SearchResultTheaterFragment) target;
                Resource result = (Resource) value;
                int i = SearchResultTheaterFragment.DEFAULT_VALUE;
                this$0.getClass();
                // Only a successful result swaps the state view for the content and requests hot
                // search words; any other result leaves the views unchanged.
                if (result.isSuccessful()) {
                    this$0.getBinding().stateView.setVisibility(View.GONE);
                    this$0.getBinding().contentView.setVisibility(View.VISIBLE);
                    this$0.getHotWordsViewModel().loadHotSearchKeyWords();
                    return;
                }
                return;
            }
            case 1: {
                MainActivity this$02 = (MainActivity) target;
                RedCircleBean it = (RedCircleBean) value;
                boolean z = MainActivity.isAlive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The red dot of the mine tab follows isShow; if that tab has no menu item the
                // value is dropped.
                MainMenu.MenuData menuData = this$02.getViewModel().findMenuItem(MainActivity.MainTab.PAGE_MINE);
                if (menuData != null) {
                    menuData.redDotVisible.setValue(it.isShow());
                    return;
                }
                return;
            }
            case 2: {
                NewKBRechargeActivity this$03 = (NewKBRechargeActivity) target;
                VipGoodsListBean it2 = (VipGoodsListBean) value;
                int i2 = NewKBRechargeActivity.NO_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The bean is stored on the activity and its items become the adapter models
                // before the selection is worked out.
                this$03.setVipGoodsListBean(it2);
                BindingAdapter bindingAdapter = RecyclerUtilsKt.getBindingAdapter(this$03.getBinding().rvVipGoods);
                bindingAdapter.setModels(it2.getItems());
                List<Object> models = RecyclerUtilsKt.getBindingAdapter(this$03.getBinding().rvVipGoods).getModels();
                // Prefer the requested product, otherwise the first default-selected one
                if (models != null) {
                    // Walks the models by index, counting only VipGoodsBean entries: a product id
                    // equal to a non-empty defaultCheckedProductId sets lastCode and stops the
                    // walk; otherwise the first defaultSelect item is remembered and written to
                    // lastCode on each later bean. Example: [A default, B matching] gives lastCode
                    // 0 at A, then 1 at B, and the loop ends.
                    int index = 0;
                    Iterator<Object> it3 = models.iterator();
                    int scrollIndex = -1;
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        int index2 = index + 1;
                        // Guards the counter: once it turns negative past Integer.MAX_VALUE an
                        // exception is thrown instead of using a bad position.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (next instanceof VipGoodsBean) {
                            if (this$03.defaultCheckedProductId.length() > 0 && kotlin.jvm.internal.Intrinsics.areEqual(((VipGoodsBean) next).getProductId(), this$03.defaultCheckedProductId)) {
                                this$03.setLastCode(index);
                                break;
                            }
                            if (((VipGoodsBean) next).getDefaultSelect() && scrollIndex == -1) {
                                scrollIndex = index;
                            }
                            if (scrollIndex >= 0) {
                                this$03.setLastCode(scrollIndex);
                            }
                        }
                        index = index2;
                    }
                }
                // Checked position order: lastCode if non-negative, else scrollPosition when it
                // lies inside the item list, else position 0. With no match and no default item,
                // lastCode keeps whatever value it already had.
                int i3 = this$03.getLastCode();
                if (i3 >= 0) {
                    bindingAdapter.setChecked(i3, true);
                    return;
                } else if (this$03.getScrollPosition() >= 0 && it2.getItems().size() > this$03.getScrollPosition()) {
                    bindingAdapter.setChecked(this$03.getScrollPosition(), true);
                    return;
                } else {
                    bindingAdapter.setChecked(0, true);
                    return;
                }
            }
            // Order status handling is delegated entirely to the activity.
            case 3:
                ((SchemePageVipRechargeActivity) target).onOrderStatusChanged((VipOrderStatus) value);
                return;
            case 4: {
                CollectionTheaterListActivity this$05 = (CollectionTheaterListActivity) target;
                int i5 = CollectionTheaterListActivity.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$05, "this$0");
                // The emitted value is ignored; any emission shows the empty UI.
                this$05.showEmptyUi();
                return;
            }
            default: {
                MineCollectTheaterFragment this$06 = (MineCollectTheaterFragment) target;
                Boolean it5 = (Boolean) value;
                int i6 = MineCollectTheaterFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$06, "this$0");
                View view = this$06.getBinding().editBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it5, "it");
                // The edit bar is shown while the value is true and removed from layout while it
                // is false.
                view.setVisibility(it5.booleanValue() ? 0 : 8);
                BindingAdapter bindingAdapter2 = RecyclerUtilsKt.getBindingAdapter(this$06.getBinding().rvCollectList);
                // The adapter is toggled only when its mode differs from the value, so a repeated
                // value never flips it back.
                if (it5.booleanValue() != bindingAdapter2.getToggleMode()) {
                    bindingAdapter2.toggle();
                }
                // After leaving toggle mode every item is unchecked and the select-all label text
                // is restored.
                if (!RecyclerUtilsKt.getBindingAdapter(this$06.getBinding().rvCollectList).getToggleMode()) {
                    RecyclerUtilsKt.getBindingAdapter(this$06.getBinding().rvCollectList).checkedAll(false);
                    this$06.getBinding().tvSelectAll.setText("全选");
                    return;
                }
                return;
            }
        }
    }
}
