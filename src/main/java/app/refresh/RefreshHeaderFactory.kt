/*
 * Creator the refresh layout library calls for a default header; it builds a new
 * CommonRefreshHeader for each layout.
 */
package app.refresh

import android.content.Context
import com.jz.jzdj.ui.srl.CommonRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/** Gives every refresh layout the app's common pull-to-refresh header. */
class RefreshHeaderFactory : DefaultRefreshHeaderCreator {
    /**
     * The layout argument is not used; the header depends only on the context.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader =
        CommonRefreshHeader(context)
}
