/*
 * Use case that looks up one bookmark by a string identifier and returns it, possibly null,
 * through the inherited success callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.model.UserCalorimeterVideoBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence.UserCalorimeterVideoBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserCalorimeterVideoBookmark(private val mUserCalorimeterVideoBookmarkRepository:UserCalorimeterVideoBookmarkRepository):UseCase<GetUserCalorimeterVideoBookmark.RequesValues,GetUserCalorimeterVideoBookmark.ResponseValues>() {
    override fun executeUseCase(requestValues: RequesValues) {
        // Lookup and callback happen in one step; a null from the repository is still reported
        // through onSuccess, never onError.
        useCaseCallback.onSuccess(ResponseValues(mUserCalorimeterVideoBookmarkRepository.getUserCalorimeterVideoBookmark(requestValues.userCalorimeterVideoBookmarkId)))
    }
    /**
     * Nullable so a missing bookmark reaches callers, who must check before use.
     */
    data class ResponseValues(val userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark?):UseCase.ResponseValue
    data class RequesValues(val userCalorimeterVideoBookmarkId: String):UseCase.RequestValue
}
