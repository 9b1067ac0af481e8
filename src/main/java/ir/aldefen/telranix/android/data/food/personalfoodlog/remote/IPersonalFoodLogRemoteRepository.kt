/*
 * Declares how a batch of personal food logs is pushed to the server, returning Unit on success or
 * an error with a String message.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel

interface IPersonalFoodLogRemoteRepository {
    suspend fun sendPersonalFoodLogs(
        list: List<PersonalFoodLogModel>
    ): BaseResult<Unit, String>
}
