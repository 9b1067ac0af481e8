/*
 * Holds a diet's fasting settings; id, days, time and calorie may be null and default to null.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class FastingDietDomain(

    var id: String? = null,
    var fasting: Int,
    var fastingDays: List<String>? = null,
    var fastingTime: Long? = null,
    var fastingCalorie: Int? = null,
    var dietId: String,
    var name: String,
    var type: String
)
