// Stand-in for the Firestore client, which is not served here. It reads the documents from the
// local JSON file that the system property "firestore.data" names, shaped
// collection -> document -> fields. A missing file or document fails the read, as the server would.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        const val DATA_FILE_PROPERTY = "firestore.data"

        @JvmStatic
        fun getInstance() = FirebaseFirestore()
    }
}

class CollectionReference internal constructor(private val collectionPath: String) {
    fun document(documentPath: String) = DocumentReference(collectionPath, documentPath)
}

class DocumentReference internal constructor(private val collectionPath: String, private val documentPath: String) {
    fun get(): Task<DocumentSnapshot> = try {
        val file = File(System.getProperty(FirebaseFirestore.DATA_FILE_PROPERTY)
            ?: throw IllegalStateException("${FirebaseFirestore.DATA_FILE_PROPERTY} names no data file"))
        val fields = JsonParser.parseString(file.readText()).asJsonObject
            .getAsJsonObject(collectionPath)?.getAsJsonObject(documentPath)
            ?: throw NoSuchElementException("No document $collectionPath/$documentPath")
        Tasks.forResult(DocumentSnapshot(fields))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class DocumentSnapshot internal constructor(private val fields: JsonObject) {
    fun <T> toObject(valueType: Class<T>): T? = Gson().fromJson(fields, valueType)
}
