/*
 * Gathers a user's identity, fasting schedule, diet settings, health states and progress entries
 * into one value type.
 */
package ir.aldefen.telranix.android.domain.user.profile.model

import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import java.util.Date

/**
 * Only goal, birthDate, sex, height, isRamadan and progressTracker lack defaults, so every caller
 * must pass them; the rest fall back to null or 0. The generated equals and hashCode cover every
 * constructor property, so changing a var after storing an instance in a hash-based set or map
 * changes its hash.
 */
data class ProfileModel(
    var id: Int? = null,
    var name: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    var imageId: String? = null,
    val fastingId: String? = null,
    val fastingHour: Int = 0,
    val fastingStartHour: Int = 0,
    val fastingStartMinute: Int = 0,
    var method: DietMethod? = null,
    var difficulty: DietDifficulty? = null,
    var activityLevel: DietActivityLevel? = null,
    var specialTypes: List<String>? = null,
    var diseases: List<String>? = null,
    var hatedFoods: List<String>? = null,
    var breastFeedingDate: String? = null,
    var pregnancyDate: String? = null,
    var pregnancyActive: Boolean? = null,
    var breastFeedingActive: Boolean? = null,
    val goal: Goal,
    var birthDate: Date,
    var sex: Sex,
    var height: Int,
    var isRamadan: Boolean,
    var progressTracker: List<ProgressTrackerModel>
)
