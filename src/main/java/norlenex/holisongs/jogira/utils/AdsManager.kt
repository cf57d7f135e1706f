/*
 * Loads Google Mobile Ads interstitials and banners, taking unit ids from the app's cached
 * settings and reporting progress through AdsCallback. Both entry points first resolve a unit id
 * through adUnitId. When ads are off, the settings are missing or the id is empty, they report
 * onAdFailedToLoad at once and make no request. Otherwise the interstitial is loaded and then
 * shown as soon as it arrives. The banner view is added to the container before its request
 * starts.
 */
package norlenex.holisongs.jogira.utils

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import norlenex.holisongs.jogira.App
import norlenex.holisongs.jogira.db.entity.SettingsEntity

object AdsManager {

    /**
     * Every method has an empty default, so callers override only the events they need.
     */
    interface AdsCallback {
        fun loadingStatus(loading: Boolean) {}
        fun onAdLoaded() {}
        fun onAdDismissed() {}
        fun onAdFailedToLoad() {}
    }

    // The unit id to load, or null when the settings turn ads off or name no unit.
    private fun adUnitId(unitId: (settings: SettingsEntity) -> String?): String? =
        App.getSettings()?.takeIf { it.show_ads }?.let(unitId)?.takeIf { it.isNotEmpty() }

    /**
     * Loads an interstitial with loadingStatus around the load and shows it; the callback hears
     * onAdDismissed when it closes, or onAdFailedToLoad when no ad is shown.
     */
    fun showInterstitialAdWithLoading(activity: Activity, callback: AdsCallback) {
        val unitId = adUnitId { it.interstitial_id }
        if (unitId == null) {
            callback.onAdFailedToLoad()
            return
        }
        // Reported before the request so the caller can show its loading UI; both load outcomes
        // turn it off again.
        callback.loadingStatus(true)
        InterstitialAd.load(activity, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                callback.loadingStatus(false)
                callback.onAdLoaded()
                // Set before show() so that the dismissal is caught.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        callback.onAdDismissed()
                    }
                }
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.loadingStatus(false)
                callback.onAdFailedToLoad()
            }
        })
    }

    /**
     * Puts a banner into the container; the callback hears onAdLoaded or onAdFailedToLoad.
     */
    fun loadBannerAd(activity: Activity, container: ViewGroup, callback: AdsCallback) {
        val unitId = adUnitId { it.banner_id }
        if (unitId == null) {
            callback.onAdFailedToLoad()
            return
        }
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = unitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                callback.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onAdFailedToLoad()
            }
        }
        // Added before loadAd, so the view sits in the container whether or not an ad arrives.
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
