/*
 * Wraps one repository call as a UseCase. executeUseCase hands the request's ingredient object to
 * the repository's delete method, then reports success through the inherited callback with an
 * empty ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.model.UserDishIngredient
import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence.UserDishIngredientRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteUserDishIngredient(
    private val mUserDishIngredientRepository: UserDishIngredientRepository) :
    UseCase<DeleteUserDishIngredient.RequestValues, DeleteUserDishIngredient.ResponseValues>() {
    override fun executeUseCase(requestValues: DeleteUserDishIngredient.RequestValues) {
        mUserDishIngredientRepository.deleteUserDishIngredient(requestValues.userDishIngredient)
        // Success follows the delete call unconditionally; the repository returns nothing to
        // check, so only an exception it throws stops this callback from running.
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
