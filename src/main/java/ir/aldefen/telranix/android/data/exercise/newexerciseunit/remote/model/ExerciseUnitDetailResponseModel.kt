/*
 * Holds one exercise unit as the server returns it: an id and a title.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciseunit.remote.model

data class ExerciseUnitDetailResponseModel(
    val _id: String, val title: String
) {
    override fun toString(): String {
        return "ExerciseUnitDetailResponseModel(" + "_id=" + _id + ", " + "title=" + title + ")"
    }
}
