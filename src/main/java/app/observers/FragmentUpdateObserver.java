/*
 * Like FragmentDataObserver, this applies observed values to one of several screens, picked by a
 * kind fixed at construction, with the target cast per branch. Branch 2 does most of the work. For
 * the young-mode player it rebuilds the video list from a theater detail and passes it to the
 * adapter and the player engine. It then picks the episode index and start position from the
 * server watch record and any locally requested episode number, and scrolls to that episode and
 * starts playback. The other branches update refresh state, finish a pay refresh after an error,
 * mark a dialog's status as successful, sync edit mode with adapter toggle mode, and
 * scroll-and-refresh a video feed.
 */
package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.databinding.ActivityYoungPlayVideoBinding;
import com.jz.jzdj.databinding.DialogTodaytaskBinding;
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding;
import com.jz.jzdj.databinding.FragmentSquareBinding;
import com.jz.jzdj.findtab.view.SquareFragment;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;
import com.jz.jzdj.ui.activity.shortvideo.payrefresh.PayRefreshController;
import com.jz.jzdj.ui.activity.young.YoungModeShortVideoActivity;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.fragment.MineCollectBookFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.common.ext.CommExtKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ss.ttvideoengine.source.DirectUrlSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.player.VideoItem;
import app.player.VideoPlayHelper;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.log2.MsaOaidLoggerKt;

/**
 * Observer shared by several screens; {@code kind} selects which screen callback runs.
 */
public final class FragmentUpdateObserver implements Observer {
    /**
     * Values 0 to 4 have their own branch; any other value reaches the default branch, which
     * treats target as a VideoFragment.
     */
    public final int kind;
    public final Object target;

