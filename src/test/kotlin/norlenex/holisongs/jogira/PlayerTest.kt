/*
 * Robolectric UI tests of the player screen, each starting from the third Folk Songs video opened
 * from home. They check what the page is asked to load and when, and that a pick made before the
 * page is ready plays once it is. They also cover pausing and resuming with the screen lifecycle,
 * sharing, fullscreen, Back handling and a failed banner on this screen.
 */
package norlenex.holisongs.jogira

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @get:Rule(order = 0)
    val data = StoreData(storeJson(videos = 4))

    @get:Rule(order = 1)
    val rule = appRule()

    // The player's icons in order: the back arrow, then each row's share and heart.
    private val icons get() = rule.onAllNodes(hasContentDescription("") and hasClickAction())

    @Before
    fun openThirdFolkSong() {
        rule.waitForHome()
        rule.onNodeWithText("Folk Songs video 3").performClick()
        rule.waitForPlayer()
    }

    @Test
    fun playsTheSelectedVideoAndSwitchesOnTap() {
        val page = rule.playerPageReady()
        // Loaded at 0.0 seconds, so the selected video starts from its beginning.
        assertEquals("javascript:loadVideo('Fol00000003',0.0)", page.lastLoadedUrl)
        rule.onAllNodesWithText("Folk Songs video 3").assertCountEquals(2)

        val asked = interstitialRequests()
        rule.onNodeWithText("Folk Songs video 1").performClick()
        rule.waitForIdle()
        // Switching videos also makes one interstitial request.
        assertEquals(asked + 1, interstitialRequests())
        assertEquals("javascript:loadVideo('Fol00000001',0.0)", page.lastLoadedUrl)
        // The title counts follow the selection: two nodes for the playing video, one for each
        // other video.
        rule.onAllNodesWithText("Folk Songs video 1").assertCountEquals(2)
        rule.onAllNodesWithText("Folk Songs video 3").assertCountEquals(1)
    }

    @Test
    fun aVideoPickedWhileThePageLoadsPlaysWhenReady() {
        // Taken while the page has not yet signalled ready.
        val webView = rule.playerPageLoading()
        // Picked while YouTube's page is still loading; the page then becomes ready.
        rule.onNodeWithText("Folk Songs video 1").performClick()
        rule.waitForIdle()
        // Only after ready does the page receive the pending pick.
        webView.bridge().sendReady()
        rule.waitForIdle()
        assertEquals("javascript:loadVideo('Fol00000001',0.0)", webView.lastLoadedUrl)
        // Once the page is ready, later picks load straight away.
        rule.onNodeWithText("Folk Songs video 2").performClick()
        rule.waitForIdle()
        assertEquals("javascript:loadVideo('Fol00000002',0.0)", webView.lastLoadedUrl)
    }

    @Test
    fun screenPauseAndResumePauseAndPlayTheVideo() {
        val page = rule.playerPageReady()
        // Dropping back to STARTED pauses the video; returning to RESUMED plays it again.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        assertEquals("javascript:pauseVideo()", page.lastLoadedUrl)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        assertEquals("javascript:playVideo()", page.lastLoadedUrl)
    }

    @Test
    fun shareStartsAChooserWithTheVideoLink() {
        // Index 1 is the first row's share icon, so the link is the first video's.
        icons[1].performClick()
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://youtu.be/Fol00000001", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun fullscreenButtonTurnsToLandscapeAndBackLeavesItFirst() {
        rule.playerPageReady()
        // Found as a view by id, since the player's controls are inflated views.
        rule.activity.findViewById<View>(R.id.fullscreen_button)!!.performClick()
        rule.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, rule.activity.requestedOrientation)
        // In fullscreen, the category title leaves the screen.
        rule.onAllNodesWithText("Folk Songs").assertCountEquals(0)

        // The first Back only leaves fullscreen and returns to portrait.
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, rule.activity.requestedOrientation)
        rule.onNodeWithText("Folk Songs").assertIsDisplayed()
    }

    @Test
    fun backArrowAndSystemBackReturnHome() {
        // Index 0 is the back arrow.
        icons[0].performClick()
        rule.waitForHome()
        rule.onAllNodesWithText("See More").onFirst().performClick()
        rule.waitForPlayer()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForHome()
        // Home is the only screen left: Back there closes the app.
        rule.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun failedBannerLeavesThePlayer() {
        rule.waitFor { rule.activity.findViewById<View>(R.id.adContainer) == null }
        // By the time the player's container is gone, two no-fill banner requests have been
        // logged.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").count { it.msg == "banner request for banner-unit: no fill" })
    }
}
