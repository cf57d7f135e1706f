/*
 * A named category with its list of videos; MainActivity's video route rebuilds one from the JSON
 * in its path.
 */
package norlenex.holisongs.jogira.model

data class VidCatModel(
    val category: String,
    val videos: ArrayList<VideosModel>,
)
