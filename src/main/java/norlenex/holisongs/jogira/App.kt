package norlenex.holisongs.jogira

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import norlenex.holisongs.jogira.db.entity.SettingsEntity

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    companion object {
        // The settings that the splash screen read, kept in memory for the ads and the menu.
        private var settings: SettingsEntity? = null

        fun setSettings(data: SettingsEntity) {
            settings = data
        }

        fun getSettings(): SettingsEntity? = settings
    }
}
