/*
 * Defines three outcome constants: SAVED, DUPLICATE_DATE and FAILED.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

enum class Glp1EditOutcome { SAVED, DUPLICATE_DATE, FAILED }
