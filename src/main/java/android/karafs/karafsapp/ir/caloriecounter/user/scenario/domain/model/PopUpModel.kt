/*
 * Holds the content of a pop-up, filled by Gson from JSON where mainHeader and mainHeaderSubtitle
 * map to title and subtitle, and made Parcelable by hand so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel share one fixed field order, so the two
 * must change together.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PopUpModel constructor(
    val id: String,
    val name: String? = null,
    @SerializedName("mainHeader")
    val title: String? = null,
    @SerializedName("mainHeaderSubtitle")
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
    val type: String
) : Parcelable {

    /**
     * Writes every field in constructor order, and this order is the parcel format: a field added
     * or moved here must be read at the same spot in createFromParcel, or every later read gets
     * shifted data.
     */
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
        // Nullable boolean: a presence flag, then the value only when present
        if (shopButton != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (shopButton) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(priceTitle)
        parcel.writeString(priceEachMonth)
        parcel.writeString(sku)
        parcel.writeString(transactionId)
        parcel.writeString(callToAction)
        parcel.writeString(outOfBox)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kept as CREATOR, the name Android looks up to rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<PopUpModel> {
        override fun createFromParcel(parcel: Parcel): PopUpModel {
            // Arguments follow writeToParcel's order. The tenth reads the presence int, then reads
            // the value only when it is present: ints 1, 0 give false, and a lone 0 gives null. id
            // and type use !! because their non-null types mean they are never written as null.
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
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PopUpModel?> {
            return arrayOfNulls(size)
        }
    }
}
