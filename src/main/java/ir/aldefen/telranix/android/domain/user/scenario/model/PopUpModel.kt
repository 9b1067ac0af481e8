/*
 * Holds one pop-up's id, type and optional texts, prices, SKU and shop-button flag, and makes it
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the same seventeen
 * fields in the same order, because a parcel stores no field names and any reordering shifts every
 * later read.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

import android.os.Parcel
import android.os.Parcelable

data class PopUpModel(
    val id: String,
    val name: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val headerImageUrl: String? = null,
    val footerTitle: String? = null,
    val footerSubtitle: String? = null,
    val discountLabel: String? = null,
    val dismissButton: String? = null,
    val shopButton: Boolean? = null,
    val priceTitle: String? = null,
    val priceEachMonth: String? = null,
    val sku: String? = null,
    val transactionId: String? = null,
    val callToAction: String? = null,
    val outOfBox: String? = null,
    val type:String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(headerImageUrl)
        parcel.writeString(footerTitle)
        parcel.writeString(footerSubtitle)
        parcel.writeString(discountLabel)
        parcel.writeString(dismissButton)
        // presence flag, then the value when present
        if (shopButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: false writes 1 then 0, while null writes only 0, so the reader checks the
            // first int before reading a second.
            parcel.writeInt(if (shopButton) 1 else 0)
        }
        parcel.writeString(priceTitle)
        parcel.writeString(priceEachMonth)
        parcel.writeString(sku)
        parcel.writeString(transactionId)
        parcel.writeString(callToAction)
        parcel.writeString(outOfBox)
        parcel.writeString(type)
    }

    /**
     * Zero reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PopUpModel> {
        /**
         * Reads in the order written; id and type use !!, so a null read there throws instead of
         * building the object.
         */
        override fun createFromParcel(parcel: Parcel): PopUpModel {
            return PopUpModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * Gives the framework a typed array whose slots all start null.
         */
        override fun newArray(size: Int): Array<PopUpModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopUpModel> = Creator()
    }
}
