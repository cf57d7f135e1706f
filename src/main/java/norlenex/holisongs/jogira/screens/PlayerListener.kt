/*
 * When the YouTube player is ready, it stores the player in shared state, attaches a custom
 * controller UI to the player view and loads any pending video from the start. The fullscreen
 * button toggles a shared flag, resizes the view and switches the activity's orientation.
 * playerViewDelegate must already hold the view before onReady runs, because it is dereferenced
 * with !!.
 */
package norlenex.holisongs.jogira.screens

import android.content.pm.ActivityInfo

import androidx.compose.runtime.MutableState

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import norlenex.holisongs.jogira.MainActivity
import norlenex.holisongs.jogira.utils.CustomPlayerUiController
import norlenex.holisongs.jogira.utils.Utils

class PlayerListener internal constructor(
    private val youtubePlayerDelegate: MutableState<YouTubePlayer?>,
    private val playerViewDelegate: MutableState<YouTubePlayerView?>,
    private val context: MainActivity,
    private val isFullscreenDelegate: MutableState<Boolean>,
    private val videoLinkDelegate: MutableState<String>
) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        youtubePlayerDelegate.value = youTubePlayer

        val customPlayerUiController = CustomPlayerUiController(
            playerViewDelegate.value!!,
            youtubePlayerDelegate.value!!
        )

        customPlayerUiController.setFullscreenButtonClickListener {
            // Each press flips the current state, so fill-parent goes with landscape and
            // wrap-content goes with portrait.
            if (isFullscreenDelegate.value) {
                isFullscreenDelegate.value = false
                playerViewDelegate.value!!.wrapContent()
                context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                isFullscreenDelegate.value = true
                playerViewDelegate.value!!.matchParent()
                context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        playerViewDelegate.value!!.setCustomPlayerUi(customPlayerUiController.rootView)

        // An empty link loads nothing; a link for which extractVideoId returns null throws because
        // of the !!.
        if (videoLinkDelegate.value.isNotEmpty()) {
            youtubePlayerDelegate.value?.loadVideo(
                Utils.extractVideoId(videoLinkDelegate.value)!!,
                0f
            )
        }
    }
}
