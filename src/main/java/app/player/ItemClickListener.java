/*
 * Click listener for a video detail item that forwards the click to the adapter's onItemClick
 * callback with the bound item and its position. The callback is read from the adapter on each
 * click, so one set or replaced after binding is used, and a null callback makes the click do
 * nothing.
 */
package app.player;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {

    public ItemClickListener(VideoDetailAdapter videoDetailAdapter, TheaterDetailItemBean theaterDetailItemBean, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.adapter = videoDetailAdapter;
        this.itemBean = theaterDetailItemBean;
        this.holder = bindingViewHolder;
    }

    public final VideoDetailAdapter adapter;
    public final TheaterDetailItemBean itemBean;
    public final BindingAdapter.BindingViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter videoDetailAdapter = adapter;
        TheaterDetailItemBean theaterDetailItemBean = itemBean;
        BindingAdapter.BindingViewHolder bindingViewHolder = holder;
        int initialIndex = VideoDetailAdapter.initialIndex;
        Function2 function2 = videoDetailAdapter.getOnItemClick();
        if (function2 != null) {
            // The position is read from the holder at click time, not captured when the listener
            // was built, so it follows later moves of the item.
            function2.invoke(theaterDetailItemBean, Integer.valueOf(bindingViewHolder.getModelPosition()));
        }
    }
}
