/*
 * Click action that stores the video at index as the pending favorite in shared state, then asks
 * AdsManager for an interstitial ad and copies each loading status it reports into the ads-loading
 * flag.
 */
package norlenex.holisongs.jogira.screens

import androidx.compose.runtime.MutableState

import norlenex.holisongs.jogira.MainActivity
import norlenex.holisongs.jogira.model.VidCatModel
import norlenex.holisongs.jogira.model.VideosModel
import norlenex.holisongs.jogira.utils.AdsManager

internal class AddToFavoriteAction(
    private val model: VidCatModel,
    private val index: Int,
    private val context: MainActivity,
    private val addToFavDelegate: MutableState<VideosModel?>,
    private val showAdsLoadingDelegate: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Set before the ad is requested, so the favorite is recorded whatever the ad does; an
        // index outside model.videos throws here.
        addToFavDelegate.value = model.videos[index]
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
