package ir.aldefen.telranix.android.redesign.features.food.model

import java.util.Date

/**
 * One day of the food-log date wheel: its Gregorian date and the Persian label, month and day
 * shown for it.
 */
class DateFoodLog {
    var miladiDate: Date? = null
    var persianDate: String? = null
    var month: String? = null
    var day: String? = null
}
