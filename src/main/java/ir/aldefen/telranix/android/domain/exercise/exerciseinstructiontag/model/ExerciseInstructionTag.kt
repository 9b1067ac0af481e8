/*
 * Holds one exercise instruction tag that can travel as an Android Parcelable, with a mutable
 * isSelected flag.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseInstructionTag(
    val id: String,
    val isDeleted: Boolean,
    val categoryId: String,
    val name: String,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Equality and hashing use only id, so tags that differ only in name or isSelected count as
     * equal in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is ExerciseInstructionTag) false
        else other.id == this.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
