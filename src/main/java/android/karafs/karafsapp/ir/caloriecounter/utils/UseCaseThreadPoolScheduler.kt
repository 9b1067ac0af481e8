/*
 * Hands use-case runnables to the executor shared through AppController and posts success and
 * error results through a Handler, so callbacks run on the Handler's thread rather than the worker
 * thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.os.Handler

import java.util.concurrent.ExecutorService

/**
 * Executes use cases on the shared app executor and posts callbacks through a Handler.
 */

class UseCaseThreadPoolScheduler : UseCaseScheduler {

  /**
   * The no-argument Handler binds to the Looper of the constructing thread, so this scheduler must
   * be created on a thread with a Looper.
   */
  private val mHandler = Handler()
  private var mThreadPoolExecutor: ExecutorService = AppController.executor

  override fun execute(runnable: Runnable) {
    mThreadPoolExecutor.execute(runnable)
  }

  override fun <V : UseCase.ResponseValue> notifyResponse(response: V, useCaseCallback: UseCase.UseCaseCallback<V>) {

    mHandler.post(object : Runnable {
      override fun run() {
        useCaseCallback.onSuccess(response)
      }
    })
  }

  override fun <V : UseCase.ResponseValue> onError(useCaseCallback: UseCase.UseCaseCallback<V>, message: String) {

    mHandler.post(object : Runnable {
      override fun run() {
        useCaseCallback.onError(message)
      }
    })
  }
}
