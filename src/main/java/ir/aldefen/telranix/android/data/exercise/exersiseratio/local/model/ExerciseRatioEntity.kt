package ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model

/**
 * One local row per ratio; unitId points to a unit row instead of embedding the unit.
 */
data class ExerciseRatioEntity(
    val id: String,
    val exerciseId: String,
    val unitId: String,
    val met: Float
)
