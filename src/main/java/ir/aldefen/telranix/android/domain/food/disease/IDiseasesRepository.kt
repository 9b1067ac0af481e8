/*
 * Declares the disease data operations: a remote fetch wrapped in BaseResult, and local read and
 * insert calls whose results may be null.
 */
package ir.aldefen.telranix.android.domain.food.disease

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain

interface IDiseasesRepository {
    suspend fun getDiseasesRemote(): BaseResult<List<DiseaseDomain>, String>
    suspend fun getDiseasesLocal(): List<DiseaseDomain>?
    suspend fun insertDiseasesLocal(diseases: List<DiseaseDomain>): List<Long>?
}
