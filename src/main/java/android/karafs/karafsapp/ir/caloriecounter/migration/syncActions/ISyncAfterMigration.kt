/*
 * Contract for a sync step that takes a value and returns an Observable of strings.
 */
package android.karafs.karafsapp.ir.caloriecounter.migration.syncActions

import io.reactivex.rxjava3.core.Observable

interface ISyncAfterMigration<T> {

    fun sync(value: T): Observable<String>

}
