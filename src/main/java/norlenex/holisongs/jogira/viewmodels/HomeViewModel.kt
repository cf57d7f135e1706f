/*
 * Backs the home screen. Construction starts two loads, banners and video categories, and each
 * writes its own ApiState flow, which screens read through the read-only views. Favourites are
 * read straight from Room on request.
 */
package norlenex.holisongs.jogira.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import norlenex.holisongs.jogira.db.dao.FavouritesDao
import norlenex.holisongs.jogira.db.entity.FavouritesEntity
import norlenex.holisongs.jogira.model.ResponseModel
import norlenex.holisongs.jogira.repository.DataRepository
import norlenex.holisongs.jogira.utils.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: DataRepository,
    private val favouritesDao: FavouritesDao,
): ViewModel()
{
    /**
     * Writable within the module; screens collect banners instead.
     */
    internal val _banners = MutableStateFlow<ApiState>(ApiState.Empty)
    val banners = _banners.asStateFlow()
    internal val _vidCategories = MutableStateFlow<ApiState>(ApiState.Empty)
    val vidCategories = _vidCategories.asStateFlow()

    suspend fun getFavVideos(): List<FavouritesEntity> = favouritesDao.getAllFavourites()

    init {
        // Both loads run side by side in viewModelScope and stop when the view model is cleared.
        load(_banners, repository.getBanners())
        load(_vidCategories, repository.getVidCategories())
    }

    // Loading until the first emission, then Success for each value; an upstream error is Failure.
    private fun load(state: MutableStateFlow<ApiState>, source: Flow<ResponseModel?>) {
        viewModelScope.launch {
            state.value = ApiState.Loading
            // catch sits upstream of collect, so it catches only errors from the read; after a
            // Failure, no further Success follows.
            source
                .catch { state.value = ApiState.Failure(it) }
                .collect { state.value = ApiState.Success(it) }
        }
    }
}
