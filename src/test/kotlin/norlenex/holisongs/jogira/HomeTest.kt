/*
 * Robolectric UI tests of the home screen, over a standard fixture store and the app's Compose
 * rule. They cover start-up through to stored settings and category rows. They open the player
 * from a category video, a banner, See More and the favourites heart, check the menu's intents,
 * and check that a failed banner is removed.
 */
package norlenex.holisongs.jogira

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import kotlinx.coroutines.runBlocking
import norlenex.holisongs.jogira.db.entity.FavouritesEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Order 0 is the outer rule, so the data is in place before the app rule begins.
     */
    @get:Rule(order = 0)
    val data = StoreData(storeJson())

    @get:Rule(order = 1)
    val rule = appRule()

    @Test
    fun startStoresSettingsAndShowsCatalogue() {
        rule.waitForHome()
        assertEquals("https://example.com/privacy", App.getSettings()?.privacy_policy)
        // The splash writes them to Room in the background.
        val settingsDao = appDatabase().settingsDao()
        // Polled because the settings row is written in the background; findDataById takes the id
        // as a string.
        rule.waitFor { runBlocking { settingsDao.findDataById("1") } != null }
        assertEquals("interstitial-unit", runBlocking { settingsDao.findDataById("1") }!!.interstitial_id)

        rule.onNodeWithText("Banner video 1").assertIsDisplayed()
        rule.onNodeWithText("Festival Songs").assertIsDisplayed()
        // Each row holds the category's first ten of its twelve videos.
        // The slider is the first horizontal list, the first category's row the second.
        val row = rule.onAllNodes(
            hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
        )[1]
        // Index 9 is the tenth and last item; index 10 throws because the row has no eleventh
        // node.
        row.performScrollToIndex(9)
        rule.onNodeWithText("Festival Songs video 10").assertIsDisplayed()
        assertThrows(IllegalArgumentException::class.java) { row.performScrollToIndex(10) }
    }

    @Test
    fun bannerCategoryVideoAndSeeMoreOpenThePlayerAtTheirVideo() {
        rule.waitForHome()
        rule.onNodeWithText("Festival Songs video 2").performClick()
        rule.waitForPlayer()
        // The page's last call names the tapped video's id.
        assertTrue(rule.playerPageReady().lastLoadedUrl.contains("loadVideo('Fes00000002'"))

        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForHome()
        // The slider moves on to the second banner by itself.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        rule.waitForIdle()
        rule.onNodeWithText("Banner video 2").assertIsDisplayed().performClick()
        rule.waitForPlayer()
        // Opened from a banner, the player labels its list Banners.
        rule.onNodeWithText("Banners").assertIsDisplayed()
        assertTrue(rule.playerPageReady().lastLoadedUrl.contains("loadVideo('Ban00000002'"))

        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForHome()
        // See More on the first category opens that category's first video.
        rule.onAllNodesWithText("See More").onFirst().performClick()
        rule.waitForPlayer()
        assertTrue(rule.playerPageReady().lastLoadedUrl.contains("loadVideo('Fes00000001'"))
    }

    @Test
    fun heartOpensFavouritesOrToastsWhenThereAreNone() {
        rule.waitForHome()
        // The home heart is the single clickable node with an empty description; onNode fails if
        // more than one matches.
        val heart = rule.onNode(hasContentDescription("") and hasClickAction())
        heart.performClick()
        rule.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No Favourite Videos Found!", ShadowToast.getTextOfLatestToast())

        runBlocking {
            // Added straight through the DAO, so the next tap finds one favourite without going
            // through the player.
            appDatabase().favouritesDao().addFavourite(FavouritesEntity("Saved song", "https://youtu.be/Sav00000001", null))
        }
        heart.performClick()
        rule.waitForPlayer()
        rule.onNodeWithText("Favourites").assertIsDisplayed()
        assertTrue(rule.playerPageReady().lastLoadedUrl.contains("loadVideo('Sav00000001'"))
    }

    @Test
    fun menuItemsStartTheirIntents() {
        rule.waitForHome()
        // Around the menu button there is no other click (that TalkBack or a keyboard could reach).
        rule.onAllNodes(hasClickAction() and hasAnyChild(hasContentDescription("More"))).assertCountEquals(0)
        rule.onNodeWithContentDescription("More").performClick()
        // Robolectric records the activities started; each tap takes the next one in order.
        val started = shadowOf(rule.activity)
        fun tap(item: String): Intent {
            rule.onNodeWithText(item).performClick()
            rule.waitForIdle()
            return started.nextStartedActivity
        }
        // Share App wraps its send intent in a chooser, so the link is read from the inner intent.
        val share = tap("Share App").getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=norlenex.holisongs.jogira"))
        assertEquals("https://play.google.com/store/apps/details?id=norlenex.holisongs.jogira", tap("Rate Us").dataString)
        // The developer id is the package name up to its first dot.
        assertEquals("https://play.google.com/store/apps/developer?id=norlenex", tap("More Apps").dataString)
        assertEquals("https://example.com/privacy", tap("Privacy Policy").dataString)
    }

    @Test
    fun failedBannerLeavesHome() {
        rule.waitForHome()
        // The container view leaves the hierarchy once the banner fails.
        rule.waitFor { rule.activity.findViewById<View>(R.id.adContainer) == null }
        // The failure is confirmed by the Ads log entry for a no-fill banner request.
        assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg == "banner request for banner-unit: no fill" })
    }
}
