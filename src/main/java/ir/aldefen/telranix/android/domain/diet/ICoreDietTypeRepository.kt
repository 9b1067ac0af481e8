/*
 * Declares one suspending lookup of diet type methods for the given DifficultyParams. It returns a
 * nullable list inside a BaseResult whose second type is String.
 */
package ir.aldefen.telranix.android.domain.diet

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeMethodsModel

interface ICoreDietTypeRepository {

    suspend fun getDietTypeList(params: DifficultyParams): BaseResult<List<DietTypeMethodsModel>?, String>

}
