/*
 * Holds one challenge's data as a plain value: descriptive fields, a start and end date,
 * registration state and fasting settings.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model

import java.util.Date

/**
 * Equality, hashing and copy cover all sixteen properties; only the three fasting properties stay
 * fixed after construction.
 */
data class Challenge(
    var objectId: String,
    var isDeleted: Boolean,
    var isPremium: Boolean,
    var name: String,
    var type: String,
    var startDate: Date,
    var endDate: Date,
    var image: String,
    var description: String,
    var challengeCategories: List<String>,
    var order: Int,
    var registered: Boolean,
    var registeredCount : Int,
    val isFasting: Boolean,
    val isCurrentFasting: Boolean,
    val fastingHour: Int
) {

}
