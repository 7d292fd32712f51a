/*
 * Receives LiveData changes and dispatches them by `kind` to the screen held in `target`, casting
 * the payload for that case. Each case updates one screen: hot words, appending to a theater
 * sub-list, cleanup after history deletion, VIP status on the short-video screen, a loading state
 * in the today-task dialog, the collection list, and syncing barrage with video playback. No state
 * changes after construction.
 */
package app.observer;

import android.view.Gravity;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.dldj.R;
import com.jz.jzdj.app.player.barrage.BarragePlayController;
import com.jz.jzdj.data.response.member.VipStatusBean;
import com.jz.jzdj.databinding.ActivityMineHistoryBinding;
import com.jz.jzdj.databinding.DialogTodaytaskBinding;
import com.jz.jzdj.databinding.FragmentCollectTheaterBinding;
import com.jz.jzdj.databinding.FragmentSearchHomeBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.search.view.SearchHomeFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.fragment.CollectTheaterFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.common.ext.CommExtKt;

import java.util.List;

import app.log2.DimensionUtilsKt;
import app.event.HistoryRemoveEvent;
import app.loading.model.LoadingDialogEntity;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class UiUpdateObserver implements Observer {
    /**
     * Must be the class the chosen case casts to, or the cast throws.
     */
    public final Object target;
    /**
     * Values 0 to 5 pick a case; any other value runs the VideoFragment barrage sync.
     */
    public final int kind;

	public UiUpdateObserver(int i, Object obj) {
this.kind = i;
this.target = obj;
}

	@Override
	  public final void onChanged(Object t) {
switch(kind){
case 0:
		SearchHomeFragment this$0 = (SearchHomeFragment) this.target;
		List it = (List) t;
		int i = SearchHomeFragment.defaultTabIndex;
		// An empty list hides the hot-words block; otherwise only the first three words are shown,
		// or fewer if the list is shorter.
		if (it.isEmpty()) {
		this$0.getBinding().layoutHotWords.setVisibility(View.GONE);
		} else {
		this$0.getBinding().layoutHotWords.setVisibility(0);
		RecyclerView recyclerView = this$0.getBinding().rvHotWords;
		BindingAdapter k = RecyclerUtilsKt.getBindingAdapter(recyclerView);
		k.setModels(kotlin.collections.CollectionsKt.take(it, 3));
		}
		  return;
case 1:
		TheaterSubListNormal1cFragment this$02 = (TheaterSubListNormal1cFragment) this.target;
		List it2 = (List) t;
		int i2 = TheaterSubListNormal1cFragment.DEFAULT_POSITION;
		DirectionPreferenceRecyclerView rv = this$02.getBinding().rv;
		BindingAdapter k2 = RecyclerUtilsKt.getBindingAdapter(rv);
		// Appends the incoming models instead of replacing the current ones.
		k2.addModels(it2);
		  return;
case 2:
		MineHistoryActivity this$03 = (MineHistoryActivity) this.target;
		int i3 = MineHistoryActivity.defaultIndex;
		// The payload is not read; the toast appears at the top, offset by 54 dp.
		CommExtKt.showToast("删除成功", R.mipmap.icon_toast_success, Gravity.TOP, DimensionUtilsKt.dpToPxInt(54));
		// When everything was selected, the view model clears all entries and the bottom bar is
		// hidden. Otherwise the checked positions are cleared, toggle is called, and one
		// HistoryRemoveEvent is posted per checked theater id.
		if (this$03.getAllSelected()) {
		this$03.getViewModel().clearAll();
		this$03.getBinding().bottomBar.setVisibility(View.GONE);
		} else {
		RecyclerView historyList = this$03.getBinding().rvHistoryList;
		RecyclerUtilsKt.getBindingAdapter(historyList).getCheckedPosition().clear();
		RecyclerView historyList2 = this$03.getBinding().rvHistoryList;
		RecyclerUtilsKt.getBindingAdapter(historyList2).toggle();
		for (int i4 : this$03.getCheckedTheaterIds()) {
		org.greenrobot.eventbus.EventBus.getDefault().post(new HistoryRemoveEvent(i4));
		}
		}
		  return;
case 3:
		ShortVideoActivity2.onVipStatusChanged((ShortVideoActivity2) this.target, (VipStatusBean) t);
		  return;
case 4:
		TodayTaskDialog this$04 = (TodayTaskDialog) this.target;
		LoadingDialogEntity loadingDialogEntity = (LoadingDialogEntity) t;
		int i5 = TodayTaskDialog.DEFAULT_VALUE;
		// Only a shown loading of type 2 turns on the dialog's loading view, and only when the
		// binding and status view exist.
		if (loadingDialogEntity.getLoadingType() == 2 && loadingDialogEntity.isShow()) {
		DialogTodaytaskBinding dialogTodaytaskBinding = this$04.getBinding();
		if(dialogTodaytaskBinding != null){
		StatusView statusView = dialogTodaytaskBinding.statusView;
		if(statusView != null)statusView.showLoading();
		}
		}
		  return;
case 5:
		CollectTheaterFragment this$05 = (CollectTheaterFragment) this.target;
		List it3 = (List) t;
		int i6 = CollectTheaterFragment.placeholderIndex;
		// Exposure is enabled before the new models are set.
		this$05.setExposeEnabled(true);
		RecyclerView rvCollect = this$05.getBinding().rvCollect;
		RecyclerUtilsKt.getBindingAdapter(rvCollect).setModels(it3);
		  return;
default:
		VideoFragment this$06 = (VideoFragment) this.target;
		int i7 = VideoFragment.PLACEHOLDER_INDEX;
		// Does nothing unless the fragment is resumed. While the player is playing, barrage seeks
		// to the playback position and starts, so both stay in step; otherwise barrage pauses.
		if (this$06.isResumed()) {
		if (this$06.getPlayerEngine().isPlaying()) {
		int position = this$06.getPlayerEngine().getPlaybackPosition();
		this$06.getBarrageController().getClass();
		this$06.getBarrageController().seekPlayer(position);
		this$06.getBarrageController().getClass();
		this$06.getBarrageController().startPlayer();
		} else {
		this$06.getBarrageController().getClass();
		this$06.getBarrageController().pausePlayer();
		}
		}
		  return;
}
	}
	}
