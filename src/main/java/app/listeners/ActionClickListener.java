/*
 * One click listener shared by three screens. The int action given at construction picks both the
 * branch and the type the target is cast to: 0 opens the privacy policy page from the about-us
 * activity, 1 dismisses a delete dialog, and any other value expands or collapses the score
 * dialog's text. A target that doesn't match its action fails with ClassCastException on click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import util.AppContextProvider;

import com.jz.dldj.R;
import com.jz.jzdj.databinding.DialogScoreBinding;
import com.jz.jzdj.ui.activity.AboutUsActivity;
import com.jz.jzdj.ui.dialog.DeleteDialog;
import com.jz.jzdj.ui.dialog.ScoreDialogFragment;
import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.router.RouterJump;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Typed only as a context-menu listener, which all three targets satisfy; onClick recovers the
     * real type by casting.
     */
    public final View.OnCreateContextMenuListener target;
    public final int action;

    public ActionClickListener(View.OnCreateContextMenuListener listener, int i) {
        action = i;
        target = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AboutUsActivity aboutUsActivity = (AboutUsActivity) target;
                Intrinsics.checkNotNullParameter(aboutUsActivity, "this$0");
                // Uses the application context from AppContextProvider, not the activity. The URL
                // comes from ConstantChange.
                RouterJump.INSTANCE.toWeb(AppContextProvider.getContext(), ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(),
                        Boolean.FALSE, "\u9690\u79c1\u653f\u7b56", "about_us");
                return;
            }
            case 1: {
                Dialog dialog = (DeleteDialog) target;
                int classInit = DeleteDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                ScoreDialogFragment scoreDialogFragment = (ScoreDialogFragment) target;
                Intrinsics.checkNotNullParameter(scoreDialogFragment, "this$0");
                DialogScoreBinding binding = scoreDialogFragment.binding;
                // If the dialog's view is not bound yet, Kotlin's uninitialized-property exception
                // is thrown. The throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // toggles the text between collapsed (two lines) and expanded
                if (binding.tvContent.getMaxLines() == 2) {
                    // Integer.MAX_VALUE lifts the line limit, and the next click sees a value
                    // other than 2 and collapses. Any starting limit other than 2 counts as
                    // expanded, so the first click collapses to two lines and shows the ic_a_down
                    // icon.
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                    binding.tvExpand.setText("\u6536\u8d77");
                    binding.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            AppCompatResources.getDrawable(scoreDialogFragment.requireContext(), R.mipmap.ic_a_up), null);
                } else {
                    binding.tvContent.setMaxLines(2);
                    binding.tvExpand.setText("\u5c55\u5f00");
                    binding.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            AppCompatResources.getDrawable(scoreDialogFragment.requireContext(), R.mipmap.ic_a_down), null);
                }
                return;
            }
        }
    }
}
