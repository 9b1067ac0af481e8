/*
 * Room row for one answer to a user question, with whether it was seen and its like status.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The string id is the primary key, and status is NEW unless set.
 */
@Entity(tableName = "faq_user_answer")
data class FaqUserAnswerEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "seen")
    val seen: Boolean,

    @ColumnInfo(name = "liked_status")
    val likeStatus: String,

    @ColumnInfo(name = "status")
    var status: ObjectStatus = ObjectStatus.NEW
)
