/*
 * Stateless factory that inflates the banner ad layout through its generated view binding, passing
 * the inflater, optional parent and attach flag through unchanged.
 */
package norlenex.holisongs.jogira.screens

import android.view.LayoutInflater
import android.view.ViewGroup

import norlenex.holisongs.jogira.databinding.BannerAdsLayoutBinding

internal object BannerAdsInflater : (LayoutInflater, ViewGroup?, Boolean) -> BannerAdsLayoutBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): BannerAdsLayoutBinding {
        return BannerAdsLayoutBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
