/*
 * Use case that hands a bookmark to the repository for creation and then reports success through
 * the callback set on the base UseCase.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.domain.model.UserCalorimeterVideoBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userCaloriemeterVideoBookmark.persistence.UserCalorimeterVideoBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateUserCalorimeterVideoBookmark(private val mUserCalorimeterVideoBookmark : UserCalorimeterVideoBookmarkRepository): UseCase<CreateUserCalorimeterVideoBookmark.RequestValues, CreateUserCalorimeterVideoBookmark.ResponseValues>() {
   override fun executeUseCase(requestValues: RequestValues) {
       // The request's bookmark is passed as is; any value the repository call returns is not
       // read.
       mUserCalorimeterVideoBookmark.createUserCalorimeterVideoBookmark(requestValues.userCalorimeterVideoBookmark)
       // Reached only if the repository call returns without throwing; the response carries no
       // data.
       useCaseCallback.onSuccess(ResponseValues())
   }
   data class RequestValues(val userCalorimeterVideoBookmark: UserCalorimeterVideoBookmark):UseCase.RequestValue
   class ResponseValues:UseCase.ResponseValue
}
