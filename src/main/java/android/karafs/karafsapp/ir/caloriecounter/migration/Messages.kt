/*
 * Declares module-internal string constants. A starting constant comes first, then one plain and
 * one _ERROR constant for each sync step.
 */
package android.karafs.karafsapp.ir.caloriecounter.migration

internal const val STARTING_TO_SYNC = ""

internal const val SYNC_QUICK_EXERCISER = ""
internal const val SYNC_QUICK_EXERCISE_ERROR = ""

internal const val SYNC_QUICK_FOOD = ""
internal const val SYNC_QUICK_FOOD_ERROR = ""

internal const val SYNC_PERSONAL_FOOD = ""
internal const val SYNC_PERSONAL_FOOD_ERROR = ""
