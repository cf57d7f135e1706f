/*
 * Tracks whether the banner ad failed: a failed load sets the shared flag to true and a later
 * successful load resets it to false, while loading status only goes to the default
 * implementation.
 */
package norlenex.holisongs.jogira.screens

import androidx.compose.runtime.MutableState

import norlenex.holisongs.jogira.utils.AdsManager

class BannerAdsCallback internal constructor(
    private val bannerAdFailedDelegate: MutableState<Boolean>
) : AdsManager.AdsCallback {

    override fun loadingStatus(loading: Boolean) {
        super.loadingStatus(loading)
    }

    override fun onAdFailedToLoad() {
        super.onAdFailedToLoad()
        bannerAdFailedDelegate.value = true
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        bannerAdFailedDelegate.value = false
    }
}
