/*
 * Runs a use case by storing its request values and callback on it, then calling executeUseCase
 * directly on the calling thread. Results therefore arrive on whatever thread the use case's
 * repository answers from.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase.UseCaseCallback
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseThreadPoolScheduler

class SingleThreadUseCaseHandler(private val mUseCaseScheduler: UseCaseThreadPoolScheduler) {

    fun <Q : UseCase.RequestValue, P : UseCase.ResponseValue> execute(useCase: UseCase<in Q, P>, requestValues: Q,
                                                                      callback: UseCaseCallback<in P>) {
        // The request values and callback are set before executeUseCase runs, because the use
        // cases report through useCaseCallback from inside their listeners.
        useCase.setRequestValues(requestValues)
        useCase.useCaseCallback = callback

            useCase.executeUseCase(requestValues)

    }

    fun <V : UseCase.ResponseValue> notifyResponse(response: V,
                                                   useCaseCallback: UseCaseCallback<in V>) {

    }

    private fun <V : UseCase.ResponseValue> notifyError(useCaseCallback: UseCaseCallback<in V>,
                                                        message: String) {

    }

    private class UiCallbackWrapper<V : UseCase.ResponseValue>(callback: UseCaseCallback<in V>,
                                                               private val mUseCaseHandler: SingleThreadUseCaseHandler) : UseCaseCallback<V> {
        private val mCallback: UseCaseCallback<V>

        init {
            // The unchecked cast narrows the contravariant callback type to UseCaseCallback<V>, so
            // onSuccess can take a V directly.
            this.mCallback = callback as UseCaseCallback<V>
        }

        override fun onSuccess(response: V) {
            mCallback.onSuccess(response)
        }

        override fun onError(message: String) {
            mCallback.onError(message)
        }
    }

}
