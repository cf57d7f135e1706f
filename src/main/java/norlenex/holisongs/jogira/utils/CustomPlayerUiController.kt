/*
 * Wires an inflated control layout to a YouTubePlayer. Player state changes flip the play/pause
 * button and a buffering spinner, and seek-bar drags go back to the player as seeks. The caller
 * supplies the fullscreen button's action.
 */
package norlenex.holisongs.jogira.utils

import android.view.LayoutInflater
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBarListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import norlenex.holisongs.jogira.databinding.CustomPlayerUiBinding

/**
 * The player's own controls: play/pause, the seek bar and the fullscreen button.
 */
class CustomPlayerUiController(playerView: YouTubePlayerView, private val player: YouTubePlayer) :
    AbstractYouTubePlayerListener() {

    private val binding = CustomPlayerUiBinding.inflate(LayoutInflater.from(playerView.context))
    val rootView: View = binding.root
    /**
     * Mirrors the last reported state, and the button's click reads it to choose pause or play;
     * before any state arrives, a tap calls play.
     */
    private var playing = false

    init {
        player.addListener(this)
        // The seek bar is itself a player listener, so it tracks time and duration without code
        // here.
        player.addListener(binding.youtubePlayerSeekbar)
        binding.youtubePlayerSeekbar.youtubePlayerSeekBarListener = object : YouTubePlayerSeekBarListener {
            override fun seekTo(time: Float) = player.seekTo(time)
        }
        binding.playPauseButton.setOnClickListener { if (playing) player.pause() else player.play() }
    }

    // The button shows the pause art (selected) while playing.
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        playing = state == PlayerConstants.PlayerState.PLAYING
        binding.playPauseButton.isSelected = playing
        // Every state other than BUFFERING hides the spinner.
        binding.progress.visibility =
            if (state == PlayerConstants.PlayerState.BUFFERING) View.VISIBLE else View.GONE
    }

    fun setFullscreenButtonClickListener(listener: View.OnClickListener) {
        binding.fullscreenButton.setOnClickListener(listener)
    }
}
