/*
 * Stores a food bookmark through the repository and then reports success. The repository's create
 * method returns nothing, so onSuccess is reached whenever that call returns without throwing.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.model.UserFoodBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence.UserFoodBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateUserFoodBookmark (private val mUserFoodBookmarkRepository: UserFoodBookmarkRepository) : UseCase<CreateUserFoodBookmark.RequestValues, CreateUserFoodBookmark.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // This step has to finish before the callback fires.
        mUserFoodBookmarkRepository.createUserFoodBookmark(requestValues.userFoodBookmark)
        // The empty response only signals that the step completed.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues (val userFoodBookmark: UserFoodBookmark): UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
