/*
 * Handles a tap on a search-suggestion row: the row's text becomes the current search, filling
 * both the typed keyword and the searched keyword in the fragment's search view model before the
 * page is switched to the result state.
 */
package app.observer;

import android.view.View;

import com.jz.jzdj.search.view.SimplePageState;
import com.jz.jzdj.search.view.SimpleSearchActivity;
import com.jz.jzdj.search.view.SimpleSearchForecastFragment;
import com.jz.jzdj.search.viewmodel.SimpleSearchViewModel;
import search.model.SearchForecastVM;

public final class ForecastWordClickListener implements View.OnClickListener {
    public final SearchForecastVM forecastWord;
    public final SimpleSearchForecastFragment fragment;

    public ForecastWordClickListener(SearchForecastVM searchForecastVM, SimpleSearchForecastFragment simpleSearchForecastFragment) {
        this.forecastWord = searchForecastVM;
        this.fragment = simpleSearchForecastFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchForecastVM forecastWord = this.forecastWord;
        SimpleSearchForecastFragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forecastWord, "$forecastWord");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        String word = forecastWord.getContent().toString();
        int i = SimpleSearchActivity.REQUEST_CODE2;
        // The same word goes into inputKeyword and searchKeyword, so the box and the search agree;
        // the page state changes last, after both values are set.
        this$0.getSearchViewModel().inputKeyword.setValue(word);
        this$0.getSearchViewModel().searchKeyword.setValue(word);
        this$0.getSearchViewModel().updatePageState(SimplePageState.PageStateResult);
    }
}
