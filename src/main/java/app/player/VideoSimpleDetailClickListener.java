/*
 * Click listener for one item of the simple detail list. It forwards the item bean and the
 * holder's current model position to the adapter's onItemClick function when one is set.
 */
package app.player;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoSimpleDetailAdapter;

import kotlin.jvm.functions.Function2;

public final class VideoSimpleDetailClickListener implements View.OnClickListener {
    public final VideoSimpleDetailAdapter adapter;
    public final TheaterDetailItemBean itemBean;
    public final BindingAdapter.BindingViewHolder holder;

    public VideoSimpleDetailClickListener(VideoSimpleDetailAdapter videoSimpleDetailAdapter, TheaterDetailItemBean theaterDetailItemBean, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.adapter = videoSimpleDetailAdapter;
        this.itemBean = theaterDetailItemBean;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        VideoSimpleDetailAdapter videoSimpleDetailAdapter = this.adapter;
        TheaterDetailItemBean itemBean = this.itemBean;
        BindingAdapter.BindingViewHolder viewHolder = this.holder;

        Function2 function2 = videoSimpleDetailAdapter.getOnItemClick();
        if (function2 != null) {
            // Reading the position here, rather than caching it at bind time, keeps it correct
            // after items are inserted or removed above.
            function2.invoke(itemBean,viewHolder.getModelPosition());

        }
    }
}
