/*
 * Resizes the seek bar being dragged between two dimension resources: qb_px_40 while touched and
 * qb_px_30 after release. Progress changes are ignored.
 */
package app.seekbar;

import android.view.ViewGroup;
import android.widget.SeekBar;

import com.lib.common.R;
import com.lib.common.widget.TouchSeekBar;

/**
 * Makes the touched SeekBar taller while it is being dragged and restores its height when the
 * drag ends.
 */
public final class TouchSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    public final TouchSeekBar seekBar;

    public TouchSeekBarListener(TouchSeekBar seekBar) { this.seekBar = seekBar; }

    @Override public final void onProgressChanged(SeekBar seekBar1, int progress, boolean fromUser)
    {
    }

    @Override public final void onStartTrackingTouch(SeekBar seekBar1)
    {
        ViewGroup.LayoutParams layoutParams = seekBar1.getLayoutParams();
        // Calling setLayoutParams after editing the height is what requests a new layout. Changing
        // the field alone would not resize the view.
        layoutParams.height = seekBar.getResources().getDimensionPixelSize(R.dimen.qb_px_40);
        seekBar1.setLayoutParams(layoutParams);
    }

    @Override public final void onStopTrackingTouch(SeekBar seekBar1)
    {
        ViewGroup.LayoutParams layoutParams = seekBar1.getLayoutParams();
        // Restores the smaller height when the finger lifts.
        layoutParams.height = seekBar.getResources().getDimensionPixelSize(R.dimen.qb_px_30);
        seekBar1.setLayoutParams(layoutParams);
    }
}
