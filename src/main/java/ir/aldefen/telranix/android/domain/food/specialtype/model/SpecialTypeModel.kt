/*
 * Holds one special type record and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the nine fields in the same order. Each Boolean travels as
 * an Int.
 */
package ir.aldefen.telranix.android.domain.food.specialtype.model

import android.os.Parcel
import android.os.Parcelable

data class SpecialTypeModel(
    var _id: String,
    var name: String,
    val deleted: Boolean,
    val completed: Boolean,
    var description: String,
    var image: String,
    var createdAt: String,
    var updatedAt: String,
    var selected: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order; any reordering or new field here needs the same
        // change in createFromParcel.
        parcel.writeString(_id)
        parcel.writeString(name)
        // Writes 1 for true and 0 for false; the reader treats any non-zero Int as true.
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeInt(if (selected) 1 else 0)
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialTypeModel> =
            object : Parcelable.Creator<SpecialTypeModel> {
                override fun createFromParcel(parcel: Parcel): SpecialTypeModel {
                    return SpecialTypeModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<SpecialTypeModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
