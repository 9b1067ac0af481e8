package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Faq question that is used in Room database.
 */
@Entity(tableName = "faq_question")
data class FaqQuestionEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val questionId: String = "",

    @ColumnInfo(name = "views")
    val views: Int = 0,

    @ColumnInfo(name = "liked_status")
    val likeStatus: String = "",

    @ColumnInfo(name = "status")
    var status: ObjectStatus = ObjectStatus.NEW
)
