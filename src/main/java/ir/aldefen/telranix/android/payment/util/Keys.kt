/*
 * Returns three key strings from native code, with public read functions that each delegate to one
 * private external function.
 */
package ir.aldefen.telranix.android.payment.util

abstract class Keys {
    companion object {
        /**
         * Runs once, on first use of the companion, so the native library is loaded before any
         * external function is called.
         */
        init {
            System.loadLibrary("Keys")
        }

        fun readPublicKey(): String {
            return getMyketPublicKey()
        }
        fun readAdTraceKey(): String {
            return getAdTracePublicKey()
        }

        fun readGoogleAuthKey(): String {
            return getGoogleAuthKey()
        }

        private external fun getMyketPublicKey(): String
        private external fun getAdTracePublicKey(): String
        private external fun getGoogleAuthKey(): String
    }
}
