/*
 * Holds an exercise unit's id, name and deleted flag, and lets it be written into an Android
 * Parcel and rebuilt from one. writeToParcel and Creator must use the same field order: two
 * strings, then an int for the flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model

import android.karafs.karafsapp.ir.caloriecounter.openmodel.Unit
import android.os.Parcel
import android.os.Parcelable

class ExerciseUnit(
        override val objectId: String,
        override val name: String,
        override val isDeleted: Boolean
) : Unit(objectId, name, isDeleted), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(name)
        // The flag is stored as the int 1 or 0, and createFromParcel reads any non-zero int as
        // true.
        parcel.writeInt(if (isDeleted) 1 else 0)
    }
    class Creator : Parcelable.Creator<ExerciseUnit> {
        override fun createFromParcel(source: Parcel): ExerciseUnit {
            return ExerciseUnit(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<ExerciseUnit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseUnit> = Creator()
    }
}
