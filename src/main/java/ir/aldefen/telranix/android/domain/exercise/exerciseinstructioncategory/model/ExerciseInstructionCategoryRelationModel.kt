/*
 * Parcelable pairing of one category with its instructions, so the pair can be passed through a
 * Parcel. writeToParcel writes the category, then the list size, then each instruction; the Parcel
 * constructor reads them back in that same order, so both sides must change together.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model

import android.os.Parcel
import android.os.Parcelable
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

data class ExerciseInstructionCategoryRelationModel(
    val category: ExerciseInstructionCategory,
    val instructionList: List<ExerciseInstruction>
) : Parcelable {
    /**
     * For example, a list of 3 is read as the category, then the int 3, then three instructions,
     * which mirrors writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        ExerciseInstructionCategory.CREATOR.createFromParcel(parcel),
        // size-prefixed list of instructions, each written without a null marker
        List(parcel.readInt()) { ExerciseInstruction.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        category.writeToParcel(dest, flags)
        dest.writeInt(instructionList.size)
        for (instruction in instructionList) {
            instruction.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        // Returns zero, so no special object kinds are flagged in the contents.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExerciseInstructionCategoryRelationModel> {
        override fun createFromParcel(parcel: Parcel): ExerciseInstructionCategoryRelationModel {
            return ExerciseInstructionCategoryRelationModel(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseInstructionCategoryRelationModel?> {
            return arrayOfNulls(size)
        }
    }

}
