/*
 * Click listener for one video row in the collection list; it forwards the row's video and its
 * model position to the adapter's item-click callback, if one is set.
 */
package collection;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.activity.collection.VideoCollectionListAdapter;

import kotlin.jvm.functions.Function2;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoCollectionListAdapter adapter;
    public final BindingAdapter.BindingViewHolder holder;
    public final RecommendVideoBean video;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCollectionListAdapter videoCollectionListAdapter = this.adapter;
        RecommendVideoBean recommendVideoBean = this.video;
        BindingAdapter.BindingViewHolder bindingViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(videoCollectionListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$this_bindNormalViewHolder");
        // The callback is read at click time, so one set or replaced after binding is still used;
        // when none is set the click does nothing.
        Function2 function2 = videoCollectionListAdapter.getOnItemClick();
        if (function2 != null) {
            // The position is read from the holder when the click happens, not when the listener
            // was built.
            function2.invoke(recommendVideoBean, Integer.valueOf(bindingViewHolder.getModelPosition()));
        }
    }

    public VideoItemClickListener(BindingAdapter.BindingViewHolder holder, RecommendVideoBean video, VideoCollectionListAdapter adapter) {
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }
}
