/*
 * Click listener bound to one item of the video detail list. Each click forwards the item bean and
 * the holder's model position to the adapter's onItemClick function, if one is set.
 */
package app.player;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.jvm.functions.Function2;

public final class VideoDetailClickListener implements View.OnClickListener {
    public final VideoDetailAdapter adapter;
    public final TheaterDetailItemBean itemBean;
    public final BindingAdapter.BindingViewHolder holder;

    public VideoDetailClickListener(VideoDetailAdapter videoDetailAdapter, TheaterDetailItemBean theaterDetailItemBean, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.adapter = videoDetailAdapter;
        this.itemBean = theaterDetailItemBean;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        VideoDetailAdapter videoDetailAdapter = this.adapter;
        TheaterDetailItemBean itemBean = this.itemBean;
        BindingAdapter.BindingViewHolder viewHolder = this.holder;

        int i8 = VideoDetailAdapter.initialIndex;
        Function2 function2 = videoDetailAdapter.getOnItemClick();
        if (function2 != null) {
            // The position is read at click time, not at bind time, so it follows the holder's
            // current model position after the list changes.
            function2.invoke(itemBean,viewHolder.getModelPosition());
        }
    }
}
