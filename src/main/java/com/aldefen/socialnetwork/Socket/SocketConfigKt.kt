/*
 * Top-level socket settings; JvmName exposes them to Java as SocketConfigKt.
 */
@file:JvmName("SocketConfigKt")

package com.aldefen.socialnetwork.Socket

const val SocketUrl = ""
const val SocketPort = 0

const val conversation_channel_number = 1

val channels = listOf("","")
