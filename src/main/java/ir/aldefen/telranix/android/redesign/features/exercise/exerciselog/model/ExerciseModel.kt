/*
 * Holds one exercise for the view layer and passes every field to ItemModel; isStar starts false
 * unless the caller sets it.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model

import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel

data class ExerciseModel(
    override val objectId: String,
    override val name: String?,
    val categories: MutableList<String?>?,
    private val isDeleted: Boolean?,
    override var isStar: Boolean = false
) :
    ItemModel(objectId, name, categories, isDeleted, isStar)
