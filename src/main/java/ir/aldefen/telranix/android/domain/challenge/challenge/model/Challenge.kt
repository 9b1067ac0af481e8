/*
 * Holds one challenge as a Parcelable value that can pass between Android components. The
 * Parcelize plugin generates its parcel code from the constructor properties.
 */
package ir.aldefen.telranix.android.domain.challenge.challenge.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Challenge(
    val objectId: String,
    val isDeleted: Boolean,
    val isPremium: Boolean,
    val name: String,
    val type: String,
    val startDate: Date,
    val endDate: Date,
    val image: String,
    val description: String,
    val challengeCategories: List<String>,
    val order: Int,
    val registered: Boolean,
    val registeredCount: Int,
    val isFasting: Boolean,
    val isCurrentFasting:Boolean,
    val fastingHour: Int
) : Parcelable
