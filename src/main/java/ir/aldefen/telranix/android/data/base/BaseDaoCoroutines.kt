package ir.aldefen.telranix.android.data.base

/**
 * None of these are suspend functions, so the caller decides which thread runs them.
 */
interface BaseDaoCoroutines<T> {
    fun insert(obj: T): Long
    /**
     * Overload for batch inserts; returns a List of Long rather than a single Long.
     */
    fun insert(obj: List<T>): List<Long>
    fun update(obj: T)
    fun delete(obj: T)
}
