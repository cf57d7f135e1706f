// Stand-in for the ad SDK, which is not served here, with only the members that AdsManager calls.
// No ad server answers here, so every load fails with "no fill" on the main thread, as it would
// with no ad server; each request is logged under the tag "Ads".
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun loadAd(request: AdRequest) {
        failWithNoFill("banner", adUnitId) { adListener?.onAdFailedToLoad(it) }
    }
}

internal fun failWithNoFill(format: String, adUnitId: String?, onFailed: (LoadAdError) -> Unit) {
    Log.i("Ads", "$format request for $adUnitId: no fill")
    Handler(Looper.getMainLooper()).post { onFailed(LoadAdError(3, "No fill.")) }
}
