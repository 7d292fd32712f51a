/*
 * Dispatches LiveData emissions to one of ten handlers, chosen by the kind given at construction.
 * Each handler casts target to its screen type and obj to its payload type, so a mismatched
 * pairing throws ClassCastException. The handlers refresh lists, forward payment, login, ad and
 * upload results to their screens, update the collect button, and fill the hot list. Two cases
 * drive pull-to-refresh and load-more on refresh layouts. All state belongs to the targets.
 */
package app.callbacks;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.dldj.R;
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.data.response.OperationAdTimeBean;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.RecommendVideoBigBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.vm.HotListItemVM;
import com.jz.jzdj.databinding.ActivityCollectCollectedBinding;
import com.jz.jzdj.databinding.FragmentHomeVideoHotBinding;
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cWithTopFragment;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity;
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity;
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity;
import com.jz.jzdj.ui.dialog.LoginDialog;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel;
import com.jz.jzdj.upload.UploadWorkActivity;
import com.jz.jzdj.upload.state.UploadResult;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;

import app.event.CollectionFollowChangeEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class UiEventObserver implements Observer {

	/**
	 * Chooses the case in onChanged. 0 to 8 are explicit cases, and every other value shows the
	 * upload result dialog.
	 */
	public final int kind;
	/**
	 * The receiver for the chosen handler. Its type must match the cast used by that kind.
	 */
	public final Object target;

	public UiEventObserver(int kind, Object obj) {
		this.kind = kind;
		this.target = obj;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0: {
				TheaterSubListNormal3cWithTopFragment theaterSubListNormal3cWithTopFragment = (TheaterSubListNormal3cWithTopFragment) target;
				Unit unit = (Unit) obj;
				int i7 = TheaterSubListNormal3cWithTopFragment.TOP_POSITION;
				Intrinsics.checkNotNullParameter(theaterSubListNormal3cWithTopFragment, "this$0");
				// The emission is ignored unless the fragment is resumed. When it is resumed,
				// scrolling stops, the refresh indicator closes, the list jumps to position 0 with
				// offset 0, and initRefresh reloads. The Unit payload only signals that the event
				// happened.
				if (theaterSubListNormal3cWithTopFragment.isResumedState()) {
					theaterSubListNormal3cWithTopFragment.getBinding().rv.stopScroll();
					theaterSubListNormal3cWithTopFragment.getBinding().refreshLayout.finishRefresh(true);
					DirectionPreferenceRecyclerView directionPreferenceRecyclerView = theaterSubListNormal3cWithTopFragment.getBinding().rv;
					Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView, "binding.rv");
					CommExtKt.scrollToPositionWithOffset(directionPreferenceRecyclerView, 0, 0);
					theaterSubListNormal3cWithTopFragment.initRefresh();
					return;
				}
				return;
			}
			case 1: {
				((MainActivity) target).showAdRewardDialog((OperationAdTimeBean) obj);
				return;
			}
			case 2: {
				NewVipPayContinueActivity payContinueActivity = (NewVipPayContinueActivity) target;
				// Passes the activity's own binding together with the emitted resource.
				payContinueActivity.bindOrder(payContinueActivity.getBinding(), (Resource) obj);
				return;
			}
			case 3: {
				((SchemePageVipRechargeActivity) target).handlePayInfo((Resource) obj);
				return;
			}
			case 4: {
				CollectionTheaterListActivity collectionTheaterListActivity = (CollectionTheaterListActivity) target;
				Boolean it2 = (Boolean) obj;
				int i9 = CollectionTheaterListActivity.INIT_MARKER;
				Intrinsics.checkNotNullParameter(collectionTheaterListActivity, "this$0");
				// A null Boolean fails here with NullPointerException.
				Intrinsics.checkNotNullExpressionValue(it2, "it");
				// Collected: posts a CollectionFollowChangeEvent for this collectionId, shows the
				// collected icon and hides the label. Not collected: shows the default icon and
				// the label, and posts no event.
				if (it2.booleanValue()) {
					CollectionFollowChangeEvent followEvent = new CollectionFollowChangeEvent(collectionTheaterListActivity.collectionId, true);
					EventBus.getDefault().post(followEvent);
					collectionTheaterListActivity.getBinding().collectIcon
							.setImageResource(R.mipmap.icon_collect_collected);
					collectionTheaterListActivity.getBinding().collectText.setVisibility(View.GONE);
					return;
				}
				collectionTheaterListActivity.getBinding().collectIcon
						.setImageResource(R.mipmap.icon_collect_default);
				collectionTheaterListActivity.getBinding().collectText.setVisibility(View.VISIBLE);
				return;
			}
			case 5: {
				LoginDialog loginDialog = (LoginDialog) target;
				UserBean userBean = (UserBean) obj;
				// Login completes through the companion's handleLoginSuccess, called with this
				// dialog.
				LoginDialog.Companion.handleLoginSuccess(loginDialog);
				return;
			}
			case 6: {
				((AiVideoFragment) target).onBehaviorTaskResult((BehaviorTaskResultData) obj);
				return;
			}
			case 7: {
				HotVideoListFragment hotVideoListFragment2 = (HotVideoListFragment) target;
				RecommendVideoBigBean recommendVideoBigBean = (RecommendVideoBigBean) obj;
				int i11 = HotVideoListFragment.defaultIndex;
				Intrinsics.checkNotNullParameter(hotVideoListFragment2, "this$0");
				List list = recommendVideoBigBean.getList();
				// Nothing happens unless both list and feed_list are non-null and non-empty.
				if (list != null && true == (!list.isEmpty())) {
					List feed_list = recommendVideoBigBean.getFeed_list();
					if (feed_list != null && true == (!feed_list.isEmpty())) {
						hotVideoListFragment2.getBinding().stateLayout.f();
						RecyclerView directionPreferenceRecyclerView2 = hotVideoListFragment2.getBinding().hotListTop;
						Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView2, "binding.hotListTop");
						ArrayList arrayList2 = new ArrayList();
						// The ranking rows are built from the view model's current recommend
						// value, not from the emitted bean.
						RecommendVideoBigBean recommendVideoBigBean2 = hotVideoListFragment2.getViewModel().getRecommendLiveData().getValue();
						if (recommendVideoBigBean2 != null) {
							List list2 = recommendVideoBigBean2.getList();
							if (list2 != null) {
								Iterator it3 = list2.iterator();
								int i12 = 0;
								while (it3.hasNext()) {
									Object obj2 = it3.next();
									// i13 is the one-based rank. The negative check catches an
									// index that has wrapped past Integer.MAX_VALUE.
									int i13 = i12 + 1;
									if (i12 < 0) {
										CollectionsKt.throwIndexOverflow();
										throw null;
									}
									RecommendVideoBean recommendVideoBean = (RecommendVideoBean) obj2;
									// only the first ten entries are shown, the first three with a rank icon
									if (i12 <= 9) {
										// Example: index 0 gives rank 1 with the top1 icon, index
										// 2 gives rank 3 with the top3 icon and isTopThree true,
										// and index 3 gives rank 4 with icon 0 and false. Index 10
										// and later are skipped, but the loop still walks the
										// whole list.
										int iconRes = i12 != 0 ? i12 != 1 ? i12 != 2 ? 0 : R.mipmap.icon_hot_top3 : R.mipmap.icon_hot_top2 : R.mipmap.icon_hot_top1;
										boolean isTopThree = i12 <= 2;
										String cover_url = recommendVideoBean.getCover_url();
										// A missing cover becomes an empty string and a missing
										// num_desc falls back to a fixed text. The heat prefix is
										// then stripped from whichever text is used.
										String coverUrl = cover_url == null ? "" : cover_url;
										String num_desc = recommendVideoBean.getNum_desc();
										if (num_desc == null) {
											num_desc = "热度值113万";
										}
										String heatText = num_desc.replace("热度值", "");
										arrayList2.add(new HotListItemVM(i13, iconRes, coverUrl, recommendVideoBean.getTitle(), heatText, isTopThree,
												recommendVideoBean.getParent_id(), recommendVideoBean.getTheater_id(), recommendVideoBean.getNum(),
												recommendVideoBean.getMaterial_id()));
									}
									i12 = i13;
								}
							}
						}
						// The top list's models are replaced rather than appended. Then the
						// buttons are enabled, playback stops, and the refresh indicator closes
						// after a 300 ms delay.
						RecyclerUtilsKt.getBindingAdapter(directionPreferenceRecyclerView2).setModels(arrayList2);
						hotVideoListFragment2.topBtnEvents(true);
						hotVideoListFragment2.getPlayerEngine().stopPlayback();
						hotVideoListFragment2.getBinding().refreshLayout.finishRefresh(300, true, Boolean.FALSE);
						// If the feed already holds items, the adapter is emptied first and the
						// new feed is applied in a runnable posted to refreshLayout, so it runs
						// after the current message. On a first load, a copy of feed_list is built
						// into video items and shown directly, with preloading starting at index
						// 5.
						if (hotVideoListFragment2.getVideoItems().size() != 0) {
							BindingAdapter bindingAdapter = hotVideoListFragment2.getAdapter();
							if (bindingAdapter != null) {
								bindingAdapter.setModels(new ArrayList());
							}
							hotVideoListFragment2.getBinding().refreshLayout.post(() -> com.jz.jzdj.ui.fragment.HotVideoListFeedKt.applyFeedList(hotVideoListFragment2, recommendVideoBigBean));
							return;
						}
						hotVideoListFragment2.updateList(hotVideoListFragment2.buildVideoItems(new ArrayList(recommendVideoBigBean.getFeed_list())));
						hotVideoListFragment2.getBinding().refreshLayout.showContent(true);
						hotVideoListFragment2.getBinding().refreshLayout.setPreloadIndex(5);
						return;
					}
					return;
				}
				return;
			}
			case 8: {
				MineCollectTheaterFragment mineCollectTheaterFragment = (MineCollectTheaterFragment) target;
				Pair pair = (Pair) obj;
				int i14 = MineCollectTheaterFragment.INIT_MARKER;
				Intrinsics.checkNotNullParameter(mineCollectTheaterFragment, "this$0");
				// The pair's first value tells a refresh from a load-more. True finishes the
				// refresh and enables load-more according to the second value. False finishes
				// load-more and clears the loading flag.
				if (((Boolean) pair.getFirst()).booleanValue()) {
					mineCollectTheaterFragment.getBinding().refreshLayout.finishRefresh(true);
					mineCollectTheaterFragment.getBinding().refreshLayout.setEnableLoadMore((Boolean) pair.getSecond());
					return;
				} else {
					mineCollectTheaterFragment.getBinding().refreshLayout.finishLoadMore(true);
					mineCollectTheaterFragment.setLoading(false);
					return;
				}
			}
			default: {
				((UploadWorkActivity) target).showUploadResultDialog((UploadResult) obj);
				return;
			}
		}
	}
}
