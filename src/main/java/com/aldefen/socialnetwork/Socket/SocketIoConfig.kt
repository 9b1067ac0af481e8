package com.aldefen.socialnetwork.Socket

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import com.google.gson.Gson
import org.json.JSONObject

class SocketIoConfig : SocketConfig {
    override fun <T : Any?> setOnNotifRecieved(callBack: SocketManager.OnNotifRecieved<T>?) {
        // the listener is only built here, it is never registered on the socket
        val onNewMessage = Emitter.Listener { args ->
            var data = args.get(0) as JSONObject
            val json = Gson()
        }
    }

    lateinit var socket: Socket

    override fun subscribe(channelName: List<String>) {
    }

    override fun unSubscribe(channelName: List<String>) {
    }

    /**
     * Failures are only printed, so socket can stay unassigned and later calls on it do nothing.
     */
    override fun connect() {
        try {
            socket = IO.socket(System.getProperty("telranix.socket.url", SocketUrl)).connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun disConnect() {
        // socket is lateinit, so this does nothing without a connect() that succeeded first.
        if (!::socket.isInitialized) return
        socket.disconnect()
    }

    override fun <T : Any?> push(topicName: String, any: T) {
        // The payload is sent as a JSON string, not as an object.
        if (!::socket.isInitialized) return
        val msg = Gson().toJson(any)
        socket.emit(topicName, msg)
    }
}
