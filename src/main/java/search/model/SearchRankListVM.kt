/*
 * Holds a rank list's image URLs, colour ints, theater items and a click callback given view, item
 * and position.
 */
package search.model

import android.view.View
import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM

data class SearchRankListVM(
    val topBgImgUrl: String?,
    val titleImgUrl: String?,
    val strokeColor: Int,
    val bgColor: Int,
    val theaters: List<SearchRankListTheaterItemVM>,
    val onItemClick: (view: View, vm: SearchRankListTheaterItemVM, position: Int) -> Unit
)
