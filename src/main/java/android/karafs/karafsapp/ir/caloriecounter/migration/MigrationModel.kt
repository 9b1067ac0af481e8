/*
 * Holds one string. As a data class it gets value-based equals, hashCode, copy and toString.
 */
package android.karafs.karafsapp.ir.caloriecounter.migration

data class MigrationModel(
    val string: String
)
