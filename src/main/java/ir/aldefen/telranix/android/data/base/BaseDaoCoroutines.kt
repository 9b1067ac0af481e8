/*
 * A generic Room DAO base with insert, bulk insert, update and delete; inserts replace any row
 * whose key clashes and return the new row IDs.
 */
package ir.aldefen.telranix.android.data.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDaoCoroutines<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Long
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: List<@JvmSuppressWildcards T>): List<Long>
    @Update
    fun update(obj: T)
    @Delete
    fun delete(obj: T)
}
