/*
 * Opens the system share chooser with a plain-text message holding the app's store listing link,
 * built from the package name, with the app name as the subject.
 */
package norlenex.holisongs.jogira.screens

import android.content.Intent
import android.widget.Toast

import norlenex.holisongs.jogira.MainActivity
import norlenex.holisongs.jogira.R

internal class ShareAppAction(
    private val context: MainActivity
) : () -> Unit {

    override fun invoke() {
        // Any exception while building or starting the share intent is caught and shown as a short
        // toast instead.
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            val shareMessage =
                "Download Now\n" + "https://play.google.com/store/apps/details?id=" + context.packageName
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            context.startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
            Toast.makeText(context, "Unable To Share App!", Toast.LENGTH_SHORT).show()
        }
    }
}
