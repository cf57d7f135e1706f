/*
 * Three Robolectric tests start the app from MainActivity with generated store data: no network at
 * launch, an empty catalogue without settings, and ads switched off. In each class StoreData has
 * rule order 0, so the data file is written before appRule launches the activity and its splash
 * reads the store. Each test then waits on TestSupport helpers and checks Home or the "Ads" log.
 */
package norlenex.holisongs.jogira

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NoInternetTest {
    @get:Rule(order = 0)
    val data = StoreData(storeJson())

    @get:Rule(order = 1)
    val offline = object : ExternalResource() {
        override fun before() {
            // Runs before appRule starts the activity, so the app sees no active network from its
            // first check.
            shadowOf(ApplicationProvider.getApplicationContext<Application>().connectivity()).setDefaultNetworkActive(false)
        }
    }

    @get:Rule(order = 2)
    val rule = appRule()

    @Test
    fun startsOnTheNoInternetScreenUntilTheNetworkIsBack() {
        rule.onNodeWithText("Whoops!!").assertIsDisplayed()

        val connectivity = rule.activity.connectivity()
        shadowOf(connectivity).setDefaultNetworkActive(true)
        // Making the network active does not notify the app by itself, so each callback the app
        // registered gets onAvailable by hand.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        rule.waitForHome()
        rule.onNodeWithText("Festival Songs").assertIsDisplayed()
    }
}

@RunWith(RobolectricTestRunner::class)
class EmptyCatalogueTest {
    // No settings document either: the splash fails to read them and opens Home all the same.
    @get:Rule(order = 0)
    val data = StoreData(storeJson(categories = emptyList(), withSettings = false))

    @get:Rule(order = 1)
    val rule = appRule()

    @Test
    fun homeWithoutCategoriesSaysNoVideosFound() {
        rule.waitForHome()
        rule.onNodeWithText("No Videos Found").assertIsDisplayed()
        // Banners come from their own "Banners" document, so they still show when the category
        // list is empty.
        rule.onNodeWithText("Banner video 1").assertIsDisplayed()
    }
}

@RunWith(RobolectricTestRunner::class)
class AdsOffTest {
    @get:Rule(order = 0)
    val data = StoreData(storeJson(showAds = false))

    @get:Rule(order = 1)
    val rule = appRule()

    @Test
    fun noAdLoadReachesTheAdSdkAndTheFlowsGoOn() {
        rule.waitForHome()
        rule.onNodeWithText("Festival Songs video 1").performClick()
        rule.waitForPlayer()
        // This is the first clickable node with an empty content description on the player screen;
        // the waitForHome that follows expects it to lead back to Home.
        rule.onAllNodes(hasContentDescription("") and hasClickAction()).onFirst().performClick()
        rule.waitForHome()
        assertEquals(emptyList<Any>(), ShadowLog.getLogsForTag("Ads"))
        assertTrue(App.getSettings()?.show_ads == false)
    }
}
