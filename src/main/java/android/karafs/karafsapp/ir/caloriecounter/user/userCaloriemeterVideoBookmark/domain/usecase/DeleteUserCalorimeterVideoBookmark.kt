/*
 * Use case that passes a bookmark to the repository for deletion, then signals success with an
 * empty response via the inherited callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.model.UserCalorimeterVideoBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence.UserCalorimeterVideoBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteUserCalorimeterVideoBookmark(private val mUserCalorimeterVideoBookmarkRepository:UserCalorimeterVideoBookmarkRepository): UseCase<DeleteUserCalorimeterVideoBookmark.RequsetValues, DeleteUserCalorimeterVideoBookmark.ResponseValues>() {

    override fun executeUseCase(requestValues: RequsetValues) {
        // The whole bookmark object is passed, so callers must build or fetch one even to delete
        // it.
        mUserCalorimeterVideoBookmarkRepository.deleteUserCalorimeterVideoBookmark(requestValues.userCalorimeterVideoBookmark)
        // Runs after the repository call returns normally; no result is inspected first.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequsetValues(val userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark) : UseCase.RequestValue
    class ResponseValues: UseCase.ResponseValue
}
