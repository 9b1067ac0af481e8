/*
 * Food-specific Unit model that can travel in Android Parcels: writeToParcel writes id, name and a
 * deleted flag in that order, and Creator.createFromParcel reads them back in the same order, so
 * the two must change together.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model

import android.karafs.karafsapp.ir.caloriecounter.openmodel.Unit
import android.os.Parcel
import android.os.Parcelable

class FoodUnit(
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
        // The flag is stored as an int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        parcel.writeInt(if (isDeleted) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FoodUnit> = Creator()
    }

    class Creator : Parcelable.Creator<FoodUnit> {
        override fun createFromParcel(`in`: Parcel): FoodUnit {
            return FoodUnit(
                `in`.readString(),
                `in`.readString(),
                `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FoodUnit?> {
            return arrayOfNulls(size)
        }
    }
}
