/*
 * Describes a unit with a mutable selection flag and writes it to a Parcel as two strings followed
 * by an int.
 */
package ir.aldefen.telranix.android.domain.recipe.model.detail

import android.os.Parcel
import android.os.Parcelable

/**
 * Because selected is a var in the constructor, it is part of equals and hashCode, so toggling it
 * changes equality.
 */
data class RecipeFoodUnitRatioUnitModel(val _id: String, val name: String, var selected: Boolean = false) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(name)
        // The flag is stored as 1 or 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RecipeFoodUnitRatioUnitModel> {
        override fun createFromParcel(parcel: Parcel): RecipeFoodUnitRatioUnitModel {
            return RecipeFoodUnitRatioUnitModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RecipeFoodUnitRatioUnitModel?> {
            return arrayOfNulls(size)
        }
    }
}
