/*
 * Use case that stores the dish handed in the request through the dish repository, then reports
 * success with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.model.UserDish
import android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence.UserDishRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateUserDish constructor(private val mUserDishRepository: UserDishRepository)
    : UseCase<CreateUserDish.RequestValues, CreateUserDish.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        val userDish = requestValues.userDish
        mUserDishRepository.createUserDish(userDish)
        // Reached only after createUserDish returns, so an exception thrown by the repository
        // skips this success call.
        this.getUseCaseCallback().onSuccess(ResponseValues())
    }

    data class RequestValues constructor(val userDish: UserDish) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
