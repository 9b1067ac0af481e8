/*
 * Contract for uploading a list of personal foods to the server, returning Unit on success or a
 * string error.
 */
package ir.aldefen.telranix.android.data.food.personalfood.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

interface IPersonalFoodRemoteRepository {

    suspend fun sendPersonalFood(list: List<PersonalFood>): BaseResult<Unit, String>

}
