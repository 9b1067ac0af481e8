/*
 * Pairs a day index with whether that day is marked administered.
 */
package ir.aldefen.telranix.android.redesign.features.glp1.card

data class Glp1WeekdayCell(val dayIndex: Int, val administered: Boolean)
