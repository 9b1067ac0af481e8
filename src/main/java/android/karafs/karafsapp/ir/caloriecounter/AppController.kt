/*
 * Application subclass that, when the process starts, publishes the application context and one
 * shared fixed thread pool through companion fields. Both are lateinit, so reading them before
 * onCreate runs throws.
 */
package android.karafs.karafsapp.ir.caloriecounter

import android.app.Application
import android.content.Context

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppController : Application() {


    companion object {
        lateinit var mContext: Context
        lateinit var executor: ExecutorService
    }


    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext


        // Pool size is twice the core count plus one, so 4 cores give 9 threads.
        executor = Executors.newFixedThreadPool(
            Runtime.getRuntime()
                .availableProcessors() * 2 + 1
        )
    }

}
