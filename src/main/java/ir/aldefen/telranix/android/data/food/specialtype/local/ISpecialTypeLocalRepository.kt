/*
 * Contract for the local special-type store; a null result means the read or insert failed.
 */
package ir.aldefen.telranix.android.data.food.specialtype.local

import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

interface ISpecialTypeLocalRepository {
    suspend fun getSpecialTypes(): List<SpecialTypeModel>?

    suspend fun insertSpecialTypes(types: List<SpecialTypeModel>): List<Long>?
}
