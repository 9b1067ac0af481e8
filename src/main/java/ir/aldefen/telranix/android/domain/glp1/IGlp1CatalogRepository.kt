/*
 * Fetches the medication catalog as a suspending call that yields either the list or a
 * Glp1Failure.
 */
package ir.aldefen.telranix.android.domain.glp1

import ir.aldefen.telranix.android.domain.common.BaseResult

interface IGlp1CatalogRepository {
    suspend fun medications(): BaseResult<List<Glp1CatalogMedication>, Glp1Failure>
}
