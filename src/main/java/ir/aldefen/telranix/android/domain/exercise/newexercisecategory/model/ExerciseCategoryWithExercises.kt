/*
 * Groups a category's id and title with the minimal exercise models listed under it. This list
 * cannot be null, unlike the category list in ExerciseCategoryDataModel.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model

import ir.aldefen.telranix.android.domain.exercise.newexercise.model.MinimalExerciseModel

data class ExerciseCategoryWithExercises(
    val _id: String,
    val title: String,
    val exercises: List<MinimalExerciseModel>
)
