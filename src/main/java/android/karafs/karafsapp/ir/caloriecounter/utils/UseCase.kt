/*
 * Base for a task whose request and callback are set first; run then passes the stored request to
 * executeUseCase. Both fields are lateinit, so calling run or reading the callback before they are
 * set throws UninitializedPropertyAccessException.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

abstract class UseCase<in Q : UseCase.RequestValue, P : UseCase.ResponseValue> {

    private lateinit var mRequestValues: Q

    fun setRequestValues(requestValues: Q) {
        mRequestValues = requestValues
    }

    private lateinit var mUseCaseCallback: UseCaseCallback<P>

    var useCaseCallback: UseCaseCallback<P>
        get() = mUseCaseCallback
        set(useCaseCallback) {
            mUseCaseCallback = useCaseCallback
        }

    /**
     * The JVM name callback avoids a clash with the property getter, which is also
     * getUseCaseCallback.
     */
    @JvmName("callback")
    fun getUseCaseCallback(): UseCaseCallback<P> = mUseCaseCallback

    fun run(){
        executeUseCase(mRequestValues)
    }
    abstract fun executeUseCase(requestValues: Q)

    /**
     * Data passed to a request.
     */
    interface  RequestValue


    /**
     * Data received from a request.
     */
    interface  ResponseValue


    interface  UseCaseCallback<in R> {
        fun onSuccess(response: R)

        fun onError(message:String="no message")
    }

}
