/*
 * Receives LiveData changes and hands each one to the screen given at construction, with `kind`
 * choosing which handler runs and how `t` is cast. Kind 0 fills the recent-search tags. Kind 1
 * resets and refills a theater sub-list. Kinds 2 and 5 close refresh or load-more states. Kind 3
 * forwards collection state. Kind 4 reacts to a boolean on the short-video screen by resetting
 * ads, VIP tips and playback. Every other kind rebuilds the recommend feed with ad pages.
 * `vipObserver` is the only state that changes after construction, and only kind 4 touches it.
 */
package app.observer;

import android.text.TextUtils;

import android.view.View;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.app.config.ConfigPresenter;
import com.jz.jzdj.app.presenter.JumpAdPresenter;
import com.jz.jzdj.app.presenter.MODEL;
import com.jz.jzdj.data.response.AdConfigBean;
import com.jz.jzdj.data.response.AdConfigTagBean;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.databinding.ActivityMineHistoryBinding;
import com.jz.jzdj.databinding.FragmentCollectTheaterBinding;
import com.jz.jzdj.databinding.FragmentSearchHomeBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.databinding.FragmentVideoBinding;
import com.jz.jzdj.search.view.SearchHomeFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment;
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal1cViewModel;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.fragment.CollectTheaterFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.base_module.User;
import com.lib.common.ext.CommExtKt;
import com.ss.ttvideoengine.source.DirectUrlSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.misc.LastVideoBeforeAdManager;
import app.player.VideoItem;
import app.player.VideoPlayHelper;
import app.player.VipObserver;
import kotlin.collections.CollectionsKt;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.data.search.SearchHistory;
import app.theater.model.AllRankListRuleItemVM;
import app.theater.model.TheaterSecondaryCateVM;

import kotlin.Pair;

public final class DataObserver implements Observer {
    /**
     * The screen object that the selected handler casts and drives; it must be the class that
     * handler expects, or the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the handler: 0 to 5 have their own cases, and any other value falls to the
     * VideoFragment feed handler.
     */
    public final int kind;
    /**
     * The VipObserver that kind 4 attached on its previous change, kept so the next change can
     * detach it before attaching a new one; null until the first kind-4 change.
     */
    private VipObserver vipObserver;

	public DataObserver(int i, Object obj) {
this.kind = i;
this.target = obj;
}

