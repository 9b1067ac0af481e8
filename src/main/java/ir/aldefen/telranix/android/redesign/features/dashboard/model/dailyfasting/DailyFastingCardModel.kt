/*
 * Holds daily-fasting card data; all fields but showLockView may be null, so readers must handle
 * missing values.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting

import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel

data class DailyFastingCardModel(
    val allDays: List<FastingDayModel>?,
    val fastingDays: String?,
    val currentDay: FastingDayModel?,
    val nextFastingDay: String?,
    val showLockView: Boolean
)
