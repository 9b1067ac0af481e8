/*
 * Contract for fetching the full special-type list from the server as a suspending call that
 * returns a BaseResult.
 */
package ir.aldefen.telranix.android.data.food.specialtype.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

interface ISpecialTypeRemoteRepository {
    suspend fun getSpecialTypes(): BaseResult<List<SpecialTypeModel>, String>
}
