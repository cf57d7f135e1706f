/*
 * Reads one fixed document from a Firestore collection and wraps it as a cold flow. Each getter
 * passes its collection and a mapper to readAppDocument, which fetches the document when the flow
 * is collected and emits the mapped ResponseModel once.
 */
package norlenex.holisongs.jogira.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import norlenex.holisongs.jogira.db.entity.SettingsEntity
import norlenex.holisongs.jogira.model.ResponseModel
import norlenex.holisongs.jogira.utils.Constants

class DataRepository {
    private val firestore = FirebaseFirestore.getInstance()

    // The settings document holds the settings' fields themselves.
    fun getSettings(): Flow<ResponseModel?> = readAppDocument(Constants.SETTINGS_COLLECTION) {
        ResponseModel(settings = it.toObject(SettingsEntity::class.java))
    }

    /**
     * Banners and video categories map the whole document onto ResponseModel's own fields.
     */
    fun getBanners(): Flow<ResponseModel?> = readAppDocument(Constants.BANNERS_COLLECTION) {
        it.toObject(ResponseModel::class.java)
    }

    fun getVidCategories(): Flow<ResponseModel?> = readAppDocument(Constants.VIDEOS_COLLECTION) {
        it.toObject(ResponseModel::class.java)
    }

    // A failed read throws from await(), which fails the flow.
    private fun readAppDocument(collection: String, toResponse: (DocumentSnapshot) -> ResponseModel?) = flow {
        // This runs anew on each collection, so every collector triggers a fresh read.
        val snapshot = firestore.collection(collection).document(Constants.APP_DOC).get().await()
        emit(toResponse(snapshot))
    }
}
