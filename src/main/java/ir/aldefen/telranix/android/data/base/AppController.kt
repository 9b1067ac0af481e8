/*
 * Keeps the running Application in a companion field set in onCreate, so mContext can return its
 * application context from anywhere; calling mContext before onCreate throws, because the field is
 * lateinit.
 */
package ir.aldefen.telranix.android.data.base

import android.app.Application
import android.content.Context

abstract class AppController : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {

        private lateinit var instance: Application

        /**
         * Returns the application context
         */
        fun mContext(): Context {
            return instance.applicationContext
        }
    }
}
