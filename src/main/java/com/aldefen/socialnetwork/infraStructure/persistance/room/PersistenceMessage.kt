package com.aldefen.socialnetwork.infraStructure.persistance.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A message kept on the device: a row of the posts table that AppDatabase_Impl creates.
 */
@Entity(tableName = "posts")
data class PersistenceMessage(
    @PrimaryKey @ColumnInfo(name = "post_id") var postId: String = "",
    @ColumnInfo(name = "conversation_title") var conversationTitle: String? = null,
    @ColumnInfo(name = "mime_type") var mimeType: String? = null,
    var sent: Boolean? = null,
    var read: Boolean? = null,
    var views: Int? = null,
    var sender: String? = null,
    var conversationId: String? = null,
    var content: String? = null,
    var contentUrl: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var v: Int? = null,
    var senderColor: String? = null,
    var senderImage: String? = null
)
