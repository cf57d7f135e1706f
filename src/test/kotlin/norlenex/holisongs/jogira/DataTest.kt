/*
 * Robolectric tests of the data layer, using an in-memory Room database and a StoreData rule. They
 * check the settings DAO's replace-by-id, update and delete. They check that favourites compare
 * without their id, and that a missing Firestore document becomes Failure while a present one
 * becomes Success. They also check which link forms extractVideoId accepts.
 */
package norlenex.holisongs.jogira

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import norlenex.holisongs.jogira.db.AppDatabase
import norlenex.holisongs.jogira.db.entity.FavouritesEntity
import norlenex.holisongs.jogira.db.entity.SettingsEntity
import norlenex.holisongs.jogira.repository.DataRepository
import norlenex.holisongs.jogira.utils.ApiState
import norlenex.holisongs.jogira.utils.Utils
import norlenex.holisongs.jogira.viewmodels.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DataTest {
    // Only the videos document: the banners' read fails.
    @get:Rule
    val data = StoreData("""{"Videos": {"App": {"vid_categories": []}}}""")

    /**
     * A fresh in-memory database for each test instance, closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun settingsDaoKeysRowsById() = runBlocking {
        val dao = db.settingsDao()
        dao.addData(SettingsEntity(id = 1, banner_id = "first", show_ads = true))
        // Same id again: the row is replaced, so the later lookup sees "second".
        dao.addData(SettingsEntity(id = 1, banner_id = "second", show_ads = true))
        // show_ads keeps its default here, which the assertion below expects to be false.
        dao.addData(SettingsEntity(id = 2, banner_id = "other"))
        assertEquals(SettingsEntity(id = 1, banner_id = "second", show_ads = true), dao.findDataById("1"))
        assertFalse(dao.findDataById("2")!!.show_ads)
        // An unknown id gives null, not an error.
        assertNull(dao.findDataById("3"))

        dao.updateData(SettingsEntity(id = 2, banner_id = "updated"))
        dao.deleteData(SettingsEntity(id = 1))
        assertEquals(listOf(SettingsEntity(id = 2, banner_id = "updated")), dao.getAllData())
    }

    @Test
    fun aSavedFavouriteEqualsItsUnsavedCopy() {
        val saved = listOf(FavouritesEntity("Song", "https://youtu.be/Sng00000001", 7))
        assertTrue(saved.contains(FavouritesEntity("Song", "https://youtu.be/Sng00000001", null)))
        assertFalse(saved.contains(FavouritesEntity("Song", "https://youtu.be/Sng00000002", null)))
    }

    @Test
    fun aMissingDocumentFailsItsState() {
        val viewModel = HomeViewModel(DataRepository(), db.favouritesDao())
        // Runs the queued main-thread work so the launched loads can finish before the states are
        // read.
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.banners.value is ApiState.Failure)
        // The videos document exists with an empty list, so its state is Success carrying that
        // list.
        assertEquals(emptyList<Any>(), (viewModel.vidCategories.value as ApiState.Success).message!!.vid_categories)
    }

    @Test
    fun extractVideoIdReadsTheUsualLinkForms() {
        // Ids are 11 letters, digits, dashes or underscores; a channel path or a host other than
        // YouTube must give null.
        val links = mapOf(
            "https://www.youtube.com/watch?v=AbC-123_xyz" to "AbC-123_xyz",
            "https://m.youtube.com/watch?feature=share&v=AbC-123_xyz&t=3" to "AbC-123_xyz",
            "https://youtu.be/AbC-123_xyz?si=x" to "AbC-123_xyz",
            "https://www.youtube.com/embed/AbC-123_xyz" to "AbC-123_xyz",
            "https://youtube.com/shorts/AbC-123_xyz" to "AbC-123_xyz",
            "https://www.youtube.com/channel/UCabcdefghijk" to null,
            "https://example.com/watch?v=AbC-123_xyz" to null,
        )
        // The link is the assertion message, so a failure names the form that broke.
        links.forEach { (link, id) -> assertEquals(link, id, Utils.extractVideoId(link)) }
    }
}
