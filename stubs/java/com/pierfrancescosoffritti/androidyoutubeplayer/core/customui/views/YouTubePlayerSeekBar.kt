// Stand-in for the YouTube player's custom-ui seek bar, which is not served here: a SeekBar that
// follows the player's time as one of its listeners and asks its listener to seek when dragged.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

interface YouTubePlayerSeekBarListener {
    fun seekTo(time: Float)
}

/**
 * This stub extends SeekBar directly, unlike the library's, which is a LinearLayout holding a
 * current-time label, a SeekBar and a duration label.
 */
class YouTubePlayerSeekBar(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs),
    YouTubePlayerListener, SeekBar.OnSeekBarChangeListener {

    var youtubePlayerSeekBarListener: YouTubePlayerSeekBarListener? = null
    private var dragging = false

    init {
        setOnSeekBarChangeListener(this)
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        max = duration.toInt()
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        if (!dragging) progress = second.toInt()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        dragging = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        dragging = false
        youtubePlayerSeekBarListener?.seekTo(progress.toFloat())
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {}
    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}
    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {}
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}
    override fun onApiChange(youTubePlayer: YouTubePlayer) {}
}
