// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served here): a title whose
// colour goes from normalColor to selectedColor as its page comes in. The short names a
// (deselected) and d (selected) are the ones the app's subclasses override.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) { d(index, totalCount); }

    @Override
    public void onDeselected(int index, int totalCount) { a(index, totalCount); }

    public void d(int index, int totalCount) { super.onSelected(index, totalCount); }

    public void a(int index, int totalCount) { super.onDeselected(index, totalCount); }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) evaluator.evaluate(leavePercent, getSelectedColor(), getNormalColor()));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) evaluator.evaluate(enterPercent, getNormalColor(), getSelectedColor()));
    }
}
