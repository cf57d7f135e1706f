/*
 * Click action for the video at index: it counts the click, marks the index as selected, stores
 * that video's link in shared state, then may request an interstitial ad whose loading status is
 * copied into the ads-loading flag.
 */
package norlenex.holisongs.jogira.screens

import androidx.compose.runtime.MutableState

import norlenex.holisongs.jogira.MainActivity
import norlenex.holisongs.jogira.model.VidCatModel
import norlenex.holisongs.jogira.utils.AdsManager

internal class SelectVideoAction(
    private val index: Int,
    private val model: VidCatModel,
    private val context: MainActivity,
    private val videoClickTimesDelegate: MutableState<Int>,
    private val selectedPosDelegate: MutableState<Int>,
    private val videoLinkDelegate: MutableState<String>,
    private val showAdsLoadingDelegate: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        videoClickTimesDelegate.value += 1
        selectedPosDelegate.value = index
        videoLinkDelegate.value = model.videos[index].link
        // Any integer modulo 1 is 0, so the counter resets and an ad is requested on every click.
        if (videoClickTimesDelegate.value % 1 == 0) {
            videoClickTimesDelegate.value = 0
            AdsManager.showInterstitialAdWithLoading(
                context,
                object : AdsManager.AdsCallback {
                    override fun loadingStatus(loading: Boolean) {
                        super.loadingStatus(loading)
                        showAdsLoadingDelegate.value = loading
                    }
                })
        }
    }
}
