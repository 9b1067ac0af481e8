/*
 * Describes a bank offered for direct debit and implements Parcelable by hand. writeToParcel
 * writes code, logo, name and the selection flag, and CREATOR reads them back in the same order.
 */
package ir.aldefen.telranix.android.domain.shop.debit.model

import android.os.Parcel
import android.os.Parcelable

data class DebitBankDataModel(
    val code: String,
    val logo: String,
    val name: String,
    var isSelected:Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the fields come back
     * shuffled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(logo)
        dest.writeString(name)
        // A Boolean is stored as the Int 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebitBankDataModel> = object : Parcelable.Creator<DebitBankDataModel> {
            override fun createFromParcel(parcel: Parcel): DebitBankDataModel {
                // The !! assumes the parcel came from writeToParcel. A missing string throws
                // NullPointerException.
                return DebitBankDataModel(
                    code = parcel.readString()!!,
                    logo = parcel.readString()!!,
                    name = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DebitBankDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
