/*
 * Handles clicks on one row of the video detail adapter. It keeps the row's item bean and view
 * holder, and on click passes both the bean and the holder's current model position to the
 * adapter's onItemClick callback.
 */
package app.video.player;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.jvm.functions.Function2;

public final class VideoItemClickListener implements View.OnClickListener {

    public final VideoDetailAdapter adapter;

    public final TheaterDetailItemBean itemBean;

    public final BindingAdapter.BindingViewHolder holder;

    public VideoItemClickListener(VideoDetailAdapter videoDetailAdapter, TheaterDetailItemBean theaterDetailItemBean, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.adapter = videoDetailAdapter;
        this.itemBean = theaterDetailItemBean;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoDetailAdapter this$0 = this.adapter;
        TheaterDetailItemBean itemBean = this.itemBean;
        BindingAdapter.BindingViewHolder this_bindNormalViewHolder = this.holder;
        // The callback is read through the getter each time, so one assigned after binding still
        // receives clicks; if it is null, the click is ignored.
        Function2 function2 = this$0.getOnItemClick();
        if (function2 != null) {
            // The position comes from the holder when clicked. For example, if two rows above were
            // removed, a row bound at 5 reports 3.
            function2.invoke(itemBean, this_bindNormalViewHolder.getModelPosition());
        }
    }
}
