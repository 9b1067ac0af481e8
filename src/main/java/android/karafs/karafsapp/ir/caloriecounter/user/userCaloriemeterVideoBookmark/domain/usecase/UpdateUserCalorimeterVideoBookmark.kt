/*
 * Use case that asks the repository to update a bookmark and turns its Boolean answer into either
 * a success or an error callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.model.UserCalorimeterVideoBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence.UserCalorimeterVideoBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateUserCalorimeterVideoBookmark(private val mUserCalorimeterVideoBookmarkRepository: UserCalorimeterVideoBookmarkRepository): UseCase<UpdateUserCalorimeterVideoBookmark.RequestValues, UpdateUserCalorimeterVideoBookmark.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        // Unlike create and delete, the repository's Boolean result is checked here: true leads to
        // onSuccess with an empty response.
        if (mUserCalorimeterVideoBookmarkRepository.updateUserCalorimeterVideoBookmark(requestValues.userCalorimeterVideoBookmark))
            useCaseCallback.onSuccess(ResponseValues())
        else
            useCaseCallback.onError()
    }
    data class RequestValues(val userCalorimeterVideoBookmark:UserCalorimeterVideoBookmark):UseCase.RequestValue
    class ResponseValues: UseCase.ResponseValue
}
