/*
 * Looks up one recipe bookmark by its string id through the repository. Whatever the lookup
 * returns goes to the callback's onSuccess inside ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.model.UserFoodRecipeBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence.UserFoodRecipeBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserFoodRecipeBookmark (private val mUserFoodReecipeBookmarkRepository: UserFoodRecipeBookmarkRepository)
    : UseCase < GetUserFoodRecipeBookmark.RequestValues,
        GetUserFoodRecipeBookmark.ResponseValues > (){
    override fun executeUseCase(requestValues: RequestValues) {
        // No null check sits between the lookup and the callback. ResponseValues accepts a null
        // bookmark, so a missing one still arrives through onSuccess, and callers must test the
        // field themselves.
        this.useCaseCallback.onSuccess(ResponseValues(mUserFoodReecipeBookmarkRepository.getserFooodRecipeBookmark(requestValues.userFoodRecipeBookmarkId)))
    }

    data class RequestValues ( val userFoodRecipeBookmarkId: String ): UseCase.RequestValue
    data class ResponseValues(val userFoodRecipeBookmark: UserFoodRecipeBookmark?) : UseCase.ResponseValue
}
