/*
 * Stores one exercise instruction category as a row in a Room table keyed by objectId, with its
 * deletion, premium and equipment flags kept as boolean columns.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No tableName is given, so Room names the table after this class.
 */
@Entity
data class ExerciseInstructionCategoryEntity(

    @PrimaryKey
    @ColumnInfo(name = "objectId")
    var objectId: String = "",

    @ColumnInfo(name = "isDeleted")
    var isDeleted: Boolean = false,

    @ColumnInfo(name = "image")
    var image: String = "",

    @ColumnInfo(name = "title")
    var title: String = "",

    @ColumnInfo(name = "needsEquipment")
    var needsEquipment: Boolean = false,

    @ColumnInfo(name = "isPremium")
    var isPremium: Boolean = false
)
