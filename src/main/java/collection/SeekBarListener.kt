/*
 * Handles seek bar drags in the collection details player. While the user drags, it shows the
 * elapsed time, hides the overlay, controls and tips, and switches to a large bar style. On
 * release it restores the controls according to the recommended video's show_first mode and moves
 * playback to the chosen position. isSeeking and viewModel.isActive are set to true for the whole
 * drag and back to false on release.
 */
package collection

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jz.dldj.R
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.lib.common.util.TimeDateUtils
import app.log2.ViewUtils

class SeekBarListener(
    private val activity: VideoCollectionDetailsActivity
): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Runs for programmatic progress updates as well as drags, because fromUser is not
        // checked.
        activity.currentItemBinding?.currentTimeText?.text = TimeDateUtils.formatSeconds(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        activity.isSeeking = true
        activity.viewModel.isActive.value = true
        //按进度条淡出
        ViewUtils.hide(activity.currentItemBinding?.bgTran)
        // If listBinding is not the V2 binding, the cast on the next line returns from the method
        // early, which skips the large bar style and the time layout.
        activity.setControlsVisible(false)
        (activity.listBinding as? ItemCollectionDetailVideosV2Binding ?: return).tipsLayout.visibility = View.GONE

        // 拖动时使用大号进度条样式
        activity.currentItemBinding?.seekBar?.let { bar ->
            bar.thumb = ContextCompat.getDrawable(bar.context, R.drawable.video_sk_thumb_big)
            bar.progressDrawable = ContextCompat.getDrawable(bar.context, R.drawable.video_sk_big)
        }
        activity.currentItemBinding?.timeLayout?.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.isSeeking = false
        activity.viewModel.isActive.value = false
        //还原
        ViewUtils.show(activity.currentItemBinding?.bgTran)
        // Mode 0 always hides the controls. Mode 1 shows them only if top_desc or
        // num7uv_person_desc is non-empty. Mode 2 shows them only if c_title is non-empty. A null
        // or unknown mode leaves them untouched. Any failed cast returns early, skipping the style
        // restore and the seek.
        when(activity.recommendVideo?.show_first){
            0 -> {
                activity.setControlsVisible(false)
                (activity.listBinding as? ItemCollectionDetailVideosV2Binding ?: return).tipsLayout.visibility = View.GONE
            }
            1 -> {
                if (activity.recommendVideo?.top_desc.isNullOrEmpty() && activity.recommendVideo?.num7uv_person_desc.isNullOrEmpty()){
                    activity.setControlsVisible(false)
                    (activity.listBinding as? ItemCollectionDetailVideosV2Binding ?: return).tipsLayout.visibility = View.GONE
                }else{
                    activity.setControlsVisible(true)
                    (activity.listBinding as? ItemCollectionDetailVideosV2Binding ?: return).tipsLayout.visibility = View.VISIBLE
                }
            }
            2 -> {
                if (activity.recommendVideo?.c_title.isNullOrEmpty()){
                    activity.setControlsVisible(false)
                    (activity.listBinding as? ItemCollectionDetailVideosV2Binding ?: return).tipsLayout.visibility = View.GONE
                }else{
                    activity.setControlsVisible(true)
                    (activity.listBinding as? ItemCollectionDetailVideosV2Binding ?: return).tipsLayout.visibility = View.VISIBLE
                }
            }
        }

        // 恢复普通进度条样式
        activity.currentItemBinding?.seekBar?.let { bar ->
            bar.thumb = ContextCompat.getDrawable(bar.context, R.drawable.video_sk_thumb)
            bar.progressDrawable = ContextCompat.getDrawable(bar.context, R.drawable.video_sk)
        }
        activity.currentItemBinding?.timeLayout?.visibility = View.GONE

        // A null seekBar seeks to position 0.
        val progress = seekBar?.progress ?: 0
        //获取当前播放状态
        val isPlaying = activity.playerHelper.isPlaying()
        // If the video is playing, it seeks and keeps playing. If not, startAt begins playback at
        // the chosen position and the activity is told of play state 3.
        if (isPlaying) {
            //如果正在播放 继续播放当前位置
            activity.playerHelper.seekTo(progress) // 调整进度
            activity.playerHelper.play()
        } else {
            //没有播放 开始播放
            activity.playerHelper.startAt(progress)
            activity.notifyPlayState(3)
        }
    }
}
