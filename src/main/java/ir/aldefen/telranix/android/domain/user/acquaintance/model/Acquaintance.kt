/*
 * Represents one acquaintance option as three strings, id, name and icon, and implements
 * Parcelable so instances can be placed in a Bundle and rebuilt from a Parcel.
 */
package ir.aldefen.telranix.android.domain.user.acquaintance.model

import android.os.Parcel
import android.os.Parcelable

data class Acquaintance(val id: String, val name: String, val icon: String):Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them, and a null string fails
     * at the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Acquaintance> {
        override fun createFromParcel(parcel: Parcel): Acquaintance {
            return Acquaintance(parcel)
        }

        override fun newArray(size: Int): Array<Acquaintance?> {
            return arrayOfNulls(size)
        }
    }

}
