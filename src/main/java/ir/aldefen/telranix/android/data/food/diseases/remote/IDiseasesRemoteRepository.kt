/*
 * Contract for the remote disease source, returning domain diseases or an error message string.
 */
package ir.aldefen.telranix.android.data.food.diseases.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain

interface IDiseasesRemoteRepository {
    suspend fun getDiseases(): BaseResult<List<DiseaseDomain>, String>
}