	@Override
	  public final void onChanged(Object t) {
switch(kind){
case 0:
		SearchHomeFragment this$0 = (SearchHomeFragment) target;
		List it = (List) t;
		int i = SearchHomeFragment.defaultTabIndex;
		// Maps each SearchHistory to its content text, presizing the list from the input's size.
		ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
		Iterator it2 = it.iterator();
		while (it2.hasNext()) {
		arrayList.add(((SearchHistory) it2.next()).getContent());
		}
		// An empty history hides the block without calling setTags, so the old tags stay set but
		// are not visible.
		if (arrayList.isEmpty()) {
		this$0.getBinding().clAboveRecentSearch.setVisibility(View.GONE);
		} else {
		this$0.getBinding().clAboveRecentSearch.setVisibility(View.VISIBLE);
		this$0.getBinding().tagContainer.setTags(arrayList);
		}
		  return;
case 1:
		TheaterSubListNormal1cFragment this$02 = (TheaterSubListNormal1cFragment) target;
		List it3 = (List) t;
		int i2 = TheaterSubListNormal1cFragment.DEFAULT_POSITION;
		DirectionPreferenceRecyclerView rv = this$02.getBinding().rv;
		// Scrolls to the top and resets translation before swapping models, so a new category list
		// opens at its start.
		CommExtKt.scrollToPosition(rv, 0, 0);
		this$02.resetTranslation();
		LinkedHashSet categories = this$02.getViewModel().getSelectedCategories();
		// Uses only the first selected category; the LinkedHashSet keeps insertion order, and a
		// null or empty set yields null here.
		TheaterSecondaryCateVM theaterSecondaryCateVM = categories == null ? null : (TheaterSecondaryCateVM) CollectionsKt.firstOrNull(categories);
		String str = theaterSecondaryCateVM != null ? theaterSecondaryCateVM.getRuleDesc() : null;
		// The rule header is built only when the first category has a non-empty rule description;
		// it is a one-element list of AllRankListRuleItemVM, with a null rank-rule description
		// replaced by an empty string.
		if (!TextUtils.isEmpty(str)) {
		BindingAdapter k2 = RecyclerUtilsKt.getBindingAdapter(this$02.getBinding().rv);
		AllRankListRuleItemVM[] allRankListRuleItemVMArr = new AllRankListRuleItemVM[1];
		LinkedHashSet categories2 = this$02.getViewModel().getSelectedCategories();
		TheaterSecondaryCateVM theaterSecondaryCateVM2 = categories2 == null ? null : (TheaterSecondaryCateVM) CollectionsKt.firstOrNull(categories2);
		String str2 = theaterSecondaryCateVM2 != null ? theaterSecondaryCateVM2.getRuleDesc() : null;
		String str3 = "";
		if (str2 == null) { str2 = str3; }
		LinkedHashSet categories3 = this$02.getViewModel().getSelectedCategories();
		TheaterSecondaryCateVM theaterSecondaryCateVM3 = categories3 == null ? null : (TheaterSecondaryCateVM) CollectionsKt.firstOrNull(categories3);
		String str4 = theaterSecondaryCateVM3 == null ? null : theaterSecondaryCateVM3.getRankRuleDesc();
		if (str4 == null) { str4 = str3; }
		allRankListRuleItemVMArr[0] = new AllRankListRuleItemVM(str2, str4);
		k2.B = CollectionsKt.mutableListOf(allRankListRuleItemVMArr);
		k2.notifyDataSetChanged();
		}
		BindingAdapter k = RecyclerUtilsKt.getBindingAdapter(this$02.getBinding().rv);
		// The incoming list replaces the adapter models whether or not a header was set.
		k.setModels(it3);
		  return;
case 2:
		MineHistoryActivity this$03 = (MineHistoryActivity) target;
		Pair pair = (Pair) t;
		int i3 = MineHistoryActivity.defaultIndex;
		// A true first flag resets no-more-data and finishes the layout with the second flag;
		// otherwise only load-more is finished and the activity's refreshing flag is cleared.
		if (((Boolean) pair.getFirst()).booleanValue()) {
		this$03.getBinding().refreshLayout.setNoMoreData(false);
		this$03.getBinding().refreshLayout.finish(true, (Boolean) pair.getSecond());
		} else {
		this$03.getBinding().refreshLayout.finishLoadMore(true);
		this$03.setRefreshing(false);
		}
		  return;
case 3:
		((VideoCollectionDetailsNewActivity) target).onCollectStateChanged((Pair) t);
		  return;
case 4:
		final ShortVideoActivity2 this$04 = (ShortVideoActivity2) target;
		Boolean bool = (Boolean) t;
		int i4 = ShortVideoActivity2.initialPosition;
		MutableLiveData<Boolean> mutableLiveData = this$04.getViewModel().showVipTip;
		boolean z;
		TheaterDetailBean theaterDetailBean = this$04.getTheaterDetail();
		// The VIP tip shows only when the theater is a VIP theater, the payload is false, autoplay
		// is not exactly TRUE (a null value counts as not TRUE), and show_vip_tip is not 2; for
		// example, with a VIP theater, a false payload, autoplay null and show_vip_tip 1, the tip
		// shows, and with show_vip_tip 2 it does not.
		if(((theaterDetailBean==null ? false : theaterDetailBean.is_vip_theater())&& !bool.booleanValue())&& !Boolean.TRUE.equals(this$04.getViewModel().isAutoPlay.getValue())){
             TheaterDetailBean  detail =this$04.getTheaterDetail();
             TheaterDetailBean.TheaterAuth theaterAuth;
              z = !(detail != null && (theaterAuth = detail.getTheater_auth()) != null && theaterAuth.getShow_vip_tip() == 2);
		} else {
		 z = false;
		}
		mutableLiveData.setValue(z);
		 this$04.getViewModel().orderStatusText.setValue(this$04.getMemberTip(this$04.getTheaterDetail()));
		// On false, ad rules are flagged as changed and playback restarts at page 0, but only when
		// detail is loaded, items exist and the current position is not -1.
		if (!bool.booleanValue()) {
		this$04.getAdDrawConfigHolder().setRuleChanged(true);
		 // The bottom feed ad shows only when switched on, not skipped by privilege and not already jumped
		 if( ConfigPresenter.INSTANCE.getAdSwitch("ad_bottomfeed_auth",false) && !User.INSTANCE.isPassDetailBottomAdPrivilege() && !JumpAdPresenter.detailFeedJumped){
		 this$04.showBottomAd();
		 }
		if (this$04.getTheaterDetail() != null) {
		if (this$04.getPlayItems().size() > 0) {
		if (this$04.getCurrentPosition() != -1) {
		this$04.changePageAndPlay(0, true);
		}
		}
		}
		} else {
		if (this$04.getTheaterDetail() != null) {
		// On true, the current episode number is found (-1 when there is no current item) so its
		// page can be located among the play items.
		TheaterDetailItemBean currentItem = this$04.getCurrentItem();
		int num = currentItem != null ? currentItem.getNum() : -1;
		int i5 = -1;
		if (User.INSTANCE.isPassDetailDrawAdPrivilege()) {
		ShortVideoActivity2.PlayDetailRouter.removeAdItemAndPlay(this$04, num, com.jz.jzdj.ad.core.PlayPageFromType.UNDEFINE);
		} else {
		 // Keeps the last index whose detail number matches, leaving i5 at -1 when none match; the
		 // overflow check guards the running int index.
		 int i22 = 0;
		for  (Object item : this$04.getPlayItems()) {
		 int i23 = i22 + 1;
		if (i22 < 0) {
            CollectionsKt.throwIndexOverflow();throw null;
		}
		TheaterDetailItemBean theaterDetailItemBean = ((VideoItem) item).getDetailItem();
		if ( theaterDetailItemBean != null && num == theaterDetailItemBean.getNum()) {
		i5 = i22;
		}
		i22 = i23;
		}
		this$04.getAdDrawConfigHolder().setRuleChanged(true);
		// getOrNull returns null for i5 = -1, so targetNum becomes -1 and the unlock check is
		// skipped.
		VideoItem videoItem = (VideoItem) CollectionsKt.getOrNull(this$04.getPlayItems(), i5);
		int targetNum = videoItem == null || videoItem.getDetailItem() == null ? -1 : videoItem.getDetailItem().getNum();
		boolean z2 = true;
		// Playback is left alone only when the matched episode has a positive number and is
		// unlocked. Otherwise it replays the current page if that is the matched one, or else
		// jumps to page 0: at position 3 with a locked match at 3 it plays 3, and with no match at
		// position 2 it plays 0.
		if (targetNum > 0) {
		TheaterDetailBean theaterDetailBean2 = this$04.getTheaterDetail();
		if (theaterDetailBean2 != null && theaterDetailBean2.isUserUnlockTheaterByNum(targetNum)) {
            z2=false;
		}
		}
		if (z2) {
		if (this$04.getCurrentPosition() == i5) {
		this$04.changePageAndPlay(i5, true);
		} else {
		this$04.changePageAndPlay(0, true);
		}
		}
		}
		}
		}
		// Runs after either branch: bottom ad visibility is refreshed and both pending ad jobs are
		// cancelled.
		this$04.updateBottomAdVisibility();
		kotlinx.coroutines.Job job = this$04.getAdJob2();
		if (job != null) {
		job.cancel(null);
		}
		kotlinx.coroutines.Job job2 = this$04.getAdJob();
		if (job2 != null) {
		job2.cancel(null);
		}
		// Detaching the earlier observer first keeps only one VipObserver on vipJumpData, bound to
		// the latest payload and to the activity's lifecycle.
		if (vipObserver != null) {
		this$04.getViewModel().vipJumpData.removeObserver(vipObserver);
		}
		vipObserver = new VipObserver(this$04, bool);
		this$04.getViewModel().vipJumpData.observe(this$04, vipObserver);
		  return;
case 5:
		CollectTheaterFragment this$05 = (CollectTheaterFragment) target;
		Pair pair2 = (Pair) t;
		int i6 = CollectTheaterFragment.placeholderIndex;
		// Unlike kind 2, this passes the first flag to finish and marks items checked with the
		// second flag.
		if (((Boolean) pair2.getFirst()).booleanValue()) {
		this$05.getBinding().srl.setNoMoreData(false);
		this$05.getBinding().srl.finish((Boolean) pair2.getFirst(), (Boolean) pair2.getSecond());
		this$05.setItemChecked((Boolean) pair2.getSecond());
		} else {
		this$05.getBinding().srl.finishLoadMore(true);
		}
		  return;
default:
		VideoFragment this$06 = (VideoFragment) target;
		ArrayList it4 = (ArrayList) t;
		int i7 = VideoFragment.PLACEHOLDER_INDEX;
		// An empty list changes nothing, so the previous items and status stay on screen.
		if (!it4.isEmpty()) {
		this$06.getBinding().statusView.showSuccess();
		// The old list's pre-rendered engines are let go before the new list is laid out.
		this$06.getPlayerEngine().releaseAllPreDraws();
		// A fresh cache manager is created for each non-empty list.
		this$06.setCacheManager(new LastVideoBeforeAdManager(MODEL.RECOMMEND));
		ArrayList arrayList2 = new ArrayList();
		AdConfigBean adConfigBean = this$06.getAdConfig();
		AdConfigTagBean ad_put_rules_info = adConfigBean == null ? null : adConfigBean.getAd_put_rules_info();
		// Draw-ad pages (type 1) go where the feed's ad config puts them: the first at start, then
		// one after every interval dramas.
		int adStart = ad_put_rules_info == null ? 0 : ad_put_rules_info.getStart();
		int adInterval = ad_put_rules_info == null ? 0 : ad_put_rules_info.getInterval();
		Iterator it5 = it4.iterator();
		int i8 = 0;
		while(it5.hasNext()){
		 Object item = it5.next();
		 int i9 = i8 + 1;
		if (i8 < 0) {
            CollectionsKt.throwIndexOverflow();throw null;
		}
		RecommendVideoBean recommendVideoBean = (RecommendVideoBean) item;
		int parent_id = recommendVideoBean.getParent_id();
		int theater_id = recommendVideoBean.getTheater_id();
		int num2 = recommendVideoBean.getNum();
		String videoUrl = recommendVideoBean.getVideo_url();
		// A missing expiry time becomes 0 before the direct source is built.
		long j = 0;
		Long valueOf = recommendVideoBean.getVideo_expiry_time();
		if(valueOf != null)j = valueOf.longValue();
		DirectUrlSource createDirectSource = VideoPlayHelper.createDirectSource(parent_id, theater_id, videoUrl, num2, j);
		// Each drama becomes a type-0 item carrying its first-frame image, the recommend bean and
		// the screen mode.
		VideoItem videoItem2 = new VideoItem(createDirectSource, recommendVideoBean.getVframe0_image_url(), 0);
		videoItem2.setRecommendBean(recommendVideoBean);
		videoItem2.setScreenShowMode(recommendVideoBean.getScreen_show_mode());
		// The counter i8 counts only dramas, so inserted ads do not shift later slots. With start
		// 2 and interval 3, an ad precedes dramas 2, 5, 8, giving v0, v1, ad, v2, v3, v4, ad, v5;
		// when the interval is 0 or there are no rules, no ads are added.
		if (adInterval > 0 && i8 >= adStart && (i8 - adStart) % adInterval == 0) {
		arrayList2.add(new VideoItem(null, null, 1));
		}
		arrayList2.add(videoItem2);
		i8 = i9;
		}
		// The fragment's list is refilled in place; the engine gets the new sources only while the
		// fragment is resumed.
		this$06.getItems().clear();
		this$06.getItems().addAll(arrayList2);
		if (this$06.isResumedState()) {
		this$06.getPlayerEngine().setStrategySources(arrayList2, false);
		}
		// The adapter may not exist yet, so both the model set and the refresh are skipped when it
		// is null.
		BindingAdapter bindingAdapter = this$06.getAdapter();
		if (bindingAdapter != null) {
		bindingAdapter.setModels(this$06.getItems());
		}
		BindingAdapter bindingAdapter2 = this$06.getAdapter();
		if (bindingAdapter2 != null) {
		bindingAdapter2.notifyDataSetChanged();
		}
		}
		  return;
}
	}
	}
