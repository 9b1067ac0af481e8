/*
 * Defines the bookmark update use case: the caller wraps a UserFoodRecipeBookmark in
 * RequestValues, and executeUseCase passes it to UserFoodRecipeBookmarkRepository and reports back
 * through useCaseCallback, which comes from the UseCase base.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.domain.model.UserFoodRecipeBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodRecipeBookmark.persistence.UserFoodRecipeBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * Runs one bookmark update through the repository. The Boolean the repository returns decides
 * which callback fires.
 */
class UpdateUserFoodRecipeBookmark(private val mUserFoodRecipeBookmarkRepository: UserFoodRecipeBookmarkRepository)
    : UseCase<UpdateUserFoodRecipeBookmark.RequestValues, UpdateUserFoodRecipeBookmark.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        if (mUserFoodRecipeBookmarkRepository.updateUserFoodRecipeBookmark(requestValues.userFoodRecipeBookmark))
            // Success carries an empty ResponseValues, so the caller learns only that the update
            // went through, not what changed.
            useCaseCallback.onSuccess(ResponseValues())
        else
            useCaseCallback.onError()
    }

    class ResponseValues : UseCase.ResponseValue
    data class RequestValues(val userFoodRecipeBookmark: UserFoodRecipeBookmark)
        : UseCase.RequestValue
}
