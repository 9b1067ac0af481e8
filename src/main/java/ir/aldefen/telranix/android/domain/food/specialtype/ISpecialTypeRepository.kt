/*
 * Contract for loading special types from local storage or a remote source and saving them
 * locally, all as suspend functions.
 */
package ir.aldefen.telranix.android.domain.food.specialtype

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

interface ISpecialTypeRepository {

    /**
     * A null return is allowed in addition to an empty list, so callers must handle both.
     */
    suspend fun getSpecialTypesLocal(): List<SpecialTypeModel>?

    suspend fun getSpecialTypesRemote(): BaseResult<List<SpecialTypeModel>?, String>

    suspend fun insertSpecialTypesLocal(types: List<SpecialTypeModel>): List<Long>?
}
