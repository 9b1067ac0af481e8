/*
 * Passes the bookmark carried in RequestValues to the recipe bookmark repository's delete call,
 * then reports success through the use case callback with an empty ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.model.UserFoodRecipeBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence.UserFoodRecipeBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteUserFoodRecipeBookmark (private val mUserFoodRecipeBookmarkRepository: UserFoodRecipeBookmarkRepository)
    : UseCase < DeleteUserFoodRecipeBookmark.RequestValues,
        DeleteUserFoodRecipeBookmark.ResponseValues > () {
    override fun executeUseCase(requestValues: RequestValues){
        mUserFoodRecipeBookmarkRepository.deleteUserFoodRecipeBookmark(requestValues.userFoodRecipeBookmark)
        // Any result of the delete call is ignored, so onSuccess runs whenever that call returns
        // without throwing, even if nothing matched. No path here reaches onError.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues ( val userFoodRecipeBookmark: UserFoodRecipeBookmark): UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
