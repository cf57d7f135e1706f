/*
 * Room database over the settings and favourites tables at schema version 1, with one DAO getter
 * per table; Room supplies the concrete class.
 */
package norlenex.holisongs.jogira.db

import androidx.room.Database
import androidx.room.RoomDatabase
import norlenex.holisongs.jogira.db.dao.FavouritesDao
import norlenex.holisongs.jogira.db.dao.SettingsDao
import norlenex.holisongs.jogira.db.entity.FavouritesEntity
import norlenex.holisongs.jogira.db.entity.SettingsEntity

@Database(entities = [SettingsEntity::class, FavouritesEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun settingsDao(): SettingsDao

    abstract fun favouritesDao(): FavouritesDao
}
