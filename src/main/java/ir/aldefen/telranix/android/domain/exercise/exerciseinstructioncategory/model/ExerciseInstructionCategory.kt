/*
 * Makes the category Parcelable by hand: CREATOR rebuilds instances and arrays through the Parcel
 * constructor. writeToParcel and that constructor must stay in step, because adding or reordering
 * a field in one without the other shifts every later read.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A category of exercise instructions. type is the only field that may be null.
 */
data class ExerciseInstructionCategory(
    val objectId: String,
    val isDeleted: Boolean,
    val image: String,
    val title: String,
    val needsEquipment: Boolean,
    val isPremium: Boolean,
    val type: String?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        // Booleans travel as the ints 1 and 0 and are read back as != 0.
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeInt(if (needsEquipment) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        // type may be null, so unlike the other strings it is read back without !!.
        parcel.writeString(type)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExerciseInstructionCategory> {
        override fun createFromParcel(parcel: Parcel): ExerciseInstructionCategory {
            return ExerciseInstructionCategory(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseInstructionCategory?> {
            return arrayOfNulls(size)
        }
    }
}
