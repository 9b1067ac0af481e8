package ir.aldefen.telranix.android.data.exercise.newexercise.local.model

/**
 * Local row for one exercise. Its ratios are stored apart and joined through ExerciseWithRatios.
 */
data class ExerciseEntity(
    val id: String,
    val category: String,
    val title: String,
    val deleted: Boolean,
    val version: Int,
    val order: Int,
    val createdAt: String,
    val updatedAt: String,
)
