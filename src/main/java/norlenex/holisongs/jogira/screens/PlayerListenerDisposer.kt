/*
 * Returned from a DisposableEffect so that, on disposal, the listener is removed from whatever
 * player view is current; nothing happens if no view is set.
 */
package norlenex.holisongs.jogira.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class PlayerListenerDisposer(
    private val listener: PlayerListener,
    private val playerViewDelegate: MutableState<YouTubePlayerView?>
) : DisposableEffectResult {
    override fun dispose() {
        playerViewDelegate.value?.removeYouTubePlayerListener(listener)
    }
}
