package norlenex.holisongs.jogira

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import norlenex.holisongs.jogira.db.AppDatabase
import norlenex.holisongs.jogira.db.entity.SettingsEntity
import norlenex.holisongs.jogira.model.ResponseModel
import norlenex.holisongs.jogira.model.VidCatModel
import norlenex.holisongs.jogira.model.VideosModel
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView
import java.io.File

/** The app from MainActivity; effects run on the main looper, as in the app. */
typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

@OptIn(ExperimentalTestApi::class)
fun appRule(): AppRule = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

/** Writes the document store's data for a test and points the Firestore stand-in at it. */
class StoreData(private val json: String) : ExternalResource() {
    override fun before() {
        val file = File.createTempFile("store", ".json").apply { deleteOnExit(); writeText(json) }
        System.setProperty(FirebaseFirestore.DATA_FILE_PROPERTY, file.path)
    }
}

fun video(category: String, n: Int) =
    VideosModel(category, "$category video $n", "https://youtu.be/%s%08d".format(category.take(3), n))

fun storeJson(
    showAds: Boolean = true,
    categories: List<String> = listOf("Festival Songs", "Folk Songs"),
    videos: Int = 12,
    withSettings: Boolean = true,
): String {
    val settings = SettingsEntity(
        id = 1, banner_id = "banner-unit", interstitial_id = "interstitial-unit",
        privacy_policy = "https://example.com/privacy", show_ads = showAds
    )
    val vidCategories = categories.map { c -> VidCatModel(c, ArrayList((1..videos).map { video(c, it) })) }
    val documents = mutableMapOf<String, Any>(
        "Banners" to mapOf("App" to ResponseModel(banners = (1..2).map { video("Banner", it) })),
        "Videos" to mapOf("App" to ResponseModel(vid_categories = vidCategories)),
    )
    if (withSettings) documents["Settings"] = mapOf("App" to settings)
    return Gson().toJson(documents)
}

/** The app's own Room database file, opened a second time. */
fun appDatabase(): AppDatabase =
    Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "app_database").build()

/** Waits for the condition, running what work on other threads posts to the main looper. */
fun AppRule.waitFor(condition: () -> Boolean) = waitUntil(10_000) {
    ShadowLooper.idleMainLooper()
    condition()
}

fun AppRule.waitForText(text: String) = waitFor { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Home is the one screen whose header shows the app's name. */
fun AppRule.waitForHome() = waitForText(activity.getString(R.string.app_name))

fun AppRule.waitForPlayer() = waitFor { findView(activity.window.decorView, YouTubePlayerView::class.java) != null }

/** How many interstitials the ad stand-in was asked for (each answered "no fill"). */
fun interstitialRequests() =
    ShadowLog.getLogsForTag("Ads").count { it.msg == "interstitial request for interstitial-unit: no fill" }

fun Context.connectivity(): ConnectivityManager = getSystemService(ConnectivityManager::class.java)!!

/** Plays the parts of the system (a network is there) and of YouTube's page (its API has loaded). */
fun AppRule.playerPageLoading(): ShadowWebView {
    val connectivity = activity.connectivity()
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    waitForIdle()
    val webView = shadowOf(findView(activity.window.decorView, WebView::class.java)!!)
    webView.bridge().sendYouTubeIFrameAPIReady()
    return webView
}

fun ShadowWebView.bridge() = getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge

/** As playerPageLoading, then the player is ready. */
fun AppRule.playerPageReady(): ShadowWebView {
    val webView = playerPageLoading()
    webView.bridge().sendReady()
    waitForIdle()
    return webView
}

fun <T : Any> findView(view: View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
    else -> null
}
