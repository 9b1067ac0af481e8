/*
 * Describes a diet plan's settings, dates and day-by-day meal schedule, with each Day nesting its
 * Meal list.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

/**
 * Only fasting has a default (null), so every other field, including the nullable method, must be
 * given when constructing.
 */
data class Diet(
    var activity: String,
    var breastFeedingDate: Long,
    var calorie: Int,
    var createdAt: String,
    var days: List<Day>,
    var difficulty: String,
    var diseases: List<String>,
    var goal: String,
    var hatedFoods: List<String>,
    var specialTypes: List<String>,
    var _id: String,
    var isCanceled: Boolean,
    var deleted: Boolean,
    var pregnancyDate: Long,
    var startDate: Long,
    var startWeight: Float,
    var updatedAt: String,
    var endDate: Long,
    var type: DietType,
    var fasting: FastingDiet? = null,
    var method: String?,
    var goalWeight :Float
)
