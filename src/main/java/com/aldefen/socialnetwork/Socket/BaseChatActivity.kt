/*
 * Base activity that fills socket from SocketManager.getInstance in onCreate; onNotifRecieved is
 * an empty hook subclasses may override.
 */
package com.aldefen.socialnetwork.Socket

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class BaseChatActivity : AppCompatActivity() {

    lateinit var socket: SocketManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        socket = SocketManager.getInstance()
    }

    open fun <T> onNotifRecieved(data: T) {
    }
}
