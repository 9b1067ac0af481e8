/*
 * Wraps one repository update as a UseCase. executeUseCase sends the request's ingredient to the
 * repository and turns the returned Boolean into one of the two callbacks inherited from UseCase.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.model.UserDishIngredient
import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence.UserDishIngredientRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateUserDishIngredient(
    private val muserDishIngredientRepository: UserDishIngredientRepository) :
    UseCase<UpdateUserDishIngredient.RequestValues, UpdateUserDishIngredient.ResponseValues>() {
    override fun executeUseCase(requestValues: UpdateUserDishIngredient.RequestValues) {
        // The Boolean picks the callback. True gives onSuccess with an empty ResponseValues, and
        // false gives onError with no details, so callers cannot tell why an update failed.
        if (muserDishIngredientRepository.updateUserDishIngredient(requestValues.userDishIngredient))
            useCaseCallback.onSuccess(ResponseValues())
        else
            useCaseCallback.onError()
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
