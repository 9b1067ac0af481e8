/*
 * Looks up a food bookmark by its String id and hands the result to onSuccess. A missing bookmark
 * is not sent as an error: the response carries null instead.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.model.UserFoodBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence.UserFoodBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserFoodBookmark (private val mUserFoodBookmarkRepository: UserFoodBookmarkRepository) : UseCase<GetUserFoodBookmark.RequestValues, GetUserFoodBookmark.ResponseValues>() {
    
    override fun executeUseCase(requestValues: RequestValues) {
        // Whatever the repository returns, including null, goes unchanged to onSuccess; onError is
        // never called here.
        val userFoodBookmark: UserFoodBookmark? = mUserFoodBookmarkRepository.getUserFoodBookmark(requestValues.userFoodBookmarkId)
        useCaseCallback.onSuccess(ResponseValues(userFoodBookmark))
    }

    data class RequestValues (val userFoodBookmarkId: String): UseCase.RequestValue

    /**
     * Callers must check the nullable bookmark to tell "not found" from a hit.
     */
    data class ResponseValues (val userFoodBookmark: UserFoodBookmark?): UseCase.ResponseValue
}
