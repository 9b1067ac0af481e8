package ir.aldefen.telranix.android.redesign.features.profile

import androidx.annotation.StringRes
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex

/**
 * Raw view-state values the profile rows are built from; text formatting
 * happens in [ProfileRows.build].
 */
data class ProfileRowValues(
    val name: String?,
    val phoneNumber: String?,
    val email: String?,
    val gender: Sex?,
    /** Resolved birthday, or null when unset. */
    val birthday: String?,
    val height: Int?,
    val diseaseCount: Int,
    val hatedFoodCount: Int,
    /** `R.string.*` status for the GLP-1 row, or null when unset. */
    @StringRes val glp1Status: Int?,
    /** Whether the GLP-1 row shows at all. */
    val glp1Visible: Boolean,
    /** Remaining subscription days; null renders an empty value. */
    val subscriptionDays: Long?,
)
