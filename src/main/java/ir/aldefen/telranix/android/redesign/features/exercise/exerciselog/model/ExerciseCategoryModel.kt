/*
 * Holds one exercise category for the view layer and hands its id, name and deleted flag to
 * ItemCategoryModel.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model

import ir.aldefen.telranix.android.redesign.features.base.model.ItemCategoryModel

data class ExerciseCategoryModel(
    val objectId: String?,
    override val name: String?,
    private val isDeleted: Boolean?
) :
    ItemCategoryModel(objectId, name, isDeleted)
