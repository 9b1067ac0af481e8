/*
 * Holds one unit-ratio entry and flattens it into an Android Parcel. writeToParcel writes the
 * fields in a fixed order and hands the nested unit to its own writer; CREATOR reads them back in
 * exactly that order.
 */
package ir.aldefen.telranix.android.domain.recipe.model.detail

import android.os.Parcel
import android.os.Parcelable

data class RecipeFoodUnitRatioModel(
    val createdAt: String,
    val _id: String,
    val ratio: Float,
    val unitId: RecipeFoodUnitRatioUnitModel,
    val updatedAt: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(createdAt)
            writeString(_id)
            writeFloat(ratio)
            // The unit is written inline rather than through writeParcelable, so createFromParcel
            // must call the unit's CREATOR at this same position.
            unitId.writeToParcel(dest, flags)
            writeString(updatedAt)
        }
    }


    companion object CREATOR : Parcelable.Creator<RecipeFoodUnitRatioModel> {
        override fun createFromParcel(parcel: Parcel): RecipeFoodUnitRatioModel {
            return RecipeFoodUnitRatioModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                RecipeFoodUnitRatioUnitModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecipeFoodUnitRatioModel?> {
            return arrayOfNulls(size)
        }
    }
}
