/*
 * Holds one exercise entry: its exercise fact, quantity, when it was added, the date it counts
 * for, and a deletion flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model

import java.util.Date

data class ExerciseLog (
        var objectId:String="",
        var isDeleted: Boolean,
        var addDate: Date,
        var relatedDate: Date,
        var exerciseFactId: String,
        var quantity:Float=0F
)
