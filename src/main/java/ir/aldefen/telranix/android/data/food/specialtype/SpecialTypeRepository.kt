/*
 * Implements the domain special-type repository by passing each call unchanged to either the local
 * store or the remote source. Local reads and inserts return null when they fail. Remote fetches
 * return a BaseResult whose error is a String. Nothing here caches or syncs data, so callers
 * decide when to fetch remotely and when to store those results locally.
 */
package ir.aldefen.telranix.android.data.food.specialtype

import ir.aldefen.telranix.android.data.food.specialtype.local.ISpecialTypeLocalRepository
import ir.aldefen.telranix.android.data.food.specialtype.remote.ISpecialTypeRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.specialtype.ISpecialTypeRepository
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

class SpecialTypeRepository(
    private val iSpecialTypeLocalRepository: ISpecialTypeLocalRepository,
    private val iSpecialTypeRemoteRepository: ISpecialTypeRemoteRepository
) : ISpecialTypeRepository {

    override suspend fun getSpecialTypesLocal(): List<SpecialTypeModel>? =
        iSpecialTypeLocalRepository.getSpecialTypes()

    override suspend fun getSpecialTypesRemote(): BaseResult<List<SpecialTypeModel>, String> =
        iSpecialTypeRemoteRepository.getSpecialTypes()

    override suspend fun insertSpecialTypesLocal(types: List<SpecialTypeModel>): List<Long>? =
        iSpecialTypeLocalRepository.insertSpecialTypes(types)


}
