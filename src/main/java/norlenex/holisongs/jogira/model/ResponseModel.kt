package norlenex.holisongs.jogira.model

import norlenex.holisongs.jogira.db.entity.SettingsEntity

/**
 * What a read of the document store answers. is_error is "0" unless the document says otherwise.
 */
data class ResponseModel(
    val is_error: String? = "0",
    val banners: List<VideosModel>? = null,
    val vid_categories: List<VidCatModel>? = null,
    val settings: SettingsEntity? = null,
)
