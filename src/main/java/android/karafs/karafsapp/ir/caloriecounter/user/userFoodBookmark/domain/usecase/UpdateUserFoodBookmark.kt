package android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.domain.model.UserFoodBookmark
import android.karafs.karafsapp.ir.caloriecounter.user.userFoodBookmark.persistence.UserFoodBookmarkRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * Passes the bookmark from RequestValues to the repository update. The Boolean that update returns
 * decides whether success or error is reported to the callback.
 */
class UpdateUserFoodBookmark (private val mUserFoodBookmarkRepository: UserFoodBookmarkRepository)
    : UseCase<UpdateUserFoodBookmark.RequestValues,
        UpdateUserFoodBookmark.ResponseValues>(){
    override fun executeUseCase(requestValues: RequestValues) {
        if (mUserFoodBookmarkRepository.updateUserFoodBookmark(requestValues.userFoodBookmark))
            useCaseCallback.onSuccess(ResponseValues())
        else
            useCaseCallback.onError()
    }

    data class RequestValues (val userFoodBookmark: UserFoodBookmark): UseCase.RequestValue
    /**
     * Has no fields, so nothing from the update reaches the caller.
     */
    class ResponseValues : UseCase.ResponseValue
}
