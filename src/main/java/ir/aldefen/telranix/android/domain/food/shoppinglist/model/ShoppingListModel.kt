/*
 * Holds one shopping-list entry and flattens it into an Android Parcel so it can move between
 * components. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. Any field that is added, removed or reordered must change in both
 * places together.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.model

import android.os.Parcel
import android.os.Parcelable
import ir.aldefen.telranix.android.domain.common.ObjectStatus

data class ShoppingListModel (
    val _id: String,
    val foodId: String? = null,
    val foodName: String? = null,
    val quickAddFood:String? = null,
    var foodDescription: String? = null,
    var foodUnitDescription: String?,
    var foodAmount: Float?,
    val isUserHistory: Boolean = false,
    var isSelected: Boolean = false,
    var status: ObjectStatus = ObjectStatus.NEW,
    var createdAt: String,
    var updatedAt : String
): Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(foodId)
        dest.writeString(foodName)
        dest.writeString(quickAddFood)
        dest.writeString(foodDescription)
        dest.writeString(foodUnitDescription)
        // A nullable Float has no direct Parcel form, so a presence flag goes first. A null value
        // writes only 0, while 2.5f writes 1 and then 2.5. The reader checks the flag before it
        // reads the float.
        foodAmount.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(it)
            }
        }
        dest.writeInt(if (isUserHistory) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        // The enum travels as its name and is rebuilt with ObjectStatus.valueOf, which throws if
        // the name matches no constant.
        dest.writeString(status.name)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingListModel> {
            override fun createFromParcel(parcel: Parcel): ShoppingListModel {
                // The arguments are positional and follow the write order. The !! reads on _id,
                // status, createdAt and updatedAt throw if a null string is read there.
                return ShoppingListModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    ObjectStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShoppingListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
