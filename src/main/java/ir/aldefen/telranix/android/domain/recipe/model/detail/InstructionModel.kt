/*
 * Holds one instruction's text with optional start and end integers; @Parcelize generates the
 * Parcelable code to write it to a Parcel.
 */
package ir.aldefen.telranix.android.domain.recipe.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstructionModel(
    val _id: String,
    val text: String,
    val start: Int?,
    val end: Int?
) : Parcelable
