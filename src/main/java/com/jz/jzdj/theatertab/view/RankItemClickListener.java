/*
 * Handles a tap on a theater in a rank list. It first queues a page_rank_list-theater-click event
 * built from the bean and then opens the play-detail screen for that theater from episode 0 and
 * second 0. The parameters passed on carry the top classification id and name of the view model's
 * current rank, plus the bean's own classification id when it has one.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.jz.jzdj.theatertab.model.RankTheaterBean;
import com.jz.jzdj.theatertab.viewmodel.AllRankListCommonViewModel;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.lib.base_module.baseUI.BaseViewModelFragment;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import stat.db.LogEvent;
import stat.db.PageInfo;

public final class RankItemClickListener implements View.OnClickListener {
    public final Object item;
    public final AllRankListCommonFragment fragment;

    public RankItemClickListener(Object obj, AllRankListCommonFragment allRankListCommonFragment) {
        this.item = obj;
        this.fragment = allRankListCommonFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.item;
        // The fragment is held as the base fragment type, so its view model is cast to
        // AllRankListCommonViewModel below; any other view model throws ClassCastException.
        BaseViewModelFragment baseViewModelFragment = this.fragment;
        Intrinsics.checkNotNullParameter(obj, "$item");
        Intrinsics.checkNotNullParameter(baseViewModelFragment, "this$0");
        RankTheaterBean bean = (RankTheaterBean) obj;
        PageInfo pageInfo = PageInfo.INSTANCE;
        String page = PageInfo.pageName("");
        AllRankListCommonFragment$initRV$1$1$1$1$1 paramsBuilder = new AllRankListCommonFragment$initRV$1$1$1$1$1(bean);
        LinkedBlockingQueue<LogEvent> queue = EventLogger.eventQueue;
        EventLogger.trigger("page_rank_list-theater-click", page, ActionType.EVENT_TYPE_CLICK, paramsBuilder);
        int marker = ShortVideoActivity2.initMarker;
        int theaterId = bean.theaterId;
        EventLogger.EventParams eventParams = new EventLogger.EventParams();
        // The current rank and its topClassification are read twice, and a NullPointerException is
        // thrown if either is null at click time.
        eventParams.put(((AllRankListCommonViewModel) baseViewModelFragment.getViewModel()).getCurrentRank().topClassification.id, "top_classification_id");
        eventParams.put(((AllRankListCommonViewModel) baseViewModelFragment.getViewModel()).getCurrentRank().topClassification.name, "top_classification_name");
        Integer classificationId = bean.classificationId;
        // classification_id is added only when the bean has one, so for an unclassified theater
        // the key is missing rather than null.
        if (classificationId != null) {
            android.support.v4.media.session.b.c(classificationId, eventParams, "classification_id");
        }
        Unit unit = Unit.INSTANCE;
        // 49 and 380 are the same fixed values the single-column sub-list listener passes.
        ShortVideoActivity2.PlayDetailRouter.openPlayDetail(theaterId, 49, null, null, 0, 0, false, eventParams, null, 380);
    }
}
