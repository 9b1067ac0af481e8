/*
 * Bundles four mutable, nullable targets; as a data class it has value equality and copy.
 */
package ir.aldefen.telranix.android.domain.user.profile.model

data class Goal(var weight: Float?,var step:Int?,var water: Int?,var activity: Int?)
