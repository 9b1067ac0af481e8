/*
 * Asks the favorites repository to push favorite foods to the server and passes on the
 * asynchronous outcome. Success becomes an empty ResponseValue, and failure becomes an error
 * message on the use case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.IFavoriteFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFavoriteFoodToServer(private val mFavoriteFoodRepository: IFavoriteFoodRepository)
    : UseCase<SyncFavoriteFoodToServer.RequestValue, SyncFavoriteFoodToServer.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mFavoriteFoodRepository.syncFavoriteFoodToServer(object : RequestListener<Void> {
            // The Void response carries nothing, so it is ignored.
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String?) {
                // String concatenation always gives non-null text, so a null message arrives as
                // "null".
                useCaseCallback.onError("" + message)
            }

        })
    }


    /**
     * Inside this class these nested names shadow UseCase's interfaces of the same names, which is
     * why the supertypes are written qualified.
     */
    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

}
