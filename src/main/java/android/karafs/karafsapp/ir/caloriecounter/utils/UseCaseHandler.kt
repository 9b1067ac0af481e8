/*
 * Starts a use case on the thread-pool scheduler and routes its results back through that
 * scheduler. execute stores the request, wraps the caller's callback and queues run. The wrapper
 * forwards onSuccess and onError to notifyResponse and notifyError, which pass them to the
 * scheduler for delivery to the original callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

class UseCaseHandler(private val mUseCaseScheduler: UseCaseThreadPoolScheduler) {


    fun <Q : UseCase.RequestValue, P : UseCase.ResponseValue> execute(useCase: UseCase<Q, P>, requestValues: Q
                                                                      , callback: UseCase.UseCaseCallback<P>
    ) {
        useCase.setRequestValues(requestValues)
        // This overwrites any earlier callback and request, so one use case instance serves one
        // request at a time.
        useCase.useCaseCallback = UiCallbackWrapper<P>(callback, this)

        mUseCaseScheduler.execute(Runnable { useCase.run() })
    }


    fun <V : UseCase.ResponseValue> notifyResponse(response: V, useCaseCallback: UseCase.UseCaseCallback<V> ) {
        mUseCaseScheduler.notifyResponse(response, useCaseCallback)
    }

    private fun <V : UseCase.ResponseValue>
            notifyError(useCaseCallback: UseCase.UseCaseCallback<V>
    ,message:String){
        mUseCaseScheduler.onError(useCaseCallback,message)
    }

    private class UiCallbackWrapper<V : UseCase.ResponseValue>
        (private val mCallback: UseCase.UseCaseCallback<V>,
         private val mUseCaseHandler: UseCaseHandler) : UseCase.UseCaseCallback<V> {


        override fun onError(message:String) {
            mUseCaseHandler.notifyError(mCallback,message)
        }

        override fun  onSuccess(response: V) {
            mUseCaseHandler.notifyResponse(response, mCallback)
        }


    }
}
