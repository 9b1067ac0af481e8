// Stand-in for Firebase Cloud Messaging KTX (com.google.firebase:firebase-messaging-ktx): the Firebase.messaging accessor.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

private val messagingInstance = FirebaseMessaging()

val Firebase.messaging: FirebaseMessaging
    get() = messagingInstance
