package player

import android.view.TextureView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import app.player.SurfaceHelper

/**
 * Plays the short preview video of a list's top item into that item's TextureView, looping, with
 * the sound off. [immersiveMode] hears when the first frame is on screen (the cover can fade out)
 * and when playback fails (the cover comes back).
 */
class BannerPlayerManager {

    /** Told of the preview's start and failure, with the position given to [setup]. */
    interface PlayerListener {
        fun onPlayStart(position: Int)

        fun onPlayError(position: Int, error: Error?)
    }

    var immersiveMode: PlayerListener? = null

    /** The same listener as [immersiveMode], under the name the recommend dialog uses. */
    var callback: PlayerListener?
        get() = immersiveMode
        set(value) {
            immersiveMode = value
        }

    /**
     * Engine and surface of an engine-backed preview; a host tearing a page down clears them.
     * The ExoPlayer preview here uses neither, so they stay null unless a host sets them.
     */
    var videoEngine: TTVideoEngine? = null
    var surfaceHelper: SurfaceHelper? = null

    /** The view and page of the preview now playing; -1 when none. */
    var textureView: TextureView? = null
    var playingPosition = -1

    /** True once the current preview has shown its first frame. */
    var isPrepared = false

    private var player: ExoPlayer? = null

    private var position = 0

    /** Starts [url] for the item at [position] in [textureView]; [muted] turns the sound off. */
    fun setup(position: Int, textureView: TextureView, url: String, muted: Boolean) {
        release()
        this.position = position
        val exoPlayer = ExoPlayer.Builder(textureView.context).build()
        exoPlayer.setVideoTextureView(textureView)
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.volume = if (muted) 0f else 1f
        exoPlayer.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                isPrepared = true
                immersiveMode?.onPlayStart(this@BannerPlayerManager.position)
            }

            override fun onPlayerError(error: PlaybackException) {
                immersiveMode?.onPlayError(
                    this@BannerPlayerManager.position,
                    Error("BannerPlayer", error.errorCode, error.message ?: error.errorCodeName)
                )
            }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        player = exoPlayer
    }

    /**
     * Plays [url] for page [position] in [textureView]; without [needPlay] the preview runs with
     * the sound off.
     */
    fun play(position: Int, textureView: TextureView, url: String, needPlay: Boolean) {
        setup(position, textureView, url, muted = !needPlay)
        this.textureView = textureView
        playingPosition = position
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    fun release() {
        player?.release()
        player = null
        isPrepared = false
        textureView = null
        playingPosition = -1
    }
}