    public FragmentUpdateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // Stays null and is passed on as the message whenever the emitted message is null.
        String str = null;
        // The episode played in branch 2 when no resume position is found or the activity holds no
        // detail.
        int index = 0;
        switch (kind) {
            case 0: {
                SquareFragment fragment = (SquareFragment) target;
                Boolean canLoadMore = (Boolean) obj;
                int defaultOffset = SquareFragment.DEFAULT_OFFSET;
                ((FragmentSquareBinding) fragment.getBinding()).refreshLayout.l(true);
                SmartRefreshLayout smartRefreshLayout = ((FragmentSquareBinding) fragment.getBinding()).refreshLayout;
                // Unboxes the emitted flag, so a null value throws a NullPointerException.
                smartRefreshLayout.w(canLoadMore.booleanValue());
                return;
            }
            case 1: {
                ShortVideoActivity2 activity = (ShortVideoActivity2) target;
                String message = (String) obj;
                int initialPosition = ShortVideoActivity2.initialPosition;
                PayRefreshController payRefreshController = activity.getPayRefreshController();
                // Messages longer than 500 characters are cut to their first 500 before being
                // reported with code 4.
                payRefreshController.sideEffects.onRefreshCallback(4, message != null ? kotlin.text.StringsKt.take(message, 500) : str);
                // Polling is marked finished first; then a queued refresh is applied once and its
                // flag cleared, so it is not lost when polling ends on an error; release comes
                // last.
                payRefreshController.isPolling = false;
                if (payRefreshController.pendingRefresh) {
                    payRefreshController.sideEffects.applyRefreshedPrivileges();
                    payRefreshController.pendingRefresh = false;
                }
                payRefreshController.sideEffects.onRelease();
                return;
            }
            case 2: {
                YoungModeShortVideoActivity activity = (YoungModeShortVideoActivity) target;
                TheaterDetailBean theater = (TheaterDetailBean) obj;
                int startIndex = YoungModeShortVideoActivity.START_INDEX;
                // An empty theater list only shows a toast and leaves the current video list as it
                // was.
                if (!theater.getTheaters().isEmpty()) {
                    ShortVideoViewModel viewModel = activity.getViewModel();
                    int theaterId = theater.getId();
                    // Throws a NullPointerException if the activity has no view model, before the
                    // id is recorded.
                    viewModel.getClass();
                    ShortVideoViewModel.recordTheaterId(theaterId);
                    // Stored on the activity before the list is rebuilt, because the rebuild below
                    // reads the episodes back through activity.getTheaterDetail().
                    activity.setTheaterDetail(theater);
                    VideoDetailAdapter videoDetailAdapter = activity.getAdapter();
                    if (videoDetailAdapter != null) {
                        videoDetailAdapter.setTheaterDetail(theater);
                    }
                    // Cleared and then refilled, so the list holds only this detail's episodes.
                    activity.getVideoList().clear();
                    ArrayList<VideoItem> videoList = activity.getVideoList();
                    TheaterDetailBean theaterDetailBean = activity.getTheaterDetail();
                    List<TheaterDetailItemBean> theaters = theaterDetailBean != null ? theaterDetailBean.getTheaters() : null;
                    ArrayList<VideoItem> newItems = new ArrayList<>();
                    if (!(theaters == null || theaters.isEmpty())) {
                        int position = 0;
                        for (Object element : theaters) {
                            int nextPosition = position + 1;
                            // position can only be negative after int overflow, in which case
                            // Kotlin's overflow error is thrown.
                            if (position < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TheaterDetailItemBean itemBean = (TheaterDetailItemBean) element;
                            // Null entries are skipped, so when theaters contains nulls, an index
                            // into the video list can differ from the index into theaters.
                            if (itemBean != null) {
                                int parent_id = itemBean.getParent_id();
                                int itemId = itemBean.getId();
                                int num = itemBean.getNum();
                                String son_video_url = itemBean.getSon_video_url();
                                Long video_expiry_time = itemBean.getVideo_expiry_time();
                                // A missing expiry time is passed as 0.
                                DirectUrlSource createDirectSource = VideoPlayHelper.createDirectSource(parent_id, itemId, son_video_url, num, video_expiry_time != null ? video_expiry_time.longValue() : 0L);
                                VideoItem videoItem = new VideoItem(createDirectSource, itemBean.getVframe0_image_url(), 4);
                                // Keeps the source bean on each item so the searches below can
                                // match items by episode id and number.
                                videoItem.theaterItem = itemBean;
                                newItems.add(videoItem);
                            }
                            position = nextPosition;
                        }
                    }
                    videoList.addAll(newItems);
                    BindingAdapter bindingAdapter = activity.getAdapter();
                    if (bindingAdapter != null) {
                        bindingAdapter.setModels(activity.getVideoList());
                    }
                    // The player engine only receives the new list while the activity is resumed.
                    if (activity.isResume()) {
                        activity.getPlayerEngine().updateVideoList(activity.getVideoList(), false);
                    }
                    TheaterDetailBean detail = activity.getTheaterDetail();
                    if (detail != null) {
                        MsaOaidLoggerKt.logWarn(new StringBuilder("播放短剧 服务器ID:").append(detail.getLatest_watch_theater_id()).append(" 进度:").append(detail.getLatest_watch_second()).append("完播:").append(detail.getLatest_watch_is_complete()).toString(), "video_go_page");
                        int latest_watch_theater_id = detail.getLatest_watch_theater_id();
                        // Position in the play list to resume from, -1 if none was found
                        int targetIndex = -1;
                        // An id of 0 means there is no watch record: the target stays -1, the id
                        // is set to 0, and index 0 plays unless a local episode number overrides
                        // it.
                        if (latest_watch_theater_id != 0) {
                            // For an unfinished episode, its position in the video list is
                            // searched for and the start time is reset to 0; that start time is
                            // replaced by the watched second below if the episode is found.
                            if (detail.getLatest_watch_is_complete() != 1) {
                                Iterator<VideoItem> videoIterator = activity.getVideoList().iterator();
                                int searchIndex = 0;
                                while (true) {
                                    if (videoIterator.hasNext()) {
                                        TheaterDetailItemBean candidate = videoIterator.next().theaterItem;
                                        if (candidate != null && latest_watch_theater_id == candidate.getId()) {
                                            targetIndex = searchIndex;
                                            break;
                                        }
                                        searchIndex++;
                                    } else {
                                        break;
                                    }
                                }
                                activity.setPageIndex(0);
                                MsaOaidLoggerKt.logWarn("播放短剧 最后的短剧下标:" + targetIndex, "video_go_page");
                            } else {
                                // Last watched episode was finished: move on to the following one
                                int lastTheaterId = 0;
                                // If last() throws, lastTheaterId stays 0, so the record is
                                // treated as not being the last episode.
                                try {
                                    lastTheaterId = kotlin.collections.CollectionsKt.last(detail.getTheaters()).getId();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (latest_watch_theater_id != lastTheaterId) {
                                    Iterator<TheaterDetailItemBean> theaterIterator = detail.getTheaters().iterator();
                                    int theaterPosition = 0;
                                    while (true) {
                                        if (theaterIterator.hasNext()) {
                                            if (latest_watch_theater_id == theaterIterator.next().getId()) {
                                                targetIndex = theaterPosition;
                                                break;
                                            }
                                            theaterPosition++;
                                        } else {
                                            break;
                                        }
                                    }
                                    // For example, with episode ids [11, 12, 13] and id 12
                                    // finished, 12 is at position 1 and the next episode's id is
                                    // 13. If the id is not found, the target is still -1, so
                                    // position 0 supplies the first episode's id.
                                    int nextTheaterPosition = targetIndex + 1;
                                    if (nextTheaterPosition < detail.getTheaters().size()) {
                                        latest_watch_theater_id = detail.getTheaters().get(nextTheaterPosition).getId();
                                    }
                                    MsaOaidLoggerKt.logWarn("播放短剧 查找对应的剧ID:" + latest_watch_theater_id, "video_go_page");
                                    // Reset before searching again because the position in
                                    // theaters can differ from the position in the video list.
                                    targetIndex = -1;
                                    Iterator<VideoItem> videoIterator = activity.getVideoList().iterator();
                                    int searchIndex = 0;
                                    while (true) {
                                        if (videoIterator.hasNext()) {
                                            TheaterDetailItemBean candidate = videoIterator.next().theaterItem;
                                            if (candidate != null && latest_watch_theater_id == candidate.getId()) {
                                                targetIndex = searchIndex;
                                                break;
                                            }
                                            searchIndex++;
                                        } else {
                                            break;
                                        }
                                    }
                                    activity.setPageIndex(0);
                                    MsaOaidLoggerKt.logWarn("播放短剧 最后的短剧下标:" + targetIndex, "video_go_page");
                                } else {
                                    MsaOaidLoggerKt.logWarn("如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播", "video_go_page");
                                    // After the last episode was finished, playback restarts at
                                    // episode 0. Clearing theaterNum means the local override
                                    // below is skipped.
                                    activity.theaterNum = 0;
                                    activity.setPageIndex(0);
                                    latest_watch_theater_id = 0;
                                    targetIndex = 0;
                                }
                            }
                        } else {
                            targetIndex = -1;
                            latest_watch_theater_id = 0;
                        }
                        // Resumes at the watched second only when the recorded episode itself was
                        // found. When playback moved on to the next episode or back to the first,
                        // the id differs, so the start time stays 0.
                        if (targetIndex >= 0 && latest_watch_theater_id == detail.getLatest_watch_theater_id()) {
                            MsaOaidLoggerKt.logWarn("播放短剧 没有因为完播而改变跳剧", "video_go_page");
                            activity.setPageIndex(detail.getLatest_watch_second());
                        }
                        StringBuilder serverLog = new StringBuilder("播放短剧 服务器第");
                        serverLog.append(targetIndex);
                        serverLog.append(" 集:");
                        MsaOaidLoggerKt.logWarn(serverLog.toString(), "video_go_page");
                        MsaOaidLoggerKt.logWarn("播放短剧 本地查找之前theater_num第" + activity.theaterNum + "集:", "video_go_page");
                        // A locally requested episode number overrides the server record
                        if (activity.theaterNum > 0) {
                            Iterator<VideoItem> localIterator = activity.getVideoList().iterator();
                            int localIndex = 0;
                            while (true) {
                                if (!localIterator.hasNext()) {
                                    localIndex = -1;
                                    break;
                                }
                                StringBuilder searchLog = new StringBuilder("查找中");
                                VideoItem next = localIterator.next();
                                TheaterDetailItemBean loggedItem = next.theaterItem;
                                searchLog.append(loggedItem != null ? Integer.valueOf(loggedItem.getNum()) : null);
                                searchLog.append("集:");
                                MsaOaidLoggerKt.logWarn(searchLog.toString(), "video_go_page");
                                TheaterDetailItemBean candidate = next.theaterItem;
                                if (candidate != null && activity.theaterNum == candidate.getNum()) {
                                    break;
                                }
                                localIndex++;
                            }
                            StringBuilder localLog = new StringBuilder("播放短剧 本地剧集对应第");
                            localLog.append(localIndex);
                            localLog.append("集:");
                            MsaOaidLoggerKt.logWarn(localLog.toString(), "video_go_page");
                            // With forceSwitch set, the local episode always wins and starts at 0,
                            // even when it was not found. Otherwise it wins only when its index is
                            // not below the server's: server 3 and local 5 gives 5 at
                            // activity.duration, while server 3 and local 2 keeps 3.
                            if (activity.forceSwitch) {
                                activity.setPageIndex(0);
                                targetIndex = localIndex;
                            } else if (localIndex >= targetIndex) {
                                targetIndex = localIndex;
                                activity.setPageIndex(activity.duration);
                            }
                            StringBuilder timeLog = new StringBuilder("播放短剧 本地剧集对时间");
                            timeLog.append(activity.duration);
                            timeLog.append("秒:");
                            MsaOaidLoggerKt.logWarn(timeLog.toString(), "video_go_page");
                        }
                        // A negative target leaves index at 0, so the first episode plays.
                        if (targetIndex >= 0) {
                            index = targetIndex;
                        }
                    }
                    ((ActivityYoungPlayVideoBinding) activity.getBinding()).recyclerView.scrollToPosition(index);
                    YoungModeShortVideoActivity.changePageAndPlay(activity, index, 2);
                    return;
                }
                CommExtKt.showToast("剧列表异常", null, null, null);
                return;
            }
            case 3: {
                TodayTaskDialog dialog = (TodayTaskDialog) target;
                Boolean value = (Boolean) obj;
                DialogTodaytaskBinding dialogTodaytaskBinding = dialog.getBinding();
                // The dialog's binding and status view may be null, in which case the emission
                // does nothing; the emitted value itself is never read.
                if (dialogTodaytaskBinding != null) {
                    StatusView statusView = dialogTodaytaskBinding.statusView;
                    if (statusView != null) {
                        statusView.showSuccess();
                    }
                }
                return;
            }
            case 4: {
                MineCollectBookFragment fragment = (MineCollectBookFragment) target;
                Boolean editMode = (Boolean) obj;
                View view = ((FragmentMineCollectBookBinding) fragment.getBinding()).editLayout;
                // Shows the edit bar while in edit mode (VISIBLE) and removes it from layout
                // otherwise (GONE).
                view.setVisibility(editMode.booleanValue() ? 0 : 8);
                RecyclerView recyclerView = ((FragmentMineCollectBookBinding) fragment.getBinding()).rvCollectList;
                BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recyclerView);
                // Toggles only on a mismatch, so repeated emissions of the same value do not flip
                // the mode back and forth.
                if (editMode.booleanValue() != adapter.getToggleMode()) {
                    adapter.toggle();
                }
                RecyclerView recyclerView2 = ((FragmentMineCollectBookBinding) fragment.getBinding()).rvCollectList;
                BindingAdapter adapter2 = RecyclerUtilsKt.getBindingAdapter(recyclerView2);
                // When edit mode is left, every row is unchecked, the select-all label goes back
                // to its default text, and all rows are rebound.
                if (!adapter2.getToggleMode()) {
                    adapter2.checkedAll(false);
                    ((FragmentMineCollectBookBinding) fragment.getBinding()).tvSelectAll.setText("全选");
                    adapter2.notifyDataSetChanged();
                    return;
                }
                return;
            }
            default: {
                VideoFragment fragment = (VideoFragment) target;
                Boolean refresh = (Boolean) obj;
                // A false value does nothing.
                if (refresh.booleanValue()) {
                    fragment.scrollToTopAndRefresh();
                    return;
                }
                return;
            }
        }
    }
}
