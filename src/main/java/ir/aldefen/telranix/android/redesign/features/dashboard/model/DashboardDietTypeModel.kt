/*
 * Holds editable diet settings for the dashboard, defaulting to a thirty-day plan starting at day
 * one.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.model

import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod

/**
 * Two default CheatDay entries prefill selectedCheatDays, equal to the maxCheatDaySize default of
 * 2.
 */
data class DashboardDietTypeModel(
    var dietMethod: DietMethod = DietMethod.CALORIE_METER,
    var dietTypeName: String = "شخصی سازی شده",
    var dietGoal: DietGoal = DietGoal.WEIGHT_FIX,
    var dietDayToStart: Int? = null,
    var dietDays: Int = 30,
    var dietCurrentDay: Int = 1,
    var dietSelectedDay: Int = 1,
    var showCheatDayView: Boolean = false,
    var currentDayIsCheat: Boolean = false,
    var selectedCheatDays: ArrayList<CheatDay> = arrayListOf(CheatDay(), CheatDay()),
    val maxCheatDaySize: Int = 2
)
