/*
 * Room table ResearchedExerciseCategory, keyed by objectId, so each category id holds at most one
 * row.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ResearchedExerciseCategory")
data class ExerciseCategoryEntity(
    @PrimaryKey
    var objectId: String,
    var name: String,
    var isDeleted: Boolean
)
