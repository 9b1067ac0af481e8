// Stand-in for Firebase Performance's Kotlin extensions (perf.ktx is not in the served firebase-perf).
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
