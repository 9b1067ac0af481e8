/*
 * Passes the bookmark carried in RequestValues to the recipe bookmark repository's create call,
 * then reports success through the use case callback with an empty ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.model.UserFoodRecipeBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence.UserFoodRecipeBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateUserFoodRecipeBookmark (private val mUserFoodRecipeBookmarkRepository: UserFoodRecipeBookmarkRepository)
    : UseCase < CreateUserFoodRecipeBookmark.RequestValues,
        CreateUserFoodRecipeBookmark.ResponseValues >() {
    override fun executeUseCase(requestValues: RequestValues){
        mUserFoodRecipeBookmarkRepository.createUserFoodRecipeBookmark(requestValues.userFoodRecipeBookmark)
        // Any result of the create call is ignored, so onSuccess runs whenever that call returns
        // without throwing. This use case has no path to onError.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val userFoodRecipeBookmark: UserFoodRecipeBookmark) : UseCase.RequestValue
    class ResponseValues: UseCase.ResponseValue
}
