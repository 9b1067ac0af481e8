/*
 * Use case that writes an edited dish through the dish repository and maps the Boolean result onto
 * the callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userDish.domain.model.UserDish
import android.karafs.karafsapp.ir.caloriecounter.user.userDish.persistence.UserDishRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateUserDish constructor(private val mUserDishRepository: UserDishRepository)
    : UseCase<UpdateUserDish.RequestValues, UpdateUserDish.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        val updatedUserDish = requestValues.userDish
        // True from updateUserDish leads to onSuccess with an empty response; false leads to
        // onError, which is called with no argument.
        if (mUserDishRepository.updateUserDish(updatedUserDish))
            this.getUseCaseCallback().onSuccess(ResponseValues())
        else
            this.getUseCaseCallback().onError()
    }

    data class RequestValues constructor(val userDish: UserDish) : UseCase.RequestValue


    class ResponseValues : UseCase.ResponseValue

}
