/*
 * Dosing modes; only WEEKLY_INJECTION limits Glp1ReminderPlan.nextFire to a single weekday.
 */
package ir.aldefen.telranix.android.domain.glp1

enum class Glp1Mode { WEEKLY_INJECTION, DAILY_INJECTION, DAILY_ORAL }
