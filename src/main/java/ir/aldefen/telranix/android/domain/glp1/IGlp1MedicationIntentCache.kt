/*
 * A synchronous local store for a single medication intent, and get may return null.
 */
package ir.aldefen.telranix.android.domain.glp1

interface IGlp1MedicationIntentCache {
    fun get(): Glp1MedicationIntent?

    fun save(intent: Glp1MedicationIntent)

    fun clear()
}
