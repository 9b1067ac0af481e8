/*
 * Use case that looks up a dish by its string id in the dish repository and hands the result back
 * through the success callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.model.UserDish
import android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence.UserDishRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserDish constructor(private val mUserDishRepository: UserDishRepository)
    : UseCase<GetUserDish.RequestValues, GetUserDish.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        // The input data
        val userDishId = requestValues.userDishId

        // A null result is still passed to onSuccess, so receivers must check
        // ResponseValues.userDish rather than expect onError.
        val userDish = mUserDishRepository.getUserDish(userDishId)

        // Pass the result
        this.getUseCaseCallback().onSuccess(ResponseValues(userDish))
    }

    data class RequestValues constructor(val userDishId: String) : UseCase.RequestValue

    data class ResponseValues constructor(val userDish: UserDish?) : UseCase.ResponseValue
}
