/*
 * A default footer creator for the refresh layout library, handing out the app's common load-more
 * footer.
 */
package androidx.core.content

import android.content.Context
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

/** Gives every refresh layout the app's common load-more footer. */
class d0_2 : DefaultRefreshFooterCreator {
    /**
     * Each call builds a fresh footer from the context; the layout argument goes unused.
     */
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter =
        CommonLoadMoreFooter(context)
}
