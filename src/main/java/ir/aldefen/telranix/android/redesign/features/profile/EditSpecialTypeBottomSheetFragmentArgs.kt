/*
 * Turns a navigation Bundle into the bottom sheet's arguments, in which the single value,
 * selectedSpecialType, is optional. The value is read only when MiscHelpers.hasBundleKey approves
 * the key; otherwise it stays null. A runtime class check decides whether the stored value may be
 * cast back to SpecialTypeModel.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import app.messages.MiscHelpers

import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

import java.io.Serializable

data class EditSpecialTypeBottomSheetFragmentArgs(val selectedSpecialType: SpecialTypeModel?) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSpecialTypeBottomSheetFragmentArgs {
            var __selectedSpecialType: SpecialTypeModel? = null
            if (MiscHelpers.hasBundleKey(
                    bundle,
                    "bundle",
                    EditSpecialTypeBottomSheetFragmentArgs::class.java,
                    "selectedSpecialType"
                )
            ) {
                // Checked at runtime on the model class; the exception below is thrown only when
                // SpecialTypeModel is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(SpecialTypeModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SpecialTypeModel::class.java)
                ) {
                    if (Parcelable::class.java.isAssignableFrom(SpecialTypeModel::class.java)) {
                        // A missing or null entry yields null, which the nullable cast accepts.
                        __selectedSpecialType =
                            bundle.get("selectedSpecialType") as SpecialTypeModel?
                    } else {
                        if (Serializable::class.java.isAssignableFrom(SpecialTypeModel::class.java)) {
                            __selectedSpecialType =
                                bundle.get("selectedSpecialType") as SpecialTypeModel?
                        }
                    }
                } else {
                    throw UnsupportedOperationException(
                        SpecialTypeModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // Returns args holding null when the key check fails or no value was stored.
            return EditSpecialTypeBottomSheetFragmentArgs(__selectedSpecialType)
        }
    }
}
