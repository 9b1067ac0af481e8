/*
 * Holds one user profile as a flat local record. Diet choices are kept as their string values, sex
 * and birth date as text, and the four goals as separate nullable fields. Progress entries stay in
 * their remote response shape. ProfileLocalMapper builds these records from domain models and
 * turns them back.
 */
package ir.aldefen.telranix.android.data.user.profile.local.model

import ir.aldefen.telranix.android.data.user.profile.remote.model.ProgressTrackerResponse
import ir.aldefen.telranix.android.domain.common.ObjectStatus

/**
 * fastingId, sex, birthDate, isRamadan and height have no default, so every construction must pass
 * them; fastingId may still be passed as null.
 */
data class ProfileEntity(
    val id: Int = 0,
    val name: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val imageId: String? = null,
    val status: ObjectStatus = ObjectStatus.NEW,
    val fastingId: String?,
    val fastingHour: Int = 0,
    val fastingStartHour: Int = 0,
    val fastingStartMinute: Int = 0,
    val weightGoal: Float? = null,
    val method: String? = null,
    val difficulty: String? = null,
    val activityLevel: String? = null,
    val specialTypes: List<String>? = null,
    val diseases: List<String>? = null,
    val hatedFoods: List<String>? = null,
    val breastFeedingDate: String? = null,
    val pregnancyDate: String? = null,
    val pregnancyActive: Boolean? = null,
    val breastFeedingActive: Boolean? = null,
    val sex: String,
    val birthDate: String,
    val isRamadan: Boolean,
    val height: Int,
    val stepGoal: Int? = null,
    val waterGoal: Int? = null,
    val activityGoal: Int? = null,
    val progressTracker: List<ProgressTrackerResponse> = ArrayList(),
)
