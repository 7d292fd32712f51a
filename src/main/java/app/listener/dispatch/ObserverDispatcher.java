/*
 * Routes LiveData changes to whichever screen registered this observer. The constructor fixes
 * `caseIndex` and `owner`. On each change, `onChanged` uses `caseIndex` to choose a branch, casts
 * `owner` to that branch's screen or bean type, and casts the emitted value to the type that
 * branch expects. Most branches then update views, adapters or controllers owned by that object. A
 * branch touches no state belonging to the other branches.
 */
package app.listener.dispatch;

import android.view.View;
import com.jz.dldj.R;

public final class ObserverDispatcher implements androidx.lifecycle.Observer {
    /**
     * Picks the branch in `onChanged`: 0 to 7 each have their own case, and any other value falls
     * through to the default case.
     */
    public final int caseIndex;
    /**
     * Cast in each branch to the type that branch expects, so a mismatched pairing with
     * `caseIndex` fails with a ClassCastException on the first change.
     */
    public final Object owner;

    public ObserverDispatcher(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0: {
                com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment tmp = (com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment) owner;
                // The emitted value must be a List; its elements are appended as models to the
                // sublist's RecyclerView adapter.
                java.util.List tmpX = (java.util.List) o;
                int stable = com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment.STABLE;
                androidx.recyclerview.widget.RecyclerView recyclerView = ((com.jz.jzdj.databinding.FragmentTheaterSublistBinding) tmp.getBinding()).rv;
                // `addModels` appends rather than replaces, so each emission grows the list, as
                // when loading further pages.
                com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView).addModels(tmpX);
                break;
            }
            case 1: {
                com.jz.jzdj.ui.activity.MineHistoryActivity tmp = (com.jz.jzdj.ui.activity.MineHistoryActivity) owner;
                int stable = com.jz.jzdj.ui.activity.MineHistoryActivity.STABLE;
                // Shows the success toast after a delete, at gravity 48 with a 54 dp offset.
                com.lib.common.ext.CommExtKt.showIconToast("删除成功", R.mipmap.icon_toast_success, 48, v8.DensityUtil.dp2px(54));
                // When everything was selected, the list is reloaded from the view model and the
                // edit bar is hidden, and no per-item events are posted.
                if (tmp.getAllSelected()) {
                    tmp.getViewModel().refresh();
                    ((com.jz.jzdj.databinding.ActivityMineHistoryBinding) tmp.getBinding()).bottomBar.setVisibility(View.GONE);
                } else {
                    androidx.recyclerview.widget.RecyclerView historyList = ((com.jz.jzdj.databinding.ActivityMineHistoryBinding) tmp.getBinding()).rvHistoryList;
                    // Clears the checked positions and then calls `toggle()`, which leaves the
                    // adapter's selection mode.
                    com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(historyList).getCheckedPosition().clear();
                    androidx.recyclerview.widget.RecyclerView historyList2 = ((com.jz.jzdj.databinding.ActivityMineHistoryBinding) tmp.getBinding()).rvHistoryList;
                    com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(historyList2).toggle();
                    // Posts one HistoryDeleteEvent for each selected id so other listeners can
                    // drop those entries. Each id must be a Number, or the cast throws.
                    java.util.Iterator iterator = tmp.getSelectedIds().iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        final int id = ((Number) element).intValue();
                        dc.EventBus.getDefault().post(new v4.HistoryDeleteEvent(id));
                    }
                }
                break;
            }
            case 2: {
                com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity tmp = (com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity) owner;
                java.lang.Boolean tmpX = (java.lang.Boolean) o;
                int stable = com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity.STABLE;
                // Unboxes the Boolean, so a null emission throws. True means the item is no longer
                // collected, so it shows the default icon, reveals the collect label and shows the
                // cancel toast.
                if (tmpX) {
                    ((com.jz.jzdj.databinding.ActivitySetDetailListBinding) tmp.getBinding()).ivCollect.setImageResource(R.mipmap.icon_collect_default);
                    ((com.jz.jzdj.databinding.ActivitySetDetailListBinding) tmp.getBinding()).tvCollect.setVisibility(android.view.View.VISIBLE);
                    com.lib.common.ext.CommExtKt.showIconToast("取消收藏成功", R.mipmap.ic_cancel_collection_collect, 48, v8.DensityUtil.dp2px(54));
                } else {
                    ((com.jz.jzdj.databinding.ActivitySetDetailListBinding) tmp.getBinding()).ivCollect.setImageResource(R.mipmap.icon_collect_collected);
                    ((com.jz.jzdj.databinding.ActivitySetDetailListBinding) tmp.getBinding()).tvCollect.setVisibility(android.view.View.GONE);
                }
                break;
            }
            case 3: {
                com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2 tmp = (com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2) owner;
                java.lang.String tmpX = (java.lang.String) o;
                int defaultRequestCode = com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2.DEFAULT_REQUEST_CODE;
                final com.jz.jzdj.ui.activity.shortvideo.payrefresh.PayRefreshController payRefreshController = tmp.getPayRefreshController();
                // Passes the emitted string, cut to its first 500 characters when not null, to the
                // refresh callback with code 4.
                payRefreshController.sideEffects.onRefreshCallback(4, tmpX != null ? kotlin.text.StringsKt.take(tmpX, 500) : null);
                // Polling is marked finished before any pending refresh runs, so the controller
                // state is settled when `applyRefreshedPrivileges` is called.
                payRefreshController.isPolling = false;
                // A refresh that was requested during polling is applied once here, and the flag
                // is then cleared so it is not applied again.
                if (payRefreshController.pendingRefresh) {
                    payRefreshController.sideEffects.applyRefreshedPrivileges();
                    payRefreshController.pendingRefresh = false;
                }
                // Releases the controller's side effects last, after the callback and any pending
                // refresh have run.
                payRefreshController.sideEffects.onRelease();
                break;
            }
            case 4: {
                com.jz.jzdj.ui.activity.young.YoungModeShortVideoActivity tmp = (com.jz.jzdj.ui.activity.young.YoungModeShortVideoActivity) owner;
                com.jz.jzdj.data.response.TheaterDetailBean tmpX = (com.jz.jzdj.data.response.TheaterDetailBean) o;
                int stable = com.jz.jzdj.ui.activity.young.YoungModeShortVideoActivity.STABLE;
                // An empty episode list only shows an error toast, leaving the current list,
                // adapter and player untouched.
                if (tmpX.getTheaters().isEmpty()) {
                    com.lib.common.ext.CommExtKt.showToast("剧列表异常", null, null, 7);
                } else {
                    tmp.getViewModel().getClass();
                    // Records the theater id, then stores the detail on the activity and on the
                    // adapter if one exists, so later lookups read this bean.
                    com.jz.jzdj.ui.viewmodel.ShortVideoViewModel.recordTheater(tmpX.getId());
                    tmp.setTheaterDetail(tmpX);
                    if (tmp.getAdapter() != null) {
                        tmp.getAdapter().detailBean = tmpX;
                    }
                    // The list is rebuilt from scratch on each emission, so episodes from an
                    // earlier detail do not remain.
                    tmp.videoItems.clear();
                    java.util.ArrayList videoItems = tmp.videoItems;
                    final java.util.List<com.jz.jzdj.data.response.TheaterDetailItemBean> thearList = tmp.getTheaterDetail() != null ? tmp.getTheaterDetail().getTheaters() : null;
                    // Build one play item per episode, skipping null entries
                    java.util.ArrayList<app.video.player.ListItem> playList = new java.util.ArrayList<>();
                    if (thearList != null && !thearList.isEmpty()) {
                        for (com.jz.jzdj.data.response.TheaterDetailItemBean theater : thearList) {
                            if (theater != null) {
                                int parentId = theater.getParent_id();
                                int theaterId = theater.getId();
                                int num = theater.getNum();
                                java.lang.String videoUrl = theater.getSon_video_url();
                                java.lang.Long expiryTime = theater.getVideo_expiry_time();
                                // A missing expiry time is passed as 0.
                                com.ss.ttvideoengine.source.DirectUrlSource source = app.video.player.VideoSourceFactory.create(parentId, theaterId, videoUrl, num,
                                        expiryTime != null ? expiryTime.longValue() : 0L);
                                // Each item keeps its episode bean in `theater`, and the index
                                // searches below match on that field.
                                app.video.player.ListItem listItem = new app.video.player.ListItem(source, theater.getVframe0_image_url(), 4);
                                listItem.theater = theater;
                                playList.add(listItem);
                            }
                        }
                    }
                    videoItems.addAll(playList);
                    // The adapter receives the same `videoItems` list instance that the player
                    // gets below.
                    if (tmp.getAdapter() != null) {
                        tmp.getAdapter().setModels(tmp.videoItems);
                    }
                    // The player's data is replaced only while the activity is resumed.
                    if (tmp.isResume()) {
                        tmp.videoPlayer.setDataList(tmp.videoItems, false);
                    }
                    // Resolve the start position from the server watch record, then from the local record
                    int targetPosition = -1;
                    // Without a detail bean, `targetPosition` stays at -1 and is clamped to 0
                    // below.
                    if (tmp.getTheaterDetail() != null) {
                        v8.Logger.log("播放短剧 服务器ID:" + tmp.getTheaterDetail().getLatest_watch_theater_id() + " 进度:" + tmp.getTheaterDetail().getLatest_watch_second() + "完播:" + tmp.getTheaterDetail().getLatest_watch_is_complete(), "video_go_page");
                        int latestTheatId = tmp.getTheaterDetail().getLatest_watch_theater_id();
                        int currentIndex;
                        // A server watch id of 0 means no server record, so `currentIndex` is -1
                        // and only a local record can choose the episode.
                        if (latestTheatId != 0) {
                            // An unfinished episode resumes in place. For example, if watch id 12
                            // is at list index 3, then `currentIndex` is 3, and the check further
                            // down restores the server's watch second.
                            if (tmp.getTheaterDetail().getLatest_watch_is_complete() != 1) {
                                currentIndex = -1;
                                int targetIndex = 0;
                                for (app.video.player.ListItem listItem : tmp.videoItems) {
                                    final com.jz.jzdj.data.response.TheaterDetailItemBean theater = listItem.theater;
                                    if (theater != null && latestTheatId == theater.getId()) {
                                        currentIndex = targetIndex;
                                        break;
                                    }
                                    targetIndex++;
                                }
                                // Cleared here and restored below only when the episode kept the
                                // server's watch id.
                                tmp.seekSecond = 0;
                                v8.Logger.log("播放短剧 最后的短剧下标:" + currentIndex, "video_go_page");
                            } else {
                                int lastTime;
                                try {
                                    // Takes the id of the item that `b.z` returns from the theater
                                    // list. Any exception leaves 0.
                                    lastTime = kotlin.collections.b.z(tmp.getTheaterDetail().getTheaters()).getId();
                                } catch (java.lang.Exception exception) {
                                    exception.printStackTrace();
                                    lastTime = 0;
                                }
                                // If the completed episode is not that item, play moves on to the
                                // next one. For example, if watch id 12 is at index 3, the id at
                                // index 4 becomes `latestTheatId`. If index 3 is the end of the
                                // list, the id stays 12.
                                if (latestTheatId != lastTime) {
                                    // The watched episode was completed, so continue with the next one
                                    int watchedIndex = -1;
                                    int targetIndex = 0;
                                    for (com.jz.jzdj.data.response.TheaterDetailItemBean theater : tmp.getTheaterDetail().getTheaters()) {
                                        if (theater != null && latestTheatId == theater.getId()) {
                                            watchedIndex = targetIndex;
                                            break;
                                        }
                                        targetIndex++;
                                    }
                                    int i = watchedIndex + 1;
                                    if (i < tmp.getTheaterDetail().getTheaters().size()) {
                                        latestTheatId = ((com.jz.jzdj.data.response.TheaterDetailItemBean) tmp.getTheaterDetail().getTheaters().get(i)).getId();
                                    }
                                    v8.Logger.log("播放短剧 查找对应的剧ID:" + latestTheatId, "video_go_page");
                                    currentIndex = -1;
                                    int targetIndex2 = 0;
                                    // Maps the chosen id to its index in the play list, which can
                                    // differ from the theater list because null entries were
                                    // skipped.
                                    for (app.video.player.ListItem listItem : tmp.videoItems) {
                                        final com.jz.jzdj.data.response.TheaterDetailItemBean theater = listItem.theater;
                                        if (theater != null && latestTheatId == theater.getId()) {
                                            currentIndex = targetIndex2;
                                            break;
                                        }
                                        targetIndex2++;
                                    }
                                    tmp.seekSecond = 0;
                                    v8.Logger.log("播放短剧 最后的短剧下标:" + currentIndex, "video_go_page");
                                } else {
                                    v8.Logger.log("如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播", "video_go_page");
                                    // Resets the local episode number too, so the local record
                                    // below cannot override the restart at index 0.
                                    tmp.theaterNum = 0;
                                    tmp.seekSecond = 0;
                                    latestTheatId = 0;
                                    currentIndex = 0;
                                }
                            }
                        } else {
                            currentIndex = -1;
                        }
                        // Restores the server watch second only when an episode was found and it
                        // is still the server's episode. A move to the next episode keeps
                        // `seekSecond` at 0.
                        if (currentIndex >= 0 && latestTheatId == tmp.getTheaterDetail().getLatest_watch_theater_id()) {
                            v8.Logger.log("播放短剧 没有因为完播而改变跳剧", "video_go_page");
                            tmp.seekSecond = tmp.getTheaterDetail().getLatest_watch_second();
                        }
                        v8.Logger.log("播放短剧 服务器第" + currentIndex + " 集:", "video_go_page");
                        v8.Logger.log("播放短剧 本地查找之前theater_num第" + tmp.theaterNum + "集:", "video_go_page");
                        // A positive local episode number is matched by `getNum()` rather than by
                        // id, and may override the server choice.
                        if (tmp.theaterNum > 0) {
                            int localTheaterIndex = -1;
                            int localTheaterIndex2 = 0;
                            for (app.video.player.ListItem listItem : tmp.videoItems) {
                                v8.Logger.log("查找中" + (listItem.theater != null ? java.lang.Integer.valueOf(listItem.theater.getNum()) : null) + "集:", "video_go_page");
                                final com.jz.jzdj.data.response.TheaterDetailItemBean theater = listItem.theater;
                                if (theater != null && tmp.theaterNum == theater.getNum()) {
                                    localTheaterIndex = localTheaterIndex2;
                                    break;
                                }
                                localTheaterIndex2++;
                            }
                            v8.Logger.log("播放短剧 本地剧集对应第" + localTheaterIndex + "集:", "video_go_page");
                            // `playFromStart` always takes the local index from second 0, even
                            // when no episode matched and the index is -1.
                            if (tmp.playFromStart) {
                                tmp.seekSecond = 0;
                                currentIndex = localTheaterIndex;
                            } else if (localTheaterIndex >= currentIndex) {
                                tmp.seekSecond = tmp.localSecond;
                                currentIndex = localTheaterIndex;
                            }
                            v8.Logger.log("播放短剧 本地剧集对时间" + tmp.localSecond + "秒:", "video_go_page");
                        }
                        targetPosition = currentIndex;
                    }
                    // Clamps -1 (no match found) to the first item before scrolling and playing.
                    final int index = Math.max(targetPosition, 0);
                    ((com.jz.jzdj.databinding.ActivityYoungPlayVideoBinding) tmp.getBinding()).recyclerView.scrollToPosition(index);
                    // Scrolls first so the target item's view exists, then starts playback at the
                    // same index.
                    com.jz.jzdj.ui.activity.young.YoungModeShortVideoActivity.playAt(tmp, index, 2);
                }
                break;
            } case 5: {
                com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog tmp = (com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog) owner;
                java.lang.Boolean tmpX = (java.lang.Boolean) o;
                int stable = com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog.STABLE;
                com.jz.jzdj.databinding.DialogTodaytaskBinding binding = tmp.getBinding();
                // The binding and status view may be null, for example once the dialog's views are
                // gone, so each is checked before showing success.
                if (binding != null) {
                    com.jz.jzdj.ui.view.statusview.StatusView statusView = binding.statusView;
                    if (statusView != null) {
                        statusView.showSuccess();
                    }
                }
                break;
            }
            case 6: {
                com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment tmp = (com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment) owner;
                java.lang.Boolean tmpX = (java.lang.Boolean) o;
                int stable = com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment.STABLE;
                androidx.constraintlayout.widget.ConstraintLayout editBar = ((com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding) tmp.getBinding()).clBottom;
                // Shows the bottom edit bar exactly while edit mode is on.
                v8.ViewUtils.setVisible(editBar, tmpX);
                androidx.recyclerview.widget.RecyclerView rvVideo = ((com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding) tmp.getBinding()).rvVideo;
                final com.drake.brv.BindingAdapter adapter = com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(rvVideo);
                boolean unityEditable = tmpX;
                // `toggle()` flips the mode, so it is called only when the adapter's mode differs
                // from the requested one. This keeps repeated emissions from flipping it back.
                if (unityEditable != adapter.getToggleMode()) {
                    adapter.toggle();
                }
                if (tmpX) {
                    androidx.recyclerview.widget.RecyclerView rvVideo2 = ((com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding) tmp.getBinding()).rvVideo;
                    final com.drake.brv.BindingAdapter adapter2 = com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(rvVideo2);
                    unityEditable = tmpX;
                    if (unityEditable != adapter2.getToggleMode()) {
                        adapter2.toggle();
                    }
                }
            }
                break;
            case 7: {
                // Delegates the Boolean state to the fragment's own handler.
                com.jz.jzdj.ui.fragment.MineCollectBookFragment.onStateChanged((com.jz.jzdj.ui.fragment.MineCollectBookFragment) owner, (java.lang.Boolean) o);
                break;
            }
            default: {
                // Here the owner is the recommended video bean rather than a screen.
                com.jz.jzdj.data.response.RecommendVideoBean tmp = (com.jz.jzdj.data.response.RecommendVideoBean) owner;
                java.lang.String tmpX = (java.lang.String) o;
                int stable = com.jz.jzdj.ui.fragment.VideoFragment.STABLE;
                // Sets the follow flag to enabled when both the follow object and its flag exist.
                // The emitted string is not read.
                com.jz.jzdj.data.response.FollowVO followVO = tmp.getFollowVO();
                if (followVO != null) {
                    androidx.databinding.ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        enable.set(true);
                    }
                }
            }
        }
    }
}
