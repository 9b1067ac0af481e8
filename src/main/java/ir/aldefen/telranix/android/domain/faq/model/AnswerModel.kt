/*
 * Holds one answer to a user's question and implements Parcelable, so it can be passed between
 * Android components through a Parcel.
 */
package ir.aldefen.telranix.android.domain.faq.model

import android.os.Parcel
import android.os.Parcelable

class AnswerModel(
    val _id: String,
    val status: String,
    var seen: Boolean,
    val text: String,
    val updatedAt: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(status)
        parcel.writeInt(if (seen) 1 else 0) // Boolean stored as int
        parcel.writeString(text)
        parcel.writeLong(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerModel> {
        override fun createFromParcel(parcel: Parcel): AnswerModel {
            // Reads follow writeToParcel's exact order: _id, status, seen, text, updatedAt. Each
            // string is asserted non-null, so a null string in the parcel throws.
            return AnswerModel(
                parcel.readString()!!,
                parcel.readString()!!,
                seen = parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AnswerModel?> {
            return arrayOfNulls(size)
        }
    }
}
