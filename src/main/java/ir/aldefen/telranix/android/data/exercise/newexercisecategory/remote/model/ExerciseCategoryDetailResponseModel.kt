package ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.model

/**
 * Data Transfer Object for a single Exercise Category from the API response.
 */
data class ExerciseCategoryDetailResponseModel(
    val _id: String,
    val title: String,
    val deleted: Boolean,
    val version: Int,
    val createdAt: String,
    val updatedAt: String
)
