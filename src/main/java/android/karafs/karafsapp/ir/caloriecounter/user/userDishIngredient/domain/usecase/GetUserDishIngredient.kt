/*
 * Wraps a lookup by id as a UseCase. executeUseCase passes the request's id string to the
 * repository and returns whatever it gives back through the inherited callback, wrapped in
 * ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.domain.model.UserDishIngredient
import android.karafs.karafsapp.ir.caloriecounter.user.userDishIngredient.persistence.UserDishIngredientRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserDishIngredient(
    private val mUserDishIngredientRepository: UserDishIngredientRepository) :
    UseCase<GetUserDishIngredient.RequestValues, GetUserDishIngredient.ResponseValues>() {
    override fun executeUseCase(requestValues: GetUserDishIngredient.RequestValues) {
        // A null from the repository is still delivered through onSuccess, as a ResponseValues
        // whose userDishIngredient is null; this use case never calls onError.
        useCaseCallback.onSuccess(ResponseValues(mUserDishIngredientRepository.getUserDishIngredient(requestValues.userDishIngredientId)))
    }

    /**
     * Data passed to a request.
     */
    data class RequestValues(val userDishIngredientId: String) : UseCase.RequestValue

    /**
     * Data received from a request.
     */
    data class ResponseValues(val userDishIngredient: UserDishIngredient?) : UseCase.ResponseValue
}
