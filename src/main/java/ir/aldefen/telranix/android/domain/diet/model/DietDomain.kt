package ir.aldefen.telranix.android.domain.diet.model

/**
 * A user's diet plan. Dates are epoch millis; fasting is null for a diet without fasting, and
 * generateLocally marks a diet built on the device rather than by the server.
 */
data class DietDomain(
    var activity: DietActivityLevel,
    var breastFeedingDate: Long,
    var calorie: Int,
    var createdAt: String,
    var days: List<DayDomain>,
    var difficulty: DietDifficulty,
    var diseases: List<String>,
    var goal: DietGoal,
    var hatedFoods: List<String>,
    var specialTypes: List<String>,
    var id: String,
    var isCanceled: Boolean,
    var deleted: Boolean,
    var pregnancyDate: Long,
    var startDate: Long,
    var startWeight: Float,
    var updatedAt: String,
    var endDate: Long,
    var type: DietTypeDomain,
    var fasting: FastingDietDomain? = null,
    var method: DietMethod,
    var goalWeight: Float?,
    var generateLocally: Boolean = false
)
