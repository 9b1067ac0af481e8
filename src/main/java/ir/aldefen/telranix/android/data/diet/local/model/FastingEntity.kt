package ir.aldefen.telranix.android.data.diet.local.model

/**
 * _id defaults to 0, and the days, time and calorie fields default to null when unset.
 */
data class FastingEntity(
    val _id: Long = 0,
    val dietId: String,
    val type: String,
    val name: String,
    val fasting: Int,
    val fastingDays: List<String>? = null,
    val fastingTime: Long? = null,
    val fastingCalorie: Int? = null,
)
