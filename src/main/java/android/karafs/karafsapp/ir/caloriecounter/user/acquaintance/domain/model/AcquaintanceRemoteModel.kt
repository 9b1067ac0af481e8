/*
 * Holds an id, name and icon string and implements Parcelable by hand, so the object can pass
 * between Android components.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AcquaintanceRemoteModel(
    val id: String,
    val name: String,
    val icon: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in id, name, icon order, and createFromParcel must read them back in
        // that order.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcquaintanceRemoteModel> {
        /**
         * Each read is asserted non-null, so a null string in the parcel throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AcquaintanceRemoteModel {
            return AcquaintanceRemoteModel(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                icon = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AcquaintanceRemoteModel?> {
            return arrayOfNulls(size)
        }
    }
}
