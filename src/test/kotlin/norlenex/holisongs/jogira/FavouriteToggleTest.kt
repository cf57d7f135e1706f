package norlenex.holisongs.jogira

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs the app without the Compose test rule: the heart's Room writes switch threads with
 * withContext, which the rule's effect dispatcher would keep on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class FavouriteToggleTest {
    @get:Rule
    val data = StoreData(storeJson(videos = 2))

    @Test
    fun heartAddsThenRemovesTheFavourite() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = findView(activity.window.decorView, RootForTest::class.java)!!
        fun nodes() = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString()
        fun SemanticsNode.tap() = config[SemanticsActions.OnClick].action!!.invoke()
        fun settle(condition: () -> Boolean) {
            repeat(200) {
                if (condition()) return
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            fail("condition not met")
        }
        fun hearts() = nodes().filter {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") &&
                it.config.contains(SemanticsActions.OnClick)
        }

        settle { nodes().any { it.text() == "Folk Songs video 2" } }
        nodes().first { it.text() == "Folk Songs video 2" }.tap()
        // On the player: the back arrow, then each row's share and heart.
        settle { hearts().size == 5 }
        val asked = interstitialRequests()
        hearts()[2].tap()
        settle { ShadowToast.getTextOfLatestToast() == "Added Successfully" }
        // Each heart tap also runs the interstitial flow; the toggle goes on after its "no fill".
        assertEquals(asked + 1, interstitialRequests())
        val saved = runBlocking { appDatabase().favouritesDao().getAllFavourites() }
        assertEquals(listOf("Folk Songs video 1"), saved.map { it.title })

        hearts()[2].tap()
        settle { ShadowToast.getTextOfLatestToast() == "Removed Successfully" }
        assertEquals(asked + 2, interstitialRequests())
        assertEquals(0, runBlocking { appDatabase().favouritesDao().getAllFavourites() }.size)
    }
}
