package android.karafs.karafsapp.ir.caloriecounter.utils

/**
 * Runs use cases off the main thread and delivers their results back on it.
 */

interface UseCaseScheduler {
    /**
     * Runs the runnable on a worker thread, not the caller's.
     */
    fun execute(runnable: Runnable)
    /**
     * Both result methods deliver to the callback on the main thread.
     */
    fun <V : UseCase.ResponseValue> notifyResponse(response: V,
                                                   useCaseCallback: UseCase.UseCaseCallback<V>)

    fun <V : UseCase.ResponseValue> onError(useCaseCallback: UseCase.UseCaseCallback<V>,
                                            message: String)
}
