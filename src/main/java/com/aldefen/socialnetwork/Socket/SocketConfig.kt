/*
 * Contract for a channel socket client: connect, subscribe by channel lists, push typed data, set
 * a notification callback.
 */
package com.aldefen.socialnetwork.Socket

interface SocketConfig {

    fun <T> push(channel: String, data: T)
    fun subscribe(channels: List<String>)
    fun unSubscribe(channels: List<String>)

    fun connect()

    fun disConnect()

    fun <T> setOnNotifRecieved(onNotifRecieved: SocketManager.OnNotifRecieved<T>?)
}
