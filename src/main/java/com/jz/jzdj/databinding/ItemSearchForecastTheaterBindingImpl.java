package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.filing.TagImageBinder;

import com.jz.dldj.R;

import search.model.SearchForecastVM;

/**
 * 短剧预测项容器
 */
public class ItemSearchForecastTheaterBindingImpl extends ItemSearchForecastTheaterBinding {

    /**
     * Views that carry an id but no binding expression. mapBindings places iv_search_icon at index
     * 3 and tv_subtitle at index 4 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_search_icon, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
    }

    public ItemSearchForecastTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, so indices run from 0 to 4. Index 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSearchForecastTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , bindingComponent
            );
        // Clears the layout tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.ivCover.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 marks a full rebind, which also runs the
                // forecast-independent clip radius below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (21 == variableId) {
            setForecast((SearchForecastVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setForecast(@Nullable SearchForecastVM Forecast) {
        this.mForecast = Forecast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. A setForecast arriving during binding then
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forecastSearchResultCover = null;
        SearchForecastVM forecast = mForecast;
        java.lang.CharSequence forecastTitle = null;
        java.lang.String forecastSearchResultVipTagPicture = null;
        java.util.List<com.jz.jzdj.search.vm.VipTag> forecastSearchResultVipTags = null;
        com.jz.jzdj.search.vm.SearchResultItem forecastSearchResult = null;
        com.jz.jzdj.search.vm.VipTag forecastSearchResultVipTag0 = null;

        // Either bit (0x1 from setForecast, 0x2 from invalidateAll) rereads the chain. Any null
        // link leaves every later value null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (forecast != null) {
                    // read forecast.searchResult
                    forecastSearchResult = forecast.searchResult;
                    // read forecast.title
                    forecastTitle = forecast.title;
                }

                if (forecastSearchResult != null) {
                    // read forecast.searchResult.cover
                    forecastSearchResultCover = forecastSearchResult.cover;
                    // read forecast.searchResult.vipTags
                    forecastSearchResultVipTags = forecastSearchResult.vipTags;
                }

                // Only the first VIP tag is used. A null or empty list leaves the tag picture
                // null.
                if (forecastSearchResultVipTags != null && !forecastSearchResultVipTags.isEmpty()) {
                    // read forecast.searchResult.vipTags[0]
                    forecastSearchResultVipTag0 = forecastSearchResultVipTags.get(0);
                }

                if (forecastSearchResultVipTag0 != null) {
                    // read forecast.searchResult.vipTags[0].tagPicture
                    forecastSearchResultVipTagPicture = forecastSearchResultVipTag0.getPicture();
                }
        }
        // The radius does not depend on forecast, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.ivCover, 4f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImage(this.ivCover, forecastSearchResultCover, com.jz.dldj.R.mipmap.img_empty_placeholder_3_to_4, com.jz.dldj.R.mipmap.img_empty_placeholder_3_to_4, null, null);
            TagImageBinder.bindTagSource(this.ivCover, forecastSearchResultVipTagPicture, (int) 15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, forecastTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
