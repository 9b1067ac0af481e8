package com.aldefen.socialnetwork.Socket

import b.d.a.b.a_2
import b.d.a.e.a.b_2
import b.d.a.e.a.j
import com.google.gson.Gson
import g.a.d_2

class SocketIoConfig : SocketConfig {
    override fun <T : Any?> setOnNotifRecieved(callBack: SocketManager.OnNotifRecieved<T>) {
        // the listener is only built here, it is never registered on the socket
        val onNewMessage = a_2.a_3 { args ->
            var data = args.get(0) as d_2
            val json = Gson()
        }
    }

    lateinit var socket: j

    override fun subscribe(channelName: List<String>) {
    }

    override fun unSubscribe(channelName: List<String>) {
    }

    /**
     * Failures are only printed, so socket can stay unassigned and later calls on it would throw.
     */
    override fun connect() {
        try {
            socket = b_2.a("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun disConnect() {
        // socket is lateinit, so this needs a connect() that succeeded first.
        socket.b()
    }

    override fun <T : Any?> push(topicName: String, any: T) {
        // The payload is sent as a JSON string, not as an object.
        val msg = Gson().toJson(any)
        socket.a(topicName, msg)
    }
}
