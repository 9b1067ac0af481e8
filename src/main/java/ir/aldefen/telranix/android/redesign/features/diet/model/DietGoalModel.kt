/*
 * Declares an empty sealed root, so its subtypes form a closed set known at compile time.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

sealed class DietGoalModel
