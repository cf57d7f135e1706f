/*
 * Plain value type holding one video's location, title and link strings.
 */
package norlenex.holisongs.jogira.model

data class VideosModel(
    val location: String,
    val title: String,
    val link: String,
)
