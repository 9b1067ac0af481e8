/*
 * Holds fasting settings where days, time, calorie and dietId are nullable, default to null, and
 * can be omitted at construction.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class FastingDiet (
    var _id: String,

    var fasting: Int,

    var fastingDays: List<String>? = null,


    var fastingTime: Long?=null,


    var fastingCalorie: Int? = null,

    var dietId: String?=null,

    var name: String,

    var type: String
)
