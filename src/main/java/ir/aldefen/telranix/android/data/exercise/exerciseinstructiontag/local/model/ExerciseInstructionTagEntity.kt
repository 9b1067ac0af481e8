package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.model

/**
 * Local form of an instruction tag; deletion is carried as the isDeleted flag.
 */
data class ExerciseInstructionTagEntity(

    val id: String,

    val isDeleted: Boolean,

    val name: String,

    val categoryId: String
)
