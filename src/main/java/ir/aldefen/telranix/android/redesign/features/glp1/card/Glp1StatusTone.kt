/*
 * Status-block tone; each value picks one background drawable when bound.
 */
package ir.aldefen.telranix.android.redesign.features.glp1.card

enum class Glp1StatusTone { NEUTRAL, DUE, OVERDUE }
