/*
 * Passes disease reads and inserts straight to a local store and a remote source, and does no
 * caching or merging of its own. Callers pick local or remote for each call, and keeping remote
 * results locally takes a separate insertDiseasesLocal call.
 */
package ir.aldefen.telranix.android.data.food.diseases

import ir.aldefen.telranix.android.data.food.diseases.local.IDiseasesLocalRepository
import ir.aldefen.telranix.android.data.food.diseases.remote.IDiseasesRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.disease.IDiseasesRepository
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain

class DiseasesRepository constructor(
    private val iDiseasesLocalRepository: IDiseasesLocalRepository,
    private val iDiseasesRemoteRepository: IDiseasesRemoteRepository
) : IDiseasesRepository {
    /**
     * With DiseasesLocalRepository behind it, null means the read threw and an empty list means
     * the table has no rows.
     */
    override suspend fun getDiseasesLocal(): List<DiseaseDomain>? {
        return iDiseasesLocalRepository.getDiseases()
    }

    override suspend fun getDiseasesRemote(): BaseResult<List<DiseaseDomain>, String> {
        return iDiseasesRemoteRepository.getDiseases()
    }

    override suspend fun insertDiseasesLocal(diseases: List<DiseaseDomain>): List<Long>? {
        return iDiseasesLocalRepository.insertDiseases(diseases)
    }
}
