/*
 * Room DAO for favourites: suspend insert and delete by entity, plus a read of every row, each run
 * by Room's coroutine support.
 */
package norlenex.holisongs.jogira.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import norlenex.holisongs.jogira.db.entity.FavouritesEntity

@Dao
interface FavouritesDao {
    @Insert
    suspend fun addFavourite(data: FavouritesEntity)

    @Delete
    suspend fun deleteFavourite(data: FavouritesEntity)

    @Query("SELECT * FROM favourites_db")
    suspend fun getAllFavourites(): List<FavouritesEntity>
}
