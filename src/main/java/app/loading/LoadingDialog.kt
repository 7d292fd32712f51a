package app.loading

import android.app.Dialog
import android.content.Context

/** The modal dialog that shows a loading message (see app.log2.showLoadingDialog). */
class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
