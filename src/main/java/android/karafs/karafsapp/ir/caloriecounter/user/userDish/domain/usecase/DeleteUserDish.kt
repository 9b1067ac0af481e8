/*
 * Use case that removes the request's dish through the dish repository and then signals success
 * with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.model.UserDish
import android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence.UserDishRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteUserDish constructor(private val mUserDishRepository: UserDishRepository)
    : UseCase<DeleteUserDish.RequestValues, DeleteUserDish.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        val userDish = requestValues.userDish
        mUserDishRepository.deleteUserDish(userDish)
        // No result is checked: success follows any normal return from deleteUserDish, while a
        // thrown exception skips it.
        this.getUseCaseCallback().onSuccess(ResponseValues())
    }

    data class RequestValues constructor(val userDish: UserDish) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
