/*
 * Publishes the app's settings to a splash screen as a state flow that moves from Empty to Loading
 * to Success or Failure. It gets there by collecting the repository's settings stream once, at
 * creation.
 */
package norlenex.holisongs.jogira.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import norlenex.holisongs.jogira.App
import norlenex.holisongs.jogira.db.dao.SettingsDao
import norlenex.holisongs.jogira.db.entity.SettingsEntity
import norlenex.holisongs.jogira.repository.DataRepository
import norlenex.holisongs.jogira.utils.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: DataRepository,
    private val settingsDao: SettingsDao,
): ViewModel()
{
    internal val _settings = MutableStateFlow<ApiState>(ApiState.Empty)
    val settings = _settings.asStateFlow()

    fun saveSettings(data: SettingsEntity) {
        App.setSettings(data)
        // The database write is launched in viewModelScope, so saveSettings returns before the
        // write finishes.
        viewModelScope.launch { settingsDao.addData(data) }
    }

    init {
        viewModelScope.launch {
            _settings.value = ApiState.Loading
            // Each emitted value replaces the state with Success. An upstream error sets Failure
            // and ends collection.
            repository.getSettings()
                .catch { _settings.value = ApiState.Failure(it) }
                .collect { _settings.value = ApiState.Success(it) }
        }
    }
}
