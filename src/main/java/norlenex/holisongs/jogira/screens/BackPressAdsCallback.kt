/*
 * Ad callback used around a back press: it copies ad loading into a shared flag, and once the ad
 * is dismissed or fails to load it forwards the back press to the dispatcher, doing nothing when
 * the dispatcher is null.
 */
package norlenex.holisongs.jogira.screens

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState

import norlenex.holisongs.jogira.utils.AdsManager

class BackPressAdsCallback internal constructor(
    private val showAdsLoadingDelegate: MutableState<Boolean>,
    private val backPressedDispatcher: OnBackPressedDispatcher?
) : AdsManager.AdsCallback {

    override fun loadingStatus(loading: Boolean) {
        super.loadingStatus(loading)
        showAdsLoadingDelegate.value = loading
    }

    override fun onAdDismissed() {
        backPressedDispatcher?.onBackPressed()
    }

    override fun onAdFailedToLoad() {
        backPressedDispatcher?.onBackPressed()
    }
}
