/*
 * Compile-time string constants, and as const val each is inlined at its use sites, so changing
 * one needs dependents recompiled.
 */
package norlenex.holisongs.jogira.utils

object Constants {
    const val VIDEOS_COLLECTION = "Videos"
    const val SETTINGS_COLLECTION = "Settings"
    const val APP_DOC = "App"
    const val BANNERS_COLLECTION = "Banners"
    const val HOME_NAV = "Home"
    const val SPLASH_NAV = "Splash"
    const val VIDEO_PLAY_NAV = "VideoPlay"
    const val TAG = "MyTag"
}
