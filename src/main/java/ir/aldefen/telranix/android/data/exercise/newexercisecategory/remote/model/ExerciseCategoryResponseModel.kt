package ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.model

/**
 * Data Transfer Object for the Exercise Category API response body.
 */
data class ExerciseCategoryResponseModel(
    val updatedAt: Long,
    val items: List<ExerciseCategoryDetailResponseModel>?
)
