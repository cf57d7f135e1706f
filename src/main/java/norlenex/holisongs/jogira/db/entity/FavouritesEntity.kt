package norlenex.holisongs.jogira.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Objects

@Entity(tableName = "favourites_db")
class FavouritesEntity(
    val title: String,
    val link: String,
    @PrimaryKey(autoGenerate = true) val id: Int?,
) {
    // A favourite is the same video whatever its row id, so an unsaved copy (id null) matches it.
    override fun equals(other: Any?) = other is FavouritesEntity && title == other.title && link == other.link

    override fun hashCode() = Objects.hash(title, link)
}
