/*
 * Room DAO for the settings table. addData uses REPLACE, so saving an entity with the default id 0
 * overwrites that same row and the table keeps one row. findDataById takes a String that is bound
 * against the INTEGER id column.
 */
package norlenex.holisongs.jogira.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import norlenex.holisongs.jogira.db.entity.SettingsEntity

@Dao
interface SettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addData(data: SettingsEntity)

    @Delete
    suspend fun deleteData(data: SettingsEntity)

    @Update
    suspend fun updateData(data: SettingsEntity)

    @Query("SELECT * FROM settings_db WHERE id = :id")
    suspend fun findDataById(id: String): SettingsEntity?

    @Query("SELECT * FROM settings_db")
    suspend fun getAllData(): List<SettingsEntity>
}
