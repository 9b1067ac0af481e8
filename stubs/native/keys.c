/*
 * Stand-in for the app's native library "Keys" (payment.util.Keys loads it with System.loadLibrary).
 * The real library holds the app's keys for billing, attribution and Google sign-in. This one holds
 * none: every key but the sign-in client id comes back empty, so the keyed services run without a key and no purchase check
 * can pass. The Google sign-in client id is "none", which names no client: the served sign-in library
 * refuses an empty id before the login screen shows, and no Google service is reached from here.
 * The build compiles it with gcc for the machine it runs on (x86 or Arm).
 */
#include <jni.h>

static jstring noKey(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL
Java_ir_aldefen_telranix_android_payment_util_Keys_00024Companion_getMyketPublicKey(JNIEnv *env, jobject self) {
    return noKey(env);
}

JNIEXPORT jstring JNICALL
Java_ir_aldefen_telranix_android_payment_util_Keys_00024Companion_getAdTracePublicKey(JNIEnv *env, jobject self) {
    return noKey(env);
}

JNIEXPORT jstring JNICALL
Java_ir_aldefen_telranix_android_payment_util_Keys_00024Companion_getGoogleAuthKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "none");
}
