/*
 * Wraps one repository call as a UseCase. executeUseCase passes the request's ingredient to the
 * repository's create method, then reports success through the callback inherited from UseCase,
 * carrying an empty ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.model.UserDishIngredient
import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence.UserDishIngredientRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateUserDishIngredient(
    private val mUserDishIgredientRepository: UserDishIngredientRepository) :
    UseCase<CreateUserDishIngredient.RequestValues, CreateUserDishIngredient.ResponseValues>() {
    override fun executeUseCase(requestValues: CreateUserDishIngredient.RequestValues) {
        mUserDishIgredientRepository.createUserDishIngredient(requestValues.userDishIngredient)
        // Success is reported without checking any result from the repository; only an exception
        // thrown by the create call keeps this line from running.
        useCaseCallback.onSuccess(ResponseValues())
    }

    /**
     * Data passed to a request.
     */
    data class RequestValues(val userDishIngredient: UserDishIngredient) : UseCase.RequestValue

    /**
     * Data received from a request.
     */
    class ResponseValues : UseCase.ResponseValue
}
