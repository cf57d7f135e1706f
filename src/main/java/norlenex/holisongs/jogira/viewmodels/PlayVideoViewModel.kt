/*
 * Toggles and lists the favourite videos stored in Room for the player screen.
 */
package norlenex.holisongs.jogira.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import norlenex.holisongs.jogira.db.dao.FavouritesDao
import norlenex.holisongs.jogira.db.entity.FavouritesEntity
import norlenex.holisongs.jogira.model.VideosModel
import norlenex.holisongs.jogira.repository.DataRepository
import javax.inject.Inject

@HiltViewModel
class PlayVideoViewModel @Inject constructor(
    private val repository: DataRepository,
    private val favouritesDao: FavouritesDao,
): ViewModel()
{
    /**
     * Saves a video that isn't a favourite yet and returns true; removes a saved one and returns
     * false.
     */
    suspend fun addToFav(video: VideosModel): Boolean {
        // The id is null: the match below relies on FavouritesEntity equality ignoring the id,
        // which DataTest checks.
        val favourite = FavouritesEntity(video.title, video.link, null)
        // Reads every favourite to find one match. If a video is saved twice, each call removes
        // one copy.
        val saved = favouritesDao.getAllFavourites().find { it == favourite }
        if (saved == null) {
            favouritesDao.addFavourite(favourite)
            return true
        }
        favouritesDao.deleteFavourite(saved)
        return false
    }

    suspend fun getFavVideos(): List<FavouritesEntity> = favouritesDao.getAllFavourites()
}
