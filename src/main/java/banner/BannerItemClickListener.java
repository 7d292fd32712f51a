/*
 * Click listener bound to one banner adapter and one view holder; a click dereferences the adapter
 * and reads the holder's current adapter position.
 */
package banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class BannerItemClickListener implements View.OnClickListener {
    public final BaseBannerAdapter adapter;
    public final BaseViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseBannerAdapter baseBannerAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Fails fast when the adapter is null.
        baseBannerAdapter.getClass();
        viewHolder.getAdapterPosition();
    }

    /**
     * Nothing is checked here, so a null adapter only shows up when the first click arrives.
     */
    public BannerItemClickListener(BaseBannerAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
