/*
 * Helpers that start Android intents for sharing, rating, the maker's other apps and the privacy
 * policy, and that pull an 11-character video id out of YouTube links. The store links are built
 * from the running package name; the privacy link comes from the cached settings.
 */
package norlenex.holisongs.jogira.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import norlenex.holisongs.jogira.App
import norlenex.holisongs.jogira.MainActivity
import norlenex.holisongs.jogira.screens.ShareAppAction

object Utils {
    // The id sits after youtu.be/, watch?v= (or &v=), embed/, v/, shorts/ or live/.
    private val videoIdPattern =
        Regex("""(?:youtu\.be/|youtube(?:-nocookie)?\.com/(?:watch\?(?:[^#]*&)?v=|embed/|v/|shorts/|live/))([A-Za-z0-9_-]{11})""")

    fun shareApp(activity: MainActivity) {
        ShareAppAction(activity).invoke()
    }

    fun shareApp(context: Context, location: String, link: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, location)
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        // Wrapped in a chooser, so the user picks the target app each time.
        context.startActivity(Intent.createChooser(shareIntent, "Share Video"))
    }

    fun rateApp(activity: Activity) {
        openLink(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName)
    }

    // The maker's id is the first part of the package name.
    fun moreApps(activity: Activity) {
        openLink(activity, "https://play.google.com/store/apps/developer?id=" + activity.packageName.substringBefore('.'))
    }

    fun openPrivacyPolicy(activity: Activity) {
        // Does nothing when the settings or the policy link are missing.
        App.getSettings()?.privacy_policy?.let { openLink(activity, it) }
    }

    /**
     * When the pattern doesn't match, the id is null and the template writes the text null into
     * the URL.
     */
    fun getYouTubeThumbnailUrl(link: String): String =
        "https://img.youtube.com/vi/${extractVideoId(link)}/hqdefault.jpg"

    fun extractVideoId(link: String): String? = videoIdPattern.find(link)?.groupValues?.get(1)

    private fun openLink(activity: Activity, link: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
