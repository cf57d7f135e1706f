/*
 * Hilt module in the singleton component that supplies the database and its DAOs. Only the
 * database is @Singleton. The DAO providers run on each injection but call the same database,
 * whose getters return one cached DAO of each kind. DataRepository is unscoped, so each injection
 * gets a new instance.
 */
package norlenex.holisongs.jogira.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import norlenex.holisongs.jogira.db.AppDatabase
import norlenex.holisongs.jogira.db.dao.FavouritesDao
import norlenex.holisongs.jogira.db.dao.SettingsDao
import norlenex.holisongs.jogira.repository.DataRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()

    @Provides
    fun provideDataRepository(): DataRepository = DataRepository()

    @Provides
    fun provideFavouritesDao(appDatabase: AppDatabase): FavouritesDao = appDatabase.favouritesDao()

    @Provides
    fun provideSettingsDao(appDatabase: AppDatabase): SettingsDao = appDatabase.settingsDao()
}
