/*
 * Holds an answer that can be sent between Android components as a Parcel. writeToParcel writes
 * the five fields in a fixed order, and the private constructor must read them back in that same
 * order.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.model

import android.os.Parcel
import android.os.Parcelable

class AnswerModel(
    val _id: String,
    val status: String,
    var seen: Boolean,
    val text: String,
    val updatedAt: Long

): Parcelable{
    /**
     * Each readString()!! throws if the parcel holds a null string. seen is rebuilt from an int,
     * where any nonzero value means true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(status)
        // The Boolean is stored as 1 or 0, which matches the readInt() != 0 check on the read
        // side.
        parcel.writeInt(if (seen) 1 else 0)
        parcel.writeString(text)
        parcel.writeLong(updatedAt)

    }

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR, so Android can find it as the static field that unparcels
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<AnswerModel> {

        override fun createFromParcel(parcel: Parcel) = AnswerModel(parcel)

        override fun newArray(size: Int): Array<AnswerModel?> = arrayOfNulls(size)
    }

}
