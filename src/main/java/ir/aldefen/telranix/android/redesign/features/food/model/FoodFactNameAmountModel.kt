/*
 * Parcelable value holding a fact's title, amount and unit name, written and read by hand so it
 * can be passed in a Bundle or as navigation arguments.
 */
package ir.aldefen.telranix.android.redesign.features.food.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FoodFactNameAmountModel(
    val factTitle: String,
    val factAmount: Float,
    val unitName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FoodFactNameAmountModel> {
        override fun createFromParcel(parcel: Parcel): FoodFactNameAmountModel {
            // Fields are read in the same order writeToParcel writes them (title, amount, unit);
            // if a null string is read back, the !! check throws.
            return FoodFactNameAmountModel(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FoodFactNameAmountModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(factTitle)
        parcel.writeFloat(factAmount)
        parcel.writeString(unitName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
