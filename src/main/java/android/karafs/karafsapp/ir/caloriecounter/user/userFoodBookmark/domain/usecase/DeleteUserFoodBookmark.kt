/*
 * Removes a food bookmark through the repository, then reports success on the callback. The delete
 * returns nothing, so onSuccess follows any call that returns without throwing. No check is made
 * that the bookmark existed.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.model.UserFoodBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence.UserFoodBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteUserFoodBookmark (private val mUserFoodBookmarkRepository: UserFoodBookmarkRepository) : UseCase<DeleteUserFoodBookmark.RequestValues, DeleteUserFoodBookmark.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // The whole bookmark object is passed, not only its id.
        mUserFoodBookmarkRepository.deleteUserFoodBookmark(requestValues.userFoodBookmark)
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues (val userFoodBookmark: UserFoodBookmark): UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
